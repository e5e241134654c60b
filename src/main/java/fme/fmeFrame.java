/*
 * Main window with a menu bar, the page captions listed on the left, and a scroll pane on the
 * right that shows the chosen page. iniciar registers the three pages in a new CHPaginas held in
 * the static Paginas, links each page back to this frame, resets CBData and selects the first
 * caption. That selection reaches mostrar through the list listener; mostrar records the index,
 * refreshes the summary when the promoter page is shown, and puts the page in the viewport. The
 * file items write CBData as XML, or start a new form and read a file into it; print and clear act
 * on the project in the selected tab.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Janela principal: a lista das páginas à esquerda, a página escolhida à direita, e o menu com
 * abrir, gravar, validar, imprimir e limpar.
 */
public class fmeFrame extends JFrame {
	private static final long serialVersionUID = 1L;

	/**
	 * Replaced by each iniciar, so code that kept the earlier CHPaginas still sees pages that are
	 * no longer shown.
	 */
	static CHPaginas Paginas = null;

	static Border bordo_indentado = BorderFactory.createLoweredBevelBorder();
	static Border bordo_vazio = BorderFactory.createEmptyBorder();
	static Border bordo_gravado = BorderFactory.createEtchedBorder();
	static Font letra_pagina = new Font("Dialog", Font.BOLD, 14);
	static Font letra_titulo = new Font("Dialog", Font.BOLD, 11);

	private JList<String> jList_Paginas = null;
	private JScrollPane jScrollPane_Pagina = null;
	private JFileChooser jFileChooser = null;

	/** as páginas registadas, cada uma com o seu título "número. título" */
	static class CHPaginas {
		/**
		 * tags, captions and paginas are parallel vectors: index i in each is the same page, and
		 * actual is the index of the page on view.
		 */
		Vector<String> tags = new Vector<>(), captions = new Vector<>();
		Vector<DefaultFrame> paginas = new Vector<>();
		int actual = 0;

		void add(String tag, String caption, DefaultFrame p) {
			tags.add(tag);
			captions.add(caption);
			paginas.add(p);
			// The caption must contain ". ": "3. Projectos de cooperação" puts "Pág. 3" on the
			// page label.
			p.jLabel_PAG.setText(_lib.get_pagina(caption));
		}

		DefaultFrame getPage(String tag) {
			// An unregistered tag gives null.
			return tags.contains(tag) ? paginas.get(tags.indexOf(tag)) : null;
		}

		/** o título da página que se vê agora */
		String getCaption() {
			return captions.get(actual);
		}

