/*
 * Wraps one inflated recycle_item_video layout: a ConstraintLayout root plus five children, one
 * CircleRoundImageView, one ImageView and three TextViews, exposed as final fields. inflate
 * creates the tree from the layout and passes it to bind, which resolves each child by id through
 * ViewFinder in a fixed order and returns a binding only when all five are found. The fields are
 * set once in the private constructor and never change afterwards.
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

import views.ViewFinder;

public final class RecycleItemVideoBinding implements ViewBinding {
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

  private RecycleItemVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static RecycleItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent;
    // addView below attaches only when asked, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.recycle_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id always holds
    // the last id tried, so that is the one reported. Example: if iv_shadow and tv_score are both
    // absent, the lookups stop at iv_shadow, tv_score is never checked, and the message names only
    // iv_shadow.
    missingId: {
      id = R.id.iv_recycle_item_pic_video;
      CircleRoundImageView ivRecycleItemPicVideo = (CircleRoundImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivRecycleItemPicVideo == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.tv_recycle_item_point_video;
      TextView tvRecycleItemPointVideo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRecycleItemPointVideo == null) {
        break missingId;
      }

      id = R.id.tv_recycle_item_videoName_video;
      TextView tvRecycleItemVideoNameVideo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRecycleItemVideoNameVideo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the three TextViews share a type, so
      // swapping two would still compile but wire the wrong views.
      return new RecycleItemVideoBinding((ConstraintLayout) rootView, ivRecycleItemPicVideo,
          ivShadow, tvRecycleItemPointVideo, tvRecycleItemVideoNameVideo, tvScore);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
