/*
 * Binds the local player screen, whose FrameLayout root holds a LocalLandVideoPlayer, a Lottie
 * loading view, a full cover, the dlna search containers, the cast dialog list and title, and the
 * xuanji list and root. inflate creates the tree from R.layout.activity_local_player and passes it
 * to bind. bind resolves each child by id in field order and builds the binding only when all are
 * present. flContent is not looked up: it refers to the root itself, so it and getRoot return the
 * same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LocalLandVideoPlayer;

import views.ViewFinder;

public final class ActivityLocalPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dlnaSearchDevice;

  @NonNull
  public final LinearLayout dlnaSearchDeviceEmpty;

  /**
   * This field is typed as plain View, so any view class under that id satisfies it, and callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View finshXuanjiRoot;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView iconCastSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmptyDevice;

  @NonNull
  public final ImageView ivSearchDevice;

  @NonNull
  public final LottieAnimationView ivVideoLoadingBg;

  @NonNull
  public final RelativeLayout llFullCover;

  @NonNull
  public final LinearLayout llSearchDeviceContainer;

  @NonNull
  public final LocalLandVideoPlayer playerLocalPlayer;

  @NonNull
  public final RecyclerView rvCastDialog;

  @NonNull
  public final TextView tvTitleCastDialog;

  @NonNull
  public final RecyclerView xuanjiRecyclerView;

  @NonNull
  public final RelativeLayout xuanjiRoot;

  /**
   * Arguments are positional and several share a type, such as the two RecyclerViews and the three
   * LinearLayouts. Swapping two of them in bind's call would compile but fill the wrong fields, so
   * the argument order must match the parameter order.
   */
  private ActivityLocalPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dlnaSearchDevice, @NonNull LinearLayout dlnaSearchDeviceEmpty,
      @NonNull View finshXuanjiRoot, @NonNull FrameLayout flContent,
      @NonNull ImageView iconCastSearch, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmptyDevice, @NonNull ImageView ivSearchDevice,
      @NonNull LottieAnimationView ivVideoLoadingBg, @NonNull RelativeLayout llFullCover,
      @NonNull LinearLayout llSearchDeviceContainer, @NonNull LocalLandVideoPlayer playerLocalPlayer,
      @NonNull RecyclerView rvCastDialog, @NonNull TextView tvTitleCastDialog,
      @NonNull RecyclerView xuanjiRecyclerView, @NonNull RelativeLayout xuanjiRoot) {
    this.rootView = rootView;
    this.dlnaSearchDevice = dlnaSearchDevice;
    this.dlnaSearchDeviceEmpty = dlnaSearchDeviceEmpty;
    this.finshXuanjiRoot = finshXuanjiRoot;
    this.flContent = flContent;
    this.iconCastSearch = iconCastSearch;
    this.ivClose = ivClose;
    this.ivEmptyDevice = ivEmptyDevice;
    this.ivSearchDevice = ivSearchDevice;
    this.ivVideoLoadingBg = ivVideoLoadingBg;
    this.llFullCover = llFullCover;
    this.llSearchDeviceContainer = llSearchDeviceContainer;
    this.playerLocalPlayer = playerLocalPlayer;
    this.rvCastDialog = rvCastDialog;
    this.tvTitleCastDialog = tvTitleCastDialog;
    this.xuanjiRecyclerView = xuanjiRecyclerView;
    this.xuanjiRoot = xuanjiRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added with addView only when attachToParent is true. A
    // null parent combined with true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_local_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalPlayerBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so a break from any lookup leaves the failing id for the error
    // message after the block.
    int id;
    missingId: {
      id = R.id.dlna_search_device;
      LinearLayout dlnaSearchDevice = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (dlnaSearchDevice == null) {
        break missingId;
      }

      id = R.id.dlna_search_device_empty;
      LinearLayout dlnaSearchDeviceEmpty = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (dlnaSearchDeviceEmpty == null) {
        break missingId;
      }

      id = R.id.finshXuanjiRoot;
      // There is no cast here, so unlike the other lookups this one cannot throw
      // ClassCastException; only a null result aborts.
      View finshXuanjiRoot = ViewFinder.findChildViewById(rootView, id);
      if (finshXuanjiRoot == null) {
        break missingId;
      }

      // The root view itself doubles as the content container.
      FrameLayout flContent = (FrameLayout) rootView;

      // The flContent cast just above has already thrown ClassCastException if the root is not a
      // FrameLayout, so the remaining lookups run only on a FrameLayout root.
      id = R.id.icon_cast_search;
      ImageView iconCastSearch = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconCastSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_empty_device;
      ImageView ivEmptyDevice = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivEmptyDevice == null) {
        break missingId;
      }

      id = R.id.iv_search_device;
      ImageView ivSearchDevice = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivSearchDevice == null) {
        break missingId;
      }

      // LottieAnimationView comes from the Lottie library. The view under this id must be of that
      // type, or the cast throws ClassCastException.
      id = R.id.iv_video_loading_bg;
      LottieAnimationView ivVideoLoadingBg =
          (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
      if (ivVideoLoadingBg == null) {
        break missingId;
      }

      id = R.id.ll_full_cover;
      RelativeLayout llFullCover = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (llFullCover == null) {
        break missingId;
      }

      id = R.id.ll_search_device_container;
      LinearLayout llSearchDeviceContainer =
          (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llSearchDeviceContainer == null) {
        break missingId;
      }

      // The player must be the app's LocalLandVideoPlayer widget. Any other view class under this
      // id fails the cast.
      id = R.id.player_local_player;
      LocalLandVideoPlayer playerLocalPlayer =
          (LocalLandVideoPlayer) ViewFinder.findChildViewById(rootView, id);
      if (playerLocalPlayer == null) {
        break missingId;
      }

      id = R.id.rv_castDialog;
      RecyclerView rvCastDialog = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvCastDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_castDialog;
      TextView tvTitleCastDialog = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTitleCastDialog == null) {
        break missingId;
      }

      id = R.id.xuanjiRecyclerView;
      RecyclerView xuanjiRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (xuanjiRecyclerView == null) {
        break missingId;
      }

      id = R.id.xuanjiRoot;
      RelativeLayout xuanjiRoot = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (xuanjiRoot == null) {
        break missingId;
      }

      // This cast of the root cannot fail, because the same cast for flContent has already
      // succeeded.
      return new ActivityLocalPlayerBinding((FrameLayout) rootView, dlnaSearchDevice,
          dlnaSearchDeviceEmpty, finshXuanjiRoot, flContent, iconCastSearch, ivClose,
          ivEmptyDevice, ivSearchDevice, ivVideoLoadingBg, llFullCover, llSearchDeviceContainer,
          playerLocalPlayer, rvCastDialog, tvTitleCastDialog, xuanjiRecyclerView, xuanjiRoot);
    }
    // Only the first missing view is named. If both ll_full_cover and xuanjiRoot are absent,
    // ll_full_cover is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
