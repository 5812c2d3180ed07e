package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.client.game.GameHallActivity;
import com.stx.xhb.androidx.XBanner;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.More.MangaMoreActivity;
import com.sylaza.caa65eb4ac.javabean.NMDataModel;
import com.valdatra.app.activity.novelandmanga.manga.MangaAdapter;

import com.sylaza.caa65eb4ac.activity.novelandmanga.NovelAndMangaTabFragment;
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao.QimaoRankFragment;
import com.sylaza.caa65eb4ac.activity.novelandmanga.search.NovelAndMangaSearchActivity;
import com.sylaza.caa65eb4ac.javabean.TopMenuIconModel;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;
import com.valdatra.app.activity.novelandmanga.manga.MangaFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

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

    /**
     * The default tabs are built at once, before the menu answers; the server's menu rebuilds the
     * pager (its manga item carries recommend ids [1, 2], the default none).
     */
    private static void waitForMenu(NovelAndMangaTabFragment tab) {
        NovelUi.waitFor("menu", () -> {
            PagerAdapter a = tab.getBinding().mViewPager.getAdapter();
            if (a == null || a.getCount() != 2) return false;
            Fragment manga = ((androidx.fragment.app.FragmentPagerAdapter) a).getItem(1);
            TopMenuIconModel.TopMenuIconItemModel item = (TopMenuIconModel.TopMenuIconItemModel)
                    manga.getArguments().getSerializable("topMenuIconItemModel");
            return !item.getRecommend_id_list().isEmpty();
        });
    }

    /** The manga sub-tab, once the menu's answer has rebuilt the pager (which recreates the page's view). */
    private static MangaFragment openMangaPage(NovelAndMangaTabFragment tab) {
        waitForMenu(tab);
        tab.getBinding().mViewPager.setCurrentItem(1);
        NovelUi.idle();
        MangaFragment manga = null;
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof MangaFragment) manga = (MangaFragment) f;
        }
        assertNotNull(manga);
        return manga;
    }

    @Test
    public void readTabBuildsNovelAndMangaPagesFromTheTopMenu() {
        NovelAndMangaTabFragment tab = NovelAndMangaTabFragment.Companion.create();
        FragmentActivity host = Screens.host(tab);
        waitForMenu(tab);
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

    // the manga page the read tab makes loads, through MangaViewModel, the top menu and
    // then the sections of its recommend ids: a four-card block, and a "20" block as a title row
    // with one row per comic; a row's "more" opens that block's list
    @Test
    public void mangaPageShowsTheSectionsOfItsRecommendIds() {
        NovelAndMangaTabFragment tab = NovelAndMangaTabFragment.Companion.create();
        FragmentActivity host = Screens.host(tab);
        MangaFragment manga = openMangaPage(tab);
        RecyclerView list = manga.getBinding().mRecyclerView;
        NovelUi.waitFor("sections", () -> list.getAdapter() instanceof MangaAdapter
                && ((MangaAdapter) list.getAdapter()).getData().size() == 3);
        List<NMDataModel.Label> rows = ((MangaAdapter) list.getAdapter()).getData();
        assertEquals(NMDataModel.Label.Type.ITEM_MANGA_TYPE_1, rows.get(0).getViewType());
        assertEquals("人气漫画", rows.get(0).getLabel());
        assertEquals(2, rows.get(0).getList().size());
        assertEquals(NMDataModel.Label.Type.ITEM_MANGA_TYPE_TITLE, rows.get(1).getViewType());
        assertEquals("科幻专区", rows.get(1).getLabel());
        assertEquals(NMDataModel.Label.Type.ITEM_MANGA_TYPE_3, rows.get(2).getViewType());
        assertEquals("星际少女", rows.get(2).getLabelItem().getName());

        int header = ((MangaAdapter) list.getAdapter()).getHeaderLayoutCount();
        NovelUi.row(list, header + 1).itemView.findViewById(R.id.tvMove).performClick();
        // The page's child clicks go through a delayed listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MangaMoreActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("recommendId"));
        assertEquals(2, started.getIntExtra("iconType", 0));
    }

    // the manga page shows the server's recommend ad (App/Ad/comicAdInfo) in its header banner; a
    // tap goes through the app's ad click code to the ad's target (type 105: the game hall)
    @Test
    public void mangaPageShowsItsServedBannerAdAndATapOpensItsTarget() {
        NovelAndMangaTabFragment tab = NovelAndMangaTabFragment.Companion.create();
        Screens.host(tab);
        MangaFragment manga = openMangaPage(tab);
        RecyclerView list = manga.getBinding().mRecyclerView;
        NovelUi.waitFor("the banner ad", () -> {
            RecyclerView.ViewHolder head = NovelUi.row(list, 0);
            XBanner b = head == null ? null : head.itemView.findViewById(R.id.banner);
            return b != null && b.getVisibility() == View.VISIBLE && b.getRealCount() == 1;
        });
        XBanner banner = NovelUi.row(list, 0).itemView.findViewById(R.id.banner);
        banner.getViewPager().getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(GameHallActivity.class.getName(), opened.getComponent().getClassName());
    }

    // the pager drops a page's view and makes it again (detach, attach), as it does when the
    // read tab rebuilds it; the rank page made again shows the channel chosen before (here the latest list)
    @Test
    public void aRankPageMadeAgainKeepsItsChannel() {
        NovelAndMangaTabFragment tab = NovelAndMangaTabFragment.Companion.create();
        Screens.host(tab);
        waitForMenu(tab);
        QimaoRankFragment rank = null;
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof QimaoRankFragment && f.getView() != null) rank = (QimaoRankFragment) f;
        }
        assertNotNull(rank);
        QimaoRankFragment page = rank;
        page.getBinding().tvChannelLatest.performClick();
        NovelUi.waitFor("latest", () -> NovelUi.count(page.getBinding().rvLatestList) > 0);
        tab.getChildFragmentManager().beginTransaction().detach(page).commitNow();
        tab.getChildFragmentManager().beginTransaction().attach(page).commitNow();
        com.sylaza.caa65eb4ac.databinding.FragmentQimaoRankBinding b = page.getBinding();
        NovelUi.waitFor("latest again", () -> NovelUi.count(b.rvLatestList) > 0);
        assertEquals(View.VISIBLE, b.latestRefreshLayout.getVisibility());
        assertEquals(View.GONE, b.layoutRankContent.getVisibility());
    }
}
