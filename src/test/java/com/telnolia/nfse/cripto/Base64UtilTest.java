/*
 * Checks Base64Util on a UTF-8 round trip and on its fallbacks: null, blank or non-Base64 input
 * gives an empty string or empty array instead of an exception.
 */
package com.telnolia.nfse.cripto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Base64UtilTest {

	@Test
	public void encodeEDecodeStringDevolvemOTexto() {
		final String text = "Nota fiscal de serviço nº 1";
		final String encoded = Base64Util.encode(text.getBytes(StandardCharsets.UTF_8));
		assertEquals("Tm90YSBmaXNjYWwgZGUgc2VydmnDp28gbsK6IDE=", encoded);
		assertEquals(text, Base64Util.decodeString(encoded));
	}

	@Test
	public void entradaNulaEmBrancoOuForaDeBase64DaResultadoVazio() {
		assertEquals("", Base64Util.encode(null));
		// A lone space and text with characters outside the Base64 alphabet must both decode to
		// nothing.
		for (final String invalid : new String[] { " ", "não é base64!" }) {
			assertArrayEquals(new byte[0], Base64Util.decode(invalid));
			assertEquals("", Base64Util.decodeString(invalid));
		}
	}

}
