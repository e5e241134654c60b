/*
 * Keeps a fixed 14-row budget grid for one cooperation-plan page: thirteen expense lines, each
 * with eight amount columns, and a totals row at the end. Each constructor sets up the columns,
 * builds the rows through the handler and fills in the fixed expense descriptions and row codes.
 * Each cell edit goes through on_update, which recomputes that column's total before the summary
 * refresh and the repaint. validar checks that at least one amount was entered. It also caps the
 * 7.3 line at 20% of the budget, and getTotal gives the grand total of all amounts.
 */
package fme;

class CBTabela_Orcamento extends CBTabela {
	/**
	 * Returns the page key set in the constructor, the same key the no-argument constructor uses
	 * to look up its frame.
	 */
	public String getPagina() {
		return pag;
	}

	// atributos
	Frame_PlanoCooperacao PAG;
	String pag;

	// construtor
	CBTabela_Orcamento() {
		super();
		// iniciar sistema
		pag = "PlanoCooperacao";
		tag = "Orcamento";
		// The frame is found through the page registry; if that page isn't registered the
		// constructor returns here, so started is not set to true and no columns, rows or table
		// hookup are built.
		PAG = ((Frame_PlanoCooperacao) fmeFrame.Paginas.getPage(pag));
		if (PAG == null)
			return;
		// Publishes this instance in the frame's CBData_Orcamento field, so another table built on
		// the same frame replaces it there.
		PAG.CBData_Orcamento = this;
		started = true;
		// Column 0 holds the row code and is the key column, column 1 holds the description, and
		// columns 2 to 9 hold the eight amounts checked by CFLib.VLD_VALOR_S; getTotal and validar
		// read these indices directly.
		cols = new CHTabColModel[10];
		keyCol = 0;
		cols[0] = new CHTabColModel("codigo", null, 3, false, false, null);
		cols[1] = new CHTabColModel("tipologia", "Tipologia de despesas", 2, false, true, null);
		cols[2] = new CHTabColModel("estudos", "Estudos e projectos", 3, true, true, CFLib.VLD_VALOR_S);
		cols[3] = new CHTabColModel("encargos", "Encargos das instalações", 3, true, true, CFLib.VLD_VALOR_S);
		cols[4] = new CHTabColModel("software", "Software", 3, true, true, CFLib.VLD_VALOR_S);
		cols[5] = new CHTabColModel("deslocacoes", "Deslocações", 3, true, true, CFLib.VLD_VALOR_S);
		cols[6] = new CHTabColModel("honorarios", "Honorários e trabalhos especializados", 3, true, true, CFLib.VLD_VALOR_S);
		cols[7] = new CHTabColModel("despesas_g", "Despesas gerais de funcionamento", 3, true, true, CFLib.VLD_VALOR_S);
		cols[8] = new CHTabColModel("despesas_p", "Despesas com pessoal", 3, true, true, CFLib.VLD_VALOR_S);
		cols[9] = new CHTabColModel("promocao", "Promoção e divulgação", 3, true, true, CFLib.VLD_VALOR_S);
		// Fourteen rows: indices 0 to 12 are expense lines and index 13 is the totals row, which
		// updateCalc fills and the numbering loop, getTotal and validar leave out of their sums.
		init_dados(14);
		// The handler must exist before the width, row-editability flags and column formats below
		// are set on it.
		init_handler(new CHTabQuadro(), PAG.getJTable_Orcamento());
		// associa a tabela
		PAG.getJTable_Orcamento().tab = this;
		// listener
		PAG.getJTable_Orcamento().addKeyListener(new TableKeyListener(this));
		// resize
		handler.width = PAG.getJScrollPane_Orcamento().getWidth() - 21;
		((CHTabQuadro) handler).start_rows();
		((CHTabQuadro) handler).row_editable[13] = false; // cant edit total
		// larguras
		handler.set_col_text(1, 0.75, "L");
		// The description column gets three times the relative width of each amount column (0.75
		// against 0.25) and left alignment, while amounts are right-aligned.
		handler.set_col_text(2, 0.25, "R");
		handler.set_col_text(3, 0.25, "R");
		handler.set_col_text(4, 0.25, "R");
		handler.set_col_text(5, 0.25, "R");
		handler.set_col_text(6, 0.25, "R");
		handler.set_col_text(7, 0.25, "R");
		handler.set_col_text(8, 0.25, "R");
		handler.set_col_text(9, 0.25, "R");

		// ja tem linhas
		setColValue("tipologia", 0, "1 Despesas gerais - até 5% do custo total elegível aprovado;");
		setColValue("tipologia", 1, "2 Software standard e específico – aquisição;");
		setColValue("tipologia", 2, "3\u00a0Processos de certificação reconhecidos;");
		setColValue("tipologia", 3,
				"4\u00a0Estudos de mercado e análise do impacto estratégico – aquisição;");
		setColValue("tipologia", 4, "5\u00a0Consultoria em áreas específicas - aquisição de serviços;");
		setColValue("tipologia", 5, "6\u00a0Promoção e divulgação, designadamente:");
		setColValue(
				"tipologia",
				6,
				"6.1.\u00a0Participação em eventos - inscrição; aluguer de espaços; despesas de organização;");
		setColValue("tipologia", 7,
				"6.2.\u00a0Acções de informação e promoção – despesas de organização;");
		setColValue("tipologia", 8, "7\u00a0Custos de assistência técnica designadamente:");
		setColValue(
				"tipologia",
				9,
				"7.1. Despesas com pessoal -Remunerações, subsídio de refeição, encargos sobre as remunerações e seguros de acidentes de trabalho;");
		setColValue("tipologia", 10,
				"7.2.\u00a0Despesas gerais de funcionamento - comunicações, material de escritório;");
		// Row 11 is the 7.3 line; the numbering loop gives it code "12", which is the value
		// validar matches to apply the 20% cap.
		setColValue(
				"tipologia",
				11,
				"7.3.\u00a0Despesas de funcionamento da Estrutura Técnica Local - afectação de despesas com pessoal e despesas gerais de funcionamento, em base de imputação com a Medida 3.5, até ao limite máximo de 20% do custo total elegível da operação;");
		setColValue(
				"tipologia",
				12,
				"7.4.\u00a0Despesas com deslocações e estadas - ajudas de custo, subsídio de transporte em automóvel próprio e despesas com hotéis, bem como combustíveis, portagens e transportes;");
		// The totals row only gets a label here; its amount cells are written by updateCalc.
		setColValue("tipologia", 13, "                                      TOTAIS");
		// numera as linhas (excepto totais)
		for (int k = 0; k < dados.size() - 1; k++) {
			// With dados.size() at 14, k runs from 0 to 12, so the expense rows get codes "1" to
			// "13" and the totals row gets no code.
			setColValue("codigo", k, "" + (k + 1));
		}

	}

