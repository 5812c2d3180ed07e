/*
 * Looks up a phone identifier and an app-generated UUID, caching both in static fields and in
 * XadPreferences. getStoredImei checks memory, then preferences, then calls resolveImei, which
 * reads through readImei and persists only a valid result. readImei needs READ_PHONE_STATE and
 * tries slot-based getImei and getDeviceId by reflection before the no-argument getDeviceId.
 */
package app.media;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.UUID;

public final class DeviceIds {
    private static final String KEY_IMEI = "m1";
    private static final String KEY_UUID = "uuid";
    public static TelephonyManager telephonyManager;
    public static String cachedImei = "";
    public static String cachedUuid;
    public static boolean imeiCached;

    public static String getStoredImei(Context context) {
        if (isValidId(cachedImei)) return cachedImei;
        String stored = XadPreferences.getString2( context, KEY_IMEI, "");
        if (isValidId(stored)) {
            cachedImei = stored;
            return cachedImei;
        }
        return resolveImei(context);
    }

    public static String getUuid(Context context) {
        // The UUID is created once and persisted, so later calls and later reads of the same
        // preference return the same value.
        if (!TextUtils.isEmpty(cachedUuid)) return cachedUuid;
        cachedUuid = XadPreferences.getString2( context, KEY_UUID, "");
        if (!TextUtils.isEmpty(cachedUuid)) return cachedUuid;
        cachedUuid = UUID.randomUUID().toString();
        XadPreferences.putString2( context, KEY_UUID, cachedUuid);
        return cachedUuid;
    }

    public static String resolveImei(Context context) {
        String imei = readImei(context);
        if (isValidId(imei)) {
            cachedImei = imei;
            imeiCached = true;
            XadPreferences.putString2(context, KEY_IMEI, imei);
        }
        return imei;
    }

    public static String readImei(Context context) {
        // Without the permission the result is "", which resolveImei treats as invalid, so nothing
        // is cached or stored and the next call tries again.
        if (!PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) return "";
        try {
            if (telephonyManager == null) {
                telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            }
            if (telephonyManager ==  null) return "";
            // Tried in order: getImei slot 0, slot 1, getDeviceId slot 0, slot 1, then the
            // no-argument getDeviceId; the first valid value wins, and a method that cannot be
            // called just yields "" and the next is tried.
            String imei0 = invokeTelephonyString(telephonyManager, "getImei", 0);
            if (isValidId(imei0)) {
                cachedImei = imei0;
                return imei0;
            }
            String imei1 = invokeTelephonyString(telephonyManager, "getImei", 1);
            if (isValidId(imei1)) {
                cachedImei = imei1;
                return imei1;
            }
            String device0 = invokeTelephonyString(telephonyManager, "getDeviceId", 0);
            if (isValidId(device0)) {
                cachedImei = device0;
                return device0;
            }
            String device1 = invokeTelephonyString(telephonyManager, "getDeviceId", 1);
            if (isValidId(device1)) {
                cachedImei = device1;
                return device1;
            }
            // readImei caches valid values in memory only; writing to preferences happens in
            // resolveImei.
            String imei = readDeviceId(context, telephonyManager);
            if (isValidId(imei)) {
                cachedImei = imei;
            }
            return imei;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String readDeviceId(Context context, TelephonyManager telephonyManager) {
        if (!PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }

        if (telephonyManager == null) return "";

        try {
            String imsi = telephonyManager.getDeviceId();
            return imsi;
        } catch (Throwable e) {
            return "";
        }
    }

    public static boolean isValidId(String value) {
        // Rejects null, empty and all-zero strings: "000000" is invalid, "0001" is valid.
        return !TextUtils.isEmpty(value) && !value.matches("[0]+");
    }

    public static String invokeTelephonyString(TelephonyManager telephonyManager, String method, int slot) {
        try {
            if (telephonyManager == null) return "";
            Class<?> clazz = Class.forName("android.telephony.TelephonyManager");
            Method invoke = clazz.getMethod(method, int.class);
            // Returns "" when the method with an int parameter cannot be found or the call throws;
            // a null returned by the method itself passes through as null.
            return (String) invoke.invoke(telephonyManager, slot);
        } catch (Throwable ignored) {
        }
        return "";
    }
}
