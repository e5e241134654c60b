/*
 * Printing and clearing of a project page, after project 0 is filled with valid data and the
 * projects page is shown. The print item opens a dialog, closed at once, after which the page
 * holds a landscape page format. The test works out the expected number of sheets from that format
 * and the budget width, checks that each sheet prints and the next one does not, and checks that
 * the budget pane and panel are back at their screen widths. Clearing empties only the plan
 * fields, not the partnership or the budget.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.Dialog;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import org.junit.Before;
import org.junit.Test;

public class PrintTest {
	@Before
	public void setUp() throws Exception {
		Ui.abrir();
		Ui.edt(() -> {
			ValidarTest.valido(0);
			Ui.frame.getJList_Paginas().setSelectedIndex(2);
		});
	}

	@Test
	public void imprimeAPaginaEmFolhasAoLargo() throws Exception {
		Dialog d = Ui.dialogo("Imprimir página");
		Ui.edt(d::dispose);
		Ui.edt(() -> {
			Frame_PlanoCooperacao p = Ui.pagina(0);
			PageFormat pf = p.print_handler.formato;
			assertEquals(PageFormat.LANDSCAPE, pf.getOrientation());
			int largura = (int) (1.05 * (638 + p.getJTable_Orcamento().getWidth() - 631));
			double folha = (pf.getImageableHeight() - 100) * largura / (pf.getImageableWidth() - 10);
			int folhas = (int) Math.ceil(2011 / folha);
			assertTrue(folhas > 1);
			BufferedImage img = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
			for (int n = 0; n < folhas; n++)
				assertEquals(Printable.PAGE_EXISTS, p.print(img.getGraphics(), pf, n));
			// An index equal to the sheet count is past the last sheet.
			assertEquals(Printable.NO_SUCH_PAGE, p.print(img.getGraphics(), pf, folhas));
			assertEquals(631, p.getJScrollPane_Orcamento().getWidth());
			assertEquals(638, p.getJPanel_Orcamento().getWidth());
		});
	}

	@Test
	public void limparEsvaziaSoOPlano() throws Exception {
		Ui.edt(() -> {
			Ui.menu("Limpar página").doClick();
			for (CBRegisto.Campo f : ValidarTest.plano(0).campos)
				assertEquals("", f.c.getText());
			assertEquals("GAL A", ValidarTest.parceria(0).getColValue("designacao", 0));
			assertEquals("100", ValidarTest.orcamento(0).getColValue("estudos", 0));
		});
	}
}
