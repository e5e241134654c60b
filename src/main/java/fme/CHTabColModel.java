package fme;

/**
 * Coluna de uma CBTabela: nome (também o elemento XML), título, se se edita, se se mostra e o
 * validador (expressão regular de CFLib, ou null).
 */
class CHTabColModel {
	String name, caption, validator;
	boolean editable, visible;

	CHTabColModel(String name, String caption, int tipo, boolean editable, boolean visible, String validator) {
		this.name = name;
		this.caption = caption;
		this.editable = editable;
		this.visible = visible;
		this.validator = validator;
	}
}
