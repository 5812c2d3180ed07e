/*
 * Wraps javax.crypto AES in CBC mode with PKCS7 padding, for raw bytes and for Base64 text. The
 * string methods turn key, IV and plaintext into UTF-8 bytes and hand them to the byte-array
 * methods. Those methods check that data and key are non-empty and that the key is exactly 16
 * bytes, then build a fresh Cipher on each call. Any cipher failure is printed and rethrown as a
 * RuntimeException that carries the cause.
 */
package com.sylaza.caa65eb4ac.ui.base.kgq.API;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES128 算法
 *
 * CBC 加密模式
 * 
 */
public class AES {


	/**
	 * Decrypts with the same 16-byte key and IV used to encrypt. The iv is not checked up front: a
	 * null or wrongly sized iv fails inside the try block and surfaces as the wrapped "decrypt
	 * fail!" exception.
	 */
	public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) {
		CheckUtils.notEmpty(data,"data");
		CheckUtils.notEmpty(key,"key");
		// 判断Key是否正确
		if (key.length != 16) {

			throw new RuntimeException("Invalid AES key length (must be 16 bytes)");

		}
		try {
			SecretKeySpec secretKey = new SecretKeySpec(key,
					"AES");
			// The second SecretKeySpec is built from the encoded bytes of the first, so both hold
			// the same 16 key bytes.
			byte[] enCodeFormat = secretKey.getEncoded();
			SecretKeySpec seckey = new SecretKeySpec(enCodeFormat,
					"AES");
			Cipher cipher = null;

				// The transformation string must be supported by an installed provider; if it is
				// not, getInstance throws and the catch wraps the error.
				cipher = Cipher
						.getInstance(ConfigureEncryptAndDecrypt.AES_CBC_PKCS_7_PADDING_ALGORITHM);

			cipher.init(Cipher.DECRYPT_MODE, seckey, new IvParameterSpec(iv));
			byte[] result = cipher.doFinal(data);
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("decrypt fail!", e);
		}
	}

	/**
	 * 解密
	 * 
	 * @param content 待解密的 Base64 内容
	 * @param key 密钥
	 * @param iv 初始向量
	 * @return String 解密数据
	 */
	public static String decryptFromBase64(String content, String key, String iv) {

		try {
			// A 16-character ASCII key gives the 16 bytes that decrypt requires. A key containing
			// multibyte UTF-8 characters encodes to more bytes and is rejected by the length
			// check.
			byte[] data = Base64.decode(content.getBytes());
			byte[] result = decrypt(data, key.getBytes(ConfigureEncryptAndDecrypt.CHAR_ENCODING),iv.getBytes(ConfigureEncryptAndDecrypt.CHAR_ENCODING));
			return new String(result, ConfigureEncryptAndDecrypt.CHAR_ENCODING);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("decrypt fail!", e);
		}
	}
	/**
	 * 加密
	 * 
	 * @param data 待加密数据
	 * @param key 密钥
	 * @param iv 初始向量
	 * @return byte[] 加密数据
	 */
	public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) {
		CheckUtils.notEmpty(data, "data");
		CheckUtils.notEmpty(key, "key");
		// 判断Key是否为16位
		if (key.length != 16) {

			throw new RuntimeException("Invalid AES key length (must be 16 bytes)");


		}
		try {
			SecretKeySpec secretKey = new SecretKeySpec(key,
					"AES");
			byte[] enCodeFormat = secretKey.getEncoded();
			SecretKeySpec seckey = new SecretKeySpec(enCodeFormat,
					"AES");
			Cipher cipher = null;

			cipher = Cipher
					.getInstance(ConfigureEncryptAndDecrypt.AES_CBC_PKCS_7_PADDING_ALGORITHM);

			cipher.init(Cipher.ENCRYPT_MODE, seckey, new IvParameterSpec(iv));
			byte[] result = cipher.doFinal(data);
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("encrypt fail!", e);
		}
	}

	/**
	 * 加密
	 * 
	 * @param content 待加密内容
	 * @param key 加密的密钥
	 * @param iv 初始向量
	 * @return Base64 编码的加密数据
	 */
	public static String encryptToBase64(String content, String key, String iv) {
		try {
			byte[] result = encrypt(content.getBytes(ConfigureEncryptAndDecrypt.CHAR_ENCODING), key.getBytes(ConfigureEncryptAndDecrypt.CHAR_ENCODING),iv.getBytes(ConfigureEncryptAndDecrypt.CHAR_ENCODING));
			// The Base64 bytes are ASCII, so turning them into a String with the default charset
			// keeps them intact.
			return new String(Base64.encode(result));
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException("encrypt fail!", e);
		}
	}

	

}