	/**
	 * Does the same setup as the no-argument constructor but takes the frame directly, so each
	 * project page can own its own budget table; a null frame again stops setup before started is
	 * set.
	 */
	CBTabela_Orcamento(Frame_PlanoCooperacao curr) {
		super();
		// iniciar sistema
		pag = "PlanoCooperacao";
		tag = "Orcamento";
		PAG = curr;
		if (PAG == null)
			return;
		PAG.CBData_Orcamento = this;
		started = true;
		cols = new CHTabColModel[10];
		keyCol = 0;
		cols[0] = new CHTabColModel("codigo", null, 3, false, false, null);
		cols[1] = new CHTabColModel("tipologia", "Tipologia de despesas", 2, false, true, null);
		cols[2] = new CHTabColModel("estudos", "Estudos e projectos", 3, true, true, CFLib.VLD_VALOR_S);
		cols[3] = new CHTabColModel("encargos", "Encargos das instalações", 3, true, true, CFLib.VLD_VALOR_S);
		cols[4] = new CHTabColModel("software", "Software", 3, true, true, CFLib.VLD_VALOR_S);
		cols[5] = new CHTabColModel("deslocacoes", "Deslocações", 3, true, true, CFLib.VLD_VALOR_S);
		cols[6] = new CHTabColModel("honorarios", "Honorários e trabalhos especializados", 3, true, true, CFLib.VLD_VALOR_S);
		cols[7] = new CHTabColModel("despesas_g", "Despesas gerais de funcionamento", 3, true, true, CFLib.VLD_VALOR_S);
		cols[8] = new CHTabColModel("despesas_p", "Despesas com pessoal", 3, true, true, CFLib.VLD_VALOR_S);
		cols[9] = new CHTabColModel("promocao", "Promoção e divulgação", 3, true, true, CFLib.VLD_VALOR_S);
		init_dados(14);
		init_handler(new CHTabQuadro(), PAG.getJTable_Orcamento());
		// associa a tabela
		PAG.getJTable_Orcamento().tab = this;
		// listener
		PAG.getJTable_Orcamento().addKeyListener(new TableKeyListener(this));
		// resize
		handler.width = PAG.getJScrollPane_Orcamento().getWidth() - 21;
		((CHTabQuadro) handler).start_rows();
		((CHTabQuadro) handler).row_editable[13] = false; // cant edit total
		// larguras
		handler.set_col_text(1, 0.75, "L");
		handler.set_col_text(2, 0.25, "R");
		handler.set_col_text(3, 0.25, "R");
		handler.set_col_text(4, 0.25, "R");
		handler.set_col_text(5, 0.25, "R");
		handler.set_col_text(6, 0.25, "R");
		handler.set_col_text(7, 0.25, "R");
		handler.set_col_text(8, 0.25, "R");
		handler.set_col_text(9, 0.25, "R");

		// ja tem linhas
		setColValue("tipologia", 0, "1 Despesas gerais - até 5% do custo total elegível aprovado;");
		setColValue("tipologia", 1, "2 Software standard e específico – aquisição;");
		setColValue("tipologia", 2, "3\u00a0Processos de certificação reconhecidos;");
		setColValue("tipologia", 3,
				"4\u00a0Estudos de mercado e análise do impacto estratégico – aquisição;");
		setColValue("tipologia", 4, "5\u00a0Consultoria em áreas específicas - aquisição de serviços;");
		setColValue("tipologia", 5, "6\u00a0Promoção e divulgação, designadamente:");
		setColValue(
				"tipologia",
				6,
				"6.1.\u00a0Participação em eventos - inscrição; aluguer de espaços; despesas de organização;");
		setColValue("tipologia", 7,
				"6.2.\u00a0Acções de informação e promoção – despesas de organização;");
		setColValue("tipologia", 8, "7\u00a0Custos de assistência técnica designadamente:");
		setColValue(
				"tipologia",
				9,
				"7.1. Despesas com pessoal -Remunerações, subsídio de refeição, encargos sobre as remunerações e seguros de acidentes de trabalho;");
		setColValue("tipologia", 10,
				"7.2.\u00a0Despesas gerais de funcionamento - comunicações, material de escritório;");
		setColValue(
				"tipologia",
				11,
				"7.3.\u00a0Despesas de funcionamento da Estrutura Técnica Local - afectação de despesas com pessoal e despesas gerais de funcionamento, em base de imputação com a Medida 3.5, até ao limite máximo de 20% do custo total elegível da operação;");
		setColValue(
				"tipologia",
				12,
				"7.4.\u00a0Despesas com deslocações e estadas - ajudas de custo, subsídio de transporte em automóvel próprio e despesas com hotéis, bem como combustíveis, portagens e transportes;");
		setColValue("tipologia", 13, "                                      TOTAIS");
		// numera as linhas (excepto totais)
		for (int k = 0; k < dados.size() - 1; k++) {
			setColValue("codigo", k, "" + (k + 1));
		}

	}

