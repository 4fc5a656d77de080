/*
 * Pairs each supported cipher with the key algorithm name for SecretKeySpec and the
 * algorithm/mode/padding string for Cipher.getInstance; CipherUtil reads both getters and falls
 * back to AES_ECB_PKCS5PADDING when given null.
 */
package com.telnolia.nfse.cripto.type;

public enum CipherTransformationType {

	/**
	 * In every constant the first argument equals the transformation's text before its first
	 * slash, e.g. AES for AES/CBC/NoPadding.
	 */
	AES_CBC_NOPADDING("AES", "AES/CBC/NoPadding"),

	AES_CBC_PKCS5PADDING("AES", "AES/CBC/PKCS5Padding"),

	AES_ECB_NOPADDING("AES", "AES/ECB/NoPadding"),

	AES_ECB_PKCS5PADDING("AES", "AES/ECB/PKCS5Padding"),

	DES_CBC_NOPADDING("DES", "DES/CBC/NoPadding"),

	DES_CBC_PKCS5PADDING("DES", "DES/CBC/PKCS5Padding"),

	DES_ECB_NOPADDING("DES", "DES/ECB/NoPadding"),

	DES_ECB_PKCS5PADDING("DES", "DES/ECB/PKCS5Padding"),

	DESEDE_CBC_NOPADDING("DESede", "DESede/CBC/NoPadding"),

	DESEDE_CBC_PKCS5PADDING("DESede", "DESede/CBC/PKCS5Padding"),

	DESEDE_ECB_NOPADDING("DESede", "DESede/ECB/NoPadding"),

	DESEDE_ECB_PKCS5PADDING("DESede", "DESede/ECB/PKCS5Padding"),

	RSA_ECB_PKCS1PADDING("RSA", "RSA/ECB/PKCS1Padding"),

	RSA_ECB_OAEPWITHSHA1("RSA", "RSA/ECB/OAEPWithSHA-1AndMGF1Padding"),

	RSA_ECB_OAEPWITHSHA256("RSA", "RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
	
	/**
	 * AES algorithm
	 */
	public static final String AES = "AES";
	
	/**
	 * DES algorithm
	 */
	public static final String DES = "DES";
	
	/**
	 * DESede algorithm
	 */
	public static final String DESEDE = "DESede";
	
	/**
	 * RSA algorithm
	 */
	public static final String RSA = "RSA";

	/**
	 * Algoritmo da chave
	 */
	private final String algorithm;

	/**
	 * Transformação do cipher
	 */
	private final String transformation;

	private CipherTransformationType(final String algorithm, final String transformation) {
		this.algorithm = algorithm;
		this.transformation = transformation;
	}

	/**
	 * CipherUtil passes this to SecretKeySpec when it builds the key from the key string's bytes.
	 */
	public String getAlgorithm() {
		return algorithm;
	}

	/**
	 * CipherUtil passes this to Cipher.getInstance on every encrypt or decrypt call.
	 */
	public String getTransformation() {
		return transformation;
	}

}
