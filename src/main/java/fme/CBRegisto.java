package fme;

import java.util.Vector;

import javax.swing.text.JTextComponent;

/**
 * Registo: campos com nome ligados aos componentes de texto de uma página.
 */
class CBRegisto implements XMLDataHandler {
	String tag;
	Vector<Campo> campos = new Vector<>();

	static class Campo {
		String nome, v;
		JTextComponent c;
	}

	CBRegisto(String tag) {
		this.tag = tag;
	}

	void add(String nome, JTextComponent c) {
		Campo f = new Campo();
		f.nome = nome;
		f.c = c;
		campos.add(f);
	}

	/** o campo, com v igual ao texto que o componente tem agora; null se não houver */
	Campo getByName(String nome) {
		for (Campo f : campos)
			if (f.nome.equals(nome)) {
				f.v = f.c.getText();
				return f;
			}
		return null;
	}

	void clear() {
		for (Campo f : campos)
			f.c.setText("");
	}

	public String xmlPrint() {
		String xml = "";
		for (Campo f : campos)
			xml += "<" + f.nome + ">" + _lib.xml(f.c.getText()) + "</" + f.nome + ">\n";
		return xml;
	}

	public void xmlBegin(String path) {
	}

	public XMLDataHandler getHandler(String path) {
		return null;
	}

	public void xmlValue(String path, String v) {
		Campo f = getByName(path.substring(path.lastIndexOf('/') + 1));
		if (f != null)
			f.c.setText(v);
	}
}
