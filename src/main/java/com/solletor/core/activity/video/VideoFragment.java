/*
 * Hosts the home video tab: a pager of pages built from the top navigation list, a search box that
 * cycles hot words, a today-update badge and a last-watched panel. initView wires the pager and
 * hides the panel; initData asks VideoPresenter for tabs, hot words and the update count, and the
 * presenter answers through showTabs, showHotWords and showUpdateCount. tabs, hotWords and
 * hotWordIndex are shared with onViewClicked, which reads the current tab and word when opening
 * search or the screen filter. The hot-word Runnable reposts itself on mTvSearch until
 * onDestroyView removes it.
 */
package com.solletor.core.activity.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.media.app.ui.base.BaseLazyFragment;
import com.app.client.activity.webprogram.WebGameFragment;
import com.app.client.activity.webprogram.WebProgramFragment;
import com.lorrarex.app.activity.us_drama.USDramaFragment;
import com.solletor.app.activity.simplevideo.SimpleVideoFragment;
import com.solletor.client.activity.special.SpecialFragment;
import com.solletor.core.activity.videorecommend.VideoRecommendFragment;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.HomeTopNavBean;
import com.sylaza.caa65eb4ac.javabean.HotSearchWordListBean;
import com.sylaza.caa65eb4ac.javabean.UpdateCountBean;
import com.sylaza.caa65eb4ac.ui.widget.BeanViewPager;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout;
import com.video.app.activity.vip.VipFragment;
import com.video.app.activity.videotype.BaseVideoTypeListFragment;

import java.util.ArrayList;
import java.util.List;

import app.adapter.VipFragmentPagerAdapter;
import app.media.RxSchedulers;
import app.media.ToastUtils2;
import com.sylaza.caa65eb4ac.activity.history.HistoryActivity;
import com.sylaza.caa65eb4ac.javabean.HistoryListBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import session.SessionManager;
import mvp.BaseView;

/**
 * 首页-视频: the video tab of the home screen. A tab per top navigation entry (its page made by
 * the entry's type, see page), the search box that cycles the hot words, and the today-update count.
 */
@Route(path = "/video/fragment")
public class VideoFragment extends BaseLazyFragment<VideoPresenter> implements BaseView {

    public BeanViewPager mViewPager;
    public SlidingTabLayout mTabLayout;
    public LinearLayout mLayoutHistory;
    public ImageView mIvHistoryClose;
    public TextView mTvHistoryName;
    public TextView mTvHistoryTime;
    public TextView mTvHistoryJump;
    public TextView mTvSearch;
    public ImageView mIvScreen;
    public ImageView mIvHistory;
    public ImageView mIvRecharge;
    public ImageView mIvLogo;
    public RelativeLayout updateVide;
    public TextView mUpdateText;
    public ImageView mIvNavigation;

    /**
     * Created in initView and filled by showTabs, so showTabs relies on initView having run.
     */
    public VipFragmentPagerAdapter pagerAdapter;
    /**
     * Kept in the same order as the pager's pages, so tabs.get(getCurrentItem()) in onViewClicked
     * finds the tab on screen.
     */
    public final List<HomeTopNavBean> tabs = new ArrayList<>();
    public final List<String> hotWords = new ArrayList<>();
    /**
     * Index into hotWords of the word in the search box; showHotWords resets it to 0 for each new
     * list.
     */
    public int hotWordIndex = 0;

    /** The search box shows the next hot word every 5 seconds. */
    private final Runnable nextHotWord = new Runnable() {
        @Override
        public void run() {
            // Stops rescheduling once the view or the list is gone, so the cycle ends by itself.
            if (mTvSearch != null && !hotWords.isEmpty()) {
                // Example: with 3 words the index runs 0, 1, 2, 0; the modulo keeps it inside the
                // list.
                hotWordIndex = (hotWordIndex + 1) % hotWords.size();
                mTvSearch.setText(hotWords.get(hotWordIndex));
                // Reposts itself, so the single post started by showHotWords keeps the cycle going
                // every 5000 ms.
                mTvSearch.postDelayed(this, 5000);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView() {
        // The child fragment manager ties the pages to this fragment's lifecycle.
        pagerAdapter = new VipFragmentPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Tells a type-list page it was selected, but only once that page's view exists.
                Fragment page = pagerAdapter.getItem(position);
                if (page instanceof BaseVideoTypeListFragment && page.getView() != null) {
                    ((BaseVideoTypeListFragment<?>) page).onPageSelected(position);
                }
            }
        });
        // The panel starts hidden; the toolbar history button and the close icon toggle it.
        mLayoutHistory.setVisibility(View.GONE);
        mIvHistoryClose.setOnClickListener(v -> mLayoutHistory.setVisibility(View.GONE));
    }

    /** The home screen shows and hides its tabs, so this loads once the view is made. */
    @Override
    public void initData() {
        presenter.loadTabs();
        presenter.loadHotWords();
        presenter.loadUpdateCount();
    }

    /**
     * Left empty: initData does the loading.
     */
    @Override
    public void lazyLoad() {
    }

    @Override
    public void showTabs(List<HomeTopNavBean> list) {
        // The whole list is replaced, keeping tabs aligned with the new pages.
        tabs.clear();
        tabs.addAll(list);
        List<Fragment> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (HomeTopNavBean tab : list) {
            pages.add(page(tab));
            titles.add(tab.getName());
        }
        pagerAdapter.setData(pages, titles);
        // Rebinding after setData makes the tab strip show the new titles.
        mTabLayout.setViewPager(mViewPager);
    }

