/*
 * Binds recycle_discover_item_video, a ConstraintLayout root whose thirteen required children mix
 * platform widgets with app views such as DiscoverVideoPlayView, CircleRoundImageView and
 * RatioRelativeLayout. inflate creates the tree and delegates to bind, which resolves every child
 * by id in declaration order and passes them all to the private constructor. If any lookup returns
 * null, binding stops at that view and a NullPointerException names its id, so a layout change
 * that drops or renames one child fails at bind time.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.solletor.app.activity.shortvideo.duanju.DiscoverVideoPlayView;
import com.sylaza.caa65eb4ac.ui.widget.CircleRoundImageView;
import com.sylaza.caa65eb4ac.utils.view.RatioRelativeLayout;

import views.ViewFinder;

public final class RecycleDiscoverItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DiscoverVideoPlayView discoverVideoView;

  @NonNull
  public final ImageView ivDiscoverVideoPlay;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final CircleRoundImageView ivRecycleItemPic;

  @NonNull
  public final CircleRoundImageView ivRecycleItemPicVideo;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RatioRelativeLayout rrlImage;

  @NonNull
  public final RatioRelativeLayout rrlVideo;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * vDiscoverVideoNum and viewEmpty are typed as plain View, so no cast is applied to them and any
   * view class under those ids will bind.
   */
  @NonNull
  public final View vDiscoverVideoNum;

  @NonNull
  public final View viewEmpty;

  /**
   * The constructor only stores references; it is private, so instances come from bind, which has
   * already checked that every argument is non-null.
   */
  private RecycleDiscoverItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscoverVideoPlayView discoverVideoView, @NonNull ImageView ivDiscoverVideoPlay,
      @NonNull ImageView ivMute, @NonNull CircleRoundImageView ivRecycleItemPic,
      @NonNull CircleRoundImageView ivRecycleItemPicVideo, @NonNull ImageView ivSort,
      @NonNull RatioRelativeLayout rrlImage, @NonNull RatioRelativeLayout rrlVideo,
      @NonNull TextView tvScore, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull View vDiscoverVideoNum, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.discoverVideoView = discoverVideoView;
    this.ivDiscoverVideoPlay = ivDiscoverVideoPlay;
    this.ivMute = ivMute;
    this.ivRecycleItemPic = ivRecycleItemPic;
    this.ivRecycleItemPicVideo = ivRecycleItemPicVideo;
    this.ivSort = ivSort;
    this.rrlImage = rrlImage;
    this.rrlVideo = rrlVideo;
    this.tvScore = tvScore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vDiscoverVideoNum = vDiscoverVideoNum;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleDiscoverItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleDiscoverItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated ConstraintLayout; parent, if given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.recycle_discover_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleDiscoverItemVideoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Each block below sets id, looks the view up and breaks out on null. The thirteen lookups run
    // top to bottom, so when several views are missing the message names the earliest: if both
    // iv_mute and tv_score are absent, only iv_mute is reported.
    missingId: {
      id = R.id.discover_videoView;
      // The cast assumes the view at this id is a DiscoverVideoPlayView; a different widget there
      // throws ClassCastException, not the missing-view error.
      DiscoverVideoPlayView discoverVideoView = (DiscoverVideoPlayView) ViewFinder.find(rootView, id);
      if (discoverVideoView == null) {
        break missingId;
      }

      id = R.id.iv_discover_video_play;
      ImageView ivDiscoverVideoPlay = (ImageView) ViewFinder.find(rootView, id);
      if (ivDiscoverVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_mute;
      ImageView ivMute = (ImageView) ViewFinder.find(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.iv_recycle_item_pic;
      // Both picture views are cast to CircleRoundImageView, so the layout must use that class for
      // iv_recycle_item_pic and iv_recycle_item_pic_video.
      CircleRoundImageView ivRecycleItemPic = (CircleRoundImageView) ViewFinder.find(rootView, id);
      if (ivRecycleItemPic == null) {
        break missingId;
      }

      id = R.id.iv_recycle_item_pic_video;
      CircleRoundImageView ivRecycleItemPicVideo = (CircleRoundImageView) ViewFinder.find(rootView, id);
      if (ivRecycleItemPicVideo == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = (ImageView) ViewFinder.find(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.rrl_image;
      // rrl_image and rrl_video must be RatioRelativeLayout instances for these casts to hold.
      RatioRelativeLayout rrlImage = (RatioRelativeLayout) ViewFinder.find(rootView, id);
      if (rrlImage == null) {
        break missingId;
      }

      id = R.id.rrl_video;
      RatioRelativeLayout rrlVideo = (RatioRelativeLayout) ViewFinder.find(rootView, id);
      if (rrlVideo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewFinder.find(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) ViewFinder.find(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.find(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_discover_video_num;
      View vDiscoverVideoNum = ViewFinder.find(rootView, id);
      if (vDiscoverVideoNum == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewFinder.find(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast of the root to ConstraintLayout
      // is the last type requirement.
      return new RecycleDiscoverItemVideoBinding((ConstraintLayout) rootView, discoverVideoView,
          ivDiscoverVideoPlay, ivMute, ivRecycleItemPic, ivRecycleItemPicVideo, ivSort, rrlImage,
          rrlVideo, tvScore, tvSubTitle, tvTitle, vDiscoverVideoNum, viewEmpty);
    }
    // id still holds the identifier of the lookup that failed, and getResourceName expands it to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
