package fme;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * Projectos de cooperação: um separador por projecto, cada um com a sua Frame_PlanoCooperacao.
 */
public class Frame_CurricInt_N extends DefaultFrame {
	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	JTabbedPane jTabbedPane = null;

	public Frame_CurricInt_N() {
		super();
		iniciar_pagina(720, 840, getJContentPane());
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_Titulo = titulo_pagina("Projectos de cooperação");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(getJTabbedPane(), null);
		}
		return jContentPane;
	}

	private JTabbedPane getJTabbedPane() {
		if (jTabbedPane == null) {
			jTabbedPane = new JTabbedPane();
			jTabbedPane.setBounds(new Rectangle(5, 45, 708, 790));
		}
		return jTabbedPane;
	}

	/**
	 * Cria a página de um projecto no separador index. A página inteira, até ao orçamento, está
	 * ao alcance da barra de deslocamento do separador.
	 */
	Frame_PlanoCooperacao nova_pagina(String title, int index) {
		Frame_PlanoCooperacao curr = new Frame_PlanoCooperacao();
		curr.tirar_titulo();
		curr.fmeFrame = fmeFrame;
		JPanel folha = new JPanel();
		folha.setLayout(null);
		folha.setPreferredSize(new Dimension(670, 2020));
		folha.add(curr, null);
		JScrollPane scroll = new JScrollPane(folha);
		scroll.getVerticalScrollBar().setUnitIncrement(18);
		jTabbedPane.insertTab(title, null, scroll, null, index);
		return curr;
	}
}
