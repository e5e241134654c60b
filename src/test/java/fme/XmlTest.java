/*
 * Save-and-open round trip of the whole form. It fills two projects, a plan text with "&", "<" and
 * a line break, a budget cell, a human-resources row and the promoter name, then saves to a
 * temporary file. It then starts a new form with three project rows and opens the file. Two
 * projects and two tabs afterwards show that opening replaces the form instead of merging into it.
 * The checked values include the escaped text, the action code, a column total and the summary.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.io.File;

import org.junit.Test;

public class XmlTest {
	@Test
	public void gravaEAbreOFormularioInteiro() throws Exception {
		File f = File.createTempFile("fme", ".xml");
		f.deleteOnExit();
		String texto = "Linha 1 & <b>\nAcção dos GAL";
		Ui.abrir();
		Ui.edt(() -> {
			Ui.tecla(CBData.Organizacao.handler.j, KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_N);
			ValidarTest.valido(0);
			ValidarTest.valido(1);
			ValidarTest.linha(CBData.Organizacao, 1, "Projecto Beta Sul", "Cooperação transnacional");
			ValidarTest.plano(1).getByName("historico").c.setText(texto);
			// "75,25" in row 12, column 8 comes back through the total row 13 as "75.25".
			ValidarTest.orcamento(1).handler.j.setValueAt("75,25", 12, 8);
			ValidarTest.linha(CBData.RecursosHumanos, 0, "Ana", "Técnica", "Gestão", "Licenciatura", "5 anos");
			CBData.Promotor.getByName("nome").c.setText("Associação Terras & Mar");
			Ui.frame.guardar(f);
			Ui.frame.iniciar();
			for (int i = 0; i < 2; i++)
				Ui.tecla(CBData.Organizacao.handler.j, KeyEvent.CTRL_DOWN_MASK, KeyEvent.VK_N);
			// abrir calls iniciar again, so the rows added just before are dropped.
			Ui.frame.abrir(f);
			assertEquals(2, CBData.Organizacao.dados.size());
			assertEquals(2, Ui.tabs().getTabCount());
			assertEquals("2 - Projecto...", Ui.tabs().getTitleAt(1));
			assertEquals("3.4.2", CBData.Organizacao.getColValue("accao", 1));
			assertEquals(texto, ValidarTest.plano(1).getByName("historico").v);
			assertEquals("30-06-2026", ValidarTest.plano(1).getByName("data_final").v);
			assertEquals("1", ValidarTest.parceria(1).getColValue("trans_gal", 1));
			assertEquals("Vigo", ValidarTest.parceria(0).getColValue("territorio", 1));
			assertEquals("75.25", ValidarTest.orcamento(1).getColValue("promocao", 13));
			assertEquals("100", ValidarTest.orcamento(0).getColValue("estudos", 0));
			assertEquals("5 anos", CBData.RecursosHumanos.getColValue("habilit2", 0));
			assertEquals("Associação Terras & Mar", CBData.Promotor.getByName("nome").v);
			assertEquals("1000,50", CBData.Resumo.getColValue("investimento", 1));
			// Project 2's summary total is the 100 set by valido plus 75.25, giving 175.25.
			assertEquals(175.25, Double.parseDouble(CBData.Resumo.getColValue("orcamento", 1)), 1e-9);
		});
	}
}
