/*
 * Binds the profile-picture item layout: a FrameLayout root holding a history image, a background
 * frame and two picture image views. bind looks up four children by id in a fixed order and fills
 * flProfilePic with the root itself, so getRoot() and flProfilePic are the same object. inflate
 * delegates to bind, and any absent child stops the lookup with a NullPointerException naming that
 * id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class RecycleItemProfilePictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cbRecycleItemHistory;

  @NonNull
  public final FrameLayout flCbBackgroundProfilePic;

  @NonNull
  public final FrameLayout flProfilePic;

  @NonNull
  public final ImageView ivPictureProfilePic;

  @NonNull
  public final ImageView ivPictureProfilePicBg;

  private RecycleItemProfilePictureBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cbRecycleItemHistory,
      @NonNull FrameLayout flCbBackgroundProfilePic,
      @NonNull FrameLayout flProfilePic, @NonNull ImageView ivPictureProfilePic,
      @NonNull ImageView ivPictureProfilePicBg) {
    this.rootView = rootView;
    this.cbRecycleItemHistory = cbRecycleItemHistory;
    this.flCbBackgroundProfilePic = flCbBackgroundProfilePic;
    this.flProfilePic = flProfilePic;
    this.ivPictureProfilePic = ivPictureProfilePic;
    this.ivPictureProfilePicBg = ivPictureProfilePicBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root that bind expects; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.recycle_item_profile_picture, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemProfilePictureBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // The check order is cb_recycle_item_history, fl_cb_background_profilePic,
      // iv_picture_profilePic, iv_picture_profilePic_bg. For example, if only the last two are
      // absent, id holds R.id.iv_picture_profilePic at the break and that name is reported.
      id = R.id.cb_recycle_item_history;
      ImageView cbRecycleItemHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbRecycleItemHistory == null) {
        break missingId;
      }

      id = R.id.fl_cb_background_profilePic;
      FrameLayout flCbBackgroundProfilePic = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCbBackgroundProfilePic == null) {
        break missingId;
      }

      // Taken from the root with no id, so it cannot trigger the missing-view path. A
      // non-FrameLayout root throws ClassCastException here, after the first two lookups have
      // already succeeded.
      FrameLayout flProfilePic = (FrameLayout) rootView;

      id = R.id.iv_picture_profilePic;
      ImageView ivPictureProfilePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPictureProfilePic == null) {
        break missingId;
      }

      id = R.id.iv_picture_profilePic_bg;
      ImageView ivPictureProfilePicBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPictureProfilePicBg == null) {
        break missingId;
      }

      return new RecycleItemProfilePictureBinding((FrameLayout) rootView, cbRecycleItemHistory,
          flCbBackgroundProfilePic, flProfilePic, ivPictureProfilePic, ivPictureProfilePicBg);
    }
    // Reached only through a break, so id always holds a value assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
