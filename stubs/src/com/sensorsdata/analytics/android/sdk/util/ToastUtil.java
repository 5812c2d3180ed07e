// Stands in for com.sensorsdata.analytics.android.sdk.util.ToastUtil (SensorsData SDK, not served
// here): shows a short toast.
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {

    private ToastUtil() {
    }

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
