/*
 * Decides whether and how to ask for notification permission, once per prompt version.
 * requestIfNeeded checks isPermissionGranted and the stored prompt flag and version.
 * requestPermissionOrOpenSettings then either asks for POST_NOTIFICATIONS at runtime or opens the
 * system settings page, and markPromptShown records the attempt in PreferenceStore. The stored
 * flag also steers shouldShowPermissionRationale, so the first prompt on Android 13+ always uses
 * the runtime dialog.
 */
package app.media;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.core.app.NotificationManagerCompat;
import prefs.PreferenceStore;

public final class NotificationPermissionHelper {
    private static final String KEY_FIRST_PROMPT_SHOWN = "local_push_first_prompt_shown";
    private static final String KEY_FIRST_PROMPT_VERSION = "local_push_first_prompt_version";
    /**
     * Compared for equality with the stored value, so changing it lets requestIfNeeded prompt
     * again once.
     */
    private static final int PROMPT_VERSION = 2607015;
    private static final String TAG = "NotifPermGuide";

    public static boolean requestIfNeeded(Activity activity) {
        if (isPermissionGranted(activity) || hasShownPromptForVersion(activity)) {
            return false;
        }
        // This call must come before markPromptShown. With the flag still false, the first call
        // takes the runtime-request branch. Marking first would let the system rationale check,
        // which is false before any request, send the user to settings instead. The flag is
        // written at once, before the user answers the dialog.
        requestPermissionOrOpenSettings(activity);
        markPromptShown(activity);
        return true;
    }

    public static boolean shouldShowPermissionRationale(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return false;
        }
        // When no prompt has been recorded yet, the method returns true, so the runtime request is
        // tried first.
        if (!PreferenceStore.getBoolean(activity, KEY_FIRST_PROMPT_SHOWN, false)) {
            return true;
        }
        // After the first prompt, this is true only when the system reports that a rationale
        // should be shown, as after a denial that can still be re-asked; otherwise the caller
        // opens settings.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS);
    }

    public static boolean hasShownPromptForVersion(Context context) {
        if (!PreferenceStore.getBoolean(context, KEY_FIRST_PROMPT_SHOWN, false)) {
            return false;
        }
        return PreferenceStore.getInt(context, KEY_FIRST_PROMPT_VERSION, 0) == PROMPT_VERSION;
    }

    public static boolean isPermissionGranted(Context context) {
        // The app-level notification switch must be on at every SDK level. On Android 13+ the
        // runtime permission must also be granted.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void markPromptShown(Context context) {
        PreferenceStore.putBoolean(context, KEY_FIRST_PROMPT_SHOWN, true);
        PreferenceStore.putInt(context, KEY_FIRST_PROMPT_VERSION, PROMPT_VERSION);
    }

    /**
     * 打开当前 App 的系统通知设置页
     *
     * @param context Activity 或 Context
     */
    public static void openAppNotificationSettings(Context context) {
        Intent intent = new Intent();

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());

            } else {
                
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + context.getPackageName());
                intent.setData(uri);
            }

            // Needed because the context may be a non-Activity Context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (Exception e) {
            // Failures such as no activity resolving the intent are logged, not thrown.
            LogUtils.e(TAG, "openAppNotificationSettings failed: " + e.getMessage());
        }
    }

    public static void requestPermissionOrOpenSettings(Activity activity) {
        // Below Android 13 there is no runtime notification permission, so the settings page is
        // the only route.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            openAppNotificationSettings(activity);
            return;
        }
        if (shouldShowPermissionRationale(activity)) {
            // The activity receives the outcome in onRequestPermissionsResult under this request
            // code.
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    45057
            );
        } else {
            openAppNotificationSettings(activity);
        }
    }
}
