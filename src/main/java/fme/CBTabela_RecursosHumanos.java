/*
 * Defines the human-resources grid on the Estrategia page: five text columns for name, category,
 * role and two qualification fields. The constructor looks up the page, registers itself in
 * CBData_RecursosHumanos, and wires the handler, key listener and a one-row header. If the page is
 * missing, it returns early and does none of this. validar requires at least one fully filled row.
 */
package fme;

class CBTabela_RecursosHumanos  extends CBTabela
{

	public String getPagina()
	{
		return pag;
	}
	Frame_Estrategia PAG=null;
	String pag= null;
	CBTabela_RecursosHumanos()
	{
		super();
		pag= "Estrategia";
		tag= "RecursosHumanos";
		PAG= (Frame_Estrategia) fmeFrame.Paginas.getPage(pag);
		if (PAG==null) return;
		PAG.CBData_RecursosHumanos= this;
		started= true;
		cols= new CHTabColModel[5];
		cols[0]= new CHTabColModel("tecnico", "Nome do Técnico", 3, true, true, null);
		cols[1]= new CHTabColModel("categoria", "Categoria", 3, true, true, null);
		cols[2]= new CHTabColModel("funcao", "Função na ETL", 3, true, true, null);
		cols[3]= new CHTabColModel("habilit1", "Habilitações", 3, true, true, null);
		cols[4]= new CHTabColModel("habilit2", "Habilitações", 3, true, true, null);
		this.init_dados(12);
		this.init_handler(PAG.getJTable_RecursosHumanos());
		PAG.getJTable_RecursosHumanos().tab = this;
	  PAG.getJTable_RecursosHumanos().setName("Recursos_Tabela");
	  PAG.getJTable_RecursosHumanos().addKeyListener(new TableKeyListener(this));
	  // set up column widths as percentage of the scrollpane client area width
	  handler.width= PAG.getJScrollPane_Recursos().getWidth()-21;
    ui = new GroupableTableHeaderUI();
		ui.setH(1,PAG.getJTable_RecursosHumanos());
		ui.add_col(0,0,1,1,"Nome do Técnico");
		ui.add_col(1,0,1,1,"Categoria");
		ui.add_col(2,0,1,1,"Função na ETL");
		// habilit1 and habilit2 share one header cell spanning columns 3 and 4.
		ui.add_col(3,0,2,1,"Habilitações e experiência profissional");
		// Each column takes 0.5 of handler.width and is left aligned.
		handler.set_col_text(0,0.5,"L");
		handler.set_col_text(1,0.5,"L");
		handler.set_col_text(2,0.5,"L");
		handler.set_col_text(3,0.5,"L");
		handler.set_col_text(4,0.5,"L");
		PAG.getJTable_RecursosHumanos().getTableHeader().setUI(ui);

	}
	void on_update(String colname, int nRow, String v, String x)
	{

	}

	CHValid_Grp validar(CHValid_Grp err_list, String err_text)
	{
		handler.__garbage_stop_editing();
		if (err_list==null) err_list= new CHValid_Grp(this, "Recursos Humanos afectos à área da cooperação");
		String data[];
		boolean hasData= false;
		for (int k= 0; k < this.dados.size() ; k++)
		{
			data= dados.elementAt(k);
			// hasData is never reset, so one row with all five cells non-empty is enough; partial
			// rows are passed over rather than flagged.
			if (data[0].length() > 0 && data[1].length() > 0 &&  data[2].length() > 0 &&  data[3].length() > 0 && data[4].length() > 0) hasData= true;
		}
		if (!hasData) err_list.add_msg(new CHValid_Msg("", "Deve preecher pelo menos uma linha completa"));
		return err_list;
	}


	private String getMask(int nRow)
	{
		return "RRR";
	}

}
