/*
 * Builds typed access to the activity_feedback_history layout. inflate creates the tree and passes
 * its root to bind. bind requires four child views, an image, a LoadingView, a RefreshLayout and a
 * RecyclerView, and checks them in that order. The instance it builds keeps these views and the
 * LinearLayout root in final fields for callers to read.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import views.ViewFinder;

public final class ActivityFeedbackHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoneFeedback;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFeedback;

  /**
   * Private, and called only from bind once all four lookups are non-null.
   */
  private ActivityFeedbackHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoneFeedback, @NonNull LoadingView loadingView,
      @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvFeedback) {
    this.rootView = rootView;
    this.ivNoneFeedback = ivNoneFeedback;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.rvFeedback = rvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. It is attached by addView below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackHistoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it on the first missing view; if
    // refresh_layout were absent, rv_feedback would not be checked.
    int id;
    missingId: {
      id = R.id.iv_none_feedback;
      ImageView ivNoneFeedback = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivNoneFeedback == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) ViewFinder.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      RecyclerView rvFeedback = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound view has another
      // type.
      return new ActivityFeedbackHistoryBinding((LinearLayout) rootView, ivNoneFeedback, loadingView,
          refreshLayout, rvFeedback);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
