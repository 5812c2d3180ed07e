/*
 * Binds the recycle_item_discover layout, whose root is a RatioRelativeLayout. It holds a
 * ConstraintLayout, a FrameLayout, a title TextView, a background image and three numbered pairs
 * of CircleRoundImageView and TextView. The inflate overloads build the tree and call bind. bind
 * looks up ten children by id in a fixed order, uses the root itself for rlRoot, and passes all of
 * them to the private constructor. If any lookup fails, it throws a NullPointerException naming
 * that id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CircleRoundImageView;
import com.sylaza.caa65eb4ac.utils.view.RatioRelativeLayout;

import androidx.viewbinding.ViewBindings;

public final class RecycleItemDiscoverBinding implements ViewBinding {
  @NonNull
  private final RatioRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final CircleRoundImageView ivDiscoverItemBg;

  @NonNull
  public final CircleRoundImageView ivVideoImg1;

  @NonNull
  public final CircleRoundImageView ivVideoImg2;

  @NonNull
  public final CircleRoundImageView ivVideoImg3;

  @NonNull
  public final RatioRelativeLayout rlRoot;

  @NonNull
  public final TextView tvTitleDiscover;

  @NonNull
  public final TextView tvVideoName1;

  @NonNull
  public final TextView tvVideoName2;

  @NonNull
  public final TextView tvVideoName3;

  /**
   * Private, so only bind can create instances, after all ten looked-up views have passed their
   * null checks.
   */
  private RecycleItemDiscoverBinding(@NonNull RatioRelativeLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flImg,
      @NonNull CircleRoundImageView ivDiscoverItemBg, @NonNull CircleRoundImageView ivVideoImg1,
      @NonNull CircleRoundImageView ivVideoImg2, @NonNull CircleRoundImageView ivVideoImg3,
      @NonNull RatioRelativeLayout rlRoot, @NonNull TextView tvTitleDiscover,
      @NonNull TextView tvVideoName1, @NonNull TextView tvVideoName2,
      @NonNull TextView tvVideoName3) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flImg = flImg;
    this.ivDiscoverItemBg = ivDiscoverItemBg;
    this.ivVideoImg1 = ivVideoImg1;
    this.ivVideoImg2 = ivVideoImg2;
    this.ivVideoImg3 = ivVideoImg3;
    this.rlRoot = rlRoot;
    this.tvTitleDiscover = tvTitleDiscover;
    this.tvVideoName1 = tvVideoName1;
    this.tvVideoName2 = tvVideoName2;
    this.tvVideoName3 = tvVideoName3;
  }

  @Override
  @NonNull
  public RatioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemDiscoverBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A break leaves id at the first view not found. Example: if only tv_video_name3 is absent,
    // all eight earlier lookups succeed and id ends as R.id.tv_video_name3.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.fl_img;
      FrameLayout flImg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.iv_discover_item_bg;
      CircleRoundImageView ivDiscoverItemBg = (CircleRoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverItemBg == null) {
        break missingId;
      }

      // Each of the three numbered images and, further down, each of the three numbered names is
      // required on its own. A layout holding only two pairs fails at the first absent third item.
      id = R.id.iv_video_img1;
      CircleRoundImageView ivVideoImg1 = (CircleRoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImg1 == null) {
        break missingId;
      }

      id = R.id.iv_video_img2;
      CircleRoundImageView ivVideoImg2 = (CircleRoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImg2 == null) {
        break missingId;
      }

      id = R.id.iv_video_img3;
      CircleRoundImageView ivVideoImg3 = (CircleRoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImg3 == null) {
        break missingId;
      }

      // No lookup or null check: the root fills this field. id still holds R.id.iv_video_img3
      // until the next assignment, so it is never reported from here.
      RatioRelativeLayout rlRoot = (RatioRelativeLayout) rootView;

      id = R.id.tv_title_discover;
      TextView tvTitleDiscover = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDiscover == null) {
        break missingId;
      }

      id = R.id.tv_video_name1;
      TextView tvVideoName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName1 == null) {
        break missingId;
      }

      id = R.id.tv_video_name2;
      TextView tvVideoName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName2 == null) {
        break missingId;
      }

      id = R.id.tv_video_name3;
      TextView tvVideoName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName3 == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as rlRoot. Both casts require a
      // RatioRelativeLayout root.
      return new RecycleItemDiscoverBinding((RatioRelativeLayout) rootView, clRoot, flImg,
          ivDiscoverItemBg, ivVideoImg1, ivVideoImg2, ivVideoImg3, rlRoot, tvTitleDiscover,
          tvVideoName1, tvVideoName2, tvVideoName3);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
