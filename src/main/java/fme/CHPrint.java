/*
 * Prints a page's content pane scaled so that largura pixels fill the printable width, over as
 * many sheets as the lowest visible child needs. start must run before setOrientation or
 * print_page, which use job and formato; print_page shows the printer dialog and reports a
 * PrinterException in a message box. Each print call draws the header and footers, widens scrolled
 * tables while dx_expand is positive, paints the pane, then restores it.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * Impressão de uma página: à largura dada em scaleToWidth, com cabeçalho e rodapé em cada folha,
 * em tantas folhas quantas a altura da página pede.
 */
class CHPrint implements Printable {
	DefaultFrame page;
	PrinterJob job;
	PageFormat formato;
	/**
	 * largura starts at 1 so the scale is defined before scaleToWidth sets it.
	 */
	int dx_expand = 0, margem_x = 0, margem_y = 0, largura = 1;
	String header = "", footer_medida = "", footer_pag = "", footer_promotor = "";

	CHPrint(DefaultFrame page) {
		this.page = page;
	}

	void start() {
		job = PrinterJob.getPrinterJob();
		formato = job.defaultPage();
	}

	void setOrientation(int o) {
		formato.setOrientation(o);
	}

	void scaleToWidth(int w) {
		largura = w;
	}

	void print_page() {
		job.setPrintable((Printable) page, formato);
		try {
			if (job.printDialog())
				job.print();
		} catch (PrinterException e) {
			JOptionPane.showMessageDialog(page, e.getMessage(), "Imprimir", JOptionPane.ERROR_MESSAGE);
		}
	}

	public int print(Graphics g, PageFormat f, int n) {
		Container c = page.getContentPane();
		int altura = 0;
		// The height is the bottom edge of the lowest visible child, not the pane's own size.
		for (Component x : c.getComponents())
			if (x.isVisible())
				altura = Math.max(altura, x.getY() + x.getHeight());
		// Example: imageable width 540, margem_x 0 and largura 670 give escala about 0.806;
		// imageable height 720 with margem_y 0 gives folha about 893 pane pixels, so a pane 2020
		// high needs ceil(2.26) = 3 sheets.
		double escala = (f.getImageableWidth() - margem_x) / largura;
		double folha = (f.getImageableHeight() - 2 * margem_y) / escala;
		int folhas = (int) Math.ceil(altura / folha);
		// With no visible children altura is 0, so there are 0 sheets and the first call ends the
		// job.
		if (n >= folhas)
			return NO_SUCH_PAGE;
		Graphics2D g2 = (Graphics2D) g.create();
		g2.translate(f.getImageableX(), f.getImageableY());
		g2.setColor(Color.BLACK);
		g2.setFont(new Font("Dialog", Font.BOLD, 12));
		g2.drawString(header, margem_x, margem_y / 2);
		// The footer baseline sits margem_y / 3 above the bottom; the three strings start at the
		// left, a third and three quarters across.
		int y = (int) f.getImageableHeight() - margem_y / 3, w = (int) f.getImageableWidth();
		g2.setFont(new Font("Dialog", Font.PLAIN, 9));
		g2.drawString(footer_medida, margem_x, y);
		g2.drawString(footer_promotor, w / 3, y);
		g2.drawString(footer_pag + " - folha " + (n + 1) + " de " + folhas, w * 3 / 4, y);
		// Order matters: move to the margins, clip to one sheet in device units, scale, then shift
		// up n sheets of pane pixels so sheet n shows rows from n * folha.
		g2.translate(margem_x, margem_y);
		g2.clipRect(0, 0, w - margem_x, (int) (folha * escala));
		g2.scale(escala, escala);
		g2.translate(0, -n * folha);
		// Widening and repor run inside every call, so the screen layout is the same between
		// sheets.
		if (dx_expand > 0)
			alargar(c);
		c.printAll(g2);
		repor();
		g2.dispose();
		return PAGE_EXISTS;
	}

	/** tabelas alargadas: {barra de deslocamento, posição da vista, largura acrescentada} */
	private final Vector<Object[]> alargadas = new Vector<>();

	/**
	 * Alarga cada tabela com colunas escondidas pela sua barra de deslocamento, e o painel onde
	 * está, para se imprimir inteira.
	 */
	private void alargar(Container c) {
		for (Component x : c.getComponents()) {
			if (x instanceof JScrollPane) {
				JViewport v = ((JScrollPane) x).getViewport();
				// d is the table width the viewport hides; the view position is stored so repor
				// can scroll back.
				int d = v.getView().getWidth() - v.getWidth();
				if (d > 0) {
					alargadas.add(new Object[] { x, v.getViewPosition(), d });
					mudar_largura(x, d);
				}
			} else if (x instanceof Container)
				alargar((Container) x);
		}
	}

	/** a página volta a ser como estava no ecrã */
	private void repor() {
		for (Object[] a : alargadas) {
			// Adding the negative of the stored width reverses mudar_largura.
			mudar_largura((Component) a[0], -(Integer) a[2]);
			((JScrollPane) a[0]).getViewport().setViewPosition((Point) a[1]);
		}
		alargadas.clear();
	}

	private static void mudar_largura(Component x, int d) {
		x.setSize(x.getWidth() + d, x.getHeight());
		// The parent grows by the same amount so it does not clip the wider scroll pane.
		x.getParent().setSize(x.getParent().getWidth() + d, x.getParent().getHeight());
		x.validate();
	}
}
