/*
 * Robolectric tests of a recommendation block's full list. Each opens the list with an iconType
 * and a String recommendId, then checks the toolbar title, the row names and what a row shows or
 * opens. A manga block and a novel block are covered, and the novel one also checks its
 * chapter-count text.
 */
package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.More.MangaMoreActivity;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The "more" list of one recommendation block, as the manga and novel pages open it (extras
 * iconType and recommendId), against ant_read/comic/recommend and ant_read/book/recommend.
 */
@RunWith(RobolectricTestRunner.class)
public class MangaMoreTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /**
     * The recommend id travels as a String extra, not an int. The iconType selects the manga
     * source (2) or the novel source (1).
     */
    private static MangaMoreActivity open(int iconType, String recommendId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MangaMoreActivity.class)
                .putExtra("iconType", iconType)
                .putExtra("recommendId", recommendId);
        return Robolectric.buildActivity(MangaMoreActivity.class, intent).setup().get();
    }

    /**
     * Finds the tvName view inside the row bound at that adapter position and returns its text.
     */
    private static String name(MangaMoreActivity more, int position) {
        return ((TextView) NovelUi.row(more.getBinding().mRecyclerView, position).itemView.findViewById(R.id.tvName)).getText().toString();
    }

    // a manga block lists its comics under the block's title; an unread one opens its details
    @Test
    public void mangaBlockListsItsComicsAndOpensTheDetail() {
        MangaMoreActivity more = open(2, "2");
        // Block 2 holds a single comic, so the wait ends once exactly one row is bound.
        NovelUi.waitFor("rows", () -> NovelUi.count(more.getBinding().mRecyclerView) == 1);
        assertEquals("科幻专区", more.getBinding().titleBar.tvTitleToolbar.getText().toString());
        assertEquals("星际少女", name(more, 0));

        NovelUi.row(more.getBinding().mRecyclerView, 0).itemView.performClick();
        // Gives delayed click handling 400 ms of main looper time before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent started = shadowOf(more).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MangaDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The detail page is opened with the row's comic id, 8002, and the same iconType, 2, that
        // the list was opened with.
        assertEquals(8002, started.getIntExtra("comic_id", 0));
        assertEquals(2, started.getIntExtra("iconType", 0));
    }

    // a novel block goes through ant_read/book/recommend and the novel-to-manga conversion
    @Test
    public void novelBlockListsItsNovels() {
        MangaMoreActivity more = open(1, "4");
        NovelUi.waitFor("rows", () -> NovelUi.count(more.getBinding().mRecyclerView) == 1);
        assertEquals("古言精选", more.getBinding().titleBar.tvTitleToolbar.getText().toString());
        assertEquals("宫墙柳", name(more, 0));
        // Novel rows count chapters with 章, where the manga detail page uses 话, as in 已完结共4话.
        TextView chapters = NovelUi.row(more.getBinding().mRecyclerView, 0).itemView.findViewById(R.id.tvUpNum);
        // 宫墙柳 is finished (is_finished 1) with 88 chapters.
        assertEquals("已完结共88章", chapters.getText().toString());
    }
}
