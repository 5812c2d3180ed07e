/*
 * Encrypts request payloads and decrypts response payloads with one fixed key and IV. A map is
 * serialized to JSON before encryption, strings are encrypted to Base64, and Base64 text is
 * decrypted back to a string. Null or empty input returns an empty string without ever reaching
 * AES.
 */
package com.sylaza.caa65eb4ac.ui.base.kgq.API;

import android.text.TextUtils;

import java.util.Map;

/**
 * 加密解密
 */

public class EncryUtil {

    public static String encryptAes(Map<String, String> mapParams) {
        if (mapParams != null && !mapParams.isEmpty()) {
            String strjson = GsonTools.createGsonString(mapParams);

            return AES.encryptToBase64(strjson, "AES_KEY_16_BYTES", "AES_IV_16_BYTES_");
        } else {
            return "";
        }
    }
    public static String encryptAes(String str) {
        if (str != null && !str.isEmpty()) {
            return AES.encryptToBase64(str, "AES_KEY_16_BYTES", "AES_IV_16_BYTES_");
        } else {
            return "";
        }
    }

    public static String decryptAes(String str) {
        if (!TextUtils.isEmpty(str)) {
            String reusult = AES.decryptFromBase64(str, "AES_KEY_16_BYTES", "AES_IV_16_BYTES_");
            return reusult;
        } else {
            return "";
        }
    }
}
