/*
 * Binds recycle_cast_device_land, which exposes the same two required views, ivTv and
 * tvRecycleItemDeviceName, under the same ids as the cast device item but from its own layout
 * resource. inflate builds the view tree and hands the root to bind; bind resolves the views in
 * turn and returns the binding, or throws a NullPointerException naming the id that was not found.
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

public final class RecycleCastDeviceLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTv;

  @NonNull
  public final TextView tvRecycleItemDeviceName;

  private RecycleCastDeviceLandBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTv,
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
  public static RecycleCastDeviceLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleCastDeviceLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the addView afterwards
    // attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_cast_device_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleCastDeviceLandBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_tv;
      ImageView ivTv = (ImageView) ViewFinder.find(rootView, id);
      if (ivTv == null) {
        break missingId;
      }

      // id is reassigned before each lookup; this lets the shared error path below report this
      // second view when only it is missing.
      id = R.id.tv_recycle_item_deviceName;
      TextView tvRecycleItemDeviceName = (TextView) ViewFinder.find(rootView, id);
      if (tvRecycleItemDeviceName == null) {
        break missingId;
      }

      return new RecycleCastDeviceLandBinding((ConstraintLayout) rootView, ivTv,
          tvRecycleItemDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
