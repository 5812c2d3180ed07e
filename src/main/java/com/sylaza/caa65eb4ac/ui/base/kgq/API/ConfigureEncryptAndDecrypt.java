/*
 * Shared constants: the text charset and the cipher transformation used by AES.
 */
package com.sylaza.caa65eb4ac.ui.base.kgq.API;

/**
 * 加密解密的配置
 * 
 */
public class ConfigureEncryptAndDecrypt {

	public static final String CHAR_ENCODING = "UTF-8";
	
	public static final String AES_CBC_PKCS_7_PADDING_ALGORITHM ="AES/CBC/PKCS7Padding";
	
}
