/*
 * Swing tests of the form, driven through Ui on the event thread with a fresh window for each
 * test. Rows are added, inserted and deleted by key presses delivered through Ui.tecla. The tests
 * check the page list, that each project row has its own tab and pages kept in step with the data
 * lists, the action combo storing a code, grouped table headers, column totals in the budget, the
 * summary refresh, and the rules for tab titles and row counts.
 */
package fme;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JScrollPane;

import org.junit.Before;
import org.junit.Test;

public class FormTest {
	/**
	 * Passed as the modifiers of the key event, so TableKeyListener sees isControlDown as true.
	 */
	static final int CTRL = KeyEvent.CTRL_DOWN_MASK;

	@Before
	public void setUp() throws Exception {
		// A new frame resets the static Paginas and CBData, so earlier tests leave no data behind.
		Ui.abrir();
	}

	static JTable_Tip projectos() {
		return CBData.Organizacao.handler.j;
	}

	static JTable_Tip orcamento(int i) {
		return CBData.Organizacao.Lista_Orcamento.get(i).handler.j;
	}

	@Test
	public void arrancaComAsPaginasEUmProjecto() throws Exception {
		Ui.edt(() -> {
			assertEquals(3, Ui.frame.getJList_Paginas().getModel().getSize());
			Ui.frame.getJList_Paginas().setSelectedIndex(1);
			assertEquals("2. Estratégia de cooperação", fmeFrame.Paginas.getCaption());
			assertTrue(fmeFrame.Paginas.getPage("Estrategia").isShowing());
			Ui.frame.getJList_Paginas().setSelectedIndex(2);
			assertTrue(fmeFrame.Paginas.getPage("CurricInt_N").isShowing());
			assertEquals(1, Ui.tabs().getTabCount());
			JScrollPane s = (JScrollPane) Ui.tabs().getComponentAt(0);
			// Lays out the page first, so the scroll bar maximum is real before the pane is
			// scrolled to the bottom.
			Ui.frame.validate();
			s.getVerticalScrollBar().setValue(s.getVerticalScrollBar().getMaximum());
			Frame_PlanoCooperacao p = Ui.pagina(0);
			// A visible height equal to the full height means the budget table is not clipped
			// inside its own area.
			assertEquals(p.getJTable_Orcamento().getHeight(), p.getJTable_Orcamento().getVisibleRect().height);
		});
	}

	@Test
	public void cadaLinhaDeProjectoTemOSeuSeparador() throws Exception {
		Ui.edt(() -> {
			JTable_Tip t = projectos();
			// Ctrl+N adds a second project row, whose tab gets index 1 and becomes selected.
			Ui.tecla(t, CTRL, KeyEvent.VK_N);
			assertEquals(2, Ui.tabs().getTabCount());
			assertEquals(1, Ui.tabs().getSelectedIndex());
			t.setValueAt("Projecto Alfa Norte", 1, 0);
			// The title shortens "Projecto Alfa Norte" to its first 8 characters plus "...", while
			// the tooltip holds the whole name, a "-" and the action, which is still empty here.
			assertEquals("2 - Projecto...", Ui.tabs().getTitleAt(1));
			assertEquals("2 - Projecto Alfa Norte-", Ui.tabs().getToolTipTextAt(1));
			// Insert puts a row before the selected row 1, so the Alfa row moves to index 2 and
			// its tab is renumbered "3 - Projecto...".
			Ui.tecla(t, 0, KeyEvent.VK_INSERT);
			assertEquals(3, t.getRowCount());
			assertEquals("3 - Projecto...", Ui.tabs().getTitleAt(2));
			for (int i = 0; i < 3; i++) {
				// The page in each tab is the same object as the i-th plan, partnership and
				// budget, so the lists follow the row order.
				assertSame(Ui.pagina(i), CBData.Organizacao.Lista_PlanoCooperacao.get(i).PAG);
				assertSame(Ui.pagina(i), CBData.Organizacao.Lista_Parceria.get(i).PAG);
				assertSame(Ui.pagina(i), CBData.Organizacao.Lista_Orcamento.get(i).PAG);
			}
			// Selecting a row in the table selects the matching tab.
			t.setRowSelectionInterval(2, 2);
			assertEquals(2, Ui.tabs().getSelectedIndex());
			// Three deletes from three rows still leave one row, with an empty name in its title
			// and an empty investment field.
			for (int i = 0; i < 3; i++) {
				t.setRowSelectionInterval(0, 0);
				Ui.tecla(t, CTRL, KeyEvent.VK_DELETE);
			}
			assertEquals(1, t.getRowCount());
			assertEquals(1, Ui.tabs().getTabCount());
			assertEquals("1 - ", Ui.tabs().getTitleAt(0));
			assertEquals("", Ui.pagina(0).getJTextField_InvestimentoTotal().getText());
		});
	}

	@Test
	public void aAccaoGuardaOCodigo() throws Exception {
		Ui.edt(() -> {
			JTable_Tip t = projectos();
			t.editCellAt(0, 1);
			JComboBox<?> c = (JComboBox<?>) t.getEditorComponent();
			// The action combo offers two labels; choosing one stores the code "3.4.2" in the
			// data, and the label goes into the tab tooltip.
			assertEquals(2, c.getItemCount());
			c.setSelectedItem("Cooperação transnacional");
			assertEquals("3.4.2", CBData.Organizacao.getColValue("accao", 0));
			assertEquals("1 - -Cooperação transnacional", Ui.tabs().getToolTipTextAt(0));
		});
	}

