/*
 * Reports the device model with all whitespace removed plus the SDK level, so "Pixel 7" on level
 * 34 gives "Pixel7-34".
 */
package app.media;

import android.os.Build;

public final class DeviceInfo {

    public static String getModel() {
        String model = Build.MODEL;
        return model != null ? model.trim().replaceAll("\\s*", "") : "";
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getModelVersion() {
        return getModel() + "-" + getSdkVersion();
    }
}
