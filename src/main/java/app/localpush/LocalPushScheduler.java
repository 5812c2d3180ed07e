/*
 * Turns templates into wake-up alarms that broadcast to LocalPushReceiver at each template's daily
 * minute for up to seven days ahead. scheduleAll first cancels the alarms whose request codes the
 * previous run saved, then schedules new ones and saves their codes. Each alarm's request code
 * derives from the template id and day offset, and its intent carries the id, offset and code as
 * extras.
 */
package app.localpush;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import app.media.LogUtils;

import com.sylaza.caa65eb4ac.javabean.LocalPushItemBean;
import com.sylaza.caa65eb4ac.localpush.LocalPushReceiver;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 本地推送闹钟调度器
 *
 * - 用 AlarmManager.setExactAndAllowWhileIdle 精确到分钟触发
 * - 根据 LocalPushItemBean.triggerMinutes 和 isWithinValidPeriod 判定是否生成
 * - 一条模板会生成最多7天的未来闹钟
 * - 刷新时先整体取消上次记录的闹钟，再重新调度
 */
public final class LocalPushScheduler {

    private static final String PREF_NAME = "local_push_scheduler_v1";
    private static final String KEY_LAST_REQUEST_CODES = "last_request_codes";
    /**
     * Day offsets run 0 to 6; offset 0 is dropped once today's minute has passed, so a template
     * gets at most seven alarms.
     */
    private static final int MAX_FUTURE_DAYS = 7;

    /**
     * 取消旧闹钟，再为每条模板安排未来7天内的闹钟
     */
    public static void scheduleAll(Context context, List<LocalPushItemBean> templates) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (am == null) {
            LogUtils.wtf("LocalPushScheduler", "scheduleAll skipped: AlarmManager null");
            return;
        }
        // Cancelling before the empty check means an empty list still clears every old alarm and
        // the saved code set.
        cancelAll(context, am);
        // templates must not be null; LocalPushManager passes an empty list in place of null.
        if (templates.isEmpty()) {
            saveRequestCodes(context, new HashSet<Integer>());
            LogUtils.info("LocalPushScheduler", "scheduleAll: empty templates · cleared old alarms");
            return;
        }

        long now = System.currentTimeMillis();
        Set<Integer> newRequestCodes = new HashSet<>();
        int scheduledCount = 0;

        for (LocalPushItemBean template : templates) {
            if (template == null || TextUtils.isEmpty(template.getId())) continue;
            int triggerMinutes = template.getTriggerMinutes();
            // Negative trigger minutes are skipped; values from 0 up are split into hour and
            // minute by computeTriggerTime.
            if (triggerMinutes < 0) continue;

            for (int dayOffset = 0; dayOffset < MAX_FUTURE_DAYS; dayOffset++) {
                long triggerAt = computeTriggerTime(now, triggerMinutes, dayOffset);
                // Example: at 09:00 with triggerMinutes 510, offset 0 gives 08:30 today, already
                // past and skipped, and offsets 1 to 6 give the next six mornings.
                if (triggerAt <= now) continue;
                if (!template.isWithinValidPeriod(triggerAt)) continue;

                int requestCode = requestCodeFor(template.getId(), dayOffset);
                PendingIntent pi = buildPendingIntent(context, template.getId(), dayOffset, requestCode);
                if (pi == null) continue;

                boolean ok = setExactAlarm(am, triggerAt, pi);
                // Only alarms that were set have their codes saved, so a failed one is not looked
                // up by the next cancelAll.
                if (ok) {
                    newRequestCodes.add(requestCode);
                    scheduledCount++;
                }
            }
        }

