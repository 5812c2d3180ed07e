/*
 * Opens the help centre by route, waits for its question list, taps the first row, and follows the
 * started intent into QuestionDetailActivity. It then checks that the detail page shows the
 * question and answer of that first entry from the test server. Backend.use is called inside the
 * test because the class has no @Before.
 */
package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.helpcenter.HelpCenterActivity;
import com.sylaza.caa65eb4ac.activity.helpcenter.QuestionDetailActivity;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A question tapped in the help centre opens its detail page with the question and its answer. */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailActivityTest {

    @Test
    public void aQuestionInTheHelpCentreOpensItsAnswer() {
        Backend.use(RuntimeEnvironment.getApplication());
        HelpCenterActivity help = Screens.open(HelpCenterActivity.class, ARouter.getInstance().build("/helpCenter/activity"));
        RecyclerView list = help.findViewById(R.id.recyclerView);
        // The adapter may only be set once the load is done, so it is checked for null before its
        // count.
        Backend.waitFor("questions", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Measuring and laying out create the holders, so that findViewHolderForAdapterPosition(0)
        // has a row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The shadow records the intent the row started instead of launching it; building the
        // detail screen from that intent carries whatever extras the list put in.
        Intent started = shadowOf(help).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(QuestionDetailActivity.class.getName(), started.getComponent().getClassName());
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class, started).setup().get();
        assertEquals("如何下载视频？", ((TextView) detail.findViewById(R.id.tv_question)).getText().toString());
        assertEquals("在播放页点击下载按钮，选择清晰度即可。", ((TextView) detail.findViewById(R.id.tv_answer)).getText().toString());
    }
}
