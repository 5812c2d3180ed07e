/*
 * A Robolectric test opens the recommendation screen by its route with a parent id, a title and a
 * play channel. It checks the title, the number and order of films, and that a tap passes the film
 * id and that same channel to the player.
 */
package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;
import com.synovio.video.activity.recommend.RecommendVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The recommendation list: the chosen films under one parent id, best score first. */
@RunWith(RobolectricTestRunner.class)
public class RecommendVideoActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsTheMoviesByScoreAndOpensThePlayerOnTheCallersChannel() {
        // The route's extras set the parent id 1, the toolbar title and play channel "8", which
        // the player Intent must carry back unchanged.
        RecommendVideoActivity screen = Screens.open(RecommendVideoActivity.class, ARouter.getInstance().build("/recommend/activity")
                .withInt("vodPid", 1).withString("title", "电影推荐").withString("playChannel", "8"));
        // The adapter fills asynchronously, and the wait ends at the first item.
        Backend.waitFor("the recommendations", () -> screen.adapter.getItemCount() > 0);

        assertEquals("电影推荐", screen.mTvTitle.getText().toString());
        // Three films load; the first and the third are checked so that the order is tested, not
        // just the count.
        assertEquals(3, screen.adapter.getItemCount());
        assertEquals("长安夜行", screen.adapter.data.get(0).getVodName());
        assertEquals("海边的夏天", screen.adapter.data.get(2).getVodName());

        // Measure specs of 0 are UNSPECIFIED, and the layout at phone size makes the list bind
        // holders for its first rows.
        screen.mRecycleView.measure(0, 0);
        screen.mRecycleView.layout(0, 0, 1080, 1920);
        screen.mRecycleView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click starts the player from the screen itself, so the Intent is read from the
        // screen's shadow.
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertNotNull(player);
        assertEquals("101", player.getStringExtra("vodId"));
        assertEquals("8", player.getStringExtra("playChannel"));
        TextView first = screen.mRecycleView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_main_title);
        assertEquals("长安夜行", first.getText().toString());
    }
}
