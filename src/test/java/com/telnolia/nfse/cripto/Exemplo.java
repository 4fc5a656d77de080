/*
 * Command-line demo that round-trips the first argument through Base64Util, then encrypts and
 * decrypts it with CipherUtil, printing the ciphertext as Base64, and finally encodes and decodes
 * it with Cripto.
 */
package com.telnolia.nfse.cripto;

import com.telnolia.nfse.cripto.type.CipherTransformationType;

import g2ka.nfe.encode.cripto.Cripto;

import org.apache.log4j.BasicConfigurator;

/**
 * Exemplo de uso da biblioteca: &lt;texto&gt; &lt;chave&gt;
 * [CipherTransformationType] [charset].
 */
public final class Exemplo {

	private Exemplo() {
	}

	public static void main(final String[] args) throws Exception {
		// Sends log4j output to the console so that library logging shows.
		BasicConfigurator.configure();
		final String text = args[0];
		final String key = args[1];
		// The third argument must match a constant name exactly, or valueOf throws; if it is
		// absent, null is passed and CipherUtil picks its default.
		final CipherTransformationType type = args.length > 2 ? CipherTransformationType.valueOf(args[2]) : null;
		final CipherUtil cipherUtil = new CipherUtil(type, args.length > 3 ? args[3] : null);

		final String base64 = Base64Util.encode(text.getBytes("UTF-8"));
		System.out.println("Base64Util.encode: " + base64);
		System.out.println("Base64Util.decodeString: " + Base64Util.decodeString(base64));

		final byte[] encrypted = cipherUtil.encrypt(key, text);
		System.out.println("CipherUtil.encrypt (Base64): " + Base64Util.encode(encrypted));
		// Decoding with getCharset() matches whatever charset the constructor settled on,
		// including the default.
		System.out.println("CipherUtil.decrypt: " + new String(cipherUtil.decrypt(key, encrypted), cipherUtil.getCharset()));

		final String encoded = Cripto.encode(text);
		System.out.println("Cripto.encode: " + encoded);
		System.out.println("Cripto.decode: " + Cripto.decode(encoded));
	}

}
