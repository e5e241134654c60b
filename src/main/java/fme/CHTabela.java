package fme;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Liga uma CBTabela à sua JTable: é o modelo da tabela (as colunas do modelo são as de cols; as
 * que não se vêem saem da vista) e acerta larguras, alinhamentos, caixas e listas das colunas.
 */
class CHTabela extends AbstractTableModel {
	CBTabela tab;
	JTable_Tip j;
	int width;
	private boolean[] check;

	void ligar(JTable_Tip j) {
		this.j = j;
		check = new boolean[tab.cols.length];
		j.setModel(this);
		j.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		j.getTableHeader().setReorderingAllowed(false);
		for (int c = tab.cols.length - 1; c >= 0; c--)
			if (!tab.cols[c].visible)
				j.removeColumn(j.getColumnModel().getColumn(c));
		j.getSelectionModel().addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting())
				tab.on_row(j.getSelectedRow());
		});
	}

	private TableColumn coluna(int col, double w) {
		TableColumn t = j.getColumnModel().getColumn(j.convertColumnIndexToView(col));
		t.setPreferredWidth((int) (width * w));
		return t;
	}

	void set_col_text(int col, double w, String align) {
		DefaultTableCellRenderer r = new DefaultTableCellRenderer();
		r.setHorizontalAlignment(align.equals("L") ? SwingConstants.LEFT
				: align.equals("R") ? SwingConstants.RIGHT : SwingConstants.CENTER);
		coluna(col, w).setCellRenderer(r);
	}

	/** a célula guarda "1" quando a caixa está marcada */
	void set_col_check(int col, double w) {
		check[col] = true;
		coluna(col, w);
	}

	/** lista com a coluna col_t das linhas de t */
	void set_col_comboS(int col, double w, Object filtro, CTabelas t, int col_t, int n) {
		JComboBox<String> c = new JComboBox<>();
		for (String[] l : t.linhas)
			c.addItem(l[col_t]);
		coluna(col, w).setCellEditor(new DefaultCellEditor(c));
	}

	void __garbage_stop_editing() {
		if (j.isEditing())
			j.getCellEditor().stopCellEditing();
	}

	public int getRowCount() {
		return tab.dados.size();
	}

	public int getColumnCount() {
		return tab.cols.length;
	}

	public String getColumnName(int c) {
		return "<html><center>" + tab.cols[c].caption + "</center></html>";
	}

	public Class<?> getColumnClass(int c) {
		return check[c] ? Boolean.class : Object.class;
	}

	public boolean isCellEditable(int r, int c) {
		return tab.cols[c].editable;
	}

	public Object getValueAt(int r, int c) {
		String v = tab.dados.get(r)[c];
		return check[c] ? (Object) v.equals("1") : v;
	}

	/** edição do utilizador: o que o validador da coluna recusa não se guarda */
	public void setValueAt(Object o, int r, int c) {
		String v = check[c] ? (Boolean.TRUE.equals(o) ? "1" : "") : o.toString();
		String validator = tab.cols[c].validator;
		if (validator != null && !v.isEmpty() && !v.matches(validator)) {
			j.getToolkit().beep();
			return;
		}
		tab.editar(c, r, v);
	}
}
