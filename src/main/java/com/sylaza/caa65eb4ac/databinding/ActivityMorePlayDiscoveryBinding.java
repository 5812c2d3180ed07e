/*
 * Binds the views of the activity_more_play_discovery layout, a top background image, a refresh
 * layout, a list and an included ranking toolbar, to typed fields. The inflate overloads create
 * the tree and call bind, which checks each required child in turn and builds the binding only
 * when all are found. A missing child ends in an exception that names its resource.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;
import com.sylaza.caa65eb4ac.ui.widget.ResizableImageView;

public final class ActivityMorePlayDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScreenVideoActivity;

  @NonNull
  public final ResizableImageView ivTopBg;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvScreenVideoActivity;

  @NonNull
  public final IncludeToolbarDiscoverRankingBinding titleBarMain;

  private ActivityMorePlayDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScreenVideoActivity, @NonNull ResizableImageView ivTopBg,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvScreenVideoActivity,
      @NonNull IncludeToolbarDiscoverRankingBinding titleBarMain) {
    this.rootView = rootView;
    this.clScreenVideoActivity = clScreenVideoActivity;
    this.ivTopBg = ivTopBg;
    this.refreshLayout = refreshLayout;
    this.rvScreenVideoActivity = rvScreenVideoActivity;
    this.titleBarMain = titleBarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMorePlayDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMorePlayDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root. Attaching
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_more_play_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMorePlayDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_top_bg, refresh_layout, rv_screenVideo_activity, title_bar_main,
    // and the first one that returns null breaks out with id still set to its ID.
    missingId: {
      ConstraintLayout clScreenVideoActivity = (ConstraintLayout) rootView;

      id = R.id.iv_top_bg;
      ResizableImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_screenVideo_activity;
      RecyclerView rvScreenVideoActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenVideoActivity == null) {
        break missingId;
      }

      id = R.id.title_bar_main;
      // Found as a plain View because IncludeToolbarDiscoverRankingBinding.bind does the typing of
      // the included layout's own children.
      View titleBarMain = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMain == null) {
        break missingId;
      }
      IncludeToolbarDiscoverRankingBinding binding_titleBarMain = IncludeToolbarDiscoverRankingBinding.bind(titleBarMain);

      return new ActivityMorePlayDiscoveryBinding((ConstraintLayout) rootView,
          clScreenVideoActivity, ivTopBg, refreshLayout, rvScreenVideoActivity, binding_titleBarMain);
    }
    // Builds the message from the resource name of the last ID tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
