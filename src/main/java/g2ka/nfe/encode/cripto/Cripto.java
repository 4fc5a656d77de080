/*
 * Encrypts strings with DES under a fixed built-in key and wraps the ciphertext in Base64, then
 * reverses both steps on decode; encode and decode simply forward to encode_old and decode_old,
 * which build the same key and cipher.
 */
package g2ka.nfe.encode.cripto;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import com.telnolia.nfse.cripto.Base64Util;

public final class Cripto {

	/**
	 * DES key (8 bytes).
	 */
	private static final String KEY = "CHANGEME";

	private Cripto() {

	}

	public static String encode( final String content ) throws NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException {

		return encode_old( content );
	}

	public static String decode( final String content ) throws NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, IOException, IllegalBlockSizeException, BadPaddingException {
		return decode_old( content );
	}

	public static String encode_old( final String content ) throws NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, UnsupportedEncodingException, IllegalBlockSizeException, BadPaddingException {

		// getBytes uses the platform default charset, and DES needs at least 8 key bytes or init
		// throws InvalidKeyException.
		byte[] keyBytes = KEY.getBytes();
		SecretKey ks = new SecretKeySpec( keyBytes, "DES" );

		// Only the algorithm is named, so mode and padding are the provider's defaults, and
		// decode_old must get the same ones to reverse the result.
		Cipher enc = Cipher.getInstance( "DES" );
		enc.init( Cipher.ENCRYPT_MODE, ks );

		byte[] utf8Bytes = content.getBytes( "UTF8" );
		byte[] encrBytes = enc.doFinal( utf8Bytes );

		// Base64 lets the binary ciphertext travel as a String, and decode_old undoes it before
		// decrypting.
		return Base64Util.encode( encrBytes );
	}

	public static String decode_old( final String content ) throws NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, IOException, IllegalBlockSizeException, BadPaddingException {
		byte[] keyBytes = KEY.getBytes();
		SecretKey ks = new SecretKeySpec( keyBytes, "DES" );

		Cipher dec = Cipher.getInstance( "DES" );
		dec.init( Cipher.DECRYPT_MODE, ks );

		// Blank or non-Base64 input becomes an empty array here, so doFinal, not decoding, decides
		// the outcome.
		byte[] decrBytes = Base64Util.decode( content );
		byte[] utf8Bytes = dec.doFinal( decrBytes );

		return new String( utf8Bytes, "UTF8" );
	}

}
