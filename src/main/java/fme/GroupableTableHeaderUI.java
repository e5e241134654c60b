/*
 * Paints a table header of several rows in which each title added with add_col covers colspan
 * columns and rowspan rows. setH sets the row count, and paint draws every stored title with the
 * header's default renderer.
 */
package fme;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;

/**
 * Cabeçalho em várias filas: cada título ocupa colspan colunas e rowspan filas.
 */
class GroupableTableHeaderUI extends BasicTableHeaderUI {
	int filas = 1;
	Vector<int[]> celulas = new Vector<>();
	Vector<String> textos = new Vector<>();

	void setH(int filas, JTable t) {
		this.filas = filas;
	}

	void add_col(int col, int row, int colspan, int rowspan, String text) {
		celulas.add(new int[] { col, row, colspan, rowspan });
		textos.add(text);
	}

	public void paint(Graphics g, JComponent c) {
		// Rows share the height equally by integer division: a 54-pixel header with 3 rows gives
		// 18 each.
		int h = header.getHeight() / filas;
		for (int i = 0; i < celulas.size(); i++) {
			int[] e = celulas.get(i);
			Rectangle r = header.getHeaderRect(e[0]);
			// The rectangle grows by each following column, so colspan 2 at column 3 covers
			// columns 3 and 4.
			for (int k = 1; k < e[2]; k++)
				r.add(header.getHeaderRect(e[0] + k));
			Component l = header.getDefaultRenderer().getTableCellRendererComponent(header.getTable(),
					textos.get(i), false, false, -1, e[0]);
			// Top is row times h and height rowspan times h.
			rendererPane.paintComponent(g, l, header, r.x, e[1] * h, r.width, e[3] * h, true);
		}
	}
}
