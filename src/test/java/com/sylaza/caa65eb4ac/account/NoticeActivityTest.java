/*
 * Opens the notice screen through its route with Screens.open and waits for the first page of the
 * user's notices from the test server. It then checks the paging state, the hidden loader, the
 * title, the date format of the first row, and that the back button finishes the screen.
 */
package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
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
        // The page counter still reads 1 after the first load.
        assertEquals(1, screen.page);
        assertEquals(View.GONE, screen.mLoadingView.getVisibility());
        // The page has its title, and a notice's time reads as a date, not as epoch seconds.
        assertEquals("消息通知", screen.mTvTitle.getText().toString());
        // Measuring and laying out at a fixed size creates the visible holders; without a layout,
        // findViewHolderForAdapterPosition returns null.
        screen.mRv.measure(0, 0);
        screen.mRv.layout(0, 0, 1080, 1920);
        TextView time = screen.mRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_publishTime_notice);
        // The expected text is built with the same pattern and the default locale from a
        // millisecond instant, so the comparison holds in any time zone the test runs in.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(1767225600000L)), time.getText().toString());

        screen.mIbBack.performClick();
        assertTrue(screen.isFinishing());
        // Idling runs the work the finish posted before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
