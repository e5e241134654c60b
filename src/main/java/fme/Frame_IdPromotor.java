/*
 * Builds the identification page: a title, a panel with the promoter-name field, and a panel with
 * the projects summary table in a scroll pane. Each getter builds its component once and returns
 * the same instance afterwards. CBData.iniciar looks this page up and binds getJTextField_Nome's
 * field to Promotor's "nome", so that field is what gets saved and loaded.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Identificação do promotor e resumo dos projectos.
 */
public class Frame_IdPromotor extends DefaultFrame {
	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JPanel jPanel_Promotor = null;
	private JLabel jLabel_Nome = null;
	private JTextField jTextField_Nome = null;
	private JPanel jPanel_Resumo = null;
	private JLabel jLabel_TituloResumo = null;
	private JScrollPane jScrollPane_Resumo = null;
	private JTable_Tip jTable_Resumo = null;

	/**
	 * Stays null until set from outside this class.
	 */
	public CBTabela_Resumo CBData_Resumo = null;

	public Frame_IdPromotor() {
		super();
		// The summary panel ends at y 330 (100 + 230), inside the 340-pixel height.
		iniciar_pagina(670, 340, getJContentPane());
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = titulo_pagina("Identificação do promotor");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(getJPanel_Promotor(), null);
			jContentPane.add(getJPanel_Resumo(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_Promotor() {
		if (jPanel_Promotor == null) {
			jLabel_Nome = new JLabel();
			jLabel_Nome.setBounds(new Rectangle(10, 10, 120, 20));
			jLabel_Nome.setFont(fmeFrame.letra_titulo);
			jLabel_Nome.setText("Nome do promotor");

			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			// Label and field share one row at y 10; the field runs from x 135 to 630, inside the
			// panel's 639.
			jPanel_Promotor.setBounds(new Rectangle(15, 50, 639, 40));
			jPanel_Promotor.setBorder(fmeFrame.bordo_gravado);
			jPanel_Promotor.add(jLabel_Nome, null);
			jPanel_Promotor.add(getJTextField_Nome(), null);
		}
		return jPanel_Promotor;
	}

	/**
	 * Every call returns the same field, so the one CBData binds is the one on screen; Promotor's
	 * xmlPrint reads it and xmlValue fills it.
	 */
	public JTextField getJTextField_Nome() {
		if (jTextField_Nome == null) {
			jTextField_Nome = new JTextField();
			jTextField_Nome.setBounds(new Rectangle(135, 10, 495, 20));
		}
		return jTextField_Nome;
	}

	private JPanel getJPanel_Resumo() {
		if (jPanel_Resumo == null) {
			jLabel_TituloResumo = new JLabel();
			jLabel_TituloResumo.setBounds(new Rectangle(6, 0, 627, 22));
			jLabel_TituloResumo.setFont(fmeFrame.letra_titulo);
			jLabel_TituloResumo.setText("Resumo dos projectos de cooperação");
			jLabel_TituloResumo.setBackground(new Color(235, 235, 235));

			jPanel_Resumo = new JPanel();
			jPanel_Resumo.setLayout(null);
			jPanel_Resumo.setBounds(new Rectangle(15, 100, 639, 230));
			jPanel_Resumo.setBorder(fmeFrame.bordo_gravado);
			// jPanel_Resumo is assigned before this call, so the table built inside receives this
			// panel rather than null.
			jPanel_Resumo.add(scrollResumo(), null);
			jPanel_Resumo.add(jLabel_TituloResumo, null);
		}
		return jPanel_Resumo;
	}

	public JScrollPane scrollResumo() {
		if (jScrollPane_Resumo == null) {
			jScrollPane_Resumo = new JScrollPane();
			// Inset 5 on each side and at y 25, below the 22-pixel title.
			jScrollPane_Resumo.setBounds(new Rectangle(5, 25, 629, 199));
			// With the vertical bar always shown, the viewport width does not change as rows are
			// added.
			jScrollPane_Resumo.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			jScrollPane_Resumo.setViewportView(getJTableResumo());
		}
		return jScrollPane_Resumo;
	}

	public JTable_Tip getJTableResumo() {
		if (jTable_Resumo == null) {
			jTable_Resumo = new JTable_Tip(60, 0, jPanel_Resumo);
			jTable_Resumo.setRowHeight(18);
		}
		return jTable_Resumo;
	}
}
