/*
 * Builds each episode page lazily when the ViewPager asks for it: a RecyclerView grid whose
 * PlayerSelectItemAdapter is kept in pageAdapters until the page is destroyed. setSelectedPosition
 * uses that list to mark the chosen episode on every live page and stores the index for pages
 * built later. setTabList forgets the tracked adapters. Because every page reports POSITION_NONE,
 * a data-set change then rebuilds all pages from the new tabs. setVodType and setSelectedPosition
 * only affect pages built after the call, apart from the selection mark on live pages.
 */
package com.sylaza.caa65eb4ac.dlna;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.sylaza.caa65eb4ac.activity.player.PlayerActivity;
import com.sylaza.caa65eb4ac.activity.player.PlayerPresenter;
import com.sylaza.caa65eb4ac.activity.player.PlayerSelectItemAdapter;
import com.sylaza.caa65eb4ac.javabean.UrlBean;
import com.sylaza.caa65eb4ac.javabean.VideoPlayTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The episode pages of the cast control dialog: one grid per tab (VideoPlayTabBean), as in the
 * player's own picker. Picking an episode casts it: the dialog shows it and the player's presenter
 * selects it and switches to it.
 */
public class EpisodePagerAdapter extends PagerAdapter {

    private final CastingControlDialogFragment fragment;
    private final Context context;
    /**
     * A null list is replaced by an empty one, so the page adapters never receive null.
     */
    private final List<UrlBean> videoList;
    /**
     * May be null; getPageTitle then returns no title.
     */
    private final List<String> tabTitles;
    private final PlayerPresenter presenter;
    /**
     * Holds only the adapters of pages that currently exist, added in instantiateItem and removed
     * in destroyItem.
     */
    private final List<PlayerSelectItemAdapter> pageAdapters = new ArrayList<>();
    private List<CustomTabEntity> tabList = new ArrayList<>();
    /**
     * "3" gives a grid of 3 columns; any other value gives 5.
     */
    private String vodType = "1";
    /**
     * -1 means no episode is selected yet.
     */
    private int selectedPosition = -1;

    public EpisodePagerAdapter(CastingControlDialogFragment fragment, Context context, List<UrlBean> videoList,
                               List<String> tabTitles, PlayerPresenter presenter) {
        this.fragment = fragment;
        this.context = context;
        this.videoList = videoList == null ? new ArrayList<>() : videoList;
        this.tabTitles = tabTitles;
        this.presenter = presenter;
    }

    public void setVodType(String vodType) {
        this.vodType = vodType;
    }

    public void setTabList(List<CustomTabEntity> tabList) {
        pageAdapters.clear();
        this.tabList = tabList == null ? new ArrayList<>() : tabList;
    }

    /** Marks the episode at this index of the video list on every page built. */
    public void setSelectedPosition(int position) {
        // Stored so that pages instantiated later start with the same mark.
        selectedPosition = position;
        for (PlayerSelectItemAdapter adapter : pageAdapters) {
            adapter.selectItemAt(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return tabList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its RecyclerView itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An index past the end of the titles, or a null title list, gives no title instead of
        // throwing.
        return tabTitles != null && position < tabTitles.size() ? tabTitles.get(position) : null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView recyclerView = new RecyclerView(context);
        container.addView(recyclerView);
        // The grid width is read once here, so a later setVodType does not change pages that
        // already exist.
        recyclerView.setLayoutManager(new GridLayoutManager(context, "3".equals(vodType) ? 3 : 5));
        PlayerSelectItemAdapter adapter = new PlayerSelectItemAdapter(context);
        // The page lists its own tab's entries, while setData below hands the adapter the whole
        // episode list.
        adapter.setNewData(((VideoPlayTabBean) tabList.get(position)).getData());
        adapter.setData(videoList);
        adapter.selectItemAt(selectedPosition);
        adapter.setQuality(vodType);
        // The page's episodes are copies of the list's, so the index is the tab's start plus the place on the page.
        adapter.setOnItemClickListener((ad, view, index) -> onEpisodeClick(adapter, ad.getData().get(index),
                ((VideoPlayTabBean) tabList.get(position)).getStartPosition() + index));
        pageAdapters.add(adapter);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * The index is an index into the whole episode list. For a tab starting at 30, a tap on the
     * fourth cell (index 3) passes 33.
     */
    private void onEpisodeClick(PlayerSelectItemAdapter adapter, Object item, int index) {
        // Taps on entries that are not UrlBean, or that PlayerActivity.canPlay rejects, change
        // nothing.
        if (!(item instanceof UrlBean) || !PlayerActivity.canPlay((UrlBean) item)) {
            return;
        }
        UrlBean episode = (UrlBean) item;
        adapter.setSelectedItem(episode);
        fragment.setCurrentEpisode(episode, index);
        fragment.selectTab(index);
        // Without a presenter only the dialog and this page show the choice; nothing is switched
        // in the player.
        if (presenter != null) {
            presenter.selectEpisode(index);
            presenter.switchEpisode(episode, false, true);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Drops the page's adapter so setSelectedPosition stops updating a grid that is gone.
        pageAdapters.remove(((RecyclerView) object).getAdapter());
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, which
        // setTabList relies on.
        return POSITION_NONE;
    }
}
