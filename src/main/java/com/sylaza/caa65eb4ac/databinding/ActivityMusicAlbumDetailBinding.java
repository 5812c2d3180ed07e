/*
 * Builds typed references to the album detail screen's views. inflate creates the layout
 * R.layout.activity_music_album_detail and passes its root to bind. bind looks up each child view
 * by id through ViewFinder, in a fixed order, and calls the private constructor only when every
 * lookup returned a view, so every public field of a finished binding refers to a real view under
 * that root. The first lookup that returns null stops the search, and bind throws a
 * NullPointerException naming that id. The binding keeps no other state: callers reach the root
 * through getRoot and the children through the final fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.MusicFloatingPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import views.ViewFinder;

/**
 * Instances are created only by bind, because the constructor is private and both inflate
 * overloads end in bind, so no caller can hold a binding with a null field.
 */
public final class ActivityMusicAlbumDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout. bind casts the root to that class only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public view field here, it is final and non-null, because the constructor that sets
   * it is reached only after bind found a view for each id.
   */
  @NonNull
  public final AppBarLayout appbarAlbum;

  @NonNull
  public final MaterialCardView cardAlbumBanner;

  @NonNull
  public final CollapsingToolbarLayout ctlAlbum;

  @NonNull
  public final ImageView ivAlbumAddAll;

  @NonNull
  public final ImageView ivAlbumBannerFallback;

  @NonNull
  public final ImageView ivAlbumCloseExpanded;

  @NonNull
  public final ImageView ivAlbumCollectCollapsed;

  @NonNull
  public final ImageView ivAlbumCollectExpanded;

  @NonNull
  public final ImageView ivAlbumHeaderBg;

  @NonNull
  public final FrameLayout layoutAlbumAddCollapsed;

  @NonNull
  public final FrameLayout layoutAlbumAddExpanded;

  @NonNull
  public final FrameLayout layoutAlbumBackCollapsed;

  @NonNull
  public final FrameLayout layoutAlbumBackExpanded;

  @NonNull
  public final ConstraintLayout layoutAlbumBannerContainer;

  @NonNull
  public final LinearLayout layoutAlbumBannerDots;

  @NonNull
  public final RelativeLayout layoutAlbumCollapsedContent;

  @NonNull
  public final ConstraintLayout layoutAlbumHeaderExpanded;

  @NonNull
  public final LinearLayout layoutAlbumNameRow;

  @NonNull
  public final LinearLayout layoutAlbumPlayAll;

  @NonNull
  public final LinearLayout layoutAlbumStickyPlayAll;

  @NonNull
  public final RecyclerView rvAlbumDetailSong;

  @NonNull
  public final Toolbar toolbarAlbumCollapsed;

  @NonNull
  public final TextView tvAlbumArtistExpanded;

  @NonNull
  public final TextView tvAlbumMetaCountExpanded;

  @NonNull
  public final TextView tvAlbumNameExpanded;

  @NonNull
  public final TextView tvAlbumPlayCount;

  @NonNull
  public final TextView tvAlbumTitleCollapsed;

  /**
   * The view under this id must be the app's MusicFloatingPlayerView. The lookup result is
   * assigned straight to that type, so a view of another class under the id fails in bind with a
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final MusicFloatingPlayerView viewAlbumDetailFloatingPlayer;

  @NonNull
  public final ViewPager2 vpAlbumBanner;

  /**
   * Only stores the references and does no checks of its own, so the non-null guarantee on the
   * fields depends on bind being its only caller.
   */
  private ActivityMusicAlbumDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarAlbum, @NonNull MaterialCardView cardAlbumBanner,
      @NonNull CollapsingToolbarLayout ctlAlbum, @NonNull ImageView ivAlbumAddAll,
      @NonNull ImageView ivAlbumBannerFallback, @NonNull ImageView ivAlbumCloseExpanded,
      @NonNull ImageView ivAlbumCollectCollapsed, @NonNull ImageView ivAlbumCollectExpanded,
      @NonNull ImageView ivAlbumHeaderBg, @NonNull FrameLayout layoutAlbumAddCollapsed,
      @NonNull FrameLayout layoutAlbumAddExpanded, @NonNull FrameLayout layoutAlbumBackCollapsed,
      @NonNull FrameLayout layoutAlbumBackExpanded,
      @NonNull ConstraintLayout layoutAlbumBannerContainer,
      @NonNull LinearLayout layoutAlbumBannerDots,
      @NonNull RelativeLayout layoutAlbumCollapsedContent,
      @NonNull ConstraintLayout layoutAlbumHeaderExpanded,
      @NonNull LinearLayout layoutAlbumNameRow, @NonNull LinearLayout layoutAlbumPlayAll,
      @NonNull LinearLayout layoutAlbumStickyPlayAll, @NonNull RecyclerView rvAlbumDetailSong,
      @NonNull Toolbar toolbarAlbumCollapsed, @NonNull TextView tvAlbumArtistExpanded,
      @NonNull TextView tvAlbumMetaCountExpanded, @NonNull TextView tvAlbumNameExpanded,
      @NonNull TextView tvAlbumPlayCount, @NonNull TextView tvAlbumTitleCollapsed,
      @NonNull MusicFloatingPlayerView viewAlbumDetailFloatingPlayer,
      @NonNull ViewPager2 vpAlbumBanner) {
    this.rootView = rootView;
    this.appbarAlbum = appbarAlbum;
    this.cardAlbumBanner = cardAlbumBanner;
    this.ctlAlbum = ctlAlbum;
    this.ivAlbumAddAll = ivAlbumAddAll;
    this.ivAlbumBannerFallback = ivAlbumBannerFallback;
    this.ivAlbumCloseExpanded = ivAlbumCloseExpanded;
    this.ivAlbumCollectCollapsed = ivAlbumCollectCollapsed;
    this.ivAlbumCollectExpanded = ivAlbumCollectExpanded;
    this.ivAlbumHeaderBg = ivAlbumHeaderBg;
    this.layoutAlbumAddCollapsed = layoutAlbumAddCollapsed;
    this.layoutAlbumAddExpanded = layoutAlbumAddExpanded;
    this.layoutAlbumBackCollapsed = layoutAlbumBackCollapsed;
    this.layoutAlbumBackExpanded = layoutAlbumBackExpanded;
    this.layoutAlbumBannerContainer = layoutAlbumBannerContainer;
    this.layoutAlbumBannerDots = layoutAlbumBannerDots;
    this.layoutAlbumCollapsedContent = layoutAlbumCollapsedContent;
    this.layoutAlbumHeaderExpanded = layoutAlbumHeaderExpanded;
    this.layoutAlbumNameRow = layoutAlbumNameRow;
    this.layoutAlbumPlayAll = layoutAlbumPlayAll;
    this.layoutAlbumStickyPlayAll = layoutAlbumStickyPlayAll;
    this.rvAlbumDetailSong = rvAlbumDetailSong;
    this.toolbarAlbumCollapsed = toolbarAlbumCollapsed;
    this.tvAlbumArtistExpanded = tvAlbumArtistExpanded;
    this.tvAlbumMetaCountExpanded = tvAlbumMetaCountExpanded;
    this.tvAlbumNameExpanded = tvAlbumNameExpanded;
    this.tvAlbumPlayCount = tvAlbumPlayCount;
    this.tvAlbumTitleCollapsed = tvAlbumTitleCollapsed;
    this.viewAlbumDetailFloatingPlayer = viewAlbumDetailFloatingPlayer;
    this.vpAlbumBanner = vpAlbumBanner;
  }

  /**
   * Returns the same object that was passed to bind, not a copy, already typed as
   * CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater cannot resolve the XML
   * root's layout parameters against a container, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityMusicAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent. A non-null parent is still used to build layout parameters for that root.
    // Attaching is done by hand below, so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_music_album_detail, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null. Otherwise addView throws
    // a NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is already inflated, not only one made by inflate. The binding wraps
   * that exact view, and the view itself must be a CoordinatorLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static ActivityMusicAlbumDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block. Each failed lookup breaks out of it and skips the return inside, so the code
    // after the block runs only when some view is missing, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.appbar_album;
      // Each result is checked for null at once. A view that exists but has a different class is
      // not caught by this check: the generic assignment itself throws a ClassCastException.
      AppBarLayout appbarAlbum = ViewFinder.findChildViewById(rootView, id);
      if (appbarAlbum == null) {
        break missingId;
      }

      // Lookups run in field order, so the first absent id decides the message. For example, if
      // the app bar is found but this card is not, the break runs with id equal to
      // R.id.card_album_banner, and none of the later ids is ever queried.
      id = R.id.card_album_banner;
      MaterialCardView cardAlbumBanner = ViewFinder.findChildViewById(rootView, id);
      if (cardAlbumBanner == null) {
        break missingId;
      }

      id = R.id.ctl_album;
      CollapsingToolbarLayout ctlAlbum = ViewFinder.findChildViewById(rootView, id);
      if (ctlAlbum == null) {
        break missingId;
      }

      id = R.id.iv_album_add_all;
      ImageView ivAlbumAddAll = ViewFinder.findChildViewById(rootView, id);
      if (ivAlbumAddAll == null) {
        break missingId;
      }

      id = R.id.iv_album_banner_fallback;
      ImageView ivAlbumBannerFallback = ViewFinder.findChildViewById(rootView, id);
      if (ivAlbumBannerFallback == null) {
        break missingId;
      }

      id = R.id.iv_album_close_expanded;
      ImageView ivAlbumCloseExpanded = ViewFinder.findChildViewById(rootView, id);
      if (ivAlbumCloseExpanded == null) {
        break missingId;
      }

      id = R.id.iv_album_collect_collapsed;
      ImageView ivAlbumCollectCollapsed = ViewFinder.findChildViewById(rootView, id);
      if (ivAlbumCollectCollapsed == null) {
        break missingId;
      }

      id = R.id.iv_album_collect_expanded;
      ImageView ivAlbumCollectExpanded = ViewFinder.findChildViewById(rootView, id);
      if (ivAlbumCollectExpanded == null) {
        break missingId;
      }

      id = R.id.iv_album_header_bg;
      ImageView ivAlbumHeaderBg = ViewFinder.findChildViewById(rootView, id);
      if (ivAlbumHeaderBg == null) {
        break missingId;
      }

      id = R.id.layout_album_add_collapsed;
      FrameLayout layoutAlbumAddCollapsed = ViewFinder.findChildViewById(rootView, id);
      if (layoutAlbumAddCollapsed == null) {
        break missingId;
      }

      id = R.id.layout_album_add_expanded;
      FrameLayout layoutAlbumAddExpanded = ViewFinder.findChildViewById(rootView, id);
      if (layoutAlbumAddExpanded == null) {
        break missingId;
      }

      id = R.id.layout_album_back_collapsed;
      FrameLayout layoutAlbumBackCollapsed = ViewFinder.findChildViewById(rootView, id);
      if (layoutAlbumBackCollapsed == null) {
        break missingId;
      }

      id = R.id.layout_album_back_expanded;
      FrameLayout layoutAlbumBackExpanded = ViewFinder.findChildViewById(rootView, id);
      if (layoutAlbumBackExpanded == null) {
        break missingId;
      }

      id = R.id.layout_album_banner_container;
      ConstraintLayout layoutAlbumBannerContainer = ViewFinder.findChildViewById(rootView, id);
      if (layoutAlbumBannerContainer == null) {
        break missingId;
      }

      id = R.id.layout_album_banner_dots;
      LinearLayout layoutAlbumBannerDots = ViewFinder.findChildViewById(rootView, id);
      if (layoutAlbumBannerDots == null) {
        break missingId;
      }

      id = R.id.layout_album_collapsed_content;
      RelativeLayout layoutAlbumCollapsedContent = ViewFinder.findChildViewById(rootView, id);
      if (layoutAlbumCollapsedContent == null) {
        break missingId;
      }

      id = R.id.layout_album_header_expanded;
      ConstraintLayout layoutAlbumHeaderExpanded = ViewFinder.findChildViewById(rootView, id);
      if (layoutAlbumHeaderExpanded == null) {
        break missingId;
      }

      id = R.id.layout_album_name_row;
      LinearLayout layoutAlbumNameRow = ViewFinder.findChildViewById(rootView, id);
      if (layoutAlbumNameRow == null) {
        break missingId;
      }

      id = R.id.layout_album_play_all;
      LinearLayout layoutAlbumPlayAll = ViewFinder.findChildViewById(rootView, id);
      if (layoutAlbumPlayAll == null) {
        break missingId;
      }

      id = R.id.layout_album_sticky_play_all;
      LinearLayout layoutAlbumStickyPlayAll = ViewFinder.findChildViewById(rootView, id);
      if (layoutAlbumStickyPlayAll == null) {
        break missingId;
      }

      // The song list is looked up and checked like any other view. bind only makes sure it exists
      // and sets up nothing on it.
      id = R.id.rv_album_detail_song;
      RecyclerView rvAlbumDetailSong = ViewFinder.findChildViewById(rootView, id);
      if (rvAlbumDetailSong == null) {
        break missingId;
      }

      id = R.id.toolbar_album_collapsed;
      Toolbar toolbarAlbumCollapsed = ViewFinder.findChildViewById(rootView, id);
      if (toolbarAlbumCollapsed == null) {
        break missingId;
      }

      id = R.id.tv_album_artist_expanded;
      TextView tvAlbumArtistExpanded = ViewFinder.findChildViewById(rootView, id);
      if (tvAlbumArtistExpanded == null) {
        break missingId;
      }

      id = R.id.tv_album_meta_count_expanded;
      TextView tvAlbumMetaCountExpanded = ViewFinder.findChildViewById(rootView, id);
      if (tvAlbumMetaCountExpanded == null) {
        break missingId;
      }

      id = R.id.tv_album_name_expanded;
      TextView tvAlbumNameExpanded = ViewFinder.findChildViewById(rootView, id);
      if (tvAlbumNameExpanded == null) {
        break missingId;
      }

      id = R.id.tv_album_play_count;
      TextView tvAlbumPlayCount = ViewFinder.findChildViewById(rootView, id);
      if (tvAlbumPlayCount == null) {
        break missingId;
      }

      id = R.id.tv_album_title_collapsed;
      TextView tvAlbumTitleCollapsed = ViewFinder.findChildViewById(rootView, id);
      if (tvAlbumTitleCollapsed == null) {
        break missingId;
      }

      id = R.id.view_album_detail_floating_player;
      MusicFloatingPlayerView viewAlbumDetailFloatingPlayer = ViewFinder.findChildViewById(rootView, id);
      if (viewAlbumDetailFloatingPlayer == null) {
        break missingId;
      }

      id = R.id.vp_album_banner;
      ViewPager2 vpAlbumBanner = ViewFinder.findChildViewById(rootView, id);
      if (vpAlbumBanner == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast to CoordinatorLayout happens here, after all
      // lookups, so a root of another class surfaces as a ClassCastException after the children
      // were found, not as the missing-id message.
      return new ActivityMusicAlbumDetailBinding((CoordinatorLayout) rootView, appbarAlbum,
          cardAlbumBanner, ctlAlbum, ivAlbumAddAll, ivAlbumBannerFallback, ivAlbumCloseExpanded,
          ivAlbumCollectCollapsed, ivAlbumCollectExpanded, ivAlbumHeaderBg, layoutAlbumAddCollapsed,
          layoutAlbumAddExpanded, layoutAlbumBackCollapsed, layoutAlbumBackExpanded,
          layoutAlbumBannerContainer, layoutAlbumBannerDots, layoutAlbumCollapsedContent,
          layoutAlbumHeaderExpanded, layoutAlbumNameRow, layoutAlbumPlayAll,
          layoutAlbumStickyPlayAll, rvAlbumDetailSong, toolbarAlbumCollapsed,
          tvAlbumArtistExpanded, tvAlbumMetaCountExpanded, tvAlbumNameExpanded, tvAlbumPlayCount,
          tvAlbumTitleCollapsed, viewAlbumDetailFloatingPlayer, vpAlbumBanner);
    }
    // Turns the failing resource id into its full package:type/entry name for the message. If the
    // root's resources do not know that id, getResourceName throws Resources.NotFoundException
    // instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view. The caller gets no partial binding, and the
    // views already found are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