		String getCaption(String tag) {
			// The tag must be registered; otherwise indexOf gives -1 and get throws.
			return captions.get(tags.indexOf(tag));
		}
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> new fmeFrame().setVisible(true));
	}

	public fmeFrame() {
		super("Candidatura - Projectos de cooperação");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setSize(960, 900);
		setJMenuBar(getJJMenuBar());
		JScrollPane lista = new JScrollPane(getJList_Paginas());
		lista.setPreferredSize(new Dimension(210, 0));
		getContentPane().add(lista, BorderLayout.WEST);
		getContentPane().add(getJScrollPane_Pagina(), BorderLayout.CENTER);
		iniciar();
	}

	/** um formulário novo: páginas, dados e um projecto */
	void iniciar() {
		Paginas = new CHPaginas();
		Paginas.add("IdPromotor", "1. Identificação do promotor", new Frame_IdPromotor());
		Paginas.add("Estrategia", "2. Estratégia de cooperação", new Frame_Estrategia());
		Paginas.add("CurricInt_N", "3. Projectos de cooperação", new Frame_CurricInt_N());
		for (DefaultFrame p : Paginas.paginas)
			p.fmeFrame = this;
		CBData.iniciar();
		getJList_Paginas().setListData(Paginas.captions);
		// Selecting index 0 shows the promoter page, whose summary refresh reads CBData.Resumo, so
		// this must come after CBData.iniciar.
		getJList_Paginas().setSelectedIndex(0);
	}

	JList<String> getJList_Paginas() {
		if (jList_Paginas == null) {
			jList_Paginas = new JList<>();
			jList_Paginas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jList_Paginas.addListSelectionListener(e -> {
				// setListData in a later iniciar clears the old selection and fires with index -1,
				// which this guard skips.
				if (jList_Paginas.getSelectedIndex() >= 0)
					mostrar(jList_Paginas.getSelectedIndex());
			});
		}
		return jList_Paginas;
	}

	private JScrollPane getJScrollPane_Pagina() {
		if (jScrollPane_Pagina == null) {
			jScrollPane_Pagina = new JScrollPane();
			// One click on a scroll arrow moves the page 18 pixels.
			jScrollPane_Pagina.getVerticalScrollBar().setUnitIncrement(18);
		}
		return jScrollPane_Pagina;
	}

	/** mostra a página n; o resumo acerta-se sempre que se vê */
	void mostrar(int n) {
		Paginas.actual = n;
		// The summary is rebuilt only when this page is shown, so it reflects changes to the
		// projects as of the last switch to it.
		if (Paginas.tags.get(n).equals("IdPromotor"))
			CBData.Resumo.updateResumo();
		getJScrollPane_Pagina().setViewportView(Paginas.paginas.get(n));
	}

	private JMenuBar getJJMenuBar() {
		JMenuBar barra = new JMenuBar();
		JMenu ficheiro = new JMenu("Ficheiro");
		ficheiro.add(item("Abrir...", () -> {
			// getJFileChooser runs in the condition first, so the field is already set when the
			// body reads it.
			if (getJFileChooser().showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
				abrir(jFileChooser.getSelectedFile());
		}));
		ficheiro.add(item("Guardar...", () -> {
			if (getJFileChooser().showSaveDialog(this) == JFileChooser.APPROVE_OPTION)
				guardar(jFileChooser.getSelectedFile());
		}));
		ficheiro.add(item("Imprimir página", () -> {
			Frame_PlanoCooperacao p = pagina_projecto();
			if (p != null)
				p.print_page();
		}));
		ficheiro.add(item("Limpar página", () -> {
			Frame_PlanoCooperacao p = pagina_projecto();
			if (p != null)
				p.clear_page();
		}));
		barra.add(ficheiro);
		JMenu validar = new JMenu("Validação");
		validar.add(item("Validar", () -> {
			JTextArea texto = new JTextArea(mensagens(), 20, 70);
			texto.setEditable(false);
			JOptionPane.showMessageDialog(this, new JScrollPane(texto), "Validar", JOptionPane.INFORMATION_MESSAGE);
		}));
		barra.add(validar);
		return barra;
	}

	private JMenuItem item(String texto, Runnable accao) {
		JMenuItem i = new JMenuItem(texto);
		i.addActionListener(e -> accao.run());
		return i;
	}

	private JFileChooser getJFileChooser() {
		if (jFileChooser == null) {
			jFileChooser = new JFileChooser();
			jFileChooser.setFileFilter(new FileNameExtensionFilter("Formulário (*.xml)", "xml"));
		}
		return jFileChooser;
	}

	/** a página do projecto que se vê; null se a página mostrada não for a dos projectos */
	Frame_PlanoCooperacao pagina_projecto() {
		if (!Paginas.tags.get(Paginas.actual).equals("CurricInt_N"))
			return null;
		// The tab index is used as the index into Lista_PlanoCooperacao, so the tabs must stay in
		// the same order as that list.
		int i = ((Frame_CurricInt_N) Paginas.getPage("CurricInt_N")).jTabbedPane.getSelectedIndex();
		return CBData.Organizacao.Lista_PlanoCooperacao.get(i).PAG;
	}

	/** as mensagens da validação, agrupadas pelos seus títulos */
	String mensagens() {
		String texto = CBData.validar().texto("");
		// Validation with no errors gives empty text, which is shown as this sentence.
		return texto.isEmpty() ? "A candidatura não tem erros." : texto;
	}

	void guardar(File f) {
		try {
			CBData.xmlWrite(f);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, e.toString(), "Guardar", JOptionPane.ERROR_MESSAGE);
		}
	}

	/** lê o ficheiro para um formulário novo */
	void abrir(File f) {
		// The form is reset before reading, so the file does not merge into the current data; if
		// reading fails, the earlier content is already gone.
		iniciar();
		try {
			CBData.xmlRead(f);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this, e.toString(), "Abrir", JOptionPane.ERROR_MESSAGE);
		}
	}
}
