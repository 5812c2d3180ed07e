/*
 * Checks the about screen, opened through its router path after Backend.use and with a session
 * user id set, shows its title and version, loads a two-item list into its RecyclerView and hides
 * the loading view. It also checks that a click on the version text toggles the user-id line. The
 * id is set before Screens.open, and the id line already shows it right after opening, with no
 * later set.
 */
package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.client.activity.about.AboutActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import session.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheVersionAndTheBackendsBusinessList() {
        Backend.use(RuntimeEnvironment.getApplication());
        SessionManager.getInstance().setUserId("10086");
        AboutActivity screen = Screens.open(AboutActivity.class, ARouter.getInstance().build("/about/activity"));

        assertEquals("关于我们", screen.mTvTitle.getText().toString());
        assertEquals("3.0.5.1", screen.mTvVersion.getText().toString());

        // The list arrives after the screen opens, so the check waits on the adapter count rather
        // than asserting at once.
        Backend.waitFor("about list", () -> screen.adapter.getItemCount() == 2);
        assertEquals(View.GONE, screen.mLoadingView.getVisibility());
        // The RecyclerView has no child views until it is measured and laid out; a 1080x1920 frame
        // gives row 0 a view for getChildAt.
        screen.mRv.measure(0, 0);
        screen.mRv.layout(0, 0, 1080, 1920);
        TextView first = screen.mRv.getChildAt(0).findViewById(R.id.tv_content);
        assertEquals("关于我们：这是内容后台的替身数据。", first.getText().toString());

        // The version line shows and hides the user id.
        assertEquals("10086", screen.tv_userId.getText().toString());
        // The starting visibility is recorded rather than assumed: VISIBLE must become GONE after
        // one click, and any other state must become VISIBLE.
        int before = screen.tv_userId.getVisibility();
        screen.mTvVersion.performClick();
        // ButterKnife's click debouncer opens again on the main looper's next turn.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before == View.VISIBLE ? View.GONE : View.VISIBLE, screen.tv_userId.getVisibility());
    }
}
