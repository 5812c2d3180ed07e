/*
 * Binds item_video_speed_select, a ConstraintLayout root with one required TextView for the speed
 * text. bind checks that single child directly, without a labelled block, because there is only
 * one ID to report.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ItemVideoSpeedSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSpeed;

  private ItemVideoSpeedSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSpeedSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSpeedSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached by the inflater; a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_video_speed_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSpeedSelectBinding bind(@NonNull View rootView) {
    // 构建绑定到的布局中所有实例变量，并捕获不一致性
    TextView tvSpeed = ViewFinder.findChildViewById(rootView, R.id.tv_speed);
    // The missing-view message uses R.id.tv_speed directly because it is the only lookup that can
    // fail.
    if (tvSpeed == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_speed);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast comes after the lookup, so a wrong root type fails with ClassCastException
    // only when tv_speed was found.
    return new ItemVideoSpeedSelectBinding((ConstraintLayout) rootView, tvSpeed);
  }
}
