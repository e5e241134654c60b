/*
 * Lists the projects on the Estrategia page and gives each row its own cooperation-plan tab, with
 * a registo, a partnership table and a budget table built on that tab's frame. The add, insert and
 * delete overrides call the superclass first and then mirror the change in the three vectors and
 * the tab strip. actualizar then retitles the tabs, because each title carries the row number.
 * During XML loading, xmlBegin moves xml_input_counter to the current Reg and adds rows as needed,
 * and getHandler sends the nested sections to that row's objects.
 */
package fme;

import java.util.Vector;

/**
 * List of projects. Row i owns tab i in CurricInt_N and element i of each of its three vectors.
 * Every add, insert and delete must update all of them at the same index.
 */
class CBTabela_Organizacao extends CBTabela {

	// atributos
	Frame_Estrategia PAG;
	/**
	 * All three objects for a project are built on the same Frame_PlanoCooperacao page, the one
	 * created by adicionar_linha.
	 */
	Vector<CBRegisto_PlanoCooperacao> Lista_PlanoCooperacao = new Vector<>();
	Vector<CBTabela_Parceria> Lista_Parceria = new Vector<>();
	Vector<CBTabela_Orcamento> Lista_Orcamento = new Vector<>();

	public String getPagina() {
		return "Estrategia";
	}

	// construtor
	CBTabela_Organizacao() {
		super();

		tag = "Organizacao";
		// If the Estrategia page isn't registered the constructor stops here, before started is
		// set and before any columns or rows exist.
		PAG = ((Frame_Estrategia) fmeFrame.Paginas.getPage("Estrategia"));
		if (PAG == null)
			return;
		started = true;
		cols = new CHTabColModel[4];
		cols[0] = new CHTabColModel("n_ordem", "Nº", 3, false, false, null);
		cols[1] = new CHTabColModel("nome", "Projecto", 3, true, true, null);
		cols[2] = new CHTabColModel("accao_d", "Acção", 3, true, true, null);
		// accao is the hidden companion of accao_d; on_update fills it with the code looked up for
		// the chosen action.
		cols[3] = new CHTabColModel("accao", "", 3, true, false, null);
		// Starts with one row, and the loop below gives each initial row its project tab and
		// objects.
		init_dados(1);
		init_handler(PAG.getJTable_Organizacao());

		PAG.getJTable_Organizacao().addKeyListener(new TableKeyListener(this));
		// associa a tabela
		PAG.getJTable_Organizacao().tab = this;
		// resize
		handler.width = PAG.getJScrollPane_Organizacao().getWidth() - 2;
		handler.set_col_text(1, 0.60, "L");
		handler.set_col_comboS(2, 0.20, null, CTabelas.Acao, 1, 100);

		// cria n linhas
		for (int i = 0; i < dados.size(); i++)
			adicionar_linha(i);

	}

