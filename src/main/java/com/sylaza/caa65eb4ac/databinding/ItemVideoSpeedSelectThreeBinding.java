/*
 * Binds item_video_speed_select_three, a ConstraintLayout root with an arrow ImageView and a
 * TextView. inflate creates the view and bind resolves the two required children, then returns the
 * binding or throws a NullPointerException naming the missing ID.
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

/**
 * 一个用于表示和访问布局中视图的绑定类。
 */
public final class ItemVideoSpeedSelectThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvSpeedThree;

  private ItemVideoSpeedSelectThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvSpeedThree) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvSpeedThree = tvSpeedThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSpeedSelectThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSpeedSelectThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it with
    // addView after inflation.
    View root = inflater.inflate(R.layout.item_video_speed_select_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSpeedSelectThreeBinding bind(@NonNull View rootView) {
    // 构建绑定到的布局中所有实例变量，并捕获不一致性
    int id;
    // iv_arrow is checked before tv_speed_three, so if both are missing the exception reports
    // iv_arrow and the second lookup never runs.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewFinder.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_speed_three;
      TextView tvSpeedThree = ViewFinder.findChildViewById(rootView, id);
      if (tvSpeedThree == null) {
        break missingId;
      }

      // Both children are non-null at this point. The unchecked root cast requires the given view
      // to be a ConstraintLayout.
      return new ItemVideoSpeedSelectThreeBinding((ConstraintLayout) rootView, ivArrow,
          tvSpeedThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
