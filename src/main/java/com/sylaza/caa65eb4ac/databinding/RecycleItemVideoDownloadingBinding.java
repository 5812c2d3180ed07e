/*
 * Binds the recycle_item_video_downloading layout, which adds a progress bar, a speed label and a
 * status label to the views the downloaded item uses. inflate creates the tree, attaches it on
 * request and delegates to bind. bind checks seven ids in a fixed order and assigns each view to a
 * local. It leaves the labelled block at the first null, and the shared id variable then
 * identifies the culprit for the exception. Only when all seven are found does it build the
 * binding, whose fields are final and set once in the constructor.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class RecycleItemVideoDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ImageView ivDownloadStatus;

  /**
   * Must be a ProgressBar or subclass in the layout; bind assigns it without a cast, so any other
   * class fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvDownloadVideoCount;

  @NonNull
  public final TextView tvDownloadVideoName;

  private RecycleItemVideoDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxSelect, @NonNull ImageView ivDownloadStatus,
      @NonNull ProgressBar progressDownload, @NonNull TextView tvDownloadSpeed,
      @NonNull TextView tvDownloadStatus, @NonNull TextView tvDownloadVideoCount,
      @NonNull TextView tvDownloadVideoName) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.ivDownloadStatus = ivDownloadStatus;
    this.progressDownload = progressDownload;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvDownloadVideoCount = tvDownloadVideoCount;
    this.tvDownloadVideoName = tvDownloadVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the inflated root rather than the parent, so bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.recycle_item_video_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemVideoDownloadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error: with the checkbox and progress bar both absent, the
      // exception reports checkbox_select because the block exits on the first null.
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

      id = R.id.progress_download;
      ProgressBar progressDownload = ViewFinder.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_speed;
      TextView tvDownloadSpeed = ViewFinder.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      id = R.id.tv_download_status;
      TextView tvDownloadStatus = ViewFinder.findChildViewById(rootView, id);
      if (tvDownloadStatus == null) {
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

      // Runs only when all seven lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new RecycleItemVideoDownloadingBinding((ConstraintLayout) rootView, checkboxSelect,
          ivDownloadStatus, progressDownload, tvDownloadSpeed, tvDownloadStatus,
          tvDownloadVideoCount, tvDownloadVideoName);
    }
    // Resolves the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
