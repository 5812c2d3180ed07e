package com.sylaza.caa65eb4ac.ui.base.kgq.API;

/**
 * Base64 on bytes for AES: standard alphabet, padded, no line breaks.
 */
public class Base64 {

    public static byte[] encode(byte[] data) {
        return android.util.Base64.encode(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(byte[] data) {
        return android.util.Base64.decode(data, android.util.Base64.NO_WRAP);
    }
}
