package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.sylaza.caa65eb4ac.activity.novelandmanga.NovelAndMangaTabFragment;
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao.QimaoRankFragment;
import com.sylaza.caa65eb4ac.activity.novelandmanga.search.NovelAndMangaSearchActivity;
import com.sylaza.caa65eb4ac.javabean.TopMenuIconModel;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.valdatra.app.activity.novelandmanga.manga.MangaFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The read tab (as HomepageActivity adds it): novel and manga sub-tabs built from the stand-in's
 * top menu (ant_read/top-menu-icon/index), and the search button of the manga tab.
 */
@RunWith(RobolectricTestRunner.class)
public class NovelAndMangaTabTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    @Test
    public void readTabBuildsNovelAndMangaPagesFromTheTopMenu() {
        NovelAndMangaTabFragment tab = NovelAndMangaTabFragment.Companion.create();
        FragmentActivity host = NovelUi.host(tab);
        // The default manga page carries no recommend ids; the server's menu item carries [1, 2].
        NovelUi.waitFor("menu", () -> {
            PagerAdapter a = tab.getBinding().mViewPager.getAdapter();
            if (a == null || a.getCount() != 2) return false;
            Fragment manga = ((androidx.fragment.app.FragmentPagerAdapter) a).getItem(1);
            TopMenuIconModel.TopMenuIconItemModel item = (TopMenuIconModel.TopMenuIconItemModel)
                    manga.getArguments().getSerializable("topMenuIconItemModel");
            return !item.getRecommend_id_list().isEmpty();
        });
        androidx.fragment.app.FragmentPagerAdapter pages =
                (androidx.fragment.app.FragmentPagerAdapter) tab.getBinding().mViewPager.getAdapter();
        assertEquals("小说", pages.getPageTitle(0).toString());
        assertEquals("漫画", pages.getPageTitle(1).toString());
        assertTrue(pages.getItem(0) instanceof QimaoRankFragment);
        assertTrue(pages.getItem(1) instanceof MangaFragment);
        TopMenuIconModel.TopMenuIconItemModel manga = (TopMenuIconModel.TopMenuIconItemModel)
                pages.getItem(1).getArguments().getSerializable("topMenuIconItemModel");
        assertEquals(Arrays.asList(1, 2), manga.getRecommend_id_list());
        assertEquals(Integer.valueOf(2), manga.getIcon_type());

        // The novel tab has its own search in the rank page; the manga tab shows the tab's button.
        assertEquals(View.GONE, tab.getBinding().relSearch.getVisibility());
        tab.getBinding().mViewPager.setCurrentItem(1);
        NovelUi.idle();
        assertEquals(View.VISIBLE, tab.getBinding().relSearch.getVisibility());
        tab.getBinding().relSearch.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(NovelAndMangaSearchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("comicType", 0));
    }
}
