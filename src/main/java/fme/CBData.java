package fme;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.JTabbedPane;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Os objectos de dados do formulário, ligados às páginas registadas em fmeFrame.Paginas, e o
 * que se faz com o formulário inteiro: validar, gravar e abrir.
 */
class CBData {
	static CBRegisto Promotor, Estrategia;
	static CBTabela_Organizacao Organizacao;
	static CBTabela_RecursosHumanos RecursosHumanos;
	static CBTabela_Resumo Resumo;
	/** verdadeiro enquanto se lê um ficheiro */
	static boolean reading_xml = false;

	static void iniciar() {
		Promotor = new CBRegisto("Promotor");
		Promotor.add("nome", ((Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor")).getJTextField_Nome());
		Estrategia = new CBRegisto("Estrategia");
		Organizacao = new CBTabela_Organizacao();
		RecursosHumanos = new CBTabela_RecursosHumanos();
		Resumo = new CBTabela_Resumo();
	}

	/** os elementos de topo do ficheiro, pela ordem em que se gravam */
	private static XMLDataHandler[] topo() {
		return new XMLDataHandler[] { Promotor, Organizacao, RecursosHumanos, Resumo };
	}

	private static final String[] TAGS = { "Promotor", "Organizacao", "RecursosHumanos", "Resumo" };

	static CHValid_Grp validar() {
		CHValid_Grp grp = new CHValid_Grp("Validação da candidatura");
		grp.add_grp(Organizacao.validar(null));
		grp.add_grp(RecursosHumanos.validar(null, null));
		Resumo.updateResumo();
		grp.add_grp(Resumo.validar(null, null));
		JTabbedPane tabs = ((Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N")).jTabbedPane;
		for (int i = 0; i < Organizacao.Lista_PlanoCooperacao.size(); i++) {
			CHValid_Grp p = new CHValid_Grp(tabs.getTitleAt(i));
			p.add_grp(Organizacao.Lista_PlanoCooperacao.get(i).PAG.validar_pg());
			grp.add_grp(p);
		}
		return grp;
	}

	static void xmlWrite(File f) throws Exception {
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<fme>\n";
		XMLDataHandler[] topo = topo();
		for (int i = 0; i < TAGS.length; i++)
			xml += "<" + TAGS[i] + ">\n" + topo[i].xmlPrint() + "</" + TAGS[i] + ">\n";
		Files.write(f.toPath(), (xml + "</fme>\n").getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Lê um ficheiro para o formulário, que deve estar novo: cada elemento vai para o objecto do
	 * seu elemento de topo, ou para o que getHandler dá para o seu caminho.
	 */
	static void xmlRead(File f) throws Exception {
		reading_xml = true;
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(f, new DefaultHandler() {
				String path = "";
				Vector<XMLDataHandler> pilha = new Vector<>();
				StringBuilder texto = new StringBuilder();
				boolean folha = false;

				public void startElement(String uri, String nome, String qName, Attributes a) {
					path += "/" + qName;
					XMLDataHandler h = pilha.isEmpty() ? null : pilha.lastElement();
					XMLDataHandler n = h == null ? null : h.getHandler(path);
					if (h == null) {
						int i = java.util.Arrays.asList(TAGS).indexOf(qName);
						h = i < 0 ? null : topo()[i];
					} else if (n != null)
						h = n;
					pilha.add(h);
					if (h != null)
						h.xmlBegin(path);
					texto.setLength(0);
					folha = true;
				}

				public void characters(char[] ch, int start, int length) {
					texto.append(ch, start, length);
				}

				public void endElement(String uri, String nome, String qName) {
					XMLDataHandler h = pilha.remove(pilha.size() - 1);
					if (folha && h != null)
						h.xmlValue(path, texto.toString());
					folha = false;
					path = path.substring(0, path.lastIndexOf('/'));
				}
			});
		} finally {
			reading_xml = false;
		}
		Organizacao.actualizar();
		Resumo.updateResumo();
	}
}
