package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.client.main.activity.solve.SolveActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import prefs.PreferenceStore;

/** The troubleshooting screen the loading views' "solve" buttons open. */
@RunWith(RobolectricTestRunner.class)
public class SolveActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    private SolveActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/solve/activity").navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(SolveActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SolveActivity.class, started).setup().get();
    }

    @Test
    public void listsTheDownloadSiteTheServerGaveAndOpensWirelessSettings() {
        PreferenceStore.put(RuntimeEnvironment.getApplication(), "SP_OFFLINE_URL", "https://dl.example/app");
        SolveActivity screen = open();
        assertEquals("解决方案", screen.mTvTitle.getText().toString());
        TextView sites = screen.findViewById(R.id.tv_website_content);
        assertEquals("请前往https://dl.example/app重新下载最新应用", sites.getText().toString());

        screen.findViewById(R.id.tv_jump_setting).performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void withoutAServerAddressOnlyTheBuiltInListIsShown() {
        SolveActivity screen = open();
        TextView sites = screen.findViewById(R.id.tv_website_content);
        assertEquals("请前往重新下载最新应用", sites.getText().toString());
    }
}
