/*
 * Gives typed access to the empty-state layout, loading view and list of
 * R.layout.activity_order_list. Inflation passes the root to bind, which resolves the three views
 * by id in order and throws a NullPointerException naming the first absent one; otherwise it wraps
 * them with the LinearLayout root that getRoot returns.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;

import views.ViewFinder;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutEmpty, @NonNull LoadingView loadingView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root rather than
    // parent; the manual addView below attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block on a null lookup leaves id set to the missing view's id;
    // e.g. if loadingView is absent, id is R.id.loadingView and recyclerView is never looked up.
    missingId: {
      id = R.id.layout_empty;
      FrameLayout layoutEmpty = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // The cast expects the app's LoadingView class at this id; a view of another class there
      // throws ClassCastException rather than the missing-view error.
      LoadingView loadingView = (LoadingView) ViewFinder.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityOrderListBinding((LinearLayout) rootView, layoutEmpty, loadingView,
          recyclerView);
    }
    // Resolves the id to its resource name so the message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
