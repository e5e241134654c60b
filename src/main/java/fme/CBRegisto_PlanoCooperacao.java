/*
 * Binds the seven text components of one cooperation-plan page to named fields under the
 * "PlanoCooperacao" tag, and checks what they hold. The constructor links page and record both
 * ways and registers the fields. validar then reads each field's current text and adds one message
 * for each field that is empty, a malformed date, or not an amount as CFLib.VLD_VALOR_S defines
 * it.
 */
package fme;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Textos, datas e investimento do plano de cooperação de um projecto.
 */
class CBRegisto_PlanoCooperacao extends CBRegisto {
	Frame_PlanoCooperacao PAG;

	/**
	 * Each pair is a field name given to add and the caption used in messages, so this order is
	 * the order of the messages; every name here must have been added, or getByName returns null.
	 */
	static final String[][] CAMPOS = { { "historico", "Histórico da intenção de cooperação" },
			{ "tematicas", "Temática da cooperação" }, { "objectivos", "Objectivos e resultados esperados" },
			{ "descricao", "Descrição resumida das actividades" }, { "data_inicial", "Data inicial" },
			{ "data_final", "Data final" }, { "investimento", "Investimento total" } };

	CBRegisto_PlanoCooperacao(Frame_PlanoCooperacao curr) {
		super("PlanoCooperacao");
		PAG = curr;
		// The back-link lets the page reach its record.
		PAG.CBData_PlanoCooperacao = this;
		add("historico", PAG.getjTextArea_Historico());
		add("tematicas", PAG.getJTextArea_Tematicas());
		add("objectivos", PAG.getJTextArea_Objectivos());
		add("descricao", PAG.getJTextArea_Descricao());
		add("data_inicial", PAG.getJTextField_DataInicial());
		add("data_final", PAG.getJTextField_DataFinal());
		add("investimento", PAG.getJTextField_InvestimentoTotal());
	}

	/** todos os campos preenchidos, as datas em dd-mm-aaaa e o investimento um montante */
	CHValid_Grp validar(CHValid_Grp err_list) {
		// Callers may pass a group to append to; null starts a new one.
		if (err_list == null)
			err_list = new CHValid_Grp(this, "Plano de cooperação");
		for (String[] c : CAMPOS) {
			// getByName refreshes v from the component, so the check sees what is on screen now,
			// and trim makes a field of only spaces count as empty.
			String v = getByName(c[0]).v.trim();
			// At most one message per field: an empty date reports only that it must be filled.
			if (v.isEmpty())
				err_list.add_msg(new CHValid_Msg(c[0], "Deve preencher " + c[1] + " - %o"));
			else if (c[0].startsWith("data_") && !is_data(v))
				err_list.add_msg(new CHValid_Msg(c[0], c[1] + " não é uma data dd-mm-aaaa - %o"));
			else if (c[0].equals("investimento") && !v.matches(CFLib.VLD_VALOR_S))
				err_list.add_msg(new CHValid_Msg(c[0], c[1] + " não é um montante - %o"));
		}
		return err_list;
	}

	private static boolean is_data(String v) {
		SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
		// Non-lenient parsing rejects out-of-range parts, such as day 31 in a 30-day month.
		f.setLenient(false);
		try {
			f.parse(v);
			// parse also accepts a one-digit day or trailing text, so the pattern keeps only exact
			// two, two and four digits.
			return v.matches("\\d\\d-\\d\\d-\\d{4}");
		} catch (ParseException e) {
			return false;
		}
	}
}
