/*
 * Binds the views of the music search screen's layout to typed fields so callers can reach each
 * one without repeated lookups. A caller either calls inflate, which always inflates without
 * attaching and then adds the root itself when asked, or hands an existing root to bind. bind
 * looks up each required child by ID in a fixed order and builds the holder only when every lookup
 * succeeds; the first ID not found ends the search and is named in a NullPointerException. The
 * root must be a FrameLayout, because bind casts it to one.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.MusicFloatingPlayerView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMusicSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is final and assigned once in the constructor, and none can be null,
   * because bind refuses to construct the holder when any lookup returns null.
   */
  @NonNull
  public final MaterialCardView cardMusicSearchBanner;

  @NonNull
  public final EditText etMusicSearchKeyword;

  @NonNull
  public final AppCompatImageView ivMusicSearchClear;

  @NonNull
  public final FrameLayout layoutMusicSearchAction;

  @NonNull
  public final FrameLayout layoutMusicSearchBack;

  @NonNull
  public final LinearLayout layoutMusicSearchBannerDots;

  @NonNull
  public final FrameLayout layoutMusicSearchClear;

  @NonNull
  public final LinearLayout layoutMusicSearchEmpty;

  @NonNull
  public final LinearLayout layoutMusicSearchHistory;

  @NonNull
  public final FrameLayout layoutMusicSearchInput;

  @NonNull
  public final LinearLayout layoutMusicSearchResult;

  @NonNull
  public final LinearLayout layoutMusicSearchTabs;

  @NonNull
  public final RecyclerView rvMusicSearchResult;

  @NonNull
  public final HorizontalScrollView scrollMusicSearchHistory;

  @NonNull
  public final TextView tvMusicSearchEmptyTip;

  @NonNull
  public final TextView tvMusicSearchTabAlbum;

  @NonNull
  public final TextView tvMusicSearchTabArtist;

  @NonNull
  public final TextView tvMusicSearchTabPlaylist;

  @NonNull
  public final TextView tvMusicSearchTabSong;

  /**
   * An app-defined view type; bind receives it through the same generic lookup as the platform
   * widgets, so the view in the layout must be this class or a subclass of it.
   */
  @NonNull
  public final MusicFloatingPlayerView viewMusicSearchFloatingPlayer;

  @NonNull
  public final ViewPager2 vpMusicSearchBanner;

  /**
   * Private, so bind is the only path to an instance and the non-null guarantee on the fields
   * cannot be bypassed.
   */
  private ActivityMusicSearchBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardMusicSearchBanner, @NonNull EditText etMusicSearchKeyword,
      @NonNull AppCompatImageView ivMusicSearchClear, @NonNull FrameLayout layoutMusicSearchAction,
      @NonNull FrameLayout layoutMusicSearchBack,
      @NonNull LinearLayout layoutMusicSearchBannerDots, @NonNull FrameLayout layoutMusicSearchClear,
      @NonNull LinearLayout layoutMusicSearchEmpty, @NonNull LinearLayout layoutMusicSearchHistory,
      @NonNull FrameLayout layoutMusicSearchInput, @NonNull LinearLayout layoutMusicSearchResult,
      @NonNull LinearLayout layoutMusicSearchTabs, @NonNull RecyclerView rvMusicSearchResult,
      @NonNull HorizontalScrollView scrollMusicSearchHistory, @NonNull TextView tvMusicSearchEmptyTip,
      @NonNull TextView tvMusicSearchTabAlbum, @NonNull TextView tvMusicSearchTabArtist,
      @NonNull TextView tvMusicSearchTabPlaylist, @NonNull TextView tvMusicSearchTabSong,
      @NonNull MusicFloatingPlayerView viewMusicSearchFloatingPlayer,
      @NonNull ViewPager2 vpMusicSearchBanner) {
    this.rootView = rootView;
    this.cardMusicSearchBanner = cardMusicSearchBanner;
    this.etMusicSearchKeyword = etMusicSearchKeyword;
    this.ivMusicSearchClear = ivMusicSearchClear;
    this.layoutMusicSearchAction = layoutMusicSearchAction;
    this.layoutMusicSearchBack = layoutMusicSearchBack;
    this.layoutMusicSearchBannerDots = layoutMusicSearchBannerDots;
    this.layoutMusicSearchClear = layoutMusicSearchClear;
    this.layoutMusicSearchEmpty = layoutMusicSearchEmpty;
    this.layoutMusicSearchHistory = layoutMusicSearchHistory;
    this.layoutMusicSearchInput = layoutMusicSearchInput;
    this.layoutMusicSearchResult = layoutMusicSearchResult;
    this.layoutMusicSearchTabs = layoutMusicSearchTabs;
    this.rvMusicSearchResult = rvMusicSearchResult;
    this.scrollMusicSearchHistory = scrollMusicSearchHistory;
    this.tvMusicSearchEmptyTip = tvMusicSearchEmptyTip;
    this.tvMusicSearchTabAlbum = tvMusicSearchTabAlbum;
    this.tvMusicSearchTabArtist = tvMusicSearchTabArtist;
    this.tvMusicSearchTabPlaylist = tvMusicSearchTabPlaylist;
    this.tvMusicSearchTabSong = tvMusicSearchTabSong;
    this.viewMusicSearchFloatingPlayer = viewMusicSearchFloatingPlayer;
    this.vpMusicSearchBanner = vpMusicSearchBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same FrameLayout that bind cast, so the activity can pass it to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams from, so the root's own
    // layout_ attributes are not applied until it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach, because inflating
    // with true would return the parent rather than the layout root that bind needs; the parent,
    // when given, still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_music_search, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after attaching, but it searches only below root, so the result is the same
    // either way.
    return bind(root);
  }

  @NonNull
  public static ActivityMusicSearchBinding bind(@NonNull View rootView) {
    // Holds the ID being tried at each step, so after a break it names exactly the view that was
    // not found.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path below.
    missingId: {
      id = R.id.card_music_search_banner;
      // findChildViewById searches below rootView and returns null when no view has the ID. The
      // result's type comes from the variable it is assigned to, so a view that exists under this
      // ID but has another class fails with ClassCastException, not with the missing-ID message.
      MaterialCardView cardMusicSearchBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardMusicSearchBanner == null) {
        break missingId;
      }

      // The order of these checks decides only which ID is reported: if both the banner card and
      // the keyword field were absent, the message would name the banner card, because it is tried
      // first.
      id = R.id.et_music_search_keyword;
      EditText etMusicSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etMusicSearchKeyword == null) {
        break missingId;
      }

      id = R.id.iv_music_search_clear;
      AppCompatImageView ivMusicSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicSearchClear == null) {
        break missingId;
      }

      id = R.id.layout_music_search_action;
      FrameLayout layoutMusicSearchAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicSearchAction == null) {
        break missingId;
      }

      id = R.id.layout_music_search_back;
      FrameLayout layoutMusicSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicSearchBack == null) {
        break missingId;
      }

      id = R.id.layout_music_search_banner_dots;
      LinearLayout layoutMusicSearchBannerDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicSearchBannerDots == null) {
        break missingId;
      }

      id = R.id.layout_music_search_clear;
      FrameLayout layoutMusicSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicSearchClear == null) {
        break missingId;
      }

      id = R.id.layout_music_search_empty;
      LinearLayout layoutMusicSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicSearchEmpty == null) {
        break missingId;
      }

      id = R.id.layout_music_search_history;
      LinearLayout layoutMusicSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicSearchHistory == null) {
        break missingId;
      }

      id = R.id.layout_music_search_input;
      FrameLayout layoutMusicSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicSearchInput == null) {
        break missingId;
      }

      id = R.id.layout_music_search_result;
      LinearLayout layoutMusicSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicSearchResult == null) {
        break missingId;
      }

      id = R.id.layout_music_search_tabs;
      LinearLayout layoutMusicSearchTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicSearchTabs == null) {
        break missingId;
      }

      // Found and stored like the others; its adapter and layout manager are left for the caller
      // to set.
      id = R.id.rv_music_search_result;
      RecyclerView rvMusicSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicSearchResult == null) {
        break missingId;
      }

      id = R.id.scroll_music_search_history;
      HorizontalScrollView scrollMusicSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (scrollMusicSearchHistory == null) {
        break missingId;
      }

      id = R.id.tv_music_search_empty_tip;
      TextView tvMusicSearchEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSearchEmptyTip == null) {
        break missingId;
      }

      id = R.id.tv_music_search_tab_album;
      TextView tvMusicSearchTabAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSearchTabAlbum == null) {
        break missingId;
      }

      id = R.id.tv_music_search_tab_artist;
      TextView tvMusicSearchTabArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSearchTabArtist == null) {
        break missingId;
      }

      id = R.id.tv_music_search_tab_playlist;
      TextView tvMusicSearchTabPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSearchTabPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_music_search_tab_song;
      TextView tvMusicSearchTabSong = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicSearchTabSong == null) {
        break missingId;
      }

      id = R.id.view_music_search_floating_player;
      MusicFloatingPlayerView viewMusicSearchFloatingPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewMusicSearchFloatingPlayer == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all twenty-one children were found.
      id = R.id.vp_music_search_banner;
      ViewPager2 vpMusicSearchBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpMusicSearchBanner == null) {
        break missingId;
      }

      // The root itself is cast only here, after all children are found, so a root of another type
      // fails with ClassCastException instead of the missing-ID message.
      return new ActivityMusicSearchBinding((FrameLayout) rootView, cardMusicSearchBanner,
          etMusicSearchKeyword, ivMusicSearchClear, layoutMusicSearchAction, layoutMusicSearchBack,
          layoutMusicSearchBannerDots, layoutMusicSearchClear, layoutMusicSearchEmpty,
          layoutMusicSearchHistory, layoutMusicSearchInput, layoutMusicSearchResult,
          layoutMusicSearchTabs, rvMusicSearchResult, scrollMusicSearchHistory,
          tvMusicSearchEmptyTip, tvMusicSearchTabAlbum, tvMusicSearchTabArtist,
          tvMusicSearchTabPlaylist, tvMusicSearchTabSong, viewMusicSearchFloatingPlayer,
          vpMusicSearchBanner);
    }
    // getResourceName gives the full package:type/entry form, so a missing pager would be reported
    // as the package name followed by :id/vp_music_search_banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so the failure shows up as soon as the layout is bound, not
    // later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
