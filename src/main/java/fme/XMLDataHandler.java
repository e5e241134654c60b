package fme;

/**
 * Objecto de dados que se grava em XML e se lê de um ficheiro: tabelas e registos.
 */
interface XMLDataHandler {
	String xmlPrint();

	/** chamado no início de cada elemento deste objecto */
	void xmlBegin(String path);

	/** quem lê os elementos de path; null: este mesmo objecto */
	XMLDataHandler getHandler(String path);

	/** valor de um elemento sem filhos */
	void xmlValue(String path, String v);
}
