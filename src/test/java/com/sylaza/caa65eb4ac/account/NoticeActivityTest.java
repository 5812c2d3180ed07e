package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.activity.notice.NoticeActivity;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        NoticeActivity screen = Screens.open(NoticeActivity.class, ARouter.getInstance().build("/notice/activity"));

        Backend.waitFor("notices", () -> screen.adapter.getItemCount() > 0);
        assertEquals(1, screen.page);
        assertEquals(View.GONE, screen.mLoadingView.getVisibility());

        screen.mIbBack.performClick();
        assertTrue(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
