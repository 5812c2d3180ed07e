/*
 * Gives typed, non-null handles to the views of the activity_music_singer_detail layout, whose
 * root must be a CoordinatorLayout. Either inflate overload builds the view tree and may attach it
 * to a parent. It then hands the tree to bind, which finds each required child by id and passes
 * them all to the private constructor. Every field is final and set once there, so a binding never
 * changes after creation and all its views belong to the tree returned by getRoot. bind can also
 * be called directly on a tree that was inflated elsewhere, as long as every listed id exists
 * beneath it.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.MusicFloatingPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * Instances can only come from bind, because the constructor is private and bind is its only
 * caller.
 */
public final class ActivityMusicSingerDetailBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot. getRoot narrows the return type to
   * CoordinatorLayout, so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field from here on is final and comes from a lookup that bind has already checked
   * for null, so callers can use it without null checks.
   */
  @NonNull
  public final AppBarLayout appbarSinger;

  @NonNull
  public final MaterialCardView cardSingerBanner;

  @NonNull
  public final CollapsingToolbarLayout ctlSinger;

  @NonNull
  public final ImageView ivSingerBannerFallback;

  @NonNull
  public final ImageView ivSingerCollectCollapsed;

  @NonNull
  public final ImageView ivSingerCollectExpanded;

  @NonNull
  public final ImageView ivSingerHeaderBg;

  @NonNull
  public final ImageView ivSingerHotAdd;

  @NonNull
  public final FrameLayout layoutSingerAddCollapsed;

  @NonNull
  public final FrameLayout layoutSingerAddExpanded;

  @NonNull
  public final FrameLayout layoutSingerBackCollapsed;

  @NonNull
  public final FrameLayout layoutSingerBackExpanded;

  @NonNull
  public final LinearLayout layoutSingerBannerDots;

  @NonNull
  public final FrameLayout layoutSingerCloseExpanded;

  @NonNull
  public final RelativeLayout layoutSingerCollapsedContent;

  @NonNull
  public final ConstraintLayout layoutSingerHeaderExpanded;

  @NonNull
  public final LinearLayout layoutSingerHotAction;

  @NonNull
  public final LinearLayout layoutSingerHotPlay;

  @NonNull
  public final LinearLayout layoutSingerNameRow;

  @NonNull
  public final LinearLayout layoutSingerStickyContainer;

  @NonNull
  public final LinearLayout layoutSingerTabRow;

  @NonNull
  public final RecyclerView rvSingerDetail;

  @NonNull
  public final Toolbar toolbarSingerCollapsed;

  @NonNull
  public final TextView tvSingerAlbumCountExpanded;

  @NonNull
  public final TextView tvSingerAliasExpanded;

  @NonNull
  public final TextView tvSingerHotCount;

  @NonNull
  public final TextView tvSingerNameExpanded;

  @NonNull
  public final TextView tvSingerTabAlbum;

  @NonNull
  public final TextView tvSingerTabSong;

  @NonNull
  public final TextView tvSingerTitleCollapsed;

  /**
   * This field's type is MusicFloatingPlayerView rather than a framework view, so the layout must
   * declare that exact class, or a subclass, under this id.
   */
  @NonNull
  public final MusicFloatingPlayerView viewSingerDetailFloatingPlayer;

  @NonNull
  public final ViewPager2 vpSingerBanner;

  /**
   * Takes the root plus one argument per field, in the same order as the field declarations. Many
   * parameters share a type, such as the five ImageViews and six FrameLayouts. Swapping two
   * same-typed arguments at the call in bind would still compile but would put views into the
   * wrong fields.
   */
  private ActivityMusicSingerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarSinger, @NonNull MaterialCardView cardSingerBanner,
      @NonNull CollapsingToolbarLayout ctlSinger, @NonNull ImageView ivSingerBannerFallback,
      @NonNull ImageView ivSingerCollectCollapsed, @NonNull ImageView ivSingerCollectExpanded,
      @NonNull ImageView ivSingerHeaderBg, @NonNull ImageView ivSingerHotAdd,
      @NonNull FrameLayout layoutSingerAddCollapsed, @NonNull FrameLayout layoutSingerAddExpanded,
      @NonNull FrameLayout layoutSingerBackCollapsed, @NonNull FrameLayout layoutSingerBackExpanded,
      @NonNull LinearLayout layoutSingerBannerDots, @NonNull FrameLayout layoutSingerCloseExpanded,
      @NonNull RelativeLayout layoutSingerCollapsedContent,
      @NonNull ConstraintLayout layoutSingerHeaderExpanded,
      @NonNull LinearLayout layoutSingerHotAction, @NonNull LinearLayout layoutSingerHotPlay,
      @NonNull LinearLayout layoutSingerNameRow, @NonNull LinearLayout layoutSingerStickyContainer,
      @NonNull LinearLayout layoutSingerTabRow, @NonNull RecyclerView rvSingerDetail,
      @NonNull Toolbar toolbarSingerCollapsed, @NonNull TextView tvSingerAlbumCountExpanded,
      @NonNull TextView tvSingerAliasExpanded, @NonNull TextView tvSingerHotCount,
      @NonNull TextView tvSingerNameExpanded, @NonNull TextView tvSingerTabAlbum,
      @NonNull TextView tvSingerTabSong, @NonNull TextView tvSingerTitleCollapsed,
      @NonNull MusicFloatingPlayerView viewSingerDetailFloatingPlayer,
      @NonNull ViewPager2 vpSingerBanner) {
    // Stores the arguments without further checks; bind has already rejected nulls before calling
    // here.
    this.rootView = rootView;
    this.appbarSinger = appbarSinger;
    this.cardSingerBanner = cardSingerBanner;
    this.ctlSinger = ctlSinger;
    this.ivSingerBannerFallback = ivSingerBannerFallback;
    this.ivSingerCollectCollapsed = ivSingerCollectCollapsed;
    this.ivSingerCollectExpanded = ivSingerCollectExpanded;
    this.ivSingerHeaderBg = ivSingerHeaderBg;
    this.ivSingerHotAdd = ivSingerHotAdd;
    this.layoutSingerAddCollapsed = layoutSingerAddCollapsed;
    this.layoutSingerAddExpanded = layoutSingerAddExpanded;
    this.layoutSingerBackCollapsed = layoutSingerBackCollapsed;
    this.layoutSingerBackExpanded = layoutSingerBackExpanded;
    this.layoutSingerBannerDots = layoutSingerBannerDots;
    this.layoutSingerCloseExpanded = layoutSingerCloseExpanded;
    this.layoutSingerCollapsedContent = layoutSingerCollapsedContent;
    this.layoutSingerHeaderExpanded = layoutSingerHeaderExpanded;
    this.layoutSingerHotAction = layoutSingerHotAction;
    this.layoutSingerHotPlay = layoutSingerHotPlay;
    this.layoutSingerNameRow = layoutSingerNameRow;
    this.layoutSingerStickyContainer = layoutSingerStickyContainer;
    this.layoutSingerTabRow = layoutSingerTabRow;
    this.rvSingerDetail = rvSingerDetail;
    this.toolbarSingerCollapsed = toolbarSingerCollapsed;
    this.tvSingerAlbumCountExpanded = tvSingerAlbumCountExpanded;
    this.tvSingerAliasExpanded = tvSingerAliasExpanded;
    this.tvSingerHotCount = tvSingerHotCount;
    this.tvSingerNameExpanded = tvSingerNameExpanded;
    this.tvSingerTabAlbum = tvSingerTabAlbum;
    this.tvSingerTabSong = tvSingerTabSong;
    this.tvSingerTitleCollapsed = tvSingerTitleCollapsed;
    this.viewSingerDetailFloatingPlayer = viewSingerDetailFloatingPlayer;
    this.vpSingerBanner = vpSingerBanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout instance on every call: the one bind received.
    return rootView;
  }

  @NonNull
  public static ActivityMusicSingerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout params are not built for any parent and
    // the caller must add the root to a window or container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is then
   * called on it.
   */
  @NonNull
  public static ActivityMusicSingerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot so that LayoutInflater returns the layout's own root
    // rather than parent, which bind needs in order to cast it to CoordinatorLayout. Passing
    // parent still lets LayoutInflater build layout params that fit that parent.
    View root = inflater.inflate(R.layout.activity_music_singer_detail, parent, false);
    // The root is attached before bind runs, so if a required view is missing, the exception is
    // thrown after the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all 32 child views are found; the first missing id ends the search and
   * throws instead of returning a partly filled binding.
   */
  @NonNull
  public static ActivityMusicSingerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The label has the same name as the String declared after the block; labels and local
    // variables live in separate namespaces, so both compile. A break to this label skips the
    // return and falls through to the error path.
    missingId: {
      // id is overwritten before each lookup, so when a break happens it still holds the id of the
      // view that was not found.
      id = R.id.appbar_singer;
      // findChildViewById is generic, and its result is cast to the declared local type at this
      // assignment. A view that has this id but is of another class therefore throws
      // ClassCastException here rather than reaching the missing-view path.
      AppBarLayout appbarSinger = ViewBindings.findChildViewById(rootView, id);
      if (appbarSinger == null) {
        break missingId;
      }

      id = R.id.card_singer_banner;
      MaterialCardView cardSingerBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardSingerBanner == null) {
        break missingId;
      }

      // Lookups stop at the first null. For example, if both ctl_singer and rv_singer_detail are
      // absent, only ctl_singer is reported, and fixing it then exposes the next one.
      id = R.id.ctl_singer;
      CollapsingToolbarLayout ctlSinger = ViewBindings.findChildViewById(rootView, id);
      if (ctlSinger == null) {
        break missingId;
      }

      id = R.id.iv_singer_banner_fallback;
      ImageView ivSingerBannerFallback = ViewBindings.findChildViewById(rootView, id);
      if (ivSingerBannerFallback == null) {
        break missingId;
      }

      id = R.id.iv_singer_collect_collapsed;
      ImageView ivSingerCollectCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (ivSingerCollectCollapsed == null) {
        break missingId;
      }

      id = R.id.iv_singer_collect_expanded;
      ImageView ivSingerCollectExpanded = ViewBindings.findChildViewById(rootView, id);
      if (ivSingerCollectExpanded == null) {
        break missingId;
      }

      id = R.id.iv_singer_header_bg;
      ImageView ivSingerHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSingerHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_singer_hot_add;
      ImageView ivSingerHotAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSingerHotAdd == null) {
        break missingId;
      }

      // Several neighbouring lookups share the type FrameLayout, so only the local variable names
      // keep them apart; each id must stay paired with its own variable and constructor argument.
      id = R.id.layout_singer_add_collapsed;
      FrameLayout layoutSingerAddCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingerAddCollapsed == null) {
        break missingId;
      }

      id = R.id.layout_singer_add_expanded;
      FrameLayout layoutSingerAddExpanded = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingerAddExpanded == null) {
        break missingId;
      }

      id = R.id.layout_singer_back_collapsed;
      FrameLayout layoutSingerBackCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingerBackCollapsed == null) {
        break missingId;
      }

      id = R.id.layout_singer_back_expanded;
      FrameLayout layoutSingerBackExpanded = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingerBackExpanded == null) {
        break missingId;
      }

      id = R.id.layout_singer_banner_dots;
      LinearLayout layoutSingerBannerDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingerBannerDots == null) {
        break missingId;
      }

      id = R.id.layout_singer_close_expanded;
      FrameLayout layoutSingerCloseExpanded = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingerCloseExpanded == null) {
        break missingId;
      }

      id = R.id.layout_singer_collapsed_content;
      RelativeLayout layoutSingerCollapsedContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingerCollapsedContent == null) {
        break missingId;
      }

      id = R.id.layout_singer_header_expanded;
      ConstraintLayout layoutSingerHeaderExpanded = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingerHeaderExpanded == null) {
        break missingId;
      }

      id = R.id.layout_singer_hot_action;
      LinearLayout layoutSingerHotAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingerHotAction == null) {
        break missingId;
      }

      id = R.id.layout_singer_hot_play;
      LinearLayout layoutSingerHotPlay = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingerHotPlay == null) {
        break missingId;
      }

      id = R.id.layout_singer_name_row;
      LinearLayout layoutSingerNameRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingerNameRow == null) {
        break missingId;
      }

      id = R.id.layout_singer_sticky_container;
      LinearLayout layoutSingerStickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingerStickyContainer == null) {
        break missingId;
      }

      id = R.id.layout_singer_tab_row;
      LinearLayout layoutSingerTabRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingerTabRow == null) {
        break missingId;
      }

      id = R.id.rv_singer_detail;
      RecyclerView rvSingerDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvSingerDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_singer_collapsed;
      Toolbar toolbarSingerCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSingerCollapsed == null) {
        break missingId;
      }

      id = R.id.tv_singer_album_count_expanded;
      TextView tvSingerAlbumCountExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerAlbumCountExpanded == null) {
        break missingId;
      }

      id = R.id.tv_singer_alias_expanded;
      TextView tvSingerAliasExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerAliasExpanded == null) {
        break missingId;
      }

      id = R.id.tv_singer_hot_count;
      TextView tvSingerHotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerHotCount == null) {
        break missingId;
      }

      id = R.id.tv_singer_name_expanded;
      TextView tvSingerNameExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerNameExpanded == null) {
        break missingId;
      }

      id = R.id.tv_singer_tab_album;
      TextView tvSingerTabAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerTabAlbum == null) {
        break missingId;
      }

      id = R.id.tv_singer_tab_song;
      TextView tvSingerTabSong = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerTabSong == null) {
        break missingId;
      }

      id = R.id.tv_singer_title_collapsed;
      TextView tvSingerTitleCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerTitleCollapsed == null) {
        break missingId;
      }

      // The same generic cast applies here to MusicFloatingPlayerView, so a plain View or another
      // widget under this id throws ClassCastException.
      id = R.id.view_singer_detail_floating_player;
      MusicFloatingPlayerView viewSingerDetailFloatingPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewSingerDetailFloatingPlayer == null) {
        break missingId;
      }

      id = R.id.vp_singer_banner;
      ViewPager2 vpSingerBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpSingerBanner == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed. The cast is checked at run time, so a root of
      // any class other than CoordinatorLayout throws ClassCastException even though every child
      // was found.
      return new ActivityMusicSingerDetailBinding((CoordinatorLayout) rootView, appbarSinger,
          cardSingerBanner, ctlSinger, ivSingerBannerFallback, ivSingerCollectCollapsed,
          ivSingerCollectExpanded, ivSingerHeaderBg, ivSingerHotAdd, layoutSingerAddCollapsed,
          layoutSingerAddExpanded, layoutSingerBackCollapsed, layoutSingerBackExpanded,
          layoutSingerBannerDots, layoutSingerCloseExpanded, layoutSingerCollapsedContent,
          layoutSingerHeaderExpanded, layoutSingerHotAction, layoutSingerHotPlay,
          layoutSingerNameRow, layoutSingerStickyContainer, layoutSingerTabRow, rvSingerDetail,
          toolbarSingerCollapsed, tvSingerAlbumCountExpanded, tvSingerAliasExpanded,
          tvSingerHotCount, tvSingerNameExpanded, tvSingerTabAlbum, tvSingerTabSong,
          tvSingerTitleCollapsed, viewSingerDetailFloatingPlayer, vpSingerBanner);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry, for example ending in id/ctl_singer. It throws
    // Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and other callers need no throws clause, and a
    // layout that lacks a view fails at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
