/*
 * Test helpers that run code on the Swing event thread and wait for it, open a fresh main window,
 * send key presses straight to a component's listeners, and find tabs, pages, menu items, dialogs
 * and nested components.
 */
package fme;

import java.awt.Container;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.concurrent.Callable;

import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/** Ajudas dos testes: a janela como o programa a faz, e o que um utilizador faz nela. */
class Ui {
	static fmeFrame frame;

	static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	static <T> T edt(Callable<T> c) throws Exception {
		// The array carries the result out of the lambda, and a checked exception is wrapped so
		// invokeAndWait reports it as an InvocationTargetException.
		Object[] r = new Object[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				r[0] = c.call();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return (T) r[0];
	}

	static fmeFrame abrir() throws Exception {
		edt(() -> {
			// Disposes the earlier window, so only one frame stays open across tests.
			if (frame != null)
				frame.dispose();
			frame = new fmeFrame();
			frame.setVisible(true);
		});
		return frame;
	}

	static void tecla(Component c, int mods, int key) {
		// Calls keyPressed on every listener directly, so no focus or event queue is needed.
		KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, mods, key, KeyEvent.CHAR_UNDEFINED);
		for (KeyListener l : c.getKeyListeners())
			l.keyPressed(e);
	}

	static JTabbedPane tabs() {
		return ((Frame_CurricInt_N) fmeFrame.Paginas.getPage("CurricInt_N")).jTabbedPane;
	}

	/** a página que está no separador i */
	static Frame_PlanoCooperacao pagina(int i) {
		// Each tab holds a scroll pane whose view is a container, and the page is the first child
		// of that container.
		Container folha = (Container) ((JScrollPane) tabs().getComponentAt(i)).getViewport().getView();
		return (Frame_PlanoCooperacao) folha.getComponent(0);
	}

	static JMenuItem menu(String texto) {
		for (int m = 0; m < frame.getJMenuBar().getMenuCount(); m++)
			for (Component i : frame.getJMenuBar().getMenu(m).getMenuComponents())
				if (((JMenuItem) i).getText().equals(texto))
					return (JMenuItem) i;
		throw new AssertionError(texto);
	}

	/** escolhe o item de menu e devolve o diálogo que ele abre */
	static Dialog dialogo(String item) throws Exception {
		// The click goes on the event queue without waiting, because a modal dialog blocks the
		// caller until it closes.
		SwingUtilities.invokeLater(() -> menu(item).doClick());
		// Polls up to 200 times at 50 ms, about 10 seconds, and returns the first Dialog that is
		// showing.
		for (int t = 0; t < 200; t++) {
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing())
					return (Dialog) w;
			Thread.sleep(50);
		}
		throw new AssertionError("sem diálogo: " + item);
	}

	static <T extends Component> T procurar(Container c, Class<T> tipo) {
		// Depth-first search that returns the first match in component order, or null.
		for (Component x : c.getComponents()) {
			if (tipo.isInstance(x))
				return tipo.cast(x);
			T t = x instanceof Container ? procurar((Container) x, tipo) : null;
			if (t != null)
				return t;
		}
		return null;
	}
}
