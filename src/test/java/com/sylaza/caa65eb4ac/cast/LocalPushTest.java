/*
 * Tests the local-push chain end to end. LocalPushManager.refresh fetches templates into
 * LocalPushDataStore and schedules alarms, and tests wait on its getRefreshing flag to know when
 * that is done. Each alarm's saved FIRE intent, handed straight to LocalPushReceiver.onReceive,
 * posts a notification whose tap opens SplashActivity. Opening the home screen also starts a
 * refresh and asks for the notification permission. A FIRE intent naming an unknown template posts
 * nothing.
 */
package com.sylaza.caa65eb4ac.cast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.elnenex.app.activity.splash.SplashActivity;
import com.sylaza.caa65eb4ac.activity.homepage.HomepageActivity;
import com.sylaza.caa65eb4ac.localpush.LocalPushReceiver;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import app.localpush.LocalPushDataStore;
import app.localpush.LocalPushManager;

/**
 * Local push: the templates come from the stand-in (one daily 20:00 template valid to the end of
 * 2026), the scheduler sets its daily alarms, and an alarm firing posts the notification that opens
 * the splash screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LocalPushTest {

    /**
     * Drives the whole chain by hand: fetch, schedule, then fire the first scheduled alarm without
     * advancing the clock.
     */
    @Test
    public void refreshSchedulesAlarmsAndAFiredAlarmNotifiesWithTheSplashIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        // POST_NOTIFICATIONS is a runtime permission from API 33, so on this SDK 35 run it is
        // granted before any notification is posted.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // refresh takes an Activity, so a bare, fully set-up Activity is built just to supply one.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        LocalPushManager.refresh(activity, false);
        // refresh returns before the fetch finishes; the test polls until the shared refreshing
        // flag drops back to false.
        Backend.waitFor("templates fetched", () -> !LocalPushManager.getRefreshing().get());

        assertEquals(1, LocalPushDataStore.loadTemplates(app).size());
        assertEquals("1", LocalPushDataStore.loadTemplates(app).get(0).getId());
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
        assertFalse("no alarm set", alarms.isEmpty());
        // The single template may get several alarms; the test only bounds the count to between
        // one and seven.
        assertTrue(alarms.size() <= 7);

        // The alarm's PendingIntent keeps the Intent it wraps, so the test can read its action and
        // template id and deliver it itself.
        Intent fire = shadowOf(alarms.get(0).operation).getSavedIntent();
        assertEquals("com.sylaza.caa65eb4ac.localpush.action.FIRE", fire.getAction());
        assertEquals("1", fire.getStringExtra("template_id"));
        // onReceive is called directly and synchronously, so the notification is already posted
        // when the next lines check it.
        new LocalPushReceiver().onReceive(app, fire);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("今晚追剧", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The content intent's target component is checked, so a tap must open SplashActivity
        // rather than some other screen.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertNotNull(open.getComponent());
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
    }

    /** The home screen refreshes the templates as it opens, asking once for the notification permission. */
    @Test
    public void theHomeScreenRefreshesTheTemplatesAndAsksForNotifications() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        HomepageActivity home = Screens.home();

        // Comparing whole arrays also fails if other permissions were requested in the same call.
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
        // Both conditions are needed: the refreshing flag may still be false before the refresh
        // has begun, and that alone would pass too early.
        Backend.waitFor("templates fetched", () -> !LocalPushManager.getRefreshing().get()
                && !LocalPushDataStore.loadTemplates(app).isEmpty());
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertFalse("no alarm set", shadowOf(alarmManager).getScheduledAlarms().isEmpty());
    }

    @Test
    public void anAlarmForARemovedTemplateShowsNothing() {
        // No Backend.use here, because the receiver must bail out before any fetch; the template
        // id matches no stored template.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent fire = new Intent(app, LocalPushReceiver.class)
                .setAction("com.sylaza.caa65eb4ac.localpush.action.FIRE")
                .putExtra("template_id", "gone")
                .putExtra("request_code", 7);
        new LocalPushReceiver().onReceive(app, fire);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // An empty list shows the receiver dropped the alarm rather than posting a blank
        // notification.
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }
}
