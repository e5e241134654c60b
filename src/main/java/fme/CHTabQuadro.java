package fme;

/**
 * Handler de um quadro de linhas fixas: não se acrescentam nem apagam linhas, e cada linha pode
 * ser só de leitura.
 */
class CHTabQuadro extends CHTabela {
	boolean[] row_editable;

	void start_rows() {
		row_editable = new boolean[tab.dados.size()];
		java.util.Arrays.fill(row_editable, true);
	}

	public boolean isCellEditable(int r, int c) {
		return super.isCellEditable(r, c) && row_editable[r];
	}
}
