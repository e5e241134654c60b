package fme;

import java.util.Arrays;
import java.util.Vector;

/**
 * Base das tabelas de dados: as linhas (String[] por coluna de cols, nunca null), o handler que
 * as mostra numa JTable_Tip, as operações de linhas e a leitura e escrita em XML.
 */
class CBTabela implements XMLDataHandler {
	String tag = "";
	boolean started = false;
	CHTabColModel[] cols;
	int keyCol = 0;
	Vector<String[]> dados = new Vector<>();
	CHTabela handler;
	GroupableTableHeaderUI ui;
	/** linhas criadas por init_dados: apagar nunca deixa menos */
	int df_nlines = 0;
	/** grava também as colunas que não se editam */
	boolean force_xml = false;
	/** linha que a leitura do XML preenche */
	int xml_row = -1;

	void init_dados(int n) {
		df_nlines = n;
		for (int i = 0; i < n; i++)
			add_row();
	}

	void init_handler(JTable_Tip j) {
		init_handler(new CHTabela(), j);
	}

	void init_handler(CHTabela h, JTable_Tip j) {
		handler = h;
		h.tab = this;
		h.ligar(j);
	}

	private String[] linha_vazia() {
		String[] l = new String[cols.length];
		Arrays.fill(l, "");
		return l;
	}

	void add_row() {
		dados.add(linha_vazia());
		alterado();
	}

	private void alterado() {
		if (handler != null)
			handler.fireTableDataChanged();
	}

	int getColIndex(String col) {
		for (int c = 0; c < cols.length; c++)
			if (cols[c].name.equals(col))
				return c;
		return -1;
	}

	void setColValue(String col, int row, String v) {
		dados.get(row)[getColIndex(col)] = v;
		if (handler != null)
			handler.fireTableRowsUpdated(row, row);
	}

	String getColValue(String col, int row) {
		return dados.get(row)[getColIndex(col)];
	}

	/** depois de o utilizador alterar uma célula, e de cada valor lido de um ficheiro */
	void on_update(String col, int row, String v, String x) {
	}

	/** guarda v na coluna c como uma edição do utilizador */
	void editar(int c, int row, String v) {
		String x = getColValue(cols[c].name, row);
		setColValue(cols[c].name, row, v);
		on_update(cols[c].name, row, v, x);
	}

	/** linha seleccionada */
	void on_row(int n) {
	}

	boolean on_add_row() {
		if (handler instanceof CHTabQuadro)
			return false;
		add_row();
		return true;
	}

	boolean on_ins_row() {
		int n = handler.j.getSelectedRow();
		if (handler instanceof CHTabQuadro || n < 0)
			return false;
		dados.insertElementAt(linha_vazia(), n);
		alterado();
		return true;
	}

	boolean on_del_row() {
		return on_del_row(false);
	}

	/** apaga a linha seleccionada; o argumento não muda nada aqui */
	boolean on_del_row(boolean b) {
		int n = handler.j.getSelectedRow();
		if (handler instanceof CHTabQuadro || n < 0)
			return false;
		del_row_at(n);
		return true;
	}

	void del_row_at(int n) {
		dados.remove(n);
		while (dados.size() < df_nlines)
			dados.add(linha_vazia());
		alterado();
	}

	boolean isEmpty() {
		for (String[] l : dados)
			if (!vazia(l))
				return false;
		return true;
	}

	private static boolean vazia(String[] l) {
		return String.join("", l).isEmpty();
	}

	/** células marcadas R em mask por preencher numa linha que tem alguma coisa; null se nenhuma */
	TabError[] isIncompletAll(int row, String mask) {
		String[] l = dados.get(row);
		Vector<TabError> e = new Vector<>();
		for (int c = 0; c < mask.length() && !vazia(l); c++)
			if (mask.charAt(c) == 'R' && l[c].isEmpty())
				e.add(new TabError(row, cols[c].caption));
		return e.isEmpty() ? null : e.toArray(new TabError[0]);
	}

	// XML
	public String xmlPrint() {
		String xml = "";
		for (int r = 0; r < dados.size(); r++) {
			xml += "<Reg>\n";
			for (int c = 0; c < cols.length; c++)
				if (cols[c].editable || force_xml)
					xml += "<" + cols[c].name + ">" + _lib.xml(dados.get(r)[c]) + "</" + cols[c].name + ">\n";
			xml += xmlPrintInternal(r) + "</Reg>\n";
		}
		return xml;
	}

	/** conteúdo aninhado de uma linha */
	String xmlPrintInternal(int row) {
		return "";
	}

	public void xmlBegin(String path) {
		if (path.endsWith("/Reg") && dados.size() <= ++xml_row)
			add_row();
	}

	public XMLDataHandler getHandler(String path) {
		return null;
	}

	/** guarda o valor como uma edição do utilizador: só nas colunas que se editam */
	public void xmlValue(String path, String v) {
		int c = getColIndex(path.substring(path.lastIndexOf('/') + 1));
		if (c < 0 || !cols[c].editable)
			return;
		editar(c, xml_row, v);
	}
}
