/*
 * Wires the singer detail screen to its layout: the constructor looks up twenty-two views into the
 * activity's fields, then attaches a debounced listener to each of nine clickable views, all
 * forwarding to onViewClicked. The layout has both an expanded and a collapsed header, so back and
 * add actions exist twice, once per state, and both copies reach the same handler. The binding
 * keeps the activity until unbind, which nulls every field it set and detaches every listener;
 * unbind may run only once.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylaza.caa65eb4ac.R;

/**
 * Binds the singer page's views and routes its clicks to onViewClicked (the screen shipped @BindView and @OnClick without its generated binding).
 */
public class MusicSingerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses it to detect a second call.
   */
  private MusicSingerDetailActivity target;

  /**
   * Sized to match the nine click ids below and kept so unbind can detach each listener. The two
   * must change together: more ids would write past the end, and fewer would leave a null slot
   * that unbind then dereferences.
   */
  private final View[] clickViews = new View[9];

  public MusicSingerDetailActivity_ViewBinding(MusicSingerDetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MusicSingerDetailActivity_ViewBinding(final MusicSingerDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error. Both the collapsed toolbar views and the expanded header
    // views must therefore be present in the layout.
    target.mAppBarSinger = Utils.findRequiredViewAsType(source, R.id.appbar_singer, "field 'mAppBarSinger'", AppBarLayout.class);
    target.mToolbarSingerCollapsed = Utils.findRequiredViewAsType(source, R.id.toolbar_singer_collapsed, "field 'mToolbarSingerCollapsed'", Toolbar.class);
    target.mLayoutCollapsedContent = Utils.findRequiredView(source, R.id.layout_singer_collapsed_content, "field 'mLayoutCollapsedContent'");
    target.mLayoutBackCollapsed = Utils.findRequiredView(source, R.id.layout_singer_back_collapsed, "field 'mLayoutBackCollapsed'");
    target.mTvSingerTitleCollapsed = Utils.findRequiredViewAsType(source, R.id.tv_singer_title_collapsed, "field 'mTvSingerTitleCollapsed'", TextView.class);
    target.mIvSingerCollectCollapsed = Utils.findRequiredViewAsType(source, R.id.iv_singer_collect_collapsed, "field 'mIvSingerCollectCollapsed'", ImageView.class);
    target.mIvSingerHeaderBg = Utils.findRequiredViewAsType(source, R.id.iv_singer_header_bg, "field 'mIvSingerHeaderBg'", ImageView.class);
    target.mLayoutBackExpanded = Utils.findRequiredView(source, R.id.layout_singer_back_expanded, "field 'mLayoutBackExpanded'");
    target.mLayoutCloseExpanded = Utils.findRequiredView(source, R.id.layout_singer_close_expanded, "field 'mLayoutCloseExpanded'");
    target.mTvSingerNameExpanded = Utils.findRequiredViewAsType(source, R.id.tv_singer_name_expanded, "field 'mTvSingerNameExpanded'", TextView.class);
    target.mTvSingerAlbumCountExpanded = Utils.findRequiredViewAsType(source, R.id.tv_singer_album_count_expanded, "field 'mTvSingerAlbumCountExpanded'", TextView.class);
    target.mIvSingerCollectExpanded = Utils.findRequiredViewAsType(source, R.id.iv_singer_collect_expanded, "field 'mIvSingerCollectExpanded'", ImageView.class);
    target.mTvSingerAliasExpanded = Utils.findRequiredViewAsType(source, R.id.tv_singer_alias_expanded, "field 'mTvSingerAliasExpanded'", TextView.class);
    target.mCardSingerBanner = Utils.findRequiredView(source, R.id.card_singer_banner, "field 'mCardSingerBanner'");
    target.mVpSingerBanner = Utils.findRequiredViewAsType(source, R.id.vp_singer_banner, "field 'mVpSingerBanner'", ViewPager2.class);
    target.mIvSingerBannerFallback = Utils.findRequiredViewAsType(source, R.id.iv_singer_banner_fallback, "field 'mIvSingerBannerFallback'", ImageView.class);
    target.mLayoutSingerBannerDots = Utils.findRequiredViewAsType(source, R.id.layout_singer_banner_dots, "field 'mLayoutSingerBannerDots'", LinearLayout.class);
    target.mTvTabSong = Utils.findRequiredViewAsType(source, R.id.tv_singer_tab_song, "field 'mTvTabSong'", TextView.class);
    target.mTvTabAlbum = Utils.findRequiredViewAsType(source, R.id.tv_singer_tab_album, "field 'mTvTabAlbum'", TextView.class);
    target.mLayoutHotAction = Utils.findRequiredViewAsType(source, R.id.layout_singer_hot_action, "field 'mLayoutHotAction'", LinearLayout.class);
    target.mTvHotCount = Utils.findRequiredViewAsType(source, R.id.tv_singer_hot_count, "field 'mTvHotCount'", TextView.class);
    target.mRvSingerDetail = Utils.findRequiredViewAsType(source, R.id.rv_singer_detail, "field 'mRvSingerDetail'", RecyclerView.class);
    // Four of these, the two back views and the two tabs, are also stored as fields above. The add
    // views, the hot play layout and the hot add icon are looked up only here, so the activity
    // reaches them only through the click.
    int[] clickIds = {
        R.id.layout_singer_back_expanded,
        R.id.layout_singer_back_collapsed,
        R.id.layout_singer_close_expanded,
        R.id.layout_singer_add_expanded,
        R.id.layout_singer_add_collapsed,
        R.id.tv_singer_tab_song,
        R.id.tv_singer_tab_album,
        R.id.layout_singer_hot_play,
        R.id.iv_singer_hot_add
    };
    // Every clickable view routes to onViewClicked; the listener drops taps that follow too quickly.
    for (int i = 0; i < clickIds.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // The clicked view is passed on, so one handler serves all nine sources; the expanded
          // and collapsed copies of an action differ only by id.
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MusicSingerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated call fails at the check above instead of
    // nulling fields twice.
    this.target = null;

    // Dropping these references lets the activity stop holding this layout's views, including the
    // banner pager and the list.
    target.mAppBarSinger = null;
    target.mToolbarSingerCollapsed = null;
    target.mLayoutCollapsedContent = null;
    target.mLayoutBackCollapsed = null;
    target.mTvSingerTitleCollapsed = null;
    target.mIvSingerCollectCollapsed = null;
    target.mIvSingerHeaderBg = null;
    target.mLayoutBackExpanded = null;
    target.mLayoutCloseExpanded = null;
    target.mTvSingerNameExpanded = null;
    target.mTvSingerAlbumCountExpanded = null;
    target.mIvSingerCollectExpanded = null;
    target.mTvSingerAliasExpanded = null;
    target.mCardSingerBanner = null;
    target.mVpSingerBanner = null;
    target.mIvSingerBannerFallback = null;
    target.mLayoutSingerBannerDots = null;
    target.mTvTabSong = null;
    target.mTvTabAlbum = null;
    target.mLayoutHotAction = null;
    target.mTvHotCount = null;
    target.mRvSingerDetail = null;

    for (int i = 0; i < clickViews.length; i++) {
      // Detaching the listener stops a late tap from reaching the activity through the captured
      // target.
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
