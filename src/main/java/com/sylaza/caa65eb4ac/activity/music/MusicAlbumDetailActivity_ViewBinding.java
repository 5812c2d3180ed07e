/*
 * Binds the views of MusicAlbumDetailActivity's layout into the activity's fields and wires seven
 * clickable views to the activity's onViewClicked, each through a debouncing listener. The
 * one-argument constructor binds against the window's decor view, so the content view must already
 * be set when it runs. unbind reverses the work: it nulls every bound field on the activity and
 * removes all seven click listeners. It may be called only once.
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
import views.ViewFinder;

public class MusicAlbumDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private MusicAlbumDetailActivity target;

  /**
   * These seven fields keep the clickable views so that unbind can remove their listeners. Four of
   * them are not stored on the activity at all, so this binding holds the only references to them.
   */
  private View layoutBackExpandedView;

  private View layoutBackCollapsedView;

  private View ivAlbumCloseExpandedView;

  private View layoutAlbumAddExpandedView;

  private View layoutAlbumAddCollapsedView;

  private View layoutAlbumPlayAllView;

  private View ivAlbumAddAllView;

  public MusicAlbumDetailActivity_ViewBinding(MusicAlbumDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MusicAlbumDetailActivity_ViewBinding(final MusicAlbumDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup passes the view id together with a text naming the field or method that the view
    // is bound for.
    target.mAppBarAlbum = ViewFinder.findRequiredViewAsType(source, R.id.appbar_album, "field 'mAppBarAlbum'", AppBarLayout.class);
    target.mToolbarCollapsed = ViewFinder.findRequiredViewAsType(source, R.id.toolbar_album_collapsed, "field 'mToolbarCollapsed'", Toolbar.class);
    target.mLayoutCollapsedContent = ViewFinder.findRequiredView(source, R.id.layout_album_collapsed_content, "field 'mLayoutCollapsedContent'");
    target.mIvAlbumHeaderBg = ViewFinder.findRequiredViewAsType(source, R.id.iv_album_header_bg, "field 'mIvAlbumHeaderBg'", ImageView.class);
    // The back view is needed both as an activity field and as a click source, so one lookup feeds
    // the activity field, the private field and the listener.
    view = ViewFinder.findRequiredView(source, R.id.layout_album_back_expanded, "field 'mLayoutBackExpanded' and method 'onViewClicked'");
    target.mLayoutBackExpanded = view;
    layoutBackExpandedView = view;
    // ButterKnife's DebouncingOnClickListener drops further taps until the main thread has moved
    // past the current one, then calls doClick. Its enabled flag is shared by every such listener,
    // so a tap on one of these views also briefly blocks the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.layout_album_back_collapsed, "field 'mLayoutBackCollapsed' and method 'onViewClicked'");
    target.mLayoutBackCollapsed = view;
    layoutBackCollapsedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close view is first found untyped for the listener and then cast to ImageView for the
    // activity field, with the same id and description passed to castView.
    view = ViewFinder.findRequiredView(source, R.id.iv_album_close_expanded, "field 'mIvCloseExpanded' and method 'onViewClicked'");
    target.mIvCloseExpanded = ViewFinder.castView(view, R.id.iv_album_close_expanded, "field 'mIvCloseExpanded'", ImageView.class);
    ivAlbumCloseExpandedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAlbumNameExpanded = ViewFinder.findRequiredViewAsType(source, R.id.tv_album_name_expanded, "field 'mTvAlbumNameExpanded'", TextView.class);
    target.mTvAlbumMetaCountExpanded = ViewFinder.findRequiredViewAsType(source, R.id.tv_album_meta_count_expanded, "field 'mTvAlbumMetaCountExpanded'", TextView.class);
    target.mTvAlbumArtistExpanded = ViewFinder.findRequiredViewAsType(source, R.id.tv_album_artist_expanded, "field 'mTvAlbumArtistExpanded'", TextView.class);
    target.mTvAlbumTitleCollapsed = ViewFinder.findRequiredViewAsType(source, R.id.tv_album_title_collapsed, "field 'mTvAlbumTitleCollapsed'", TextView.class);
    target.mTvPlayCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_album_play_count, "field 'mTvPlayCount'", TextView.class);
    target.mRvSong = ViewFinder.findRequiredViewAsType(source, R.id.rv_album_detail_song, "field 'mRvSong'", RecyclerView.class);
    target.mIvAlbumCollectExpanded = ViewFinder.findRequiredViewAsType(source, R.id.iv_album_collect_expanded, "field 'mIvAlbumCollectExpanded'", ImageView.class);
    target.mIvAlbumCollectCollapsed = ViewFinder.findRequiredViewAsType(source, R.id.iv_album_collect_collapsed, "field 'mIvAlbumCollectCollapsed'", ImageView.class);
    target.mLayoutAlbumBannerContainer = ViewFinder.findRequiredView(source, R.id.layout_album_banner_container, "field 'mLayoutAlbumBannerContainer'");
    target.mIvAlbumBannerFallback = ViewFinder.findRequiredViewAsType(source, R.id.iv_album_banner_fallback, "field 'mIvAlbumBannerFallback'", ImageView.class);
    target.mVpAlbumBanner = ViewFinder.findRequiredViewAsType(source, R.id.vp_album_banner, "field 'mVpAlbumBanner'", ViewPager2.class);
    target.mLayoutAlbumBannerDots = ViewFinder.findRequiredViewAsType(source, R.id.layout_album_banner_dots, "field 'mLayoutAlbumBannerDots'", LinearLayout.class);
    // The last four click targets have no activity field, and only the private field and the
    // listener refer to them.
    view = ViewFinder.findRequiredView(source, R.id.layout_album_add_expanded, "method 'onViewClicked'");
    layoutAlbumAddExpandedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.layout_album_add_collapsed, "method 'onViewClicked'");
    layoutAlbumAddCollapsedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.layout_album_play_all, "method 'onViewClicked'");
    layoutAlbumPlayAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_album_add_all, "method 'onViewClicked'");
    ivAlbumAddAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled first, so any later unbind sees null
    // and throws IllegalStateException.
    MusicAlbumDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even while the activity object
    // itself stays alive.
    target.mAppBarAlbum = null;
    target.mToolbarCollapsed = null;
    target.mLayoutCollapsedContent = null;
    target.mIvAlbumHeaderBg = null;
    target.mLayoutBackExpanded = null;
    target.mLayoutBackCollapsed = null;
    target.mIvCloseExpanded = null;
    target.mTvAlbumNameExpanded = null;
    target.mTvAlbumMetaCountExpanded = null;
    target.mTvAlbumArtistExpanded = null;
    target.mTvAlbumTitleCollapsed = null;
    target.mTvPlayCount = null;
    target.mRvSong = null;
    target.mIvAlbumCollectExpanded = null;
    target.mIvAlbumCollectCollapsed = null;
    target.mLayoutAlbumBannerContainer = null;
    target.mIvAlbumBannerFallback = null;
    target.mVpAlbumBanner = null;
    target.mLayoutAlbumBannerDots = null;

    // Each anonymous listener holds the activity through the final target parameter, so the
    // listeners are removed before the private view fields are cleared.
    layoutBackExpandedView.setOnClickListener(null);
    layoutBackExpandedView = null;
    layoutBackCollapsedView.setOnClickListener(null);
    layoutBackCollapsedView = null;
    ivAlbumCloseExpandedView.setOnClickListener(null);
    ivAlbumCloseExpandedView = null;
    layoutAlbumAddExpandedView.setOnClickListener(null);
    layoutAlbumAddExpandedView = null;
    layoutAlbumAddCollapsedView.setOnClickListener(null);
    layoutAlbumAddCollapsedView = null;
    layoutAlbumPlayAllView.setOnClickListener(null);
    layoutAlbumPlayAllView = null;
    ivAlbumAddAllView.setOnClickListener(null);
    ivAlbumAddAllView = null;
  }
}
