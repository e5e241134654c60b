/*
 * Builds a summary grid on the IdPromotor page with, per action, the action name, the planned
 * cooperation investment and the technical-assistance budget. updateResumo refills it from the
 * rows of CBData.Organizacao and its per-row lists, and validar caps the sum of the budget column.
 */
package fme;

class CBTabela_Resumo  extends CBTabela
{

	public String getPagina()
	{
		return pag;
	}
	Frame_IdPromotor PAG=null;
	String pag= null;
	CBTabela_Resumo()
	{
		super();
		pag= "IdPromotor";
		tag= "Resumo";
		PAG= (Frame_IdPromotor) fmeFrame.Paginas.getPage(pag);
		// Set before the page check, so it holds even when the page is missing and the constructor
		// returns early.
		force_xml= true;
		if (PAG==null) return;
		PAG.CBData_Resumo= this;
		started= true;
		cols= new CHTabColModel[3];
		cols[0]= new CHTabColModel("accao", "Acção de enquadramento", 3, false, true, null);
		cols[1]= new CHTabColModel("investimento", "Investimento previsional do<br>projecto de cooperação", 3, false, true, null);
		cols[2]= new CHTabColModel("orcamento", "Orçamento proposto para a<br>assistência técnica", 3, false, true, null);
		this.init_dados(5);
		this.init_handler(PAG.getJTableResumo());
		PAG.getJTableResumo().tab = this;
		PAG.getJTableResumo().addKeyListener(new TableKeyListener(this));
	  // set up column widths as percentage of the scrollpane client area width
	  handler.width= PAG.scrollResumo().getWidth()-21;

		handler.set_col_text(0,0.335, "L");
		handler.set_col_text(1,0.335, "L");
		handler.set_col_text(2,0.337, "L");
	}
	/**
	 * Rebuilds from scratch, one row per Organizacao row; Lista_PlanoCooperacao and Lista_Orcamento
	 * must hold an entry at each of those indexes, in the same order.
	 */
	public void updateResumo()
	{
		// Clearing first makes each call a full rebuild. add_row must append, so that index i
		// addresses the row just added.
		this.dados.removeAllElements();

		for (int i= 0; i!= CBData.Organizacao.dados.size(); i++)
		{
			this.add_row();
			this.setColValue("accao", i, CBData.Organizacao.getColValue("accao_d", i));
			this.setColValue("investimento", i, CBData.Organizacao.Lista_PlanoCooperacao.get(i).getByName("investimento").v);
			// The total is stored as text, and validar turns it back into a number.
			this.setColValue("orcamento", i, CBData.Organizacao.Lista_Orcamento.get(i).getTotal()+"");
		}
	}
	void on_update(String colname, int nRow, String v, String x)
	{

	}

	CHValid_Grp validar(CHValid_Grp err_list, String err_text)
	{
		handler.__garbage_stop_editing();
		if (err_list==null) err_list= new CHValid_Grp(this, "Resumo");
		String data[];
		double total= 0;
		for (int k= 0; k < this.dados.size() ; k++)
		{
			data= dados.elementAt(k);
			// Only column 2 (orcamento) is summed. For example, budgets of 30000 and 25000 give
			// 55000, which exceeds 50000 and adds the message, while exactly 50000 passes.
			total+= _lib.to_double(data[2]);
		}
		if (total > 50000) err_list.add_msg(new CHValid_Msg("", "A soma dos orçamentos para a assistência técnica não pode ser superior a 50000€"));
		return err_list;
	}


	private String getMask(int nRow)
	{
		return "RRR";
	}

}
