/*
 * Wraps recycle_item_video_ad, whose root is itself the only bound view, so ivCover and getRoot
 * return the same CircleRoundImageView; inflate builds the tree and passes it to bind.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CircleRoundImageView;

public final class RecycleItemVideoAdBinding implements ViewBinding {
  @NonNull
  private final CircleRoundImageView rootView;

  @NonNull
  public final CircleRoundImageView ivCover;

  private RecycleItemVideoAdBinding(@NonNull CircleRoundImageView rootView,
      @NonNull CircleRoundImageView ivCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
  }

  @Override
  @NonNull
  public CircleRoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemVideoAdBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would hold null fields, so a
    // null argument fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; the cast throws ClassCastException when the root is any other view
    // type.
    CircleRoundImageView ivCover = (CircleRoundImageView) rootView;

    return new RecycleItemVideoAdBinding((CircleRoundImageView) rootView, ivCover);
  }
}
