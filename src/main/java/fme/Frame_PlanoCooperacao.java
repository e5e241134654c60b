/*
 * Builds a fixed-layout Swing form page for a cooperation proposal. It stacks a partner table,
 * wrapping text areas for history, themes, objectives and activity description, a forecast
 * investment field, start and end date fields and a budget table down one tall content pane at
 * absolute pixel coordinates. Each component is created by its getter on the first call and cached
 * in a field, and the constructor pulls the whole tree in through initialize and getJContentPane.
 * print_page builds the print handler that print later delegates to, scaled from the budget
 * table's width, while validar_pg and clear_page hand their work to the CB data objects held in
 * fields.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

import javax.swing.DebugGraphics;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Page that is both a DefaultFrame and a Pagina_Base; every container here uses a null layout, so
 * each size and position below is an absolute pixel rectangle, and growing one section means
 * shifting the bounds of every section under it by hand.
 */
public class Frame_PlanoCooperacao extends DefaultFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_SubTit = null;
	
	/**
	 * Returned by getPreferredSize as 670 by 880, which differs from the 2500-pixel height given
	 * to setSize and the 2379-pixel height of the content pane.
	 */
	private int my_height = 880; 
	private int my_width = 670;

	
	/**
	 * Public fields built by their getters at x 497, 26 pixels apart (y 286, 312, 338);
	 * getJContentPane does not add them to any panel.
	 */
	public JTextField jTextFieldTotalValor2 = null;
	public JTextField jTextFieldTotalValor21 = null;
	public JTextField jTextFieldTotalValor3 = null;
	
	
	private JPanel jPanel_Historico = null;
	private JButton jButtonCalculo1 = null;
	private JScrollPane jScrollPane_Historico = null;
	private JTextArea jTextArea_Historico = null;

	
	private JPanel jPanel_Tematicas = null;
	private JButton jButtonCalculo11 = null;
	private JScrollPane jScrollPane_Tematicas = null;
	private JTextArea jTextArea_Tematicas = null;

	
	private JLabel jLabel_TittuloTematicas = null;

	
	
	private JLabel jLabel_TittuloObjectivos = null;

	private JPanel jPanel_Objectivos = null;
	private JButton jButtonCalculo111 = null;
	private JScrollPane jScrollPane_Objectivos = null;
	private JTextArea jTextArea_Objectivos = null;

	private JPanel jPanel_Parceria = null;
	private JScrollPane jScrollPane_Parceria = null;

	private JLabel jLabel_TittuloParceria = null;
	private JTable_Tip jTable_Parceria = null;
	
	/**
	 * validar_pg calls validar on both of these, so they have to be assigned from outside this
	 * class before it runs.
	 */
	public CBTabela_Parceria CBData_Parceria = null;
	public CBTabela_Orcamento CBData_Orcamento = null;
	
	String tag = "";
	
	
	private JPanel jPanel_Descricao = null;
	private JButton jButtonCalculo1111 = null;
	private JScrollPane jScrollPane_Descricao = null;
	private JTextArea jTextArea_Descricao = null;

	private JLabel jLabel_TittuloDesc = null;

	private JPanel jPanel_Calendariza = null;
	private JButton jButtonCalculo11112 = null;

	private JLabel jLabel_TittuloCalendariza = null;
	private JLabel jLabel_DataInicial = null;
	private JLabel jLabel_DataFinal = null;
	private JFormattedTextField jTextField_DataFinal = null;
	private JFormattedTextField jTextField_DataInicial = null;

	private JPanel jPanel_Orcamento = null;
	private JScrollPane jScrollPane_Orcamento = null;
	private JTable_Tip jTable_Orcamento = null;
	private JLabel jLabel_TittuloOrcamento = null;
	
		
	private JPanel jPanel_OrcamentoPrevisional = null;
	private JLabel jLabel = null;
	private JButton jButtonCalculo111121 = null;
	private JLabel jLabel_TittuloOrcamentoPrevisional = null;
	private JLabel jLabel_InvestimentoTotal = null;
	private JFormattedTextField jTextField_InvestimentoTotal = null;
	
	/**
	 * clear_page and validar_pg both dereference this record, so it must be set before either is
	 * called.
	 */
	CBRegisto_PlanoCooperacao CBData_PlanoCooperacao = null;
	
	
	
	/**
	 * All components are built here through initialize, so after construction every getter just
	 * returns the cached instance.
	 */
	public Frame_PlanoCooperacao() {
		super();
		initialize();
	}

	/**
	 * Hides the inherited jLabel_PAG label rather than removing it, so it keeps its place in its
	 * parent.
	 */
	public void tirar_titulo(){
		jLabel_PAG.setVisible( false );
	}
	
	/**
	 * Reports the fixed my_width by my_height size regardless of the children or the bounds given
	 * in initialize.
	 */
	public Dimension getPreferredSize(){
		return new Dimension( my_width, my_height ); 
	}
	
	/**
	 * The content pane is installed first and its layout then set to null, so the absolute bounds
	 * chosen by the getters are used as they stand; the frame cannot be resized from its 670 by
	 * 2500 size.
	 */
	private void initialize() {
    	setSize(670,2500);   
		
        setContentPane(getJContentPane());
        setResizable(false);
        setBorder(null);
        getContentPane().setLayout(null);
        setDebugGraphicsOptions(DebugGraphics.NONE_OPTION);
        setMaximumSize(new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE));
        
        
	}

	/**
	 * Builds the page once; jLabel_SubTit is created before getJPanel_Historico runs because that
	 * panel adds it, and with the order reversed the panel would receive a null label.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = new JLabel();
			jLabel_Titulo.setBounds(15, 10, 640, 30);
			jLabel_Titulo.setText("Intenção de cooperação");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			
			
			jLabel_SubTit = new JLabel();
			jLabel_SubTit.setBackground(new Color(235,235,235));
			jLabel_SubTit.setText("<html>Histórico da intenção de cooperação ( experiência anterior do GAL em matéria de cooperação<br>com os parceiros e ounas áreas temáticas)</html>");
			jLabel_SubTit.setBounds(new Rectangle(6, 1, 633, 32));
			jLabel_SubTit.setFont(fmeFrame.letra_titulo);
						
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			// 2379 high, which leaves room below the lowest section, the budget panel ending at y
			// 2011 (1640 + 371).
			jContentPane.setSize(new Dimension(674,2379));
			jContentPane.add(jLabel_Titulo, null);
			
			// Sections sit from top to bottom at y 43 (partners), 388, 671, 946, 1220 (forecast),
			// 1285, 1574 and 1640; the forecast panel is added last, but with a null layout each
			// panel's place comes only from its own bounds.
			jContentPane.add(getJPanel_Historico(), null);
			jContentPane.add(getJPanel_Tematicas(), null);
			jContentPane.add(getJPanel_Objectivos(), null);
			

			
			jContentPane.add(getjPanel_Parceria(), null);
			
			

			
			
			jContentPane.add(getJPanel_Descricao(), null);
			jContentPane.add(getJPanel_Calendariza(), null);
			jContentPane.add(getJPanel_Orcamento(), null);
			
			jContentPane.add(getJPanel_OrcamentoPrevisional(), null);
			
		}
		return jContentPane;
	}
	
	/**
	 * Prints this page in landscape, scaled so that the budget panel fits, including any part of
	 * the budget table that overflows its scroll pane.
	 */
	public void print_page(){
		
		// The current page caption feeds both the header title and the page-number footer.
		String caption = this.fmeFrame.Paginas.getCaption();
		
		print_handler =  new CHPrint(this);
		print_handler.start();
		print_handler.setOrientation(PageFormat.LANDSCAPE );
		
		// Example: a table 900 wide in the 631-wide scroll pane gives dx_expand 269, so w is 638 +
		// 269 = 907 and the scale target (int)(1.05 * 907) = 952; a table no wider than the pane
		// gives 0, so w is 638 and the target 669.
		print_handler.dx_expand = Math.max(0, this.jTable_Orcamento.getWidth() - this.jScrollPane_Orcamento.getWidth() );
		
		int w = jPanel_Orcamento.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth( (int)(1.05 * w));
		
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;
		
		print_handler.header = _lib.get_titulo( caption );
		print_handler.footer_medida = "Formulário PRODER";
		print_handler.footer_pag = _lib.get_pagina(caption);
		// The promoter name is read from the shared CBData object when printing starts, so it
		// shows the value current at that moment.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		
		
		// Called last, after orientation, scale, margins, header and footers have all been
		// assigned on the handler.
		print_handler.print_page();
	}
	
	
	/**
	 * Clears only the cooperation plan record; the partner and budget table objects are left
	 * untouched.
	 */
	public void clear_page(){
		CBData_PlanoCooperacao.clear();
	}
	
	/**
	 * The group is titled with the caption of the projects page, CurricInt_N. The Parceria,
	 * PlanoCooperacao and Orcamento results are appended in that order, which is the order the
	 * messages appear.
	 */
	public CHValid_Grp validar_pg(){
		CHValid_Grp grp = new CHValid_Grp( fmeFrame.Paginas.getCaption( "CurricInt_N" ) );
		
		grp.add_grp( CBData_Parceria.validar(null,null) );
		grp.add_grp( CBData_PlanoCooperacao.validar(null) );
		
		
		
		grp.add_grp( CBData_Orcamento.validar(null,null) );
		
		return grp;
	}
	
	/**
	 * Delegates each page to the handler built by print_page; print_handler is assigned only there
	 * in this class, so print_page has to run before this.
	 */
	public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
		return print_handler.print( g, pageFormat, pageIndex);
	}
	
	

	/**
	 * Lazy getter: the field is created and sized on the first call and that same instance is
	 * returned afterwards.
	 */
	public JTextField getJTextFieldTotalValor2() {
		if (jTextFieldTotalValor2 == null) {
			jTextFieldTotalValor2 = new JTextField();
			jTextFieldTotalValor2.setBounds(new Rectangle(497, 286, 127, 18));
			
		}
		return jTextFieldTotalValor2;
	}

	public JTextField getJTextFieldTotalValor21() {
		if (jTextFieldTotalValor21 == null) {
			jTextFieldTotalValor21 = new JTextField();
			jTextFieldTotalValor21.setBounds(new Rectangle(497, 312, 127, 18));
			
		}
		return jTextFieldTotalValor21;
	}

	public JTextField getJTextFieldTotalValor3() {
		if (jTextFieldTotalValor3 == null) {
			jTextFieldTotalValor3 = new JTextField();
			jTextFieldTotalValor3.setBounds(new Rectangle(497, 338, 127, 18));
			
		}
		return jTextFieldTotalValor3;
	}

	/**
	 * History section from y 388 to 660: the two-line subtitle strip fills y 1 to 33 and the
	 * scroll pane starts right under it at y 34, 232 high.
	 */
	private JPanel getJPanel_Historico() {
		if (jPanel_Historico == null) {
			
			jPanel_Historico = new JPanel();
			jPanel_Historico.setLayout(null);
			jPanel_Historico.setBounds(new Rectangle(15, 388, 639, 272));
			jPanel_Historico.setBorder(fmeFrame.bordo_gravado);

			jPanel_Historico.add(getJButtonCalculo1(), null);
			jPanel_Historico.add(getJScrollPane_Historico(), null);
			jPanel_Historico.add(jLabel_SubTit, null);

		}
		return jPanel_Historico;
	}

	/**
	 * Each section gets its own instance of this button with the same HTML label, because a Swing
	 * component can have only one parent and a single shared button could not sit in several
	 * panels.
	 */
	private JButton getJButtonCalculo1() {
		if (jButtonCalculo1 == null) {
			jButtonCalculo1 = new JButton();
			jButtonCalculo1.setText("<html>Actualização <br><center>do</center><center> PEA</center></html>");
		}
		return jButtonCalculo1;
	}

	private JScrollPane getJScrollPane_Historico() {
		if (jScrollPane_Historico == null) {
			jScrollPane_Historico = new JScrollPane();
			jScrollPane_Historico.setBounds(new Rectangle(6, 34, 627, 232));
			// With horizontal scrolling off and the text area wrapping on word boundaries, long
			// lines wrap at the 627-pixel viewport width instead of scrolling sideways.
			jScrollPane_Historico.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Historico.setViewportView(getjTextArea_Historico());
			jScrollPane_Historico.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		}
		return jScrollPane_Historico;
	}

	/**
	 * Public so callers can read and set the text; lines wrap between words rather than inside
	 * them.
	 */
	public JTextArea getjTextArea_Historico() {
		if (jTextArea_Historico == null) {
			jTextArea_Historico = new JTextArea();
			jTextArea_Historico.setLineWrap(true);
			jTextArea_Historico.setWrapStyleWord(true);
		}
		return jTextArea_Historico;
	}

	/**
	 * Themes section at y 671, 261 high: a 22-pixel title strip on top and the scroll pane at y
	 * 23, ending at 255, six pixels above the panel's bottom edge.
	 */
	private JPanel getJPanel_Tematicas() {
		if (jPanel_Tematicas == null) {
			
			jLabel_TittuloTematicas = new JLabel();
			jLabel_TittuloTematicas.setBounds(new Rectangle(0, 0, 639, 22));
			jLabel_TittuloTematicas.setFont(fmeFrame.letra_titulo);
			jLabel_TittuloTematicas.setText("  Temática da cooperação");
			jLabel_TittuloTematicas.setBackground(new Color(235,235,235));
			
			jPanel_Tematicas = new JPanel();
			jPanel_Tematicas.setLayout(null);
			jPanel_Tematicas.setBorder(fmeFrame.bordo_gravado);
			jPanel_Tematicas.setLocation(new Point(15, 671));
			jPanel_Tematicas.setSize(new Dimension(639, 261));

			jPanel_Tematicas.add(getJButtonCalculo11(), null);
			jPanel_Tematicas.add(getJScrollPane_Tematicas(), null);
			jPanel_Tematicas.add(jLabel_TittuloTematicas, null);
		}
		return jPanel_Tematicas;
	}

	private JButton getJButtonCalculo11() {
		if (jButtonCalculo11 == null) {
			jButtonCalculo11 = new JButton();
			jButtonCalculo11.setText("<html>Actualização <br><center>do</center><center> PEA</center></html>");
		}
		return jButtonCalculo11;
	}

	private JScrollPane getJScrollPane_Tematicas() {
		if (jScrollPane_Tematicas == null) {
			jScrollPane_Tematicas = new JScrollPane();
			jScrollPane_Tematicas.setBounds(new Rectangle(6, 23, 627, 232));
			jScrollPane_Tematicas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Tematicas.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Tematicas.setViewportView(getJTextArea_Tematicas());
		}
		return jScrollPane_Tematicas;
	}

	public JTextArea getJTextArea_Tematicas() {
		if (jTextArea_Tematicas == null) {
			jTextArea_Tematicas = new JTextArea();
			jTextArea_Tematicas.setLineWrap(true);
			jTextArea_Tematicas.setWrapStyleWord(true);
		}
		return jTextArea_Tematicas;
	}

	/**
	 * Same layout as the themes section, starting 14 pixels below its end (671 + 261 = 932, and
	 * this panel starts at 946).
	 */
	private JPanel getJPanel_Objectivos() {
		if (jPanel_Objectivos == null) {
			jLabel_TittuloObjectivos = new JLabel();
			jLabel_TittuloObjectivos.setBounds(new Rectangle(0, 0, 639, 22));
			jLabel_TittuloObjectivos.setFont(fmeFrame.letra_titulo);
			jLabel_TittuloObjectivos.setText("  Objectivos e resultados esperados / Produtos da cooperação");
			jLabel_TittuloObjectivos.setBackground(new Color(235,235,235));
			
			jPanel_Objectivos = new JPanel();
			jPanel_Objectivos.setLayout(null);
			jPanel_Objectivos.setBorder(fmeFrame.bordo_gravado);
			jPanel_Objectivos.setLocation(new Point(15, 946));
			jPanel_Objectivos.setSize(new Dimension(639, 261));
			jPanel_Objectivos.add(getJButtonCalculo111(), null);
			jPanel_Objectivos.add(getJScrollPane_Objectivos(), null);
			jPanel_Objectivos.add(jLabel_TittuloObjectivos, null);
		}
		return jPanel_Objectivos;
	}
	private JButton getJButtonCalculo111() {
		if (jButtonCalculo111 == null) {
			jButtonCalculo111 = new JButton();
			jButtonCalculo111.setText("<html>Actualização <br><center>do</center><center> PEA</center></html>");
		}
		return jButtonCalculo111;
	}

	private JScrollPane getJScrollPane_Objectivos() {
		if (jScrollPane_Objectivos == null) {
			jScrollPane_Objectivos = new JScrollPane();
			jScrollPane_Objectivos.setBounds(new Rectangle(6, 23, 627, 232));
			jScrollPane_Objectivos.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Objectivos.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Objectivos.setViewportView(getJTextArea_Objectivos());
		}
		return jScrollPane_Objectivos;
	}

	public JTextArea getJTextArea_Objectivos() {
		if (jTextArea_Objectivos == null) {
			jTextArea_Objectivos = new JTextArea();
			jTextArea_Objectivos.setLineWrap(true);
			jTextArea_Objectivos.setWrapStyleWord(true);
		}
		return jTextArea_Objectivos;
	}

	/**
	 * Partner section just under the page title (the title ends at y 40, this panel starts at 43);
	 * its two-line HTML title is 46 high, so the table's scroll pane starts at y 50.
	 */
	private JPanel getjPanel_Parceria() {
		
		if (jPanel_Parceria == null) {

			jLabel_TittuloParceria = new JLabel();
			jLabel_TittuloParceria.setBounds(new Rectangle(6, 0, 437, 46));
			jLabel_TittuloParceria.setFont(fmeFrame.letra_titulo);
			jLabel_TittuloParceria.setText("<html>Parceria e territórios de aplicação<br/>(Identificar parceiros e GAL Coordenador)</html>");
			jLabel_TittuloParceria.setBackground(new Color(235,235,235));
			
			
			jPanel_Parceria = new JPanel();
			jPanel_Parceria.setLayout(null);
			jPanel_Parceria.setBounds(new Rectangle(15, 43, 639, 333));
			jPanel_Parceria.setBorder(fmeFrame.bordo_gravado);

			jPanel_Parceria.add(getJScrollPane_Parceria(), null);
			jPanel_Parceria.add(jLabel_TittuloParceria, null);
		}
		return jPanel_Parceria;
	}

	public JScrollPane getJScrollPane_Parceria() {
		if (jScrollPane_Parceria == null) {
			jScrollPane_Parceria = new JScrollPane();
			jScrollPane_Parceria.setBounds(new Rectangle(5, 50, 629, 279));
			jScrollPane_Parceria.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED );
			// The vertical bar is always shown; the horizontal one appears only when the table is
			// wider than the 629-pixel viewport.
			jScrollPane_Parceria.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Parceria.setViewportView(getJTable_Parceria());
		}
		return jScrollPane_Parceria;
	}

	/**
	 * Built with jPanel_Parceria, which getjPanel_Parceria has already assigned when it reaches
	 * this getter through getJScrollPane_Parceria.
	 */
	public JTable_Tip getJTable_Parceria() {
		if (jTable_Parceria == null) {
			
			jTable_Parceria = new JTable_Tip(60, 31, jPanel_Parceria);
			jTable_Parceria.setRowHeight(18);
		}
		
		return jTable_Parceria;
	}

	/**
	 * Description section at y 1285, 277 high, with the same title strip and scroll pane layout as
	 * the themes section, placed at x 14 with width 638.
	 */
	private JPanel getJPanel_Descricao() {
		if (jPanel_Descricao == null) {
			
			jLabel_TittuloDesc = new JLabel();
			jLabel_TittuloDesc.setBounds(new Rectangle(0, 0, 639, 22));
			jLabel_TittuloDesc.setFont(fmeFrame.letra_titulo);
			jLabel_TittuloDesc.setText("  Descrição resumida das actividades de preparação do projecto de cooperação");
			jLabel_TittuloDesc.setBackground(new Color(235,235,235));
			
			jPanel_Descricao = new JPanel();
			jPanel_Descricao.setLayout(null);
			jPanel_Descricao.setBounds(new Rectangle(14, 1285, 638, 277));
			jPanel_Descricao.setBorder(fmeFrame.bordo_gravado);

			jPanel_Descricao.add(getJButtonCalculo1111(), null);
			jPanel_Descricao.add(getJScrollPane_Descricao(), null);
		
			
			jPanel_Descricao.add(jLabel_TittuloDesc, null);
		}
		
		return jPanel_Descricao;
	}

	private JButton getJButtonCalculo1111() {
		if (jButtonCalculo1111 == null) {
			jButtonCalculo1111 = new JButton();
			jButtonCalculo1111.setText("<html>Actualização <br><center>do</center><center> PEA</center></html>");
		}
		return jButtonCalculo1111;
	}

	private JScrollPane getJScrollPane_Descricao() {
		if (jScrollPane_Descricao == null) {
			jScrollPane_Descricao = new JScrollPane();
			jScrollPane_Descricao.setBounds(new Rectangle(6, 23, 627, 232));
			jScrollPane_Descricao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_Descricao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Descricao.setViewportView(getJTextArea_Descricao());
		}
		return jScrollPane_Descricao;
	}

	public JTextArea getJTextArea_Descricao() {
		if (jTextArea_Descricao == null) {
			jTextArea_Descricao = new JTextArea();
			jTextArea_Descricao.setLineWrap(true);
			jTextArea_Descricao.setWrapStyleWord(true);
		}
		return jTextArea_Descricao;
	}

	/**
	 * Date row under the title at y 5: the start label spans x 192 to 282 and its field 282 to
	 * 367, the end label 392 to 459 and its field 460 to 545, all at y 30 and 17 pixels high.
	 */
	private JPanel getJPanel_Calendariza() {
		if (jPanel_Calendariza == null) {
			
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(5, 79, 46, 20));
			jLabel.setText("JLabel");
			
			jLabel_DataFinal = new JLabel();
			jLabel_DataFinal.setFont(fmeFrame.letra_titulo);
			jLabel_DataFinal.setText("  Data Final");
			jLabel_DataFinal.setLocation(new Point(392, 30));
			jLabel_DataFinal.setSize(new Dimension(67, 17));
			jLabel_DataFinal.setBackground(new Color(235, 235, 235));
			
			jLabel_DataInicial = new JLabel();
			jLabel_DataInicial.setBounds(new Rectangle(192, 30, 90, 17));
			jLabel_DataInicial.setFont(fmeFrame.letra_titulo);
			jLabel_DataInicial.setText("  Data de inicial");
			jLabel_DataInicial.setBackground(new Color(235, 235, 235));
			
			jLabel_TittuloCalendariza = new JLabel();
			jLabel_TittuloCalendariza.setBounds(new Rectangle(5, 5, 400, 17));
			jLabel_TittuloCalendariza.setFont(fmeFrame.letra_titulo);
			jLabel_TittuloCalendariza.setText("  Calendarização da preparação do projecto de cooperação:");
			jLabel_TittuloCalendariza.setBackground(new Color(235, 235, 235));


			jPanel_Calendariza = new JPanel();
			jPanel_Calendariza.setLayout(null);
			jPanel_Calendariza.setBounds(new Rectangle(15, 1574, 637, 60));
			jPanel_Calendariza.setBorder(fmeFrame.bordo_gravado);

			jPanel_Calendariza.add(getJButtonCalculo11112(), null);
			
			jPanel_Calendariza.add(jLabel_TittuloCalendariza, null);
			jPanel_Calendariza.add(jLabel_DataInicial, null);
			jPanel_Calendariza.add(jLabel_DataFinal, null);
			jPanel_Calendariza.add(getJTextField_DataFinal(), null);
			jPanel_Calendariza.add(getJTextField_DataInicial(), null);
			
			jPanel_Calendariza.add(jLabel, null);
			
			
		}
		return jPanel_Calendariza;
	}

	private JButton getJButtonCalculo11112() {
		if (jButtonCalculo11112 == null) {
			jButtonCalculo11112 = new JButton();
			jButtonCalculo11112.setText("<html>Actualização <br><center>do</center><center> PEA</center></html>");
		}
		return jButtonCalculo11112;
	}

	/**
	 * Editable formatted field with no formatter or value set here, so what it accepts depends on
	 * what callers install.
	 */
	public JFormattedTextField getJTextField_DataFinal() {
		if (jTextField_DataFinal == null) {
			jTextField_DataFinal = new JFormattedTextField();
			jTextField_DataFinal.setEditable(true);
			jTextField_DataFinal.setBounds(new Rectangle(460, 30, 85, 17));
		}
		return jTextField_DataFinal;
	}

	public JFormattedTextField getJTextField_DataInicial() {
		if (jTextField_DataInicial == null) {
			jTextField_DataInicial = new JFormattedTextField();
			jTextField_DataInicial.setEditable(true);
			jTextField_DataInicial.setBounds(new Rectangle(282, 30, 85, 17));
		}
		return jTextField_DataInicial;
	}
	
	
	
	/**
	 * Budget section at y 1640, 371 high; print_page uses this panel's width as the base for its
	 * scale.
	 */
	public JPanel getJPanel_Orcamento() {
		if (jPanel_Orcamento == null) {

			jLabel_TittuloOrcamento = new JLabel();
			jLabel_TittuloOrcamento.setBounds(new Rectangle(0, 0, 639, 22));
			jLabel_TittuloOrcamento.setFont(fmeFrame.letra_titulo);
			jLabel_TittuloOrcamento.setText("  Orçamento para assistência técnica");
			jLabel_TittuloOrcamento.setBackground(new Color(235, 235, 235));

			jPanel_Orcamento = new JPanel();
			jPanel_Orcamento.setLayout(null);
			jPanel_Orcamento.setBounds(new Rectangle(14, 1640, 638, 371));
			jPanel_Orcamento.setBorder(fmeFrame.bordo_gravado);


			jPanel_Orcamento.add(getJScrollPane_Orcamento(), null);
			jPanel_Orcamento.add(jLabel_TittuloOrcamento, null);
		}
		
		return jPanel_Orcamento;
	}

	public JScrollPane getJScrollPane_Orcamento() {
		if (jScrollPane_Orcamento == null) {
			jScrollPane_Orcamento = new JScrollPane();
			jScrollPane_Orcamento.setBounds(new Rectangle(3, 30, 631, 331));
			// The horizontal bar is always shown because the budget table can be wider than the
			// 631-pixel viewport, and print_page measures exactly that overflow.
			jScrollPane_Orcamento.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Orcamento.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Orcamento.setViewportView(getJTable_Orcamento());
		}
		return jScrollPane_Orcamento;
	}

	/**
	 * Calls getJPanel_Orcamento instead of reading the field; during construction that panel is
	 * assigned before its scroll pane is built, so this returns the existing panel instead of
	 * recursing back into this getter.
	 */
	public JTable_Tip getJTable_Orcamento() {
		if (jTable_Orcamento == null) {
			
			jTable_Orcamento = new JTable_Tip(60, 0, getJPanel_Orcamento() );
			jTable_Orcamento.setRowHeight(18);
		}
		
		return jTable_Orcamento;
	}

	
	/**
	 * Forecast budget section at y 1220 to 1279, fitted between the objectives section, which ends
	 * at 1207, and the description section, which starts at 1285.
	 */
	private JPanel getJPanel_OrcamentoPrevisional() {
		if (jPanel_OrcamentoPrevisional == null) {
			
			jLabel_InvestimentoTotal = new JLabel();
			jLabel_InvestimentoTotal.setBounds(new Rectangle(4, 32, 108, 22));
			jLabel_InvestimentoTotal.setFont(fmeFrame.letra_titulo);
			jLabel_InvestimentoTotal.setText("Investimento total");
			jLabel_InvestimentoTotal.setBackground(new Color(235, 235, 235));
			
			
			jLabel_TittuloOrcamentoPrevisional = new JLabel();
			jLabel_TittuloOrcamentoPrevisional.setBounds(new Rectangle(5, 5, 288, 17));
			jLabel_TittuloOrcamentoPrevisional.setFont(fmeFrame.letra_titulo);
			jLabel_TittuloOrcamentoPrevisional.setText("Orçamento previsional do projecto de cooperação");
			jLabel_TittuloOrcamentoPrevisional.setBackground(new Color(235, 235, 235));
			
			jPanel_OrcamentoPrevisional = new JPanel();
			jPanel_OrcamentoPrevisional.setLayout(null);
			jPanel_OrcamentoPrevisional.setBounds(new Rectangle(18, 1220, 632, 59));
			jPanel_OrcamentoPrevisional.setBorder(fmeFrame.bordo_gravado);

			jPanel_OrcamentoPrevisional.add(getJButtonCalculo111121(), null);
			jPanel_OrcamentoPrevisional.add(jLabel_TittuloOrcamentoPrevisional, null);
			jPanel_OrcamentoPrevisional.add(jLabel_InvestimentoTotal, null);
			jPanel_OrcamentoPrevisional.add(getJTextField_InvestimentoTotal(), null);
						
			
		}
		return jPanel_OrcamentoPrevisional;
	}

	private JButton getJButtonCalculo111121() {
		if (jButtonCalculo111121 == null) {
			jButtonCalculo111121 = new JButton();
			jButtonCalculo111121.setText("<html>Actualização <br><center>do</center><center> PEA</center></html>");
		}
		return jButtonCalculo111121;
	}

	/**
	 * Right-aligned amount field beside the "Investimento total" label, editable, with no
	 * formatter set here.
	 */
	public JFormattedTextField getJTextField_InvestimentoTotal() {
		if (jTextField_InvestimentoTotal == null) {
			jTextField_InvestimentoTotal = new JFormattedTextField();
			jTextField_InvestimentoTotal.setBounds(new Rectangle(124, 34, 120, 20));
			jTextField_InvestimentoTotal.setEditable(true);
			jTextField_InvestimentoTotal.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_InvestimentoTotal;
	}

}
