/*
 * Binds the item_video_speed_select_twox layout to an arrow ImageView and two TextViews. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks the three children
 * up one after another. Only when all are found does it build the binding around the
 * ConstraintLayout root; otherwise it throws naming the id that failed.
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

import views.ViewFinder;

public final class ItemVideoSpeedSelectTwoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpeedTwo;

  private ItemVideoSpeedSelectTwoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvName, @NonNull TextView tvSpeedTwo) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
    this.tvSpeedTwo = tvSpeedTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSpeedSelectTwoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSpeedSelectTwoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_speed_select_twox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSpeedSelectTwoxBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null result leaves the block. If iv_arrow is found
    // but tv_name is not, id stays at R.id.tv_name, the message names tv_name, and tv_speed_two is
    // never looked up.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewFinder.findChildView(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewFinder.findChildView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_speed_two;
      TextView tvSpeedTwo = ViewFinder.findChildView(rootView, id);
      if (tvSpeedTwo == null) {
        break missingId;
      }

      // Every child was found by now, but the root itself must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ItemVideoSpeedSelectTwoxBinding((ConstraintLayout) rootView, ivArrow, tvName,
          tvSpeedTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
