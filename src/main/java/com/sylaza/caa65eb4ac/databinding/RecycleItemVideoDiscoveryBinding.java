/*
 * Binds the recycle_item_video_discovery layout. inflate builds the view tree, adds it to a parent
 * if asked, and passes the root to bind, which looks up five child views by id into public final
 * fields for callers to fill. bind stops at the first lookup that returns null and throws a
 * NullPointerException naming that view's resource, so a binding exists only when every view is
 * present. The root must be a ConstraintLayout for the final cast to succeed.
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

public final class RecycleItemVideoDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own image widget; if the layout declares another view class under this id,
   * the assignment in bind throws ClassCastException.
   */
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

  private RecycleItemVideoDiscoveryBinding(@NonNull ConstraintLayout rootView,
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
  public static RecycleItemVideoDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemVideoDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, which bind
    // relies on. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.recycle_item_video_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemVideoDiscoveryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. If both the picture and the shadow are missing, id still holds
      // this first id when the block exits, so the message names only iv_recycle_item_pic_video.
      id = R.id.iv_recycle_item_pic_video;
      CircleRoundImageView ivRecycleItemPicVideo = ViewFinder.findChildViewById(rootView, id);
      if (ivRecycleItemPicVideo == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewFinder.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.tv_recycle_item_point_video;
      TextView tvRecycleItemPointVideo = ViewFinder.findChildViewById(rootView, id);
      if (tvRecycleItemPointVideo == null) {
        break missingId;
      }

      id = R.id.tv_recycle_item_videoName_video;
      TextView tvRecycleItemVideoNameVideo = ViewFinder.findChildViewById(rootView, id);
      if (tvRecycleItemVideoNameVideo == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewFinder.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new RecycleItemVideoDiscoveryBinding((ConstraintLayout) rootView, ivRecycleItemPicVideo,
          ivShadow, tvRecycleItemPointVideo, tvRecycleItemVideoNameVideo, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
