/*
 * Defines the partnership grid on the PlanoCooperacao page. It has seven columns: partner name,
 * territory, a coordinator flag and four role flags for national or transnational GAL and OGL.
 * Either constructor binds the instance to the page and registers it in the page's CBData_Parceria
 * field. It then attaches the handler, a key listener and a two-row grouped header, and sets
 * column widths as fractions of the scroll pane width. validar reads the rows in dados and adds
 * its messages to a CHValid_Grp.
 */
package fme;

class CBTabela_Parceria  extends CBTabela
{

	public String getPagina()
	{
		return pag;
	}
	/**
	 * Page this table belongs to; it stays null when the page cannot be found.
	 */
	Frame_PlanoCooperacao PAG=null;
	String pag= null;
	CBTabela_Parceria()
	{
		super();
		pag= "PlanoCooperacao";
		tag= "Parceria";
		// Looks the page up by name. If it is not found, the constructor returns at once, and no
		// columns, data, handler or started flag are set here.
		PAG= (Frame_PlanoCooperacao) fmeFrame.Paginas.getPage(pag);
		if (PAG==null) return;
		PAG.CBData_Parceria= this;
		started= true;
		// Column order matters: validar reads cells by index, with 0 and 1 as the text fields and
		// 2 to 6 as the check flags.
		cols= new CHTabColModel[7];
		cols[0]= new CHTabColModel("designacao", "deignaçao", 3, true, true, null);
		cols[1]= new CHTabColModel("territorio", "territorio", 3, true, true, null);
		cols[2]= new CHTabColModel("coordenador", "coordenador", 3, true, true, null);
		cols[3]= new CHTabColModel("nac_gal", "gal", 3, true, true, null);
		cols[4]= new CHTabColModel("nac_ogl", "ogl", 3, true, true, null);
		cols[5]= new CHTabColModel("trans_gal", "gal", 3, true, true, null);
		cols[6]= new CHTabColModel("trans_ogl", "ogl", 3, true, true, null);
		this.init_dados(12);
		this.init_handler(PAG.getJTable_Parceria());
		PAG.getJTable_Parceria().tab = this;
	  PAG.getJTable_Parceria().setName("PlanoCooperacao_Tabela");
	  PAG.getJTable_Parceria().addKeyListener(new TableKeyListener(this));
	  // set up column widths as percentage of the scrollpane client area width
	  handler.width= PAG.getJScrollPane_Parceria().getWidth()-21;
    ui = new GroupableTableHeaderUI();
    // Two header rows: the first three columns span both rows, while Nacional and Transnacional
    // each sit over a GAL and OGL pair in the second row.
    ui.setH(2,PAG.getJTable_Parceria());
		ui.add_col(0,0,1,2,"Designação Social");
		ui.add_col(1,0,1,2,"<html>Território<br/>(Concelhos)</html>");
		ui.add_col(2,0,1,2,"Coordenador");
		ui.add_col(3,0,2,1,"Nacional");
		ui.add_col(3,1,1,1,"GAL");
		ui.add_col(4,1,1,1,"OGL");
		ui.add_col(5,0,2,1,"Transnacional");
		ui.add_col(5,1,1,1,"GAL");
		ui.add_col(6,1,1,1,"OGL");
		PAG.getJTable_Parceria().getTableHeader().setUI(ui);


		// Widths are fractions of handler.width: two centred text columns at 0.2 and five check
		// columns at 0.15 each.
		handler.set_col_text(0,0.200,"C");
		handler.set_col_text(1,0.200,"C");
		handler.set_col_check(2,0.15);
		handler.set_col_check(3,0.15);
		handler.set_col_check(4,0.15);

		handler.set_col_check(5,0.15);
		handler.set_col_check(6,0.15);

	}
	/**
	 * Same setup as the no-argument constructor, but takes the page directly instead of looking it
	 * up by name.
	 */
	CBTabela_Parceria(Frame_PlanoCooperacao curr)
	{
		super();
		pag= "PlanoCooperacao";
		tag= "Parceria";
		PAG= curr;
		if (PAG==null) return;
		PAG.CBData_Parceria= this;
		started= true;
		cols= new CHTabColModel[7];
		cols[0]= new CHTabColModel("designacao", "deignaçao", 3, true, true, null);
		cols[1]= new CHTabColModel("territorio", "territorio", 3, true, true, null);
		cols[2]= new CHTabColModel("coordenador", "coordenador", 3, true, true, null);
		cols[3]= new CHTabColModel("nac_gal", "gal", 3, true, true, null);
		cols[4]= new CHTabColModel("nac_ogl", "ogl", 3, true, true, null);
		cols[5]= new CHTabColModel("trans_gal", "gal", 3, true, true, null);
		cols[6]= new CHTabColModel("trans_ogl", "ogl", 3, true, true, null);
		this.init_dados(12);
		this.init_handler(PAG.getJTable_Parceria());
		PAG.getJTable_Parceria().tab = this;
	  PAG.getJTable_Parceria().setName("PlanoCooperacao_Tabela");
	  PAG.getJTable_Parceria().addKeyListener(new TableKeyListener(this));
	  // set up column widths as percentage of the scrollpane client area width
	  handler.width= PAG.getJScrollPane_Parceria().getWidth()-21;
    ui = new GroupableTableHeaderUI();
    ui.setH(2,PAG.getJTable_Parceria());
		ui.add_col(0,0,1,2,"Designação Social");
		ui.add_col(1,0,1,2,"<html>Território<br/>(Concelhos)</html>");
		ui.add_col(2,0,1,2,"Coordenador");
		ui.add_col(3,0,2,1,"Nacional");
		ui.add_col(3,1,1,1,"GAL");
		ui.add_col(4,1,1,1,"OGL");
		ui.add_col(5,0,2,1,"Transnacional");
		ui.add_col(5,1,1,1,"GAL");
		ui.add_col(6,1,1,1,"OGL");
		PAG.getJTable_Parceria().getTableHeader().setUI(ui);


		handler.set_col_text(0,0.200,"C");
		handler.set_col_text(1,0.200,"C");
		handler.set_col_check(2,0.15);
		handler.set_col_check(3,0.15);
		handler.set_col_check(4,0.15);

		handler.set_col_check(5,0.15);
		handler.set_col_check(6,0.15);

	}
	void on_update(String colname, int nRow, String v, String x)
	{

	}

