/*
 * Exercises CipherUtil round trips with the default transformation and with a chosen type and
 * charset, and checks that wrong keys give empty arrays and that null or blank settings fall back
 * to the defaults.
 */
package com.telnolia.nfse.cripto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.telnolia.nfse.cripto.type.CipherTransformationType;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class CipherUtilTest {

	private static final String TEXT = "Nota fiscal de serviço nº 1";

	private static final String KEY = "chave#secreta#16";

	private static final String BASE64_KEY = Base64Util.encode("0123456789abcdef".getBytes(StandardCharsets.UTF_8));

	@Test
	public void padraoCriptografaEDescriptografaComChaveTextoOuBase64() {
		final CipherUtil cipherUtil = new CipherUtil();
		for (final String key : new String[] { KEY, BASE64_KEY }) {
			final byte[] encrypted = cipherUtil.encrypt(key, TEXT);
			// The 27-character text is 27 bytes at one byte per character, which pads up to two
			// 16-byte blocks, so 32.
			assertEquals(32, encrypted.length);
			assertEquals(TEXT, new String(cipherUtil.decrypt(key, encrypted), StandardCharsets.ISO_8859_1));
		}
	}

	@Test
	public void chaveDeTamanhoErradoOuOutraChaveDaArrayVazio() {
		final CipherUtil cipherUtil = new CipherUtil();
		assertArrayEquals(new byte[0], cipherUtil.encrypt("chave#curta", TEXT));
		assertArrayEquals(new byte[0], cipherUtil.encrypt("", TEXT));
		// Encrypting under one valid key and decrypting under another must yield an empty array,
		// not garbled bytes.
		assertArrayEquals(new byte[0], cipherUtil.decrypt(KEY, cipherUtil.encrypt(BASE64_KEY, TEXT)));
	}

	@Test
	public void tipoEscolhidoComCharsetCriptografaEDescriptografa() {
		final String key = "chave#secreta#de#24bytes";
		final CipherUtil cipherUtil = new CipherUtil(CipherTransformationType.DESEDE_ECB_PKCS5PADDING, "UTF-8");
		final byte[] encrypted = cipherUtil.encrypt(key, TEXT);
		// In UTF-8 the two accented characters take two bytes each, so 29 bytes pad up to four
		// 8-byte blocks, again 32.
		assertEquals(32, encrypted.length);
		assertEquals(TEXT, new String(cipherUtil.decrypt(key, encrypted), StandardCharsets.UTF_8));
	}

	@Test
	public void tipoNuloECharsetEmBrancoUsamOPadrao() {
		// Comparing two ciphertexts only works because encryption gives the same bytes for the
		// same key and text.
		assertArrayEquals(new CipherUtil().encrypt(KEY, TEXT), new CipherUtil(null, " ").encrypt(KEY, TEXT));
	}

}
