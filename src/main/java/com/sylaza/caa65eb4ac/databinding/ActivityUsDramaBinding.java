/*
 * Binds the activity_us_drama layout, which has a FrameLayout root, to a holder of its
 * RefreshLayout, LoadingView and RecyclerView. inflate creates the detached tree, adds it to the
 * parent only on request, and defers to bind. bind checks the three IDs in field order and throws
 * a NullPointerException naming the first one not found.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import views.ViewFinder;

public final class ActivityUsDramaBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RefreshLayout layoutRefresh;

  public final LoadingView loadingView;

  public final RecyclerView recyclerView;

  private ActivityUsDramaBinding(FrameLayout rootView, RefreshLayout layoutRefresh,
      LoadingView loadingView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityUsDramaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and the returned root has no parent. The caller
   * is then responsible for placing getRoot() in a hierarchy.
   */
  public static ActivityUsDramaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_us_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUsDramaBinding bind(View rootView) {
    int viewId;
    // Each lookup reassigns viewId first, and a null result breaks out with that ID kept. For
    // example, a missing recyclerView leaves viewId at R.id.recyclerView after two successful
    // lookups.
    missingId: {
      viewId = R.id.layout_refresh;
      RefreshLayout layoutRefresh = ViewFinder.findChildViewById(rootView, viewId);
      if (layoutRefresh == null) {
        break missingId;
      }

      viewId = R.id.loadingView;
      LoadingView loadingView = ViewFinder.findChildViewById(rootView, viewId);
      if (loadingView == null) {
        break missingId;
      }

      viewId = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, viewId);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityUsDramaBinding((FrameLayout) rootView, layoutRefresh, loadingView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
