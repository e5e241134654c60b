package fme;

/**
 * Mensagem de validação; %o no texto representa o título do seu grupo.
 */
class CHValid_Msg {
	String text;

	CHValid_Msg(String campo, String text) {
		this.text = text;
	}

	CHValid_Msg(TabError e) {
		this("", "Linha " + (e.row + 1) + ": deve preencher " + e.caption + " - %o");
	}
}
