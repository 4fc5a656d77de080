/*
 * Checks that Cripto.encode gives single-line Base64 that decode reverses even with line breaks
 * inserted, and that foreign input fails with BadPaddingException.
 */
package g2ka.nfe.encode.cripto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.crypto.BadPaddingException;

import org.junit.Test;

public class CriptoTest {

	private static final String TEXT = "Nota fiscal eletrônica nº 1234, emitida em São Paulo, série única";

	@Test
	public void encodeEDecodeDevolvemOTexto() throws Exception {
		final String encoded = Cripto.encode( TEXT );
		assertTrue( encoded.matches( "[A-Za-z0-9+/]+=*" ) );
		assertEquals( TEXT, Cripto.decode( encoded ) );
	}

	@Test
	public void decodeAceitaQuebrasDeLinha() throws Exception {
		final String encoded = Cripto.encode( TEXT );
		// The encoding must exceed 76 characters so that one break can go inside it as well as one
		// at the end.
		assertTrue( encoded.length() > 76 );
		assertEquals( TEXT, Cripto.decode( encoded.substring( 0, 76 ) + "\n" + encoded.substring( 76 ) + "\n" ) );
	}

	@Test(expected = BadPaddingException.class)
	public void decodeDeOutraCriptografiaLancaBadPadding() throws Exception {
		// This is valid Base64 but was not produced by encode, so decryption fails on the padding.
		Cripto.decode( "MTIzNDU2Nzg=" );
	}

}
