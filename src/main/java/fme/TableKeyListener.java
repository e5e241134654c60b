package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Teclas das linhas: Ctrl+N acrescenta no fim, Insert insere antes da seleccionada, Ctrl+Delete
 * apaga a seleccionada.
 */
class TableKeyListener extends KeyAdapter {
	CBTabela tab;

	TableKeyListener(CBTabela tab) {
		this.tab = tab;
	}

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_N && e.isControlDown())
			tab.on_add_row();
		else if (e.getKeyCode() == KeyEvent.VK_INSERT)
			tab.on_ins_row();
		else if (e.getKeyCode() == KeyEvent.VK_DELETE && e.isControlDown())
			tab.on_del_row();
		else
			return;
		e.consume();
	}
}
