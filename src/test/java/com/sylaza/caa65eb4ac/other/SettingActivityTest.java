/*
 * Robolectric tests for the settings screen, opened by its route through Screens.launch. They
 * check the version check against Backend, and the red dot and the ACTION_VIEW download for a
 * newer version. They also check that the switches persist in PreferenceStore across visits, and
 * that clearing the cache empties the cache and download folders while keeping the folders.
 */
package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletor.player.activity.setting.SettingActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.VersionInfoBean;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.media.DownloadHelper;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /** The settings screen as the app opens it: its ARouter route, from another screen. */
    private ActivityController<SettingActivity> open() {
        // Returning the ActivityController lets a test drive the lifecycle, as the switch test
        // does to close one visit before opening the next.
        return Screens.launch(SettingActivity.class, ARouter.getInstance().build("/setting/activity"));
    }

    @Test
    public void versionCheckAgainstTheBackendSaysThisIsTheLatest() {
        SettingActivity screen = open().get();
        // The version info arrives asynchronously and is non-null once loaded.
        Backend.waitFor("version info", () -> screen.versionInfo != null);
        // The stand-in's Android entry is version code 1, the same as this build.
        assertEquals("1", screen.versionInfo.getVersionCode());
        // Backend's version code matches this build's, so the red dot stays hidden.
        assertEquals(View.GONE, screen.mIvUpdateRedDot.getVisibility());
        assertEquals("3.0.5.1", screen.mTvUpdateInfo.getText().toString());

        // A tap on check update compares the codes again and, since they match, shows a toast; the
        // toast is posted asynchronously, so the test waits for its text.
        screen.findViewById(R.id.tv_check_update_setting).performClick();
        Backend.waitFor("update tip", () -> "已是最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aNewerVersionShowsTheDotAndOpensItsAddress() {
        // A hand-built InfoBean with version code "2" is passed straight to showVersionInfo
        // without going through Backend. Its code is above the build's 1, so the dot shows and the
        // text takes its version.
        SettingActivity screen = open().get();
        VersionInfoBean.InfoBean info = new VersionInfoBean.InfoBean();
        info.setVersion("3.1.0");
        info.setVersionCode("2");
        info.setUrl("https://example.invalid/app.apk");
        screen.showVersionInfo(info);
        assertEquals(View.VISIBLE, screen.mIvUpdateRedDot.getVisibility());
        assertEquals("3.1.0", screen.mTvUpdateInfo.getText().toString());

        // showUpdateTip opens the info's URL as an ACTION_VIEW Intent, read back from the screen's
        // shadow.
        screen.showUpdateTip();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.invalid/app.apk", view.getDataString());
    }

    @Test
    public void aSwitchIsSavedAndReadBackOnTheNextVisit() {
        ActivityController<SettingActivity> first = open();
        // A fresh install: auto play on, young mode off.
        assertTrue(first.get().mSwitchAutoPlay.isChecked());
        assertFalse(first.get().mSwitchYoungType.isChecked());

        // Each setChecked saves at once under its preference key. The getBoolean calls pass the
        // fresh-install default, so a match with the new value shows the write happened.
        first.get().mSwitchAutoPlay.setChecked(false);
        first.get().mSwitchYoungType.setChecked(true);
        assertFalse(PreferenceStore.getBoolean(RuntimeEnvironment.getApplication(), "SettingSwitchAutoPlay", true));
        assertTrue(PreferenceStore.getBoolean(RuntimeEnvironment.getApplication(), "switch_young_type", false));
        // The first screen is taken through pause, stop and destroy before the second opens, so
        // the second reads the switches back from preferences.
        first.pause().stop().destroy();

        SettingActivity second = open().get();
        assertFalse(second.mSwitchAutoPlay.isChecked());
        assertTrue(second.mSwitchYoungType.isChecked());
        // The mobile-play switch was not touched and keeps its default of on.
        assertTrue(second.mSwitchMobilePlay.isChecked());
    }

    @Test
    public void clearingTheCacheEmptiesTheFoldersAndShowsTheNewSize() throws Exception {
        // The two files hold 1536 and 512 bytes, 2048 in all, which shows as 2.00KB. The second
        // file sits in an ad subfolder to check that clearing removes nested folders.
        File cached = new File(DownloadHelper.getCacheDir(), "segment.ts");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1536]);
        }
        File nested = new File(DownloadHelper.getDownloadDir(), "ad/cover.jpg");
        nested.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(nested)) {
            out.write(new byte[512]);
        }

        SettingActivity screen = open().get();
        // The cache size is computed when the screen opens, so the files are written first.
        assertEquals("2.00KB", screen.mTvCacheSpace.getText().toString());

        screen.findViewById(R.id.tv_clearCache_setting).performClick();
        // Clearing runs asynchronously, and the wait ends when the size reads 0B.
        Backend.waitFor("cache cleared", () -> "0B".equals(screen.mTvCacheSpace.getText().toString()));
        assertFalse(cached.exists());
        // The nested ad folder is removed along with its file.
        assertFalse(nested.getParentFile().exists());
        // The folders themselves stay for later writes.
        assertTrue(DownloadHelper.getCacheDir().isDirectory());
    }
}
