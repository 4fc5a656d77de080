package com.telnolia.nfse.cripto;

import com.telnolia.nfse.cripto.type.CipherTransformationType;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public class CipherUtil {

	/**
	 * LOGGER
	 */
	private static final Logger LOGGER = Logger.getLogger(CipherUtil.class);

	/**
	 * Charset padrão de char
	 */
	private static final String DEFAULT_CHARSET = "ISO-8859-1";

	/**
	 * Transformação do cipher
	 */
	private static final String DEFAULT_TRANSFORMATION = CipherTransformationType.AES_ECB_PKCS5PADDING.getTransformation();

	/**
	 * Algoritmo da chave
	 */
	private static final String DEFAULT_ALGORITHM = CipherTransformationType.AES_ECB_PKCS5PADDING.getAlgorithm();

	/**
	 * Charset
	 */
	private final String charset;

	/**
	 * Cipher transformation.
	 */
	private final String transformation;

	/**
	 * Key algorithm.
	 */
	private final String algorithm;

	/**
	 * Constructor default (AES/ECB/PKCS5Padding, ISO-8859-1).
	 */
	public CipherUtil() {
		this.charset = DEFAULT_CHARSET;
		this.transformation = DEFAULT_TRANSFORMATION;
		this.algorithm = DEFAULT_ALGORITHM;
	}

	/**
	 * Constructor para trocar o tipo de criptografia.
	 * 
	 * @param cipherType
	 *            - Tipo de chave para algorithmo e transformation. (Obs: Caso
	 *            seja passado nulo, será usado o padrão.)
	 * @param charset
	 *            - Charset para CipherUtil. (Obs: Caso seja passado nulo ou
	 *            vazio, será usado o padrão.)
	 * @see CipherTransformationType
	 */
	public CipherUtil(final CipherTransformationType cipherType, final String charset) {
		if (null == cipherType) {
			this.algorithm = DEFAULT_ALGORITHM;
			this.transformation = DEFAULT_TRANSFORMATION;
		} else {
			this.algorithm = cipherType.getAlgorithm();
			this.transformation = cipherType.getTransformation();
		}
		if (StringUtils.isBlank(charset)) {
			this.charset = DEFAULT_CHARSET;
		} else {
			this.charset = charset;
		}
	}

	/**
	 * Realiza a encriptação do texto com a chave, charset e transformação já
	 * definida.
	 * 
	 * @param key
	 *            - Chave para encriptação.
	 * @param toEncrypt
	 *            - Texto a ser encriptado.
	 * @return ret - Retorno da criptografia como bytes. (Muito impatante não
	 *         jogar essa opção para String).
	 */
	public byte[] encrypt(final String key, final String toEncrypt) {
		return cipherText(Cipher.ENCRYPT_MODE, key, getBytes(toEncrypt));
	}

	/**
	 * Descriptografa os bytes. Caso ocorra algum erro retorna um array de
	 * bytes vazio.
	 * 
	 * @param key
	 *            - Chave para decriptação.
	 * @param toDecrypt
	 *            - Bytes a ser descriptografado.
	 * @return Bytes descriptografados.
	 */
	public byte[] decrypt(final String key, final byte[] toDecrypt) {
		return cipherText(Cipher.DECRYPT_MODE, key, toDecrypt);
	}

	/**
	 * Trata a criptografica, com a chave, método e texto em bytes. Caso a
	 * String de chave esteja encode na base64, decode(). Caso ocorra algum
	 * erro retorna um array de bytes vazio.
	 * 
	 * @param cipherMode
	 *            - Tipo de criptografica. (Modo Criptografar ou Descriptografar)
	 * @param key
	 *            - Chave para encriptação ou descriptografação.
	 * @param text
	 *            - Conteudo do text.
	 * @return data - Dados criptografados ou descriptografados.
	 */
	private byte[] cipherText(final int cipherMode, final String key, final byte[] text) {
		byte[] cipheredText = getBytes("");
		try {
			Cipher cipher = Cipher.getInstance(transformation);
			cipher.init(cipherMode, getSecretKey(key));
			cipheredText = cipher.doFinal(text);
		} catch (NoSuchAlgorithmException e) {
			LOGGER.warn(e);
		} catch (NoSuchPaddingException e) {
			LOGGER.warn(e);
		} catch (InvalidKeyException e) {
			LOGGER.warn(e);
		} catch (IllegalBlockSizeException e) {
			LOGGER.warn(e);
		} catch (BadPaddingException e) {
			LOGGER.warn(e);
		} catch (IOException e) {
			LOGGER.warn(e);
		} catch (IllegalArgumentException e) {
			LOGGER.warn(e);
		}
		return cipheredText;
	}

	/**
	 * Converte a Key em uma secret key para a criptografica.<br />
	 * Se for base64 decode automaticaente.<br />
	 * Senão usa os bytes da chave conforme o charset definido.
	 * 
	 * @param key
	 *            - Chave para encriptação ou descriptografação.
	 * @return keySpec - Chave para o algoritmo definido.
	 * @throws IOException
	 */
	private Key getSecretKey(final String key) throws IOException {
		byte[] keyBytes;
		if (Base64Util.isBase64(key)) {
			keyBytes = Base64Util.decode(key);
		} else {
			keyBytes = getBytes(key);
		}
		return new SecretKeySpec(keyBytes, algorithm);
	}

	/**
	 * Converte a String em bytes conforme o charset setado.
	 * 
	 * @param toBytes
	 *            - Texto a ser convertido.
	 * @return Byte da String passada de acordo com o charset.
	 */
	private byte[] getBytes(final String toBytes) {
		return toBytes.getBytes(Charset.forName(charset));
	}

	public String getCharset() {
		return charset;
	}

	public String getTransformation() {
		return transformation;
	}

	public String getAlgorithm() {
		return algorithm;
	}

}
