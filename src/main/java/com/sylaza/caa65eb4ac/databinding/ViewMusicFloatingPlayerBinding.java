/*
 * Turns the view_music_floating_player layout into typed fields, with a MaterialCardView as the
 * root. Both inflate overloads inflate the layout, add it to a parent only on request, and pass
 * the root to bind. bind looks up eighteen children one after another and throws a
 * NullPointerException naming the first one that is missing. The nineteenth field,
 * layoutMusicFloatingRoot, is not looked up at all: it is the root itself, cast to
 * MaterialCardView. The binding therefore holds the cover and control images, the seek bar, the
 * drag-time labels, the song-info text and the surrounding containers and touch areas.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.MarqueeTextView;
import com.google.android.material.card.MaterialCardView;

import views.ViewFinder;

public final class ViewMusicFloatingPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as layoutMusicFloatingRoot, because bind passes the
   * root in for both.
   */
  private final MaterialCardView rootView;

  public final AppCompatImageView ivMusicFloatingCover;

  public final AppCompatImageView ivPlayerList;

  public final AppCompatImageView ivPlayerPlay;

  public final LinearLayout layoutActionContainer;

  public final FrameLayout layoutCoverContainer;

  public final MaterialCardView layoutCoverRotate;

  public final LinearLayout layoutDragTimeContainer;

  /**
   * Not found by ID: bind assigns the root view here, so it can never be missing and no lookup
   * checks it.
   */
  public final MaterialCardView layoutMusicFloatingRoot;

  public final LinearLayout layoutPlayerInfo;

  public final FrameLayout layoutPlayerListTouch;

  public final FrameLayout layoutPlayerPlayTouch;

  public final FrameLayout layoutRightContainer;

  public final FrameLayout layoutSeekTouchArea;

  public final FrameLayout layoutTitleSwipeContent;

  public final FrameLayout layoutTitleSwipeWrap;

  public final AppCompatSeekBar seekPlayerProgress;

  public final TextView tvDragCurrentTime;

  public final TextView tvDragTotalTime;

  public final MarqueeTextView tvSongInfo;

  /**
   * Called only from bind once all eighteen lookups have returned non-null, so none of the public
   * fields is null.
   */
  private ViewMusicFloatingPlayerBinding(MaterialCardView rootView,
      AppCompatImageView ivMusicFloatingCover, AppCompatImageView ivPlayerList,
      AppCompatImageView ivPlayerPlay, LinearLayout layoutActionContainer,
      FrameLayout layoutCoverContainer, MaterialCardView layoutCoverRotate,
      LinearLayout layoutDragTimeContainer, MaterialCardView layoutMusicFloatingRoot,
      LinearLayout layoutPlayerInfo, FrameLayout layoutPlayerListTouch,
      FrameLayout layoutPlayerPlayTouch, FrameLayout layoutRightContainer,
      FrameLayout layoutSeekTouchArea, FrameLayout layoutTitleSwipeContent,
      FrameLayout layoutTitleSwipeWrap, AppCompatSeekBar seekPlayerProgress,
      TextView tvDragCurrentTime, TextView tvDragTotalTime,
      MarqueeTextView tvSongInfo) {
    this.rootView = rootView;
    this.ivMusicFloatingCover = ivMusicFloatingCover;
    this.ivPlayerList = ivPlayerList;
    this.ivPlayerPlay = ivPlayerPlay;
    this.layoutActionContainer = layoutActionContainer;
    this.layoutCoverContainer = layoutCoverContainer;
    this.layoutCoverRotate = layoutCoverRotate;
    this.layoutDragTimeContainer = layoutDragTimeContainer;
    this.layoutMusicFloatingRoot = layoutMusicFloatingRoot;
    this.layoutPlayerInfo = layoutPlayerInfo;
    this.layoutPlayerListTouch = layoutPlayerListTouch;
    this.layoutPlayerPlayTouch = layoutPlayerPlayTouch;
    this.layoutRightContainer = layoutRightContainer;
    this.layoutSeekTouchArea = layoutSeekTouchArea;
    this.layoutTitleSwipeContent = layoutTitleSwipeContent;
    this.layoutTitleSwipeWrap = layoutTitleSwipeWrap;
    this.seekPlayerProgress = seekPlayerProgress;
    this.tvDragCurrentTime = tvDragCurrentTime;
    this.tvDragTotalTime = tvDragTotalTime;
    this.tvSongInfo = tvSongInfo;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ViewMusicFloatingPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false returns the card root itself, not the parent,
   * which is the view bind expects. If attachToParent is true, parent must be non-null or addView
   * throws a NullPointerException.
   */
  public static ViewMusicFloatingPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_music_floating_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup that comes back null breaks out of the labelled block, skipping every later lookup
   * and the constructor. So a return means all children exist, and leaving the block always ends
   * in the exception below.
   */
  public static ViewMusicFloatingPlayerBinding bind(View rootView) {
    // Always holds the ID of the latest lookup, and that is what the error message reports.
    int id;
    missingId: {
      id = R.id.iv_music_floating_cover;
      AppCompatImageView ivMusicFloatingCover = ViewFinder.findChildViewById(rootView, id);
      if (ivMusicFloatingCover == null) {
        break missingId;
      }

      id = R.id.iv_player_list;
      AppCompatImageView ivPlayerList = ViewFinder.findChildViewById(rootView, id);
      if (ivPlayerList == null) {
        break missingId;
      }

      id = R.id.iv_player_play;
      AppCompatImageView ivPlayerPlay = ViewFinder.findChildViewById(rootView, id);
      if (ivPlayerPlay == null) {
        break missingId;
      }

      id = R.id.layout_action_container;
      LinearLayout layoutActionContainer = ViewFinder.findChildViewById(rootView, id);
      if (layoutActionContainer == null) {
        break missingId;
      }

      id = R.id.layout_cover_container;
      FrameLayout layoutCoverContainer = ViewFinder.findChildViewById(rootView, id);
      if (layoutCoverContainer == null) {
        break missingId;
      }

      id = R.id.layout_cover_rotate;
      MaterialCardView layoutCoverRotate = ViewFinder.findChildViewById(rootView, id);
      if (layoutCoverRotate == null) {
        break missingId;
      }

      id = R.id.layout_drag_time_container;
      LinearLayout layoutDragTimeContainer = ViewFinder.findChildViewById(rootView, id);
      if (layoutDragTimeContainer == null) {
        break missingId;
      }

      // The root itself is used, not a child lookup, so id is not changed here. The cast happens
      // before the remaining lookups, so a root that is not a MaterialCardView fails with
      // ClassCastException once the first seven children are found.
      MaterialCardView layoutMusicFloatingRoot = (MaterialCardView) rootView;

      id = R.id.layout_player_info;
      LinearLayout layoutPlayerInfo = ViewFinder.findChildViewById(rootView, id);
      if (layoutPlayerInfo == null) {
        break missingId;
      }

      id = R.id.layout_player_list_touch;
      FrameLayout layoutPlayerListTouch = ViewFinder.findChildViewById(rootView, id);
      if (layoutPlayerListTouch == null) {
        break missingId;
      }

      id = R.id.layout_player_play_touch;
      FrameLayout layoutPlayerPlayTouch = ViewFinder.findChildViewById(rootView, id);
      if (layoutPlayerPlayTouch == null) {
        break missingId;
      }

      id = R.id.layout_right_container;
      FrameLayout layoutRightContainer = ViewFinder.findChildViewById(rootView, id);
      if (layoutRightContainer == null) {
        break missingId;
      }

      id = R.id.layout_seek_touch_area;
      FrameLayout layoutSeekTouchArea = ViewFinder.findChildViewById(rootView, id);
      if (layoutSeekTouchArea == null) {
        break missingId;
      }

      id = R.id.layout_title_swipe_content;
      FrameLayout layoutTitleSwipeContent = ViewFinder.findChildViewById(rootView, id);
      if (layoutTitleSwipeContent == null) {
        break missingId;
      }

      id = R.id.layout_title_swipe_wrap;
      FrameLayout layoutTitleSwipeWrap = ViewFinder.findChildViewById(rootView, id);
      if (layoutTitleSwipeWrap == null) {
        break missingId;
      }

      id = R.id.seek_player_progress;
      AppCompatSeekBar seekPlayerProgress = ViewFinder.findChildViewById(rootView, id);
      if (seekPlayerProgress == null) {
        break missingId;
      }

      id = R.id.tv_drag_current_time;
      TextView tvDragCurrentTime = ViewFinder.findChildViewById(rootView, id);
      if (tvDragCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_drag_total_time;
      TextView tvDragTotalTime = ViewFinder.findChildViewById(rootView, id);
      if (tvDragTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_song_info;
      MarqueeTextView tvSongInfo = ViewFinder.findChildViewById(rootView, id);
      if (tvSongInfo == null) {
        break missingId;
      }

      // The same root view is passed twice: once as rootView for getRoot and once as
      // layoutMusicFloatingRoot.
      return new ViewMusicFloatingPlayerBinding((MaterialCardView) rootView, ivMusicFloatingCover,
          ivPlayerList, ivPlayerPlay, layoutActionContainer, layoutCoverContainer, layoutCoverRotate,
          layoutDragTimeContainer, layoutMusicFloatingRoot, layoutPlayerInfo, layoutPlayerListTouch,
          layoutPlayerPlayTouch, layoutRightContainer, layoutSeekTouchArea, layoutTitleSwipeContent,
          layoutTitleSwipeWrap, seekPlayerProgress, tvDragCurrentTime, tvDragTotalTime, tvSongInfo);
    }
    // Example: if every lookup up to seek_player_progress succeeds but tv_drag_current_time is
    // null, id holds R.id.tv_drag_current_time. The message then ends with
    // id/tv_drag_current_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
