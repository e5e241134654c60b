/*
 * Validation tests. Helpers reach the i-th partnership, budget and plan in the project lists, fill
 * a table row cell by cell, and fill project i so that it has no errors. One test reads the text
 * of the Validar dialog, where messages are grouped under each project; the others call each
 * part's validar and read CHValid_Grp text with an empty prefix.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Dialog;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

import org.junit.Before;
import org.junit.Test;

public class ValidarTest {
	@Before
	public void setUp() throws Exception {
		Ui.abrir();
	}

	static CBTabela_Parceria parceria(int i) {
		return CBData.Organizacao.Lista_Parceria.get(i);
	}

	static CBTabela_Orcamento orcamento(int i) {
		return CBData.Organizacao.Lista_Orcamento.get(i);
	}

	static CBRegisto_PlanoCooperacao plano(int i) {
		return CBData.Organizacao.Lista_PlanoCooperacao.get(i);
	}

	/**
	 * Values go to columns 0, 1, 2 and so on, in order; cells past the last value are left as they
	 * are.
	 */
	static void linha(CBTabela t, int row, Object... v) {
		for (int c = 0; c < v.length; c++)
			t.handler.j.setValueAt(v[c], row, c);
	}

	/** o projecto i sem erros */
	static void valido(int i) {
		// Needs the project row i to exist; with two projects, the test first adds the second row
		// with Ctrl+N.
		linha(CBData.Organizacao, i, "Projecto " + (i + 1), "Cooperação interterritorial");
		// Two partners, with only row 0 ticked in column 2, the coordinator column, and each row
		// ticked in just one of the later columns.
		linha(parceria(i), 0, "GAL A", "Braga", true, true);
		linha(parceria(i), 1, "GAL B", "Vigo", false, false, false, true);
		for (CBRegisto.Campo f : plano(i).campos)
			f.c.setText("texto");
		// Dates are in dd-mm-aaaa form, and the investment accepts a decimal comma.
		plano(i).getByName("data_inicial").c.setText("01-02-2026");
		plano(i).getByName("data_final").c.setText("30-06-2026");
		plano(i).getByName("investimento").c.setText("1000,50");
		// One filled cell meets the rule that the budget is not empty.
		orcamento(i).handler.j.setValueAt("100", 0, 1);
	}

	static String texto(CHValid_Grp g) {
		return g.texto("");
	}

	@Test
	public void validarMostraAsMensagensDeCadaProjecto() throws Exception {
		Ui.edt(() -> {
			Ui.tecla(CBData.Organizacao.handler.j, KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_N);
			valido(0);
			valido(1);
			linha(CBData.RecursosHumanos, 0, "Ana", "Técnica", "Gestão", "Licenciatura", "5 anos");
			linha(parceria(0), 1, "GAL B", "Vigo", false, true, false, true);
			// 31 February does not exist, so this is reported as not being a date even though its
			// form is right.
			plano(1).getByName("data_final").c.setText("31-02-2026");
			plano(1).getByName("historico").c.setText("");
		});
		Dialog d = Ui.dialogo("Validar");
		String t = Ui.edt(() -> Ui.procurar(d, JTextArea.class).getText());
		Ui.edt(d::dispose);
		int p1 = t.indexOf("1 - Projecto 1"), p2 = t.indexOf("2 - Projecto 2");
		int linha = t.indexOf("Linha 2: Deve assinalar apenas uma");
		// The project 1 heading comes before its partnership message, and that message comes
		// before the project 2 heading.
		assertTrue(t, 0 <= p1 && p1 < linha && linha < p2);
		// Pages with no errors, such as Estratégia, get no heading.
		assertTrue(t, t.indexOf("3. Projectos de cooperação", p1) < linha && !t.contains("Estratégia"));
		assertTrue(t, t.indexOf("Data final não é uma data dd-mm-aaaa - Plano de cooperação") > p2);
		assertTrue(t, t.indexOf("Deve preencher Histórico da intenção de cooperação - Plano de cooperação") > p2);
		// Exactly three lines start with "- ".
		assertEquals(t, 3, t.lines().filter(l -> l.trim().startsWith("- ")).count());
		Ui.edt(() -> {
			linha(parceria(0), 1, "GAL B", "Vigo", false, false, false, true);
			valido(1);
			// Once both projects are valid, the text is the no-errors sentence.
			assertEquals("A candidatura não tem erros.", Ui.frame.mensagens());
		});
	}

	@Test
	public void regrasDaParceria() throws Exception {
		Ui.edt(() -> {
			CBTabela_Parceria p = parceria(0);
			// A fresh partnership has no partners and no coordinator.
			String t = texto(p.validar(null, null));
			assertTrue(t.contains("Deve inserir pelo menos dois GAL"));
			assertTrue(t.contains("Deve inserir um GAL coordenador"));
			linha(p, 0, "GAL A", "", true, false, false, true);
			linha(p, 1, "GAL B", "Vigo", true, true);
			linha(p, 2, "GAL C", "Lugo", false, true, true);
			linha(p, 3, "GAL D", "Ourense");
			t = texto(p.validar(null, null));
			// The coordinator row must also be ticked in column 3, and an empty territory gives a
			// message naming both required cells.
			assertTrue(t.contains("Linha 1: O GAL coordernador deve ser GAL Nacional"));
			assertFalse(t.contains("Linha 2:"));
			// Row 2 ticks two options and row 4 ticks none; row 2 alone is a second coordinator.
			assertTrue(t.contains("Linha 3: Deve assinalar apenas uma"));
			assertTrue(t.contains("Linha 4: Deve assinalar uma das opções"));
			assertTrue(t.contains("Deve preencher Designação e o Território - Parceria e territórios"));
			assertTrue(t.contains("Deve inserir apenas um GAL coordenador"));
			assertFalse(t.contains("pelo menos dois GAL"));
		});
	}

	@Test
	public void regrasDoOrcamento() throws Exception {
		Ui.edt(() -> {
			CBTabela_Orcamento o = orcamento(0);
			assertTrue(texto(o.validar(null, null)).contains("Deve preecher pelo menos uma célula - Orçamento"));
			o.handler.j.setValueAt("8000", 0, 1);
			// 2000 in row 11 out of a total of 10000 is exactly 20% and is accepted; 2000.01 goes
			// over the limit.
			o.handler.j.setValueAt("2000", 11, 1);
			assertEquals("", texto(o.validar(null, null)));
			o.handler.j.setValueAt("2000.01", 11, 1);
			assertTrue(texto(o.validar(null, null)).contains("O total da 7.3 não pode exceder 20%"));
		});
	}

	@Test
	public void regrasDoResumo() throws Exception {
		Ui.edt(() -> {
			Ui.tecla(CBData.Organizacao.handler.j, KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_N);
			orcamento(0).handler.j.setValueAt("30000", 0, 1);
			// 30000 in project 1 plus 20000 in project 2 is exactly 50000 and is accepted; 20001
			// goes over.
			orcamento(1).handler.j.setValueAt("20000", 0, 2);
			assertEquals("", texto(CBData.Resumo.validar(null, null)));
			orcamento(1).handler.j.setValueAt("20001", 0, 2);
			assertTrue(texto(CBData.Resumo.validar(null, null)).contains("não pode ser superior a 50000"));
		});
	}

	@Test
	public void regrasDosRecursosHumanos() throws Exception {
		Ui.edt(() -> {
			CBTabela_RecursosHumanos r = CBData.RecursosHumanos;
			// A row with four of its five cells filled does not count; one complete row is enough,
			// even next to an incomplete one.
			linha(r, 0, "Ana", "Técnica", "Gestão", "Licenciatura");
			assertTrue(texto(r.validar(null, null)).contains("Deve preecher pelo menos uma linha completa"));
			linha(r, 1, "Rui", "Técnico", "Apoio", "Mestrado", "2 anos");
			assertEquals("", texto(r.validar(null, null)));
		});
	}

	@Test
	public void regrasDaListaDeProjectos() throws Exception {
		Ui.edt(() -> {
			CBTabela_Organizacao o = CBData.Organizacao;
			// A fresh form has one empty project row, which counts as an empty table.
			assertTrue(texto(o.validar(null)).contains("Tabela encontra-se vazia"));
			linha(o, 0, "Alfa");
			String t = texto(o.validar(null));
			assertTrue(t, t.contains("Linha 1: deve preencher Acção - Candidatura em Parceria"));
			assertFalse(t.contains("vazia"));
			linha(o, 0, "Alfa", "Cooperação transnacional");
			assertEquals("", texto(o.validar(null)));
		});
	}

	@Test
	public void regrasDoPlano() throws Exception {
		Ui.edt(() -> {
			CBRegisto_PlanoCooperacao p = plano(0);
			// An empty plan gives 7 messages.
			assertEquals(7, p.validar(null).msgs.size());
			valido(0);
			assertEquals("", texto(p.validar(null)));
			// A date in year-first order is rejected, as are a day that does not exist and an
			// amount containing a letter.
			p.getByName("data_inicial").c.setText("2026-02-01");
			p.getByName("data_final").c.setText("31-02-2026");
			p.getByName("investimento").c.setText("12a");
			String t = texto(p.validar(null));
			assertTrue(t.contains("Data inicial não é uma data"));
			assertTrue(t.contains("Data final não é uma data"));
			assertTrue(t.contains("Investimento total não é um montante"));
		});
	}
}