    /**
     * The page of a navigation entry, by its type, named like the GYQ and discovery tabs' types:
     * the home columns, a special topic of its pid, the VIP tab, the game or info web page, the web
     * page at its extra, the US dramas of its pid; any other type is the recommend list of its pid.
     */
    private static Fragment page(HomeTopNavBean tab) {
        // The pid becomes text for the pages that take it as a string; usDrama gets the raw value.
        String pid = String.valueOf(tab.getmPid());
        // String.valueOf turns a null type into "null", which matches no case and falls to the
        // recommend list.
        switch (String.valueOf(tab.getType())) {
            case "simple":
                return new SimpleVideoFragment();
            case "special":
                SpecialFragment special = new SpecialFragment();
                special.mTypeId = pid;
                return special;
            case "vip":
                return new VipFragment();
            case "game":
                // Game and info share WebProgramFragment, passing 1 or 2 with the entry's name.
                return WebProgramFragment.FragmentFactory.create(1, tab.getName());
            case "info":
                return WebProgramFragment.FragmentFactory.create(2, tab.getName());
            case "web":
                WebGameFragment web = new WebGameFragment();
                Bundle args = new Bundle();
                // The entry's extra is handed over as the page's url argument.
                args.putString("url", tab.getExtra());
                web.setArguments(args);
                return web;
            case "usDrama":
                return USDramaFragment.Companion.newInstance(tab.getmPid());
            default:
                return VideoRecommendFragment.newInstance(pid);
        }
    }

    @Override
    public void showHotWords(HotSearchWordListBean bean) {
        hotWords.clear();
        // Every word list in the map is joined in the map's iteration order.
        for (List<String> words : bean.getData().values()) {
            hotWords.addAll(words);
        }
        if (!hotWords.isEmpty()) {
            hotWordIndex = 0;
            mTvSearch.setText(hotWords.get(0));
            // Removing any pending post first keeps a second load from starting a second cycle
            // that would advance twice as fast.
            mTvSearch.removeCallbacks(nextHotWord);
            mTvSearch.postDelayed(nextHotWord, 5000);
        }
    }

    @Override
    public void showUpdateCount(UpdateCountBean bean) {
        mUpdateText.setText(String.valueOf(bean.getUpdateCount()));
        // Example: a count of 0 hides the badge, while 7 shows it with "7".
        updateVide.setVisibility(bean.getUpdateCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_searchBtn_toolbar_homepage || id == R.id.iv_search) {
            ARouter.getInstance().build("/search/activity")
                    .withString("searchEntrance", "首页搜索")
                    .withString("searchWord", hotWords.isEmpty() ? null : hotWords.get(hotWordIndex))
                    .navigation(getContext());
        } else if (id == R.id.iv_screen) {
            // Uses the page on screen; with no tabs yet, an empty tid and title are sent.
            HomeTopNavBean tab = tabs.isEmpty() ? null : tabs.get(mViewPager.getCurrentItem());
            ARouter.getInstance().build("/screenVideo/activity")
                    .withString("tid", tab == null ? "" : tab.getVideoType())
                    .withString("title", tab == null ? "" : tab.getName())
                    .navigation(getContext());
        } else if (id == R.id.iv_recharge) {
            ARouter.getInstance().build("/recharge/activity")
                    .withString("mStartEntrance", "首页-充值")
                    .navigation(getContext());
        } else if (id == R.id.today_update_view) {
            ARouter.getInstance().build("/today/update/activity").navigation(getContext());
        } else if (id == R.id.iv_history_toolbar_homepage) {
            // The history button toggles: an open panel closes, a closed one fetches and shows the
            // latest entry.
            if (mLayoutHistory.getVisibility() == View.VISIBLE) {
                mLayoutHistory.setVisibility(View.GONE);
            } else {
                showLastWatched();
            }
        }
    }

    /** The history panel: the video watched last, the episode and how far; 继续观看 opens it again. */
    public void showLastWatched() {
        // Asks for page 1 with one item, so only the most recent history entry comes back.
        presenter.addDisposable(RetrofitHelper.getInstance().getHistoryList(SessionManager.getInstance().getToken(), "", 1, 1)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(model -> {
                    // An empty or missing list, or a panel that is already gone, shows the
                    // no-history toast instead.
                    if (model.getList() == null || model.getList().isEmpty() || mLayoutHistory == null) {
                        ToastUtils2.show(getString(R.string.no_history));
                        return;
                    }
                    HistoryListBean last = model.getList().get(0);
                    mTvHistoryName.setText(last.getVod_name());
                    // Keeps only the text before the first "----"; example: "EP3----x" shows
                    // "EP3". A null title shows nothing before the progress.
                    String title = last.getPlay_title() == null ? "" : last.getPlay_title().split("----")[0];
                    mTvHistoryTime.setText(title + " 观看至" + HistoryActivity.percent(last) + "%");
                    // The listener holds this entry, so the button opens the video shown in the
                    // panel.
                    mTvHistoryJump.setOnClickListener(v -> {
                        mLayoutHistory.setVisibility(View.GONE);
                        HistoryActivity.openVideo(last);
                    });
                    mLayoutHistory.setVisibility(View.VISIBLE);
                }, e -> ToastUtils2.show(e.getMessage())));
    }

    @Override
    public void onDestroyView() {
        // Removes the self-reposting hot-word Runnable so it stops touching the search box once
        // the view is destroyed.
        if (mTvSearch != null) {
            mTvSearch.removeCallbacks(nextHotWord);
        }
        super.onDestroyView();
    }
}
