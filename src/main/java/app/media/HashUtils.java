/*
 * Hex-encodes and hashes byte arrays. digest runs a named MessageDigest, md5 fixes that to MD5,
 * and md5Pair hashes two strings joined by '*' and hex-encodes the result through toHexString.
 */
package app.media;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    /**
     * Uppercase digits, so the output looks like "0A1F" rather than "0a1f".
     */
    public static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    public static String DES_TRANSFORMATION = "DES/ECB/NoPadding";
    public static String DESEDE_TRANSFORMATION = "DESede/ECB/NoPadding";
    public static String AES_TRANSFORMATION = "AES/CBC/PKCS7Padding";

    // ---------------------Hex---------------------------------
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        int length = bytes.length;
        // Empty input yields null, not an empty string.
        if (length <= 0) {
            return null;
        }

        char[] result = new char[length << 1]; // length * 2
        int i = 0;

        for (int j = 0; j < length; j++) {
            // A shift with >>> on the sign-extended byte, followed by the mask, keeps only the
            // high nibble. Byte 0xAB (-85) gives index 10, which is 'A', and the next line gives
            // 'B'.
            result[i++] = HEX_DIGITS[(bytes[j] >>> 4) & 0x0f];
            result[i++] = HEX_DIGITS[bytes[j] & 0x0f];
        }

        return new String(result);
    }

    public static byte[] md5(byte[] bytes) {
        return digest(bytes, "MD5");
    }

    public static String md5Pair(String first, String second) {
        // getBytes uses the platform default charset. For "a" and "b", the string "a*b" is hashed
        // to 16 bytes, which become 32 hex chars.
        return toHexString(md5((first + '*' + second).getBytes()));
    }

    public static byte[] digest(byte[] bytes, String algorithm) {
        byte[] result = null;

        // Null input, empty input and an unknown algorithm name all return null.
        if (bytes == null || bytes.length <= 0) {
            return result;
        }

        byte[] data = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            digest.update(bytes);
            data = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return data;
    }

    // ---------------------HASH---- end ---------------------------------
}