	// acção
	@Override
	void on_update(String colname, int nRow, String v, String x) {
		// actualiza totais
		updateCalc(colname);
		// actualiza resumo
		CBData.Resumo.updateResumo();
		// The column total is recomputed before the repaint, so the totals row is already up to
		// date when the page is redrawn.
		PAG.repaint();
	}

	/**
	 * Sums the given column over every row except the last and writes the result into the last
	 * row; e.g. "100" in row 0 and "50" in row 4 of estudos give the string for 150 in row 13.
	 */
	private void updateCalc(String colname) {
		double total = 0;
		for (int i = 0; i < dados.size() - 1; i++) {
			total = total + _lib.to_double(getColValue(colname, i));
		}
		setColValue(colname, dados.size() - 1, _lib.to_string(total));
	}

	/**
	 * Adds all eight amount columns (indices 2 to 9) over the expense rows from the raw row
	 * arrays; the totals row is skipped so no amount is counted twice.
	 */
	public double getTotal() {
		double total = 0;
		for (int i = 0; i < dados.size() - 1; i++) {
			String[] row = dados.get(i);
			for (int c = 2; c != cols.length; c++) {
				total += _lib.to_double(row[c]);
			}
		}
		return total;
	}

	// validar()
	CHValid_Grp validar(CHValid_Grp err_list, String err_text) {
		// forçar edição corrente
		handler.__garbage_stop_editing();
		// criar lista de msgs
		if (err_list == null)
			err_list = new CHValid_Grp(this, "Orçamento");
		// hasData becomes true for any row that has at least one non-empty amount cell, and this
		// includes the totals row at index 13.
		boolean hasData = false;
		// total_quadro sums every expense row, the 7.3 line included; total_73 collects only the
		// row whose code is "12", which is the 7.3 line.
		double total_quadro = 0, total_73 = 0;
		// Walks all 14 rows; a row whose eight amount cells are all empty is skipped before any
		// total or hasData changes.
		for (int k = 0; k < dados.size(); k++) {
			// init
			String[] data = dados.elementAt(k);
			// delegar se tiver alguma coisa
			if (data[2].isEmpty()
					&& data[3].isEmpty()
					&& data[4].isEmpty()
					&& data[5].isEmpty()
					&& data[6].isEmpty()
					&& data[7].isEmpty()
					&& data[8].isEmpty()
					&& data[9].isEmpty())
				continue;
			else {
				double total_linha = 0;
				// The totals row adds nothing here, so its stored sums don't double total_quadro,
				// and for that row total_linha stays 0.
				if (k != 13) {
					total_linha += _lib.to_double(data[2]);
					total_linha += _lib.to_double(data[3]);
					total_linha += _lib.to_double(data[4]);
					total_linha += _lib.to_double(data[5]);
					total_linha += _lib.to_double(data[6]);
					total_linha += _lib.to_double(data[7]);
					total_linha += _lib.to_double(data[8]);
					total_linha += _lib.to_double(data[9]);
					System.out.println("adding:" + total_linha);
					total_quadro += total_linha;
				}
				System.out.println("data[0]:" + data[0]);
				if ((data[0].equals("12"))) {
					total_73 += total_linha;
				}
			}
			hasData = true;
		}
		System.out.println("Total 73: " + total_73 + " 20% Quadro: " + 0.2 * total_quadro);
		// Example: expense rows summing to 1000 with 250 on the 7.3 line give 250 > 200, so the
		// message is added; exactly 200 passes because the test is strict.
		if (total_73 > 0.2 * total_quadro) {
			err_list.add_msg(new CHValid_Msg("", "O total da 7.3 não pode exceder 20% do orçamento total"));
		}
		// With no data both totals are 0 and the cap test above is false, so only this message is
		// added.
		if (!hasData)
			err_list.add_msg(new CHValid_Msg("", "Deve preecher pelo menos uma célula - %o"));

		// retorna lista de erros
		return err_list;
	}

	private String getMask(int nRow) {
		return "RRR";
	}

}
