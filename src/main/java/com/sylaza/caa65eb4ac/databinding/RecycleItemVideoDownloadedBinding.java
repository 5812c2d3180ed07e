package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

/**
 * Binds the recycle_item_video_downloaded layout, which has a selection checkbox, a status image
 * and three text views. The two inflate overloads build the tree and pass its root to bind. bind
 * resolves the five children in a fixed order and either returns a binding holding all of them or
 * throws a NullPointerException that names the first missing id. Callers keep the binding and
 * write to its fields directly.
 */
public final class RecycleItemVideoDownloadedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CheckBox, so bind needs a CheckBox or subclass under this id.
   */
  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ImageView ivDownloadStatus;

  @NonNull
  public final TextView tvDownloadVideoCount;

  @NonNull
  public final TextView tvDownloadVideoName;

  @NonNull
  public final TextView tvDownloadVideoSize;

  private RecycleItemVideoDownloadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxSelect, @NonNull ImageView ivDownloadStatus,
      @NonNull TextView tvDownloadVideoCount, @NonNull TextView tvDownloadVideoName,
      @NonNull TextView tvDownloadVideoSize) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.ivDownloadStatus = ivDownloadStatus;
    this.tvDownloadVideoCount = tvDownloadVideoCount;
    this.tvDownloadVideoName = tvDownloadVideoName;
    this.tvDownloadVideoSize = tvDownloadVideoSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemVideoDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_video_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemVideoDownloadedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The same id names appear in the downloading item's binding, but each lookup searches only
      // the root passed in here.
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewFinder.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.iv_download_status;
      ImageView ivDownloadStatus = ViewFinder.findChildViewById(rootView, id);
      if (ivDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_download_video_count;
      TextView tvDownloadVideoCount = ViewFinder.findChildViewById(rootView, id);
      if (tvDownloadVideoCount == null) {
        break missingId;
      }

      id = R.id.tv_download_video_name;
      TextView tvDownloadVideoName = ViewFinder.findChildViewById(rootView, id);
      if (tvDownloadVideoName == null) {
        break missingId;
      }

      id = R.id.tv_download_video_size;
      TextView tvDownloadVideoSize = ViewFinder.findChildViewById(rootView, id);
      if (tvDownloadVideoSize == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new RecycleItemVideoDownloadedBinding((ConstraintLayout) rootView, checkboxSelect,
          ivDownloadStatus, tvDownloadVideoCount, tvDownloadVideoName, tvDownloadVideoSize);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into a
    // package:type/name string, so the error names the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
