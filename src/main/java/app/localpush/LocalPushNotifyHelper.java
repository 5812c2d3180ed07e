/*
 * Posts a local-push notification for a fired template, creating the high-importance notification
 * channel on first use. showNotification calls ensureChannel, drops templates with neither title
 * nor content, builds a tap action that opens SplashActivity, and posts under the caller's
 * requestCode, so a second post with the same code replaces the first.
 */
package app.localpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import app.media.LogUtils;

import com.elnenex.app.activity.splash.SplashActivity;
import com.sylaza.caa65eb4ac.javabean.LocalPushItemBean;
import com.sylaza.caa65eb4ac.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 闹钟触发后发送本地通知的辅助类
 *
 * 通知通道约定: channelId = "local_push_default_v1"，不存在时才创建
 */
public final class LocalPushNotifyHelper {

    public static final String CHANNEL_ID = "local_push_default_v1";

    /**
     * 创建通知通道 (API 26+ 有效，老版本空实现)
     */
    public static void ensureChannel(Context context) {
        // Channels exist only from API 26, so older devices get no channel and rely on the
        // builder's priority and defaults instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;

        NotificationManager nm = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            LogUtils.wtf("LocalPushNotifyHelper", "ensureChannel skipped: NotificationManager null");
            return;
        }

        // An existing channel is left as is, so changes to the name, importance or sound below
        // only reach installs that have not created it yet.
        if (nm.getNotificationChannel(CHANNEL_ID) != null) return;

        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "app local push notifications", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("A local push channel");
        channel.enableVibration(true);
        channel.enableLights(true);
        channel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build());
        nm.createNotificationChannel(channel);
        LogUtils.info("LocalPushNotifyHelper", "channel created: " + CHANNEL_ID);
    }

    /**
     * 真正动作: 构建一条通知并发送
     */
    public static void showNotification(Context context, int requestCode, LocalPushItemBean template) {
        ensureChannel(context);

        String title = template.getTitle();
        String content = template.getContent();
        // A notification with nothing to show is dropped; when only the content is present it also
        // becomes the title below.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
            LogUtils.wtf("LocalPushNotifyHelper", "notify skipped: empty title&content id=" + template.getId());
            return;
        }

        Intent launchIntent = new Intent(context, SplashActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // FLAG_IMMUTABLE is added from API 23, since newer Android versions require a mutability
        // flag on every PendingIntent.
        int pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingFlags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PushAutoTrackHelper.hookIntentGetActivity(context, 0xA001, launchIntent, pendingFlags);
        // The launch request code is fixed, so every notification shares one PendingIntent and
        // FLAG_UPDATE_CURRENT refreshes its intent each time.
        int launchRequestCode = 0xA001;
        PendingIntent contentIntent = PendingIntent.getActivity(context, launchRequestCode, launchIntent, pendingFlags);
        PushAutoTrackHelper.hookPendingIntentGetActivity(contentIntent, context, launchRequestCode, launchIntent, pendingFlags);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_logo)
                .setContentTitle(TextUtils.isEmpty(title) ? content : title)
                .setContentText(content)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS)
                .setContentIntent(contentIntent);

        // BigTextStyle lets long content expand beyond one line; it is skipped when there is no
        // content to expand.
        if (!TextUtils.isEmpty(content)) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(content));
        }

        try {
            NotificationManagerCompat.from(context).notify(requestCode, builder.build());
            LogUtils.info("LocalPushNotifyHelper", "notify success id=" + requestCode + " template=" + template.getId() + " title=" + title);
        }
        catch (SecurityException sec) {
            // A SecurityException from a missing notification permission is logged and the
            // notification is dropped without retry.
            LogUtils.error("LocalPushNotifyHelper", "notify denied (no POST_NOTIFICATIONS perm): " + sec.getMessage());
        }
        catch (Exception e) {
            LogUtils.error("LocalPushNotifyHelper", "notify failed: " + e.getMessage());
        }
    }

}