	CHValid_Grp validar(CHValid_Grp err_list, String err_text)
	{
		// Stops cell editing before reading dados, so the checks work on committed values.
		handler.__garbage_stop_editing();
		if (err_list==null) err_list= new CHValid_Grp(this, "Parceria e territórios de aplicação (Identificar parceiros e GAL Coordenador)");
		String data[];
		boolean hasData= false, hasCoord= false;
		boolean hasDesign= true;
		int num_selected=0, num_coord= 0, num_gals= 0;
		for (int k= 0; k < this.dados.size() ; k++)
		{
			data= dados.elementAt(k);
			// A row counts as filled, and adds to num_gals, when any of its seven cells is
			// non-empty. hasData is reset at the end of each pass.
			if (data[0].length()> 0 || data[1].length()> 0 || data[2].length()> 0 || data[3].length()> 0 || data[4].length()>0 ||data[5].length()>0 || data[6].length()>0){ hasData= true; num_gals++; };
			// A non-coordinator row must have exactly one of the four role flags (columns 3 to 6)
			// set to "1", and a blank row with no flag raises nothing. For example, a row with
			// both nac_gal and trans_gal set gets the "apenas uma" message.
			if (!data[2].equals("1"))
			{
				num_selected=0;
				for (int s= 3; s != 7; s++)
				{
					if (data[s].equals("1")) num_selected++;
				}
				if (num_selected> 1) err_list.add_msg(new CHValid_Msg("", "Linha "+(k+1)+": Deve assinalar apenas uma das seguintes opções (GAL Nacional, OGL NAcional, GAL Transnacional, OGL Transnacional)"));
				if (num_selected==0 && hasData)  err_list.add_msg(new CHValid_Msg("", "Linha "+(k+1)+": Deve assinalar uma das opções (GAL Nacional, OGL NAcional, GAL Transnacional, OGL Transnacional)"));
			}
			else
			{
				// the coordinator must be marked only as a national GAL
				if (!(data[3].equals("1") && ((data[4].equals("") || data[4].equals("0")) && (data[5].equals("") || data[5].equals("0")) && ((data[6].equals("") || data[6].equals("0")))))) err_list.add_msg(new CHValid_Msg("", "Linha "+(k+1)+": O GAL coordernador deve ser GAL Nacional"));
				hasCoord= true;
			}
			// Designation and territory must be filled together. One without the other on any row
			// produces a single message after the loop.
			if ((data[0].length() > 0 && data[1].length() <= 0) || (data[0].length() <= 0 && data[1].length() > 0)) hasDesign= false;
			if (data[2].equals("1")) num_coord++;
			hasData= false;
		}
		if (!hasDesign) err_list.add_msg(new CHValid_Msg("", "Deve preencher Designação e o Território - %o"));
		// Whole-table rules: at least two filled rows and exactly one coordinator. For example, a
		// coordinator row with nac_gal plus a row with trans_ogl passes, while a lone coordinator
		// row fails with the two-GAL message.
		if (num_gals < 2) err_list.add_msg(new CHValid_Msg("", "Deve inserir pelo menos dois GAL"));
		if (num_coord > 1) err_list.add_msg(new CHValid_Msg("", "Deve inserir apenas um GAL coordenador"));
		if (num_coord==0) err_list.add_msg(new CHValid_Msg("", "Deve inserir um GAL coordenador"));
		return err_list;
	}


	private String getMask(int nRow)
	{
		return "RRR";
	}

}
