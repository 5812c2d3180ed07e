/*
 * Builds typed access to the activity_download_video_list layout. inflate creates the view tree
 * from that layout and hands its root to bind. bind fetches five required child views by id and
 * stores them, with the LinearLayout root, in final fields. Callers either inflate a new tree or
 * bind one that already exists, then read the public fields or getRoot. Nothing in the object
 * changes after construction.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CenterDrawableTextView;

import views.ViewFinder;

public final class ActivityDownloadVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Group groupDelete;

  @NonNull
  public final CenterDrawableTextView ivBackgroundNoCacheDownload;

  @NonNull
  public final RecyclerView rvDownload;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field holds a
   * real view.
   */
  private ActivityDownloadVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull Group groupDelete, @NonNull CenterDrawableTextView ivBackgroundNoCacheDownload,
      @NonNull RecyclerView rvDownload, @NonNull TextView tvDelete, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.groupDelete = groupDelete;
    this.ivBackgroundNoCacheDownload = ivBackgroundNoCacheDownload;
    this.rvDownload = rvDownload;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can still build the root's
    // layout params from it while attaching happens in the next step. With attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_download_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadVideoListBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the first view that was missing in
    // the order below.
    int id;
    missingId: {
      id = R.id.group_delete;
      Group groupDelete = (Group) ViewFinder.findChildViewById(rootView, id);
      if (groupDelete == null) {
        break missingId;
      }

      id = R.id.iv_background_noCache_download;
      CenterDrawableTextView ivBackgroundNoCacheDownload = (CenterDrawableTextView) ViewFinder.findChildViewById(rootView, id);
      if (ivBackgroundNoCacheDownload == null) {
        break missingId;
      }

      id = R.id.rv_download;
      RecyclerView rvDownload = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvDownload == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_selectAll;
      TextView tvSelectAll = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityDownloadVideoListBinding((LinearLayout) rootView, groupDelete,
          ivBackgroundNoCacheDownload, rvDownload, tvDelete, tvSelectAll);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
