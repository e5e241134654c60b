package fme;

/**
 * Validadores das colunas.
 */
class CFLib {
	/** montante: algarismos, com até duas casas decimais depois de ponto ou vírgula */
	static final String VLD_VALOR_S = "\\d+([.,]\\d{1,2})?";
}
