/*
 * Binds the activity_profile_picture layout: a FrameLayout root holding a RefreshLayout, a
 * LoadingView and a RecyclerView. inflate builds the tree and calls bind. bind resolves the three
 * children by id and throws at the first missing one, so a constructed binding always holds all
 * three.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityProfilePictureBinding implements ViewBinding {
  /**
   * Reachable through getRoot. bind requires the layout's root to be a FrameLayout, since it casts
   * to one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RefreshLayout layoutRefresh;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvProfilePicActivity;

  private ActivityProfilePictureBinding(@NonNull FrameLayout rootView,
      @NonNull RefreshLayout layoutRefresh, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rvProfilePicActivity) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.loadingView = loadingView;
    this.rvProfilePicActivity = rvProfilePicActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root rather than the parent,
    // which is what bind needs. A non-null parent only lends its layout params.
    View root = inflater.inflate(R.layout.activity_profile_picture, parent, false);
    // A null parent with attachToParent set to true fails here, at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePictureBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the message after the block names the first view
    // that was absent.
    int id;
    missingId: {
      id = R.id.layout_refresh;
      RefreshLayout layoutRefresh = (RefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_profilePic_activity;
      RecyclerView rvProfilePicActivity = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProfilePicActivity == null) {
        break missingId;
      }

      return new ActivityProfilePictureBinding((FrameLayout) rootView, layoutRefresh, loadingView,
          rvProfilePicActivity);
    }
    // For example, a layout without loadingView gives a message ending in id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