        saveRequestCodes(context, newRequestCodes);
        LogUtils.info(
                "LocalPushScheduler",
                "scheduleAll done · templates=" + templates.size() + " alarms=" + scheduledCount);
    }

    /**
     * 按模板ID+天数偏移生成稳定的 requestCode,便于取消重建
     */
    public static int requestCodeFor(String templateId, int dayOffset) {
        // Example: a hashCode of 1234567 gives base 34567 and codes 0x10000000 + 3456700 +
        // dayOffset, so the seven offsets of one template are consecutive values.
        int base = Math.abs(templateId.hashCode()) % 100000;
        return 0x10000000 + base * 100 + dayOffset;
    }

    public static PendingIntent buildPendingIntent(Context context, String templateId, int dayOffset, int requestCode) {
        Intent intent = new Intent(context, LocalPushReceiver.class);
        intent.setAction("com.sylaza.caa65eb4ac.localpush.action.FIRE");
        intent.putExtra("template_id", templateId);
        intent.putExtra("day_offset", dayOffset);
        intent.putExtra("request_code", requestCode);

        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same code,
        // so a rebuilt alarm carries the latest values.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) flags |= PendingIntent.FLAG_IMMUTABLE;
        try {
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, flags);
            PendingIntent pi = PendingIntent.getBroadcast(context, requestCode, intent, flags);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pi, context, requestCode, intent, flags);
            return pi;
        }
        catch (Exception ex) {
            LogUtils.error("LocalPushScheduler", "buildPendingIntent failed: " + ex.getMessage());
            return null;
        }
    }

    public static void cancelAll(Context context, AlarmManager am) {
        Set<Integer> stale = loadRequestCodes(context);
        for (Integer requestCode : stale) {
            if (requestCode == null) continue;
            // The intent has no extras; PendingIntent matching ignores extras, so component,
            // action and request code alone find the one built by buildPendingIntent.
            Intent intent = new Intent(context, LocalPushReceiver.class);
            intent.setAction("com.sylaza.caa65eb4ac.localpush.action.FIRE");
            // FLAG_NO_CREATE returns null instead of creating a PendingIntent when no matching one
            // exists, such as after a reboot or an earlier cancel.
            int flags = PendingIntent.FLAG_NO_CREATE;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) flags |= PendingIntent.FLAG_IMMUTABLE;
            try {
                int safeRequestCode = requestCode;
                PushAutoTrackHelper.hookIntentGetBroadcast(context, safeRequestCode, intent, flags);
                PendingIntent pi = PendingIntent.getBroadcast(context, safeRequestCode, intent, flags);
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(pi, context, safeRequestCode, intent, flags);
                if (pi != null) {
                    am.cancel(pi);
                    pi.cancel();
                }
            }
            catch (Exception ignore) {
            }
        }
    }

    public static long computeTriggerTime(long nowMillis, int triggerMinutes, int dayOffset) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(nowMillis);
        // Example: triggerMinutes 510 sets 8:30:00.000 on today's date, and a dayOffset of 2 then
        // moves it two calendar days ahead in the default time zone.
        cal.set(Calendar.HOUR_OF_DAY, triggerMinutes / 60);
        cal.set(Calendar.MINUTE, triggerMinutes % 60);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.DAY_OF_YEAR, dayOffset);
        return cal.getTimeInMillis();
    }

    public static boolean setExactAlarm(AlarmManager am, long triggerAt, PendingIntent pi) {
        try {
            // On API 31+ without exact-alarm permission, am.set is used and the alarm may fire
            // late; it still counts as scheduled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !am.canScheduleExactAlarms()) {
                // Android 12+ 无精确闹钟权限: 回退为非精确调度
                am.set(AlarmManager.RTC_WAKEUP, triggerAt, pi);
                return true;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pi);
            }
            else {
                am.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pi);
            }
            return true;
        }
        catch (SecurityException securityEx) {
            // If an exact call is refused with a SecurityException, an inexact alarm is tried
            // before giving up.
            try {
                am.set(AlarmManager.RTC_WAKEUP, triggerAt, pi);
                return true;
            }
            catch (Exception ex) {
                LogUtils.error("LocalPushScheduler", "setExactAlarm fallback failed: " + ex.getMessage());
                return false;
            }
        }
        catch (Exception e) {
            LogUtils.error("LocalPushScheduler", "setExactAlarm failed: " + e.getMessage());
            return false;
        }
    }

    public static void saveRequestCodes(Context context, Set<Integer> requestCodes) {
        // SharedPreferences stores only string sets, so codes are saved as decimal strings and
        // null entries are dropped.
        Set<String> set = new HashSet<>(requestCodes.size());
        for (Integer code : requestCodes) {
            if (code != null) set.add(String.valueOf(code));
        }
        context.getApplicationContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit()
                .putStringSet(KEY_LAST_REQUEST_CODES, set)
                .apply();
    }

    public static Set<Integer> loadRequestCodes(Context context) {
        SharedPreferences sp = context.getApplicationContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        Set<String> raw = sp.getStringSet(KEY_LAST_REQUEST_CODES, null);
        // No saved set gives a new empty mutable set; entries that do not parse as integers are
        // dropped.
        if (raw == null || raw.isEmpty()) return new HashSet<>();
        Set<Integer> result = new HashSet<>(raw.size());
        for (String s : raw) {
            try {
                result.add(Integer.parseInt(s));
            }
            catch (NumberFormatException ignore) {
            }
        }
        return result;
    }

}
