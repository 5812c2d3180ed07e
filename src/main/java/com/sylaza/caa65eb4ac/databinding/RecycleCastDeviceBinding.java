/*
 * Binds the recycle_cast_device layout: a ConstraintLayout root with a required ImageView ivTv and
 * a required TextView tvRecycleItemDeviceName. Both inflate overloads lead into bind, which looks
 * the two views up in order and builds the binding only when both are present; otherwise it
 * throws, naming the first missing id.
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

public final class RecycleCastDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTv;

  @NonNull
  public final TextView tvRecycleItemDeviceName;

  private RecycleCastDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTv,
      @NonNull TextView tvRecycleItemDeviceName) {
    this.rootView = rootView;
    this.ivTv = ivTv;
    this.tvRecycleItemDeviceName = tvRecycleItemDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleCastDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleCastDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params from parent but
    // still returns the ConstraintLayout itself for bind.
    View root = inflater.inflate(R.layout.recycle_cast_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleCastDeviceBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in a fixed order and the first null breaks out, so if both views are
      // missing only iv_tv is reported.
      id = R.id.iv_tv;
      ImageView ivTv = (ImageView) ViewFinder.find(rootView, id);
      if (ivTv == null) {
        break missingId;
      }

      id = R.id.tv_recycle_item_deviceName;
      TextView tvRecycleItemDeviceName = (TextView) ViewFinder.find(rootView, id);
      if (tvRecycleItemDeviceName == null) {
        break missingId;
      }

      // rootView is cast here; a root of another type throws ClassCastException rather than the
      // missing-view error.
      return new RecycleCastDeviceBinding((ConstraintLayout) rootView, ivTv, tvRecycleItemDeviceName
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
