/*
 * Converts bytes to and from Base64 text, returning empty results instead of failing on null,
 * blank or non-Base64 input; CipherUtil uses isBase64 and decode to read Base64 key strings.
 */
package com.telnolia.nfse.cripto;

import java.nio.charset.Charset;

import javax.xml.bind.DatatypeConverter;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;

public final class Base64Util {

	private static final Charset CHARSET = Charset.forName("UTF-8");

	private Base64Util() {
	}

	public static String encode(final byte[] toEncode) {
		return null == toEncode ? "" : DatatypeConverter.printBase64Binary(toEncode);
	}

	public static byte[] decode(final String toDecode) {
		// Blank or non-Base64 input yields an empty array, not an exception.
		return (isBase64(toDecode)) ? DatatypeConverter.parseBase64Binary(toDecode) : "".getBytes(CHARSET);
	}

	public static String decodeString(final String toDecode) {
		return (isBase64(toDecode)) ? getString(DatatypeConverter.parseBase64Binary(toDecode)) : "";
	}

	public static boolean isBase64(final String toVerify) {
		// The blank check runs first, so whitespace-only input is rejected.
		return StringUtils.isBlank(toVerify) ? false : Base64.isBase64(toVerify);
	}

	private static String getString(final byte[] toString) {
		return new String(toString, CHARSET);
	}

}
