/*
 * A table whose header keeps the fixed height given at construction and whose tooltip is the text
 * under the mouse. Only a non-empty String value gives a tooltip; empty text, other values and
 * points outside every row or column give null, so nothing shows.
 */
package fme;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * Tabela que mostra o texto da célula como tooltip; altura_cab é a altura do cabeçalho.
 */
class JTable_Tip extends JTable {
	CBTabela tab;
	private int altura_cab;

	JTable_Tip(int altura_cab, int n, JPanel painel) {
		this.altura_cab = altura_cab;
	}

	protected JTableHeader createDefaultTableHeader() {
		return new JTableHeader(columnModel) {
			public Dimension getPreferredSize() {
				// Keeps the width Swing works out for the columns and replaces only the height.
				return new Dimension(super.getPreferredSize().width, altura_cab);
			}
		};
	}

	public String getToolTipText(MouseEvent e) {
		int r = rowAtPoint(e.getPoint()), c = columnAtPoint(e.getPoint());
		Object v = r < 0 || c < 0 ? null : getValueAt(r, c);
		return v instanceof String && !((String) v).isEmpty() ? (String) v : null;
	}
}
