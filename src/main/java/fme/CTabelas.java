package fme;

/**
 * Tabelas de códigos: cada linha é {código, descrição}.
 */
class CTabelas {
	static final CTabelas Acao = new CTabelas(new String[][] {
			{ "3.4.1", "Cooperação interterritorial" },
			{ "3.4.2", "Cooperação transnacional" } });

	String[][] linhas;

	CTabelas(String[][] linhas) {
		this.linhas = linhas;
	}

	/** valor da coluna col_r na linha cuja coluna col vale v; "" se não houver */
	String lookup(int col, String v, int col_r) {
		for (String[] l : linhas)
			if (l[col].equals(v))
				return l[col_r];
		return "";
	}
}
