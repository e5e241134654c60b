package fme;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * Página do formulário que se pode imprimir, limpar e validar.
 */
public interface Pagina_Base extends Printable {
	void print_page();

	void clear_page();

	CHValid_Grp validar_pg();

	int print(Graphics g, PageFormat pf, int n);
}
