/*
 * Binds the activity_video_list layout, rooted in a FrameLayout, to eleven typed final fields: an
 * AppBarLayout, a CheckBox, an ImageButton, an ImageView, a RefreshLayout, a LoadingView, a
 * RecyclerView and four TextViews. inflate creates the layout and passes its root to bind, which
 * also accepts a root inflated elsewhere. bind fills every field or throws naming the first
 * missing view.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarCollect;

  @NonNull
  public final CheckBox ckTopicCollect;

  /**
   * The same R.id value is looked up by ActivityUserInfoBinding; sharing it does no harm because
   * each binding searches only beneath its own root.
   */
  @NonNull
  public final ImageButton ibBackToolbar;

  @NonNull
  public final ImageView ivTopicBg;

  @NonNull
  public final RefreshLayout layoutRefresh;

  /**
   * LoadingView is an app widget, so the view with this id in the layout must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvVideoListActivity;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicTitle;

  @NonNull
  public final TextView tvTopicVideoNum;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private ActivityVideoListBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarCollect, @NonNull CheckBox ckTopicCollect,
      @NonNull ImageButton ibBackToolbar, @NonNull ImageView ivTopicBg,
      @NonNull RefreshLayout layoutRefresh, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rvVideoListActivity, @NonNull TextView tvTitleToolbar,
      @NonNull TextView tvTopicContent, @NonNull TextView tvTopicTitle,
      @NonNull TextView tvTopicVideoNum) {
    this.rootView = rootView;
    this.appbarCollect = appbarCollect;
    this.ckTopicCollect = ckTopicCollect;
    this.ibBackToolbar = ibBackToolbar;
    this.ivTopicBg = ivTopicBg;
    this.layoutRefresh = layoutRefresh;
    this.loadingView = loadingView;
    this.rvVideoListActivity = rvVideoListActivity;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicTitle = tvTopicTitle;
    this.tvTopicVideoNum = tvTopicVideoNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are built for the root from the XML; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; false stops the inflater from attaching, so a
    // caller passing true for attachToParent must pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null, so a layout lacking both iv_topic_bg
    // and loadingView reports only iv_topic_bg.
    missingId: {
      id = R.id.appbar_collect;
      AppBarLayout appbarCollect = ViewBindings.findChildViewById(rootView, id);
      if (appbarCollect == null) {
        break missingId;
      }

      id = R.id.ck_topic_collect;
      CheckBox ckTopicCollect = ViewBindings.findChildViewById(rootView, id);
      if (ckTopicCollect == null) {
        break missingId;
      }

      id = R.id.ib_back_toolbar;
      ImageButton ibBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ibBackToolbar == null) {
        break missingId;
      }

      id = R.id.iv_topic_bg;
      ImageView ivTopicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBg == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      RefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_videoList_activity;
      RecyclerView rvVideoListActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoListActivity == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_videoNum;
      TextView tvTopicVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicVideoNum == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; another root type throws ClassCastException here
      // instead of the missing-view error.
      return new ActivityVideoListBinding((FrameLayout) rootView, appbarCollect, ckTopicCollect,
          ibBackToolbar, ivTopicBg, layoutRefresh, loadingView, rvVideoListActivity, tvTitleToolbar,
          tvTopicContent, tvTopicTitle, tvTopicVideoNum);
    }
    // id is the last attempted lookup, so a missing tv_topic_videoNum yields "Missing required
    // view with ID: <package>:id/tv_topic_videoNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
