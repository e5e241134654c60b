/*
 * Static text helpers for the form: numbers that accept a decimal comma, two-decimal output with a
 * dot, splitting a "number. title" caption, and escaping text for XML.
 */
package fme;

import java.util.Locale;

class _lib {
	static double to_double(String s) {
		// Empty text counts as 0, and "50,5" reads as 50.5.
		return s.isEmpty() ? 0 : Double.parseDouble(s.replace(',', '.'));
	}

	static String to_string(double d) {
		// Locale.ROOT keeps the dot under any default locale, so 150.5 gives "150.50".
		return String.format(Locale.ROOT, "%.2f", d);
	}

	/** "3. Projectos de cooperação" dá "Projectos de cooperação" */
	static String get_titulo(String caption) {
		return caption.substring(caption.indexOf(". ") + 2);
	}

	/** "3. Projectos de cooperação" dá "Pág. 3" */
	static String get_pagina(String caption) {
		return "Pág. " + caption.substring(0, caption.indexOf(". "));
	}

	static String xml(String s) {
		// The ampersand is replaced first, so the "&" of the entities added after it is not
		// escaped again.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
