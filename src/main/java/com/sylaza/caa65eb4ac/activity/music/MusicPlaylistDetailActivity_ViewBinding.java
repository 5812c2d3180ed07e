/*
 * Binds the playlist detail screen's views into fields of MusicPlaylistDetailActivity, including
 * paired expanded and collapsed versions of the header controls and a banner pager with its row of
 * dots. Eight click targets all forward to the activity's one onViewClicked(View), so the view
 * passed in is what tells them apart. Each clickable view is also kept here so unbind can strip
 * its listener. unbind can run only once, and it nulls every field the constructor set.
 */
package com.sylaza.caa65eb4ac.activity.music;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.google.android.material.appbar.AppBarLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MusicPlaylistDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null is how a repeated unbind is detected.
   */
  private MusicPlaylistDetailActivity target;

  /**
   * Click views held so unbind can detach their listeners; four of them are also stored in
   * activity fields as plain View, three as ImageView, and play-all in none.
   */
  private View viewBackExpanded;

  private View viewBackCollapsed;

  private View viewCloseExpanded;

  private View viewEditName;

  private View viewAddExpanded;

  private View viewAddCollapsed;

  private View viewAddAll;

  /**
   * Play-all is the one click target with no activity field, so this is its only reference in the
   * binding.
   */
  private View viewPlayAll;

  /**
   * Searches from the window's decor view, so the content view must be set first or the required
   * lookups throw.
   */
  public MusicPlaylistDetailActivity_ViewBinding(MusicPlaylistDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views from source in a fixed order; the first missing or mistyped view throws
   * IllegalStateException, and the fields and listeners set before it stay in place.
   */
  public MusicPlaylistDetailActivity_ViewBinding(final MusicPlaylistDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup checks against the AndroidX Toolbar and the Material AppBarLayout classes, so the
    // layout must use those classes for these ids.
    target.mAppBarPlaylist = Utils.findRequiredViewAsType(source, R.id.appbar_playlist, "field 'mAppBarPlaylist'", AppBarLayout.class);
    target.mToolbarCollapsed = Utils.findRequiredViewAsType(source, R.id.toolbar_playlist_collapsed, "field 'mToolbarCollapsed'", Toolbar.class);
    target.mLayoutCollapsedContent = Utils.findRequiredView(source, R.id.layout_playlist_collapsed_content, "field 'mLayoutCollapsedContent'");
    target.mIvPlaylistHeaderBg = Utils.findRequiredViewAsType(source, R.id.iv_playlist_header_bg, "field 'mIvPlaylistHeaderBg'", ImageView.class);
    // Back has one view for the expanded header and one for the collapsed toolbar; both go to the
    // same onViewClicked, with the view itself the only difference between them.
    view = Utils.findRequiredView(source, R.id.layout_playlist_back_expanded, "field 'mLayoutBackExpanded' and method 'onViewClicked'");
    target.mLayoutBackExpanded = view;
    viewBackExpanded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_playlist_back_collapsed, "field 'mLayoutBackCollapsed' and method 'onViewClicked'");
    target.mLayoutBackCollapsed = view;
    viewBackCollapsed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // For ImageView click targets the view is found once untyped, cast for the field, and the
    // untyped reference kept for unbinding; castView throws if the class does not match.
    view = Utils.findRequiredView(source, R.id.iv_playlist_close_expanded, "field 'mIvCloseExpanded' and method 'onViewClicked'");
    target.mIvCloseExpanded = Utils.castView(view, R.id.iv_playlist_close_expanded, "field 'mIvCloseExpanded'", ImageView.class);
    viewCloseExpanded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPlaylistNameExpanded = Utils.findRequiredViewAsType(source, R.id.tv_playlist_name_expanded, "field 'mTvPlaylistNameExpanded'", TextView.class);
    target.mTvPlaylistMetaCountExpanded = Utils.findRequiredViewAsType(source, R.id.tv_playlist_meta_count_expanded, "field 'mTvPlaylistMetaCountExpanded'", TextView.class);
    target.mTvPlaylistSubtitleExpanded = Utils.findRequiredViewAsType(source, R.id.tv_playlist_subtitle_expanded, "field 'mTvPlaylistSubtitleExpanded'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_playlist_edit_name, "field 'mIvPlaylistEditName' and method 'onViewClicked'");
    target.mIvPlaylistEditName = Utils.castView(view, R.id.iv_playlist_edit_name, "field 'mIvPlaylistEditName'", ImageView.class);
    viewEditName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPlaylistTitleCollapsed = Utils.findRequiredViewAsType(source, R.id.tv_playlist_title_collapsed, "field 'mTvPlaylistTitleCollapsed'", TextView.class);
    target.mTvPlaylistPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_playlist_play_count, "field 'mTvPlaylistPlayCount'", TextView.class);
    // The song RecyclerView is only looked up here; this class sets no adapter or layout manager
    // on it.
    target.mRvSong = Utils.findRequiredViewAsType(source, R.id.rv_playlist_detail_song, "field 'mRvSong'", RecyclerView.class);
    // The banner container is bound as a plain View; the fallback image, the ViewPager2 pager and
    // the LinearLayout dot row are bound as separate fields beside it.
    target.mLayoutPlaylistBannerContainer = Utils.findRequiredView(source, R.id.layout_playlist_banner_container, "field 'mLayoutPlaylistBannerContainer'");
    target.mIvPlaylistBannerFallback = Utils.findRequiredViewAsType(source, R.id.iv_playlist_banner_fallback, "field 'mIvPlaylistBannerFallback'", ImageView.class);
    target.mVpPlaylistBanner = Utils.findRequiredViewAsType(source, R.id.vp_playlist_banner, "field 'mVpPlaylistBanner'", ViewPager2.class);
    target.mLayoutPlaylistBannerDots = Utils.findRequiredViewAsType(source, R.id.layout_playlist_banner_dots, "field 'mLayoutPlaylistBannerDots'", LinearLayout.class);
    target.mIvCollectExpanded = Utils.findRequiredViewAsType(source, R.id.iv_playlist_collect_expanded, "field 'mIvCollectExpanded'", ImageView.class);
    target.mIvCollectCollapsed = Utils.findRequiredViewAsType(source, R.id.iv_playlist_collect_collapsed, "field 'mIvCollectCollapsed'", ImageView.class);
    // The add layouts fill the mLayoutCollect fields, so code using those fields is working with
    // the add_expanded and add_collapsed views.
    view = Utils.findRequiredView(source, R.id.layout_playlist_add_expanded, "field 'mLayoutCollectExpanded' and method 'onViewClicked'");
    target.mLayoutCollectExpanded = view;
    viewAddExpanded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_playlist_add_collapsed, "field 'mLayoutCollectCollapsed' and method 'onViewClicked'");
    target.mLayoutCollectCollapsed = view;
    viewAddCollapsed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_playlist_add_all, "field 'mIvPlaylistAddAll' and method 'onViewClicked'");
    target.mIvPlaylistAddAll = Utils.castView(view, R.id.iv_playlist_add_all, "field 'mIvPlaylistAddAll'", ImageView.class);
    viewAddAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_playlist_play_all, "method 'onViewClicked'");
    viewPlayAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MusicPlaylistDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field the constructor set is nulled here, twenty-three in all, so a field
    // bound above needs a matching line here.
    target.mAppBarPlaylist = null;
    target.mToolbarCollapsed = null;
    target.mLayoutCollapsedContent = null;
    target.mIvPlaylistHeaderBg = null;
    target.mLayoutBackExpanded = null;
    target.mLayoutBackCollapsed = null;
    target.mIvCloseExpanded = null;
    target.mTvPlaylistNameExpanded = null;
    target.mTvPlaylistMetaCountExpanded = null;
    target.mTvPlaylistSubtitleExpanded = null;
    target.mIvPlaylistEditName = null;
    target.mTvPlaylistTitleCollapsed = null;
    target.mTvPlaylistPlayCount = null;
    target.mRvSong = null;
    target.mLayoutPlaylistBannerContainer = null;
    target.mIvPlaylistBannerFallback = null;
    target.mVpPlaylistBanner = null;
    target.mLayoutPlaylistBannerDots = null;
    target.mIvCollectExpanded = null;
    target.mIvCollectCollapsed = null;
    target.mLayoutCollectExpanded = null;
    target.mLayoutCollectCollapsed = null;
    target.mIvPlaylistAddAll = null;

    // Listeners are detached before the references are dropped, since each one captures target and
    // a view that survived would keep the activity reachable.
    viewBackExpanded.setOnClickListener(null);
    viewBackExpanded = null;
    viewBackCollapsed.setOnClickListener(null);
    viewBackCollapsed = null;
    viewCloseExpanded.setOnClickListener(null);
    viewCloseExpanded = null;
    viewEditName.setOnClickListener(null);
    viewEditName = null;
    viewAddExpanded.setOnClickListener(null);
    viewAddExpanded = null;
    viewAddCollapsed.setOnClickListener(null);
    viewAddCollapsed = null;
    viewAddAll.setOnClickListener(null);
    viewAddAll = null;
    viewPlayAll.setOnClickListener(null);
    viewPlayAll = null;
  }
}
