/*
 * Robolectric tests of SolveActivity, opened through its ARouter route. When a download address is
 * stored under SP_OFFLINE_URL before the screen opens, the website text embeds that address and
 * the settings button starts the wireless-settings intent. With nothing stored, the text keeps
 * only its fixed words.
 */
package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.client.main.activity.solve.SolveActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import prefs.PreferenceStore;

/** The troubleshooting screen the loading views' "solve" buttons open. */
@RunWith(RobolectricTestRunner.class)
public class SolveActivityTest {

    /**
     * Runs before each test, so every screen opened afterwards makes its requests against what
     * Backend.use prepares for the application.
     */
    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    private SolveActivity open() {
        // Going through the "/solve/activity" path also checks that the route reaches
        // SolveActivity; Screens.open hands back the started screen.
        return Screens.open(SolveActivity.class, ARouter.getInstance().build("/solve/activity"));
    }

    @Test
    public void listsTheDownloadSiteTheServerGaveAndOpensWirelessSettings() {
        // Stored before open(), because the assertions right after open expect the text to be
        // filled already.
        PreferenceStore.put(RuntimeEnvironment.getApplication(), "SP_OFFLINE_URL", "https://dl.example/app");
        SolveActivity screen = open();
        assertEquals("解决方案", screen.mTvTitle.getText().toString());
        TextView sites = screen.findViewById(R.id.tv_website_content);
        assertEquals("请前往https://dl.example/app重新下载最新应用", sites.getText().toString());

        screen.findViewById(R.id.tv_jump_setting).performClick();
        // Robolectric records the started intent instead of launching anything, so its action can
        // be read back here.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutAServerAddressOnlyTheBuiltInListIsShown() {
        SolveActivity screen = open();
        TextView sites = screen.findViewById(R.id.tv_website_content);
        // Robolectric gives each test a fresh application, so the address the other test stored is
        // absent here and nothing appears between prefix and suffix.
        assertEquals("请前往重新下载最新应用", sites.getText().toString());
    }
}
