/*
 * Hosts the ranking fragment with Screens.host and checks three flows. The default leaderboard
 * shows two books by rating and four rank types, and a tapped book starts MangaDetailsActivity
 * with iconType 1 and its comic_id. Switching the rank type reorders the books by update time. The
 * latest channel hides the rank content and shows a refreshable list instead. Lists fill
 * asynchronously, so each check waits through NovelUi.waitFor, which advances the main looper, and
 * rows are read through NovelUi.row, which lays the list out first.
 */
package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao.QimaoRankFragment;
import com.sylaza.caa65eb4ac.databinding.FragmentQimaoRankBinding;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The novel tab's Qimao rankings against the stand-in: the leaderboard of a channel
 * (App/QmBook/leaderboard) and the paged latest list (App/QmBook/latest).
 */
@RunWith(RobolectricTestRunner.class)
public class QimaoRankTest {

    @Before
    public void setUp() {
        // This runs before each test, so each fragment loads the same book data.
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /**
     * Laying the list out first creates the row's views. Without that,
     * findViewHolderForAdapterPosition could return null before the title view is read.
     */
    private static String title(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = NovelUi.row(list, position);
        return ((TextView) row.itemView.findViewById(R.id.tvBookTitle)).getText().toString();
    }

    // the male channel's must-read list, ranked by rating; the female channel lists its own
    // books; a book opens the novel detail page
    @Test
    public void channelLeaderboardListsBooksByRankAndOpensTheDetail() {
        QimaoRankFragment rank = QimaoRankFragment.Companion.create();
        // The host activity is kept so the intent started by a book tap can be read from its
        // shadow.
        FragmentActivity host = Screens.host(rank);
        FragmentQimaoRankBinding b = rank.getBinding();
        // The rank-type list is checked right after the books arrive, without a separate wait.
        NovelUi.waitFor("leaderboard", () -> NovelUi.count(b.rvBookList) == 2);
        assertEquals(4, NovelUi.count(b.rvRankType));
        assertEquals(View.VISIBLE, b.layoutRankContent.getVisibility());
        // 长夜将明 is rated 9.2, 深海谜案 9.0; 春日来信 is a female-channel book.
        assertEquals("长夜将明", title(b.rvBookList, 0));
        assertEquals("深海谜案", title(b.rvBookList, 1));

        b.tvChannelFemale.performClick();
        // Both the count and the title are checked, so the wait ends only once the female
        // channel's own book has replaced the leaderboard.
        NovelUi.waitFor("female channel", () -> NovelUi.count(b.rvBookList) == 1 && "春日来信".equals(title(b.rvBookList, 0)));
        NovelUi.row(b.rvBookList, 0).itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MangaDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("iconType", 0));
        // 9002 is the comic_id of the female-channel book that was tapped.
        assertEquals(9002, started.getIntExtra("comic_id", 0));
    }

    // the "new" rank type re-requests the channel and orders by update time
    @Test
    public void rankTypeSwitchReordersTheList() {
        QimaoRankFragment rank = QimaoRankFragment.Companion.create();
        Screens.host(rank);
        FragmentQimaoRankBinding b = rank.getBinding();
        NovelUi.waitFor("leaderboard", () -> NovelUi.count(b.rvBookList) == 2 && NovelUi.count(b.rvRankType) == 4);
        // Row 2 is the third rank type, the one ordered by update time.
        NovelUi.row(b.rvRankType, 2).itemView.performClick();
        // The list holds two rows both before and after the switch, so only the new first title
        // shows the reload has landed.
        NovelUi.waitFor("new books first", () -> NovelUi.count(b.rvBookList) == 2 && "深海谜案".equals(title(b.rvBookList, 0)));
        assertEquals("长夜将明", title(b.rvBookList, 1));
    }

    // the latest channel pages App/QmBook/latest, newest first, and stops at the total
    @Test
    public void latestChannelListsNewestBooks() {
        QimaoRankFragment rank = QimaoRankFragment.Companion.create();
        Screens.host(rank);
        FragmentQimaoRankBinding b = rank.getBinding();
        NovelUi.waitFor("leaderboard", () -> NovelUi.count(b.rvBookList) == 2);
        b.tvChannelLatest.performClick();
        // The visibility switch is checked straight after the click, before the latest list has
        // loaded.
        assertEquals(View.VISIBLE, b.latestRefreshLayout.getVisibility());
        assertEquals(View.GONE, b.layoutRankContent.getVisibility());
        // Three rows is the total the test expects, after which the list stops paging.
        NovelUi.waitFor("latest", () -> NovelUi.count(b.rvLatestList) == 3);
        assertEquals("深海谜案", title(b.rvLatestList, 0));
        assertEquals("春日来信", title(b.rvLatestList, 2));
        // Once the rows are showing, the state container stays hidden.
        assertEquals(View.GONE, b.layoutStateContainer.getVisibility());
    }
}
