package fme;

/**
 * Célula obrigatória por preencher numa linha.
 */
class TabError {
	int row;
	String caption;

	TabError(int row, String caption) {
		this.row = row;
		this.caption = caption;
	}
}
