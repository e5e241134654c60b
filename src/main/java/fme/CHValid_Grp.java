package fme;

import java.util.Vector;

/**
 * Grupo de mensagens de validação, com subgrupos.
 */
class CHValid_Grp {
	String titulo;
	Vector<CHValid_Msg> msgs = new Vector<>();
	Vector<CHValid_Grp> grps = new Vector<>();

	CHValid_Grp(String titulo) {
		this.titulo = titulo;
	}

	CHValid_Grp(Object owner, String titulo) {
		this(titulo);
	}

	void add_grp(CHValid_Grp g) {
		grps.add(g);
	}

	void add_msg(CHValid_Msg m) {
		msgs.add(m);
	}

	/** o título e as mensagens do grupo e dos subgrupos; "" se não houver mensagens */
	String texto(String margem) {
		String s = "";
		for (CHValid_Msg m : msgs)
			s += margem + "   - " + m.text.replace("%o", titulo) + "\n";
		for (CHValid_Grp g : grps)
			s += g.texto(margem + "   ");
		return s.isEmpty() ? "" : margem + titulo + "\n" + s;
	}
}
