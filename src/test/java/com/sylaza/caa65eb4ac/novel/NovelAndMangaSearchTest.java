/*
 * Robolectric tests of the combined search page, where comicType 2 opens it on the manga tab and 1
 * on the novel tab. They check that recommendations or latest novels show first, and that a
 * keyword search replaces them with results and hides the top view. They also check that the
 * keyword is stored in shared preferences and that a tab with no match shows the empty state.
 * Last, a manga result must open its detail page with fallback extras.
 */
package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.activity.novelandmanga.search.NovelAndMangaSearchActivity;
import com.sylaza.caa65eb4ac.databinding.ActivityNovelAndMangaSearchBinding;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The novel and manga search, opened from the read tab (comicType), against
 * ant_read/comic/search-recommend-rand, ant_read/comic/search, App/QmBook/latest and App/QmBook/search.
 */
@RunWith(RobolectricTestRunner.class)
public class NovelAndMangaSearchTest {

    /**
     * Clears the saved history so the stored list holds exactly this test's keyword. Both static
     * read lists are emptied so no read state carries over from other tests.
     */
    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        app.getSharedPreferences("novel_manga_search_history", Context.MODE_PRIVATE).edit().clear().commit();
        TestApp.comicReadList = new ArrayList<>();
        TestApp.novelReadList = new ArrayList<>();
    }

    /**
     * Returns the tvName text of the row bound at that position.
     */
    private static String name(ActivityNovelAndMangaSearchBinding b, int position) {
        return ((TextView) NovelUi.row(b.mRecyclerView, position).itemView.findViewById(R.id.tvName)).getText().toString();
    }

    // manga recommendations, a keyword search on both tabs, the saved keyword, a result's detail
    @Test
    public void searchShowsRecommendationsThenResultsAndOpensTheDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelAndMangaSearchActivity.class)
                .putExtra("comicType", 2);
        NovelAndMangaSearchActivity search = Robolectric.buildActivity(NovelAndMangaSearchActivity.class, intent).setup().get();
        ActivityNovelAndMangaSearchBinding b = search.getBinding();
        // Two manga recommendation rows, with topView visible, mark the page before any search.
        NovelUi.waitFor("recommendations", () -> NovelUi.count(b.mRecyclerView) == 2);
        assertEquals(View.VISIBLE, b.topView.getVisibility());
        // The novel tab's recommendations (asked for at open too) show before the search, so they
        // cannot land on the novel tab's search result later.
        b.tabSwitch.selectTab(0, true, false);
        NovelUi.waitFor("novel recommendations", () -> NovelUi.count(b.mRecyclerView) == 3);
        // Tab index 1 is the manga tab and 0 the novel tab, as the row counts 2 and 3 show. The
        // keyword is entered on the manga tab.
        b.tabSwitch.selectTab(1, true, false);

        b.etSearchToolbar.setText("星际");
        b.ivSearchToolbar.performClick();
        // The result is one row, and topView hides once results replace the recommendations.
        NovelUi.waitFor("manga result", () -> NovelUi.count(b.mRecyclerView) == 1 && b.topView.getVisibility() == View.GONE);
        assertEquals("星际少女", name(b, 0));
        assertEquals(View.GONE, b.nullData.getVisibility());
        String saved = search.getSharedPreferences("novel_manga_search_history", Context.MODE_PRIVATE)
                .getString("search_history_list", "");
        // The history is stored under search_history_list as a JSON-style array string. Because
        // setUp cleared it, the array holds only 星际.
        assertEquals("[\"星际\"]", saved);

        // No novel matches the keyword: the novel tab shows the empty state.
        b.tabSwitch.selectTab(0, true, false);
        NovelUi.idle();
        assertEquals(0, NovelUi.count(b.mRecyclerView));
        assertEquals(View.VISIBLE, b.nullData.getVisibility());

        b.tabSwitch.selectTab(1, true, false);
        // Back on the manga tab, the earlier result is still shown without a new search, so row 0
        // is 星际少女.
        NovelUi.idle();
        NovelUi.row(b.mRecyclerView, 0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(MangaDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(8002, detail.getIntExtra("comic_id", 0));
        assertEquals(2, detail.getIntExtra("iconType", 0));
        // Besides the id and iconType, the intent carries the result's name and its chapter count,
        // 4, as fallback extras for the detail page.
        assertEquals("星际少女", detail.getStringExtra("extra_fallback_name"));
        assertEquals(4, detail.getIntExtra("extra_fallback_total_chapters", 0));
    }

    // the novel tab searches App/QmBook/search
    @Test
    public void novelTabFindsBooksByTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NovelAndMangaSearchActivity.class)
                .putExtra("comicType", 1);
        NovelAndMangaSearchActivity search = Robolectric.buildActivity(NovelAndMangaSearchActivity.class, intent).setup().get();
        ActivityNovelAndMangaSearchBinding b = search.getBinding();
        // Waiting for the latest novels first keeps that list from arriving after the search and
        // replacing its result.
        NovelUi.waitFor("latest novels", () -> NovelUi.count(b.mRecyclerView) > 0);
        b.etSearchToolbar.setText("春日");
        b.ivSearchToolbar.performClick();
        // One matching book with topView gone shows that the search for 春日 replaced the latest
        // list.
        NovelUi.waitFor("novel result", () -> NovelUi.count(b.mRecyclerView) == 1 && b.topView.getVisibility() == View.GONE);
        assertEquals("春日来信", name(b, 0));
    }
}
