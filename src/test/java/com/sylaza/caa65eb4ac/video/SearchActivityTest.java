/*
 * Opens the search screen through its route, with or without a search word, against the test
 * backend. The tests check four outcomes: hot words and three sort buttons on a blank open,
 * association words while typing, results for a known word with that word kept in the history, and
 * an empty list for a word with no match. Each test waits on the screen's own state, because the
 * data arrives from requests that finish after the screen opens.
 */
package com.sylaza.caa65eb4ac.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.activity.search.SearchActivity;
import com.sylaza.caa65eb4ac.javabean.SearchNoMoreDataBean;
import com.sylaza.caa65eb4ac.javabean.SearchResultVideoBean;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /** The screen as the home and discovery bars open it: the /search/activity route. */
    private SearchActivity open(String word) {
        // A null word leaves the searchWord extra null, which the blank-open tests rely on to get
        // the hot-word view instead of a search.
        return Screens.open(SearchActivity.class, ARouter.getInstance().build("/search/activity")
                .withString("searchEntrance", "全部搜索")
                .withString("searchWord", word));
    }

    @Test
    public void opensWithHotWordsAndSortTypes() {
        SearchActivity screen = open(null);
        Backend.waitFor("hot words", () -> screen.hotWordAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, screen.bar().groupHotSearchBar.getVisibility());
        Backend.waitFor("sort types", () -> screen.mRadioGroupSort.getChildCount() == 3);
        RadioButton first = (RadioButton) screen.mRadioGroupSort.getChildAt(0);
        // The first of the three buttons is the default sort: it is checked and sortValue is
        // "time".
        assertEquals("最新", first.getText().toString());
        assertTrue(first.isChecked());
        assertEquals("time", screen.sortValue);
    }

    @Test
    public void aSearchedWordShowsItsResultsOfAnyTypeAndIsKept() {
        // 山海情深 is a series (type 2): the default search covers every type.
        SearchActivity screen = open("山海情深");
        Backend.waitFor("results", () -> !screen.items.isEmpty());
        SearchResultVideoBean first = (SearchResultVideoBean) screen.items.get(0);
        assertEquals("山海情深", first.getVod_name());
        // A result list ends with a SearchNoMoreDataBean row after the videos.
        assertTrue(screen.items.get(screen.items.size() - 1) instanceof SearchNoMoreDataBean);
        // The scroll view is hidden while the results are on screen.
        assertEquals(View.GONE, screen.bar().scrollView.getVisibility());
        // After this single search, the word sits at the head of the stored history.
        assertEquals("山海情深", screen.loadHistory().get(0));
    }

    @Test
    public void typingShowsAssociationWords() {
        SearchActivity screen = open(null);
        screen.bar().etSearchBar.setText("长安");
        // Expects exactly one association for "长安", so the test depends on the backend's data for
        // that prefix.
        Backend.waitFor("association", () -> screen.associationAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, screen.mRvAssociation.getVisibility());
    }

    @Test
    public void aWordWithNoMatchShowsTheEmptyView() {
        SearchActivity screen = open("没有这部片");
        // The loading view shows from the request until its answer.
        Backend.waitFor("search done", () -> screen.rLoadingView.getVisibility() == View.GONE);
        // keyword is set even when the search finds nothing.
        assertEquals("没有这部片", screen.keyword);
        assertTrue(screen.items.isEmpty());
    }
}
