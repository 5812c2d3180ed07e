/*
 * Binds the download-video item layout, whose root is a FrameLayout, to fields for a status image
 * and a name label. inflate builds the tree and delegates to bind, which requires both children
 * and otherwise throws with the missing id's name. cbRecycleItemSelect is not a separate child:
 * bind fills it with the root itself, so it and getRoot() return the same object.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

/**
 * 下载视频列表
 */
public final class RecycleItemPlayerDownloadVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cbRecycleItemSelect;

  @NonNull
  public final ImageView ivDownloadStatus;

  @NonNull
  public final TextView tvName;

  private RecycleItemPlayerDownloadVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cbRecycleItemSelect, @NonNull ImageView ivDownloadStatus,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbRecycleItemSelect = cbRecycleItemSelect;
    this.ivDownloadStatus = ivDownloadStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemPlayerDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemPlayerDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the item root that bind expects; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.recycle_item_player_download_video, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemPlayerDownloadVideoBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // The root itself is cast and reused for this field with no id lookup or null check. A root
      // of another type throws ClassCastException here, before any child is searched.
      FrameLayout cbRecycleItemSelect = (FrameLayout) rootView;

      // Lookups run in this order, so if both children are absent the exception names
      // iv_download_status, not tv_name.
      id = R.id.iv_download_status;
      ImageView ivDownloadStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RecycleItemPlayerDownloadVideoBinding((FrameLayout) rootView, cbRecycleItemSelect,
          ivDownloadStatus, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
