// Stands in for com.umeng.commonsdk.UMConfigure (Umeng common SDK; vendor SDK kept as a stand-in):
// records the init call; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static volatile boolean initCalled;

    private UMConfigure() {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        initCalled = true;
    }

    /** Whether init was called (for tests). */
    public static boolean isInitCalled() {
        return initCalled;
    }
}
