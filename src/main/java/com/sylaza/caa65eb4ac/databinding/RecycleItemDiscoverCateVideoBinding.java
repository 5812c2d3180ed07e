/*
 * Binds the recycle_item_discover_cate_video layout: a ConstraintLayout root with a
 * CircleRoundImageView, an ImageView and three TextViews. Both inflate overloads create the tree
 * and hand its root to bind. bind resolves the five children by id in order and passes them to the
 * private constructor, so adapters can read fields instead of searching again. If any id is not
 * found, bind throws a NullPointerException naming that id.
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
import com.sylaza.caa65eb4ac.ui.widget.CircleRoundImageView;

import androidx.viewbinding.ViewBindings;

public final class RecycleItemDiscoverCateVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleRoundImageView ivRecycleItemPicVideo;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final TextView tvRecycleItemPointVideo;

  @NonNull
  public final TextView tvRecycleItemVideoNameVideo;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so only bind creates instances, and only after all five views have been checked as
   * non-null.
   */
  private RecycleItemDiscoverCateVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleRoundImageView ivRecycleItemPicVideo, @NonNull ImageView ivShadow,
      @NonNull TextView tvRecycleItemPointVideo, @NonNull TextView tvRecycleItemVideoNameVideo,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivRecycleItemPicVideo = ivRecycleItemPicVideo;
    this.ivShadow = ivShadow;
    this.tvRecycleItemPointVideo = tvRecycleItemPointVideo;
    this.tvRecycleItemVideoNameVideo = tvRecycleItemVideoNameVideo;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemDiscoverCateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemDiscoverCateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and addView runs only when attachToParent is true.
    // That call needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_discover_cate_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemDiscoverCateVideoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A break leaves id at the failed lookup, and the throw after the block reports it. Lookups
    // stop at the first view not found.
    missingId: {
      id = R.id.iv_recycle_item_pic_video;
      CircleRoundImageView ivRecycleItemPicVideo = (CircleRoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecycleItemPicVideo == null) {
        break missingId;
      }

      // R.id.iv_shadow, R.id.tv_recycle_item_point_video and R.id.tv_score are also used by
      // RecycleItemCollectionVideoBinding. Each lookup searches only under this rootView, so the
      // two layouts sharing ids does not mix up their views.
      id = R.id.iv_shadow;
      ImageView ivShadow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.tv_recycle_item_point_video;
      TextView tvRecycleItemPointVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleItemPointVideo == null) {
        break missingId;
      }

      id = R.id.tv_recycle_item_videoName_video;
      TextView tvRecycleItemVideoNameVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleItemVideoNameVideo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or a ClassCastException follows after every
      // lookup has succeeded.
      return new RecycleItemDiscoverCateVideoBinding((ConstraintLayout) rootView,
          ivRecycleItemPicVideo, ivShadow, tvRecycleItemPointVideo, tvRecycleItemVideoNameVideo,
          tvScore);
    }
    // Converts the id left over from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
