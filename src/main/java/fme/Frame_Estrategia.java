/*
 * Builds the strategy page: a title and two bordered panels in absolute layout, the upper one
 * holding the projects table and the lower one the human-resources table, each inside a scroll
 * pane. Every component comes from a getter that builds it once and then returns the same
 * instance, so the constructor's single call to getJContentPane creates the whole tree. The table
 * and scroll-pane getters are public, so callers get the instances the page shows.
 */
package fme;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Estratégia de cooperação: a lista dos projectos e os recursos humanos.
 */
public class Frame_Estrategia extends DefaultFrame {
	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JPanel jPanel_Organizacao = null;
	private JLabel jLabel_TituloOrganizacao = null;
	private JScrollPane jScrollPane_Organizacao = null;
	private JTable_Tip jTable_Organizacao = null;
	private JPanel jPanel_Recursos = null;
	private JLabel jLabel_TituloRecursos = null;
	private JScrollPane jScrollPane_Recursos = null;
	private JTable_Tip jTable_RecursosHumanos = null;

	/**
	 * Stays null until set from outside this class.
	 */
	public CBTabela_RecursosHumanos CBData_RecursosHumanos = null;

	public Frame_Estrategia() {
		super();
		// The panels end at y 300 and y 640, inside the 650-pixel height.
		iniciar_pagina(670, 650, getJContentPane());
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = titulo_pagina("Estratégia de cooperação");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(getJPanel_Organizacao(), null);
			jContentPane.add(getJPanel_Recursos(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Organizacao() {
		if (jPanel_Organizacao == null) {
			jLabel_TituloOrganizacao = new JLabel();
			jLabel_TituloOrganizacao.setBounds(new Rectangle(6, 0, 627, 22));
			jLabel_TituloOrganizacao.setFont(fmeFrame.letra_titulo);
			jLabel_TituloOrganizacao.setText("Projectos de cooperação");
			jLabel_TituloOrganizacao.setBackground(new Color(235, 235, 235));

			jPanel_Organizacao = new JPanel();
			jPanel_Organizacao.setLayout(null);
			// Panel at y 50, 250 high, ends at 300; the second starts 10 pixels lower at 310.
			jPanel_Organizacao.setBounds(new Rectangle(15, 50, 639, 250));
			jPanel_Organizacao.setBorder(fmeFrame.bordo_gravado);
			// jPanel_Organizacao is assigned before this call, so the table built inside receives
			// this panel; calling getJTable_Organizacao first would hand it null.
			jPanel_Organizacao.add(getJScrollPane_Organizacao(), null);
			jPanel_Organizacao.add(jLabel_TituloOrganizacao, null);
		}
		return jPanel_Organizacao;
	}

	public JScrollPane getJScrollPane_Organizacao() {
		if (jScrollPane_Organizacao == null) {
			jScrollPane_Organizacao = new JScrollPane();
			// Inset 5 on each side (5 + 629 + 5 = 639) and placed at y 25, just below the 22-pixel
			// title.
			jScrollPane_Organizacao.setBounds(new Rectangle(5, 25, 629, 219));
			jScrollPane_Organizacao.setViewportView(getJTable_Organizacao());
		}
		return jScrollPane_Organizacao;
	}

	public JTable_Tip getJTable_Organizacao() {
		if (jTable_Organizacao == null) {
			// The enclosing panel is passed in, so it must already exist.
			jTable_Organizacao = new JTable_Tip(30, 0, jPanel_Organizacao);
			jTable_Organizacao.setRowHeight(18);
		}
		return jTable_Organizacao;
	}

	private JPanel getJPanel_Recursos() {
		if (jPanel_Recursos == null) {
			jLabel_TituloRecursos = new JLabel();
			jLabel_TituloRecursos.setBounds(new Rectangle(6, 0, 627, 22));
			jLabel_TituloRecursos.setFont(fmeFrame.letra_titulo);
			jLabel_TituloRecursos.setText("Recursos humanos afectos à área da cooperação");
			jLabel_TituloRecursos.setBackground(new Color(235, 235, 235));

			jPanel_Recursos = new JPanel();
			jPanel_Recursos.setLayout(null);
			jPanel_Recursos.setBounds(new Rectangle(15, 310, 639, 330));
			jPanel_Recursos.setBorder(fmeFrame.bordo_gravado);
			// As for the upper panel, the panel exists before its table is created.
			jPanel_Recursos.add(getJScrollPane_Recursos(), null);
			jPanel_Recursos.add(jLabel_TituloRecursos, null);
		}
		return jPanel_Recursos;
	}

	public JScrollPane getJScrollPane_Recursos() {
		if (jScrollPane_Recursos == null) {
			jScrollPane_Recursos = new JScrollPane();
			jScrollPane_Recursos.setBounds(new Rectangle(5, 25, 629, 299));
			// With the vertical bar always shown, the viewport width does not change as rows are
			// added.
			jScrollPane_Recursos.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Recursos.setViewportView(getJTable_RecursosHumanos());
		}
		return jScrollPane_Recursos;
	}

	public JTable_Tip getJTable_RecursosHumanos() {
		if (jTable_RecursosHumanos == null) {
			jTable_RecursosHumanos = new JTable_Tip(40, 0, jPanel_Recursos);
			jTable_RecursosHumanos.setRowHeight(18);
		}
		return jTable_RecursosHumanos;
	}
}
