/*
 * Wires the music search screen to its layout: the constructor looks up sixteen views by id into
 * the activity's fields, then attaches a debounced listener to each of six clickable views, all
 * forwarding to onViewClicked. The binding keeps the activity until unbind, which nulls every
 * field it set and detaches every listener. unbind may run only once, and after it the activity no
 * longer reaches these views. Construction must come after the content view is set, because every
 * lookup is required.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylaza.caa65eb4ac.R;

/**
 * Binds the search screen's views and routes its clicks to onViewClicked (the screen shipped @BindView and @OnClick without its generated binding).
 */
public class MusicSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses it to detect a second call.
   */
  private MusicSearchActivity target;

  /**
   * Sized to match the six click ids below and kept so unbind can detach each listener. The two
   * must change together: more ids would write past the end, and fewer would leave a null slot
   * that unbind then dereferences.
   */
  private final View[] clickViews = new View[6];

  public MusicSearchActivity_ViewBinding(MusicSearchActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MusicSearchActivity_ViewBinding(final MusicSearchActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mEtSearchKeyword = Utils.findRequiredViewAsType(source, R.id.et_music_search_keyword, "field 'mEtSearchKeyword'", EditText.class);
    target.mLayoutSearchClear = Utils.findRequiredViewAsType(source, R.id.layout_music_search_clear, "field 'mLayoutSearchClear'", FrameLayout.class);
    target.mLayoutSearchHistory = Utils.findRequiredViewAsType(source, R.id.layout_music_search_history, "field 'mLayoutSearchHistory'", LinearLayout.class);
    target.mScrollSearchHistory = Utils.findRequiredViewAsType(source, R.id.scroll_music_search_history, "field 'mScrollSearchHistory'", HorizontalScrollView.class);
    target.mCardSearchBanner = Utils.findRequiredView(source, R.id.card_music_search_banner, "field 'mCardSearchBanner'");
    target.mVpSearchBanner = Utils.findRequiredViewAsType(source, R.id.vp_music_search_banner, "field 'mVpSearchBanner'", ViewPager2.class);
    target.mLayoutSearchBannerDots = Utils.findRequiredViewAsType(source, R.id.layout_music_search_banner_dots, "field 'mLayoutSearchBannerDots'", LinearLayout.class);
    target.mLayoutSearchTabs = Utils.findRequiredView(source, R.id.layout_music_search_tabs, "field 'mLayoutSearchTabs'");
    target.mTvTabPlaylist = Utils.findRequiredViewAsType(source, R.id.tv_music_search_tab_playlist, "field 'mTvTabPlaylist'", TextView.class);
    target.mTvTabAlbum = Utils.findRequiredViewAsType(source, R.id.tv_music_search_tab_album, "field 'mTvTabAlbum'", TextView.class);
    target.mTvTabSong = Utils.findRequiredViewAsType(source, R.id.tv_music_search_tab_song, "field 'mTvTabSong'", TextView.class);
    target.mTvTabArtist = Utils.findRequiredViewAsType(source, R.id.tv_music_search_tab_artist, "field 'mTvTabArtist'", TextView.class);
    target.mLayoutSearchResult = Utils.findRequiredView(source, R.id.layout_music_search_result, "field 'mLayoutSearchResult'");
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_music_search_result, "field 'mRvSearchResult'", RecyclerView.class);
    target.mLayoutSearchEmpty = Utils.findRequiredView(source, R.id.layout_music_search_empty, "field 'mLayoutSearchEmpty'");
    target.mTvSearchEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_music_search_empty_tip, "field 'mTvSearchEmptyTip'", TextView.class);
    // The four tab views here are also stored as fields above, so one view is both held by the
    // activity and clickable.
    int[] clickIds = {
        R.id.layout_music_search_back,
        R.id.layout_music_search_action,
        R.id.tv_music_search_tab_playlist,
        R.id.tv_music_search_tab_album,
        R.id.tv_music_search_tab_song,
        R.id.tv_music_search_tab_artist
    };
    // Every clickable view routes to onViewClicked; the listener drops taps that follow too quickly.
    for (int i = 0; i < clickIds.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The clicked view is passed on, so one handler serves all six sources and can tell them
          // apart by id.
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MusicSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated call fails at the check above instead of
    // nulling fields twice.
    this.target = null;

    // Dropping these references lets the activity stop holding this layout's views.
    target.mEtSearchKeyword = null;
    target.mLayoutSearchClear = null;
    target.mLayoutSearchHistory = null;
    target.mScrollSearchHistory = null;
    target.mCardSearchBanner = null;
    target.mVpSearchBanner = null;
    target.mLayoutSearchBannerDots = null;
    target.mLayoutSearchTabs = null;
    target.mTvTabPlaylist = null;
    target.mTvTabAlbum = null;
    target.mTvTabSong = null;
    target.mTvTabArtist = null;
    target.mLayoutSearchResult = null;
    target.mRvSearchResult = null;
    target.mLayoutSearchEmpty = null;
    target.mTvSearchEmptyTip = null;

    for (int i = 0; i < clickViews.length; i++) {
      // Detaching the listener stops a late tap from reaching the activity through the captured
      // target.
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
