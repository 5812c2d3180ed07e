/*
 * Holds typed references to the activity_manga_more layout: a RecyclerView, the app's
 * RefreshLayout, the LinearLayout root and a nested IncludeToolbarWhiteBinding for the toolbar.
 * inflate builds the tree and passes its root to bind, which looks up each required id, binds the
 * toolbar view through its own binding class, and throws a NullPointerException naming the first
 * missing id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import views.ViewFinder;

public final class ActivityMangaMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RefreshLayout mRefreshLayout;

  @NonNull
  public final LinearLayout main;

  /**
   * A nested binding rather than a raw view: bind finds the view under R.id.title_bar and wraps it
   * with IncludeToolbarWhiteBinding.bind, so the toolbar's children are reached through titleBar's
   * fields.
   */
  @NonNull
  public final IncludeToolbarWhiteBinding titleBar;

  private ActivityMangaMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull RefreshLayout mRefreshLayout,
      @NonNull LinearLayout main, @NonNull IncludeToolbarWhiteBinding titleBar) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.main = main;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMangaMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMangaMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manga_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMangaMoreBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewFinder.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      RefreshLayout mRefreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // main is the root itself, not a lookup, so it cannot be missing and is the same object that
      // getRoot returns.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.title_bar;
      View titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after R.id.title_bar is found; any failure inside
      // IncludeToolbarWhiteBinding.bind propagates from here before this binding is built.
      IncludeToolbarWhiteBinding binding_titleBar = IncludeToolbarWhiteBinding.bind(titleBar);

      return new ActivityMangaMoreBinding((LinearLayout) rootView, mRecyclerView, mRefreshLayout,
          main, binding_titleBar);
    }
    // id holds the first failed id among mRecyclerView, mRefreshLayout and title_bar, taken in
    // that lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
