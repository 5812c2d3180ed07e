package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.activity.notice.NoticeActivity;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsTheUsersNoticesAndClosesFromBack() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/notice/activity").navigation(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(NoticeActivity.class.getName(), started.getComponent().getClassName());
        NoticeActivity screen = Robolectric.buildActivity(NoticeActivity.class, started).setup().get();

        Backend.waitFor("notices", () -> screen.adapter.getItemCount() > 0);
        assertEquals(1, screen.page);
        assertEquals(View.GONE, screen.mLoadingView.getVisibility());

        screen.mIbBack.performClick();
        assertTrue(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
