package fme;

import java.awt.Container;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicInternalFrameUI;

/**
 * Base das páginas: uma JInternalFrame sem barra de título, mostrada dentro da janela principal,
 * com a etiqueta do número da página no canto do seu painel.
 */
public class DefaultFrame extends JInternalFrame {
	private static final long serialVersionUID = 1L;

	JLabel jLabel_PAG = new JLabel();
	fmeFrame fmeFrame = null;
	CHPrint print_handler = null;

	public DefaultFrame() {
		super();
		((BasicInternalFrameUI) getUI()).setNorthPane(null);
		jLabel_PAG.setFont(fmeFrame.letra_titulo);
		setVisible(true);
	}

	/** dá à página o seu tamanho e o seu painel, sem moldura */
	void iniciar_pagina(int w, int h, JPanel conteudo) {
		setSize(w, h);
		setPreferredSize(getSize());
		setContentPane(conteudo);
		setBorder(null);
	}

	/** o título no topo da página */
	JLabel titulo_pagina(String texto) {
		JLabel titulo = new JLabel(texto);
		titulo.setBounds(15, 10, 640, 30);
		titulo.setBorder(fmeFrame.bordo_indentado);
		titulo.setFont(fmeFrame.letra_pagina);
		return titulo;
	}

	public void setContentPane(Container c) {
		super.setContentPane(c);
		jLabel_PAG.setBounds(590, 16, 60, 20);
		c.add(jLabel_PAG, 0);
	}
}
