/*
 * Builds a device identifier and keeps it in preferences under "deviceId". getDeviceId returns a
 * stored value when there is one; otherwise it joins the Android ID, the build serial and a UUID
 * derived from Build fields with "|", hashes the result with SHA-1, hex-encodes it and stores a
 * non-empty result. The helpers return an empty string or empty array on failure instead of
 * throwing.
 */
package app.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.sylaza.caa65eb4ac.TestApp;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

import prefs.PreferenceStore;

public class DeviceIdGenerator {

    //将数据块转换成Hex码
    public static String toHex(byte[] buffer) {
        StringBuilder sb = new StringBuilder();
        String s;
        for (int i = 0; i < buffer.length; ++i) {
            // Masking with 0xFF maps the signed byte to 0..255, so -1 becomes "ff" and not
            // "ffffffff"; a single digit gets a leading zero so each byte is always two
            // characters.
            s = Integer.toHexString(0xFF & buffer[i]);

            if (s.length() == 1) {
                sb.append("0");
            }

            sb.append(s);
        }

        return sb.toString().toUpperCase(Locale.CHINA);
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getSerial() {
        String serial = "";
        try {
            serial = Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serial;
    }

    /*
     * 根据 Build 中各属性的长度和序列号生成硬件标识
     */
    public static String buildHardwareId() {
        try {
            String serial = Build.SERIAL;
            // Each Build field adds only its length modulo 10 as one digit after a fixed prefix;
            // the hash of that string and the hash of the serial become the two halves of the
            // UUID.
            String m_szDevIDShort = "3883756" + Build.BOARD.length() % 10
                    + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10
                    + Build.HARDWARE.length() % 10 + Build.ID.length() % 10
                    + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10
                    + serial.length() % 10;

            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static byte[] sha1(String str) {
        byte[] b;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.reset();

            md.update(str.getBytes("UTF-8"));

            b = md.digest();
        } catch (Exception e) {
            // On failure the digest is empty, which toHex turns into "", so getDeviceId then
            // stores nothing.
            b = "".getBytes();
        }
        return b;
    }

    /*
     * 综合 ANDROID_ID、序列号和硬件信息，取 SHA1 生成 deviceId，并保存到本地
     */
    public static String getDeviceId(Context context) {
        StringBuilder result;
        // A non-empty stored id is returned as is, so once saved the value stays the same on later
        // calls.
        String deviceId = getStoredDeviceId();
        if (!"".equals(deviceId)) {
            return deviceId;
        }
        result = new StringBuilder();
        // 取得android id
        String androidId = DeviceIdGenerator.getAndroidId(context);
        // 取得SerialNo
        String SerialNo = DeviceIdGenerator.getSerial();
        // 取得硬件信息
        String hardware = DeviceIdGenerator.buildHardwareId().replace("-",
                "");
        // Empty parts are left out, so an Android ID "abc" with no serial gives "abc|" followed by
        // the hardware hex.
        if (androidId != null && !(androidId.length() <= 0)) {
            result.append(androidId).append("|");
        }
        if (SerialNo != null && !(SerialNo.length() <= 0)) {
            result.append(SerialNo).append("|");
        }
        if (hardware.length() > 0) {
            result.append(hardware);
        }
        // Only when all three sources are empty does a random UUID feed the hash; that result is
        // stored and reused like any other.
        if (result.length() <= 0) {
            result.append(UUID.randomUUID().toString().replace("-",
                    ""));
        }

        try {
            byte[] btHash = sha1(result.toString());
            deviceId = toHex(btHash);
        } catch (Exception e2) {
            e2.printStackTrace();
            deviceId = "";
        }
        if (deviceId.length() > 0) {
            PreferenceStore.putString(TestApp.getInstance(), "deviceId", deviceId);
        }
        return deviceId;
    }

    public static String getStoredDeviceId() {
        return PreferenceStore.getString(TestApp.getInstance(), "deviceId", "");
    }
}