	@Test
	public void parceiroseTecnicosComCabecalhoAgrupado() throws Exception {
		Ui.edt(() -> {
			CBTabela_Parceria p = CBData.Organizacao.Lista_Parceria.get(0);
			assertSame(p.ui, p.handler.j.getTableHeader().getUI());
			assertEquals(2, p.ui.filas);
			int n = p.ui.textos.indexOf("Transnacional");
			assertArrayEquals(new int[] { 5, 0, 2, 1 }, p.ui.celulas.get(n));
			// Columns 2 to 6 hold ticks, each stored as "1"; clearing the tick in column 2 stores
			// "".
			for (int c = 2; c < 7; c++) {
				p.handler.j.setValueAt(true, 1, c);
				assertEquals("1", p.getColValue(p.cols[c].name, 1));
			}
			p.handler.j.setValueAt(false, 1, 2);
			assertEquals("", p.getColValue("coordenador", 1));
			CBTabela_RecursosHumanos r = CBData.RecursosHumanos;
			assertSame(r.ui, r.handler.j.getTableHeader().getUI());
			n = r.ui.textos.indexOf("Habilitações e experiência profissional");
			assertArrayEquals(new int[] { 3, 0, 2, 1 }, r.ui.celulas.get(n));
		});
	}

	@Test
	public void oOrcamentoSomaCadaColuna() throws Exception {
		Ui.edt(() -> {
			JTable_Tip t = orcamento(0);
			CBTabela_Orcamento o = (CBTabela_Orcamento) t.tab;
			// "100" in row 0 and "50,5" in row 3 sum to 150.50 in total row 13; changing 100 to
			// 200 gives 250.50.
			t.setValueAt("100", 0, 1);
			t.setValueAt("50,5", 3, 1);
			assertEquals("150.50", o.getColValue("estudos", 13));
			t.setValueAt("200", 0, 1);
			assertEquals("250.50", o.getColValue("estudos", 13));
			// Text that is not a number is stored as "".
			t.setValueAt("abc", 1, 1);
			assertEquals("", o.getColValue("estudos", 1));
			// The total row 13 cannot be edited, while row 12 can.
			assertFalse(t.isCellEditable(13, 1));
			assertTrue(t.isCellEditable(12, 1));
			t.setRowSelectionInterval(2, 2);
			// After add, insert and delete keys the budget still has 14 rows, with TOTAIS last.
			Ui.tecla(t, CTRL, KeyEvent.VK_N);
			Ui.tecla(t, 0, KeyEvent.VK_INSERT);
			Ui.tecla(t, CTRL, KeyEvent.VK_DELETE);
			assertEquals(14, t.getRowCount());
			assertEquals("TOTAIS", o.getColValue("tipologia", 13).trim());
		});
	}

	@Test
	public void oResumoTemUmaLinhaPorProjecto() throws Exception {
		Ui.edt(() -> {
			projectos().setValueAt("Cooperação interterritorial", 0, 1);
			Ui.pagina(0).getJTextField_InvestimentoTotal().setText("1000");
			// 100 in column 1 plus 50 in column 2 of the budget give the summary total of 150 for
			// the first project.
			orcamento(0).setValueAt("100", 0, 1);
			orcamento(0).setValueAt("50", 0, 2);
			// Showing page 1 and then page 0 again is what rebuilds the summary with a row for the
			// new project.
			Ui.frame.getJList_Paginas().setSelectedIndex(1);
			Ui.tecla(projectos(), CTRL, KeyEvent.VK_N);
			Ui.frame.getJList_Paginas().setSelectedIndex(0);
			CBTabela_Resumo r = CBData.Resumo;
			assertEquals(2, r.handler.j.getRowCount());
			assertEquals("Cooperação interterritorial", r.getColValue("accao", 0));
			assertEquals("1000", r.getColValue("investimento", 0));
			assertEquals(150, Double.parseDouble(r.getColValue("orcamento", 0)), 0);
			Ui.frame.getJList_Paginas().setSelectedIndex(1);
			projectos().setRowSelectionInterval(0, 0);
			// After the first project is deleted, the summary keeps one row, for the project with
			// no investment.
			Ui.tecla(projectos(), CTRL, KeyEvent.VK_DELETE);
			Ui.frame.getJList_Paginas().setSelectedIndex(0);
			assertEquals(1, r.handler.j.getRowCount());
			assertEquals("", r.getColValue("investimento", 0));
		});
	}

	@Test
	public void regrasDoTituloEDoMinimoDeLinhas() throws Exception {
		Ui.edt(() -> {
			// An 11-character name is shown in full, while 12 characters are cut to the first 8
			// plus "...".
			projectos().setValueAt("12345678901", 0, 0);
			assertEquals("1 - 12345678901", Ui.tabs().getTitleAt(0));
			projectos().setValueAt("123456789012", 0, 0);
			assertEquals("1 - 12345678...", Ui.tabs().getTitleAt(0));
			CBTabela_Parceria p = CBData.Organizacao.Lista_Parceria.get(0);
			p.handler.j.setValueAt("A", 0, 0);
			p.handler.j.setValueAt("B", 1, 0);
			p.handler.j.setRowSelectionInterval(0, 0);
			// Deleting row 0 leaves 12 rows, with "B" moved up to row 0; Ctrl+N then makes 13.
			Ui.tecla(p.handler.j, CTRL, KeyEvent.VK_DELETE);
			assertEquals(12, p.dados.size());
			assertEquals("B", p.getColValue("designacao", 0));
			Ui.tecla(p.handler.j, CTRL, KeyEvent.VK_N);
			assertEquals(13, p.dados.size());
		});
	}
}