	// nova linha: acção
	void adicionar_linha(int n) {
		// Opens a tab at index n on the CurricInt_N page, then builds the three objects on that
		// tab's frame and inserts each at n, which moves later projects up by one.
		Frame_CurricInt_N curr_N = ((Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N"));
		Frame_PlanoCooperacao curr = curr_N.nova_pagina("Projecto #" + (n + 1), n);
		Lista_PlanoCooperacao.insertElementAt(new CBRegisto_PlanoCooperacao(curr), n);
		Lista_Parceria.insertElementAt(new CBTabela_Parceria(curr), n);
		Lista_Orcamento.insertElementAt(new CBTabela_Orcamento(curr), n);
	}

	void adicionar_linha2(int n) {
	}

	void adicionar_linha3(int n) {
	}

	// accçoes
	@Override
	void on_row(int n) {
		// A negative index means nothing is selected and is ignored; otherwise the table row and
		// the tab at the same index are selected together.
		if (n < 0)
			return;
		PAG.getJTable_Organizacao().getSelectionModel().setSelectionInterval(n, n);
		((Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N")).jTabbedPane.setSelectedIndex(n);
	}

	@Override
	boolean on_add_row() {
		// ultima linha
		int n = dados.size();
		// n is read before the superclass appends, so it is the index where the new row lands; if
		// the add is refused, the vectors and tabs stay unchanged.
		if (!super.on_add_row())
			return false;
		adicionar_linha(n);
		actualizar();
		on_row(n);
		return true;
	}

	@Override
	boolean on_ins_row() {
		// linha seleccionada
		int n = handler.j.getSelectedRow();
		// The selected row is read first; inserting at that index moves later tabs up, and
		// actualizar then retitles all of them.
		if (!super.on_ins_row())
			return false;
		adicionar_linha(n);
		actualizar();
		on_row(n);
		return true;
	}

	boolean on_del_row1(int n) {
		// apagar linha
		// Removes the row, then the same index from each vector and the tab strip, so later rows
		// shift together.
		del_row_at(n);
		Lista_PlanoCooperacao.remove(n);
		Lista_Parceria.remove(n);
		Lista_Orcamento.remove(n);
		((Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N")).jTabbedPane.removeTabAt(n);
		if (Lista_PlanoCooperacao.size() < df_nlines) {
			adicionar_linha(dados.size() - 1);
		}
		actualizar();
		return true;
	}

	@Override
	boolean on_del_row() {
		// The selection is read before the superclass deletes the row, and the same index is then
		// removed from the three vectors and the tab strip.
		int n = handler.j.getSelectedRow();
		if (!super.on_del_row( true ))
			return false;
		Lista_PlanoCooperacao.remove(n);
		Lista_Parceria.remove(n);
		Lista_Orcamento.remove(n);
		((Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N")).jTabbedPane.removeTabAt(n);
		// When fewer than df_nlines projects remain, a fresh tab and set of objects is created at
		// the last index of dados.
		if (Lista_PlanoCooperacao.size() < df_nlines) {
			adicionar_linha(dados.size() - 1);
		}
		actualizar();
		return true;
	}

	// acção depois de alterar uma célula
	@Override
	void on_update(String tag, int row, String v, String x) {

		// Choosing an action stores its code from CTabelas.Acao in accao; clearing the action also
		// clears the code.
		if (tag.equalsIgnoreCase("accao_d")) {
			if (!v.equalsIgnoreCase(""))
				setColValue("accao", row, CTabelas.Acao.lookup(1, v, 0));
			else
				setColValue("accao", row, "");
			// para acertar o toolTip
			if (!CBData.reading_xml)
				actualizar(row);
		}

		// While CBData.reading_xml is set the tab is not retitled after each cell, only the
		// summary is refreshed.
		if (tag.equals("nome")) {
			if (!CBData.reading_xml)
				actualizar(row);
		}

		CBData.Resumo.updateResumo();

	}

	// actualiza nomes das abas
	void actualizar() {
		for (int i = 0; i < dados.size(); i++) {
			actualizar(i);
		}
	}

	void actualizar(int nRow) {
		String nome = getColValue("nome", nRow);
		String accao = getColValue("accao_d", nRow);

		// A name longer than 11 characters is cut to 8 plus "...", so "Cooperacao Local" (16
		// characters) becomes "Cooperac...", while a name of 9 to 11 characters is kept whole.
		String small = (nome.length() > 11) ? nome.substring(0, 8) + "..." : nome;
		Frame_CurricInt_N curr_N = ((Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N"));
		// The tooltip keeps the full name and the action description, while the title shows the
		// shortened name.
		curr_N.jTabbedPane.setToolTipTextAt(nRow, (nRow + 1) + " - " + nome + "-" + accao);
		curr_N.jTabbedPane.setTitleAt(nRow, (nRow + 1) + " - " + small);
	}

	// IMPLEMENTAÇÃO DA INTERFACE XML
	@Override
	String xmlPrintInternal(int row) {
		// Writes the row's three objects inside Parceria, PlanoCooperacao and Orcamento elements,
		// in that order.
		String xml = "";
		xml += "<Parceria>\n";
		xml += Lista_Parceria.elementAt(row).xmlPrint();
		xml += "</Parceria>\n";
		xml += "<PlanoCooperacao>\n";
		xml += Lista_PlanoCooperacao.elementAt(row).xmlPrint();
		xml += "</PlanoCooperacao>\n";
		xml += "<Orcamento>\n";
		xml += Lista_Orcamento.elementAt(row).xmlPrint();
		xml += "</Orcamento>\n";
		return xml;
	}

	public void xmlBegin(String path) {
		// Only a Reg under Organizacao moves the counter on. For example, with one initial row the
		// first Reg uses row 0; the second finds dados.size() 1 <= 1 and adds a row, which also
		// creates its tab.
		if (!path.endsWith("/Organizacao/Reg"))
			return;
		xml_input_counter++;
		if (dados.size() <= xml_input_counter) {
			on_add_row();
		}
		super.xmlBegin(path);
	}

	// MULTIPLE INPUT HANDLER:
	public XMLDataHandler getHandler(String path) {
		// Sends each nested section to the object of the row opened by the last Reg, and returns
		// null for any other path.
		if (path.endsWith("/PlanoCooperacao"))
			return Lista_PlanoCooperacao.elementAt(xml_input_counter);
		if (path.endsWith("/Parceria"))
			return Lista_Parceria.elementAt(xml_input_counter);
		if (path.endsWith("/Orcamento"))
			return Lista_Orcamento.elementAt(xml_input_counter);
		return null;
	}

	/**
	 * Starts at -1 so that the first Reg makes it 0; getHandler needs xmlBegin to have handled a
	 * Reg before it is called.
	 */
	int xml_input_counter = -1; // usado pelo handler

	// validar
	CHValid_Grp validar(CHValid_Grp err_list) {
		if (err_list == null) {
			err_list = new CHValid_Grp(this, "Candidatura em Parceria - Agrupamentos associados à Operação");
		}
		if (isEmpty()) {
			err_list.add_msg(new CHValid_Msg("", "Tabela encontra-se vazia"));
		}
		// Each row is checked against the mask from getMask, and every TabError reported becomes a
		// message in the group.
		for (int i = 0; i < dados.size(); i++) {
			String mask = getMask(i);
			TabError[] e = isIncompletAll(i, mask);
			for (int ii = 0; e != null && ii < e.length; ii++) {
				err_list.add_msg(new CHValid_Msg(e[ii]));
			}
		}
		return err_list;
	}

	private String getMask(int nRow) {
		return "-RRR";
	}

}
