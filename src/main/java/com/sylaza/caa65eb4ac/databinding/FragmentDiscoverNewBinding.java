/*
 * Binds the fragment_discover_new layout: a FrameLayout root with a loading view, a refresh
 * container and a RecyclerView. inflate builds the view tree and delegates to bind, which resolves
 * the three children by id and calls the private constructor only when all are present. A missing
 * child stops bind with a NullPointerException that names the resource id instead of returning a
 * binding.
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
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

public final class FragmentDiscoverNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RefreshLayout refreshRecommendFragment;

  @NonNull
  public final RecyclerView rvDiscoverFragment;

  private FragmentDiscoverNewBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView loadingView, @NonNull RefreshLayout refreshRecommendFragment,
      @NonNull RecyclerView rvDiscoverFragment) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.refreshRecommendFragment = refreshRecommendFragment;
    this.rvDiscoverFragment = rvDiscoverFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent returns the root detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the view is added to parent separately, and only if
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverNewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups are scoped to views under rootView, so the loadingView id that other layouts also
    // use resolves only within this tree. The first id not found is reported.
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.refresh_recommend_fragment;
      // Assigning to RefreshLayout casts the found view, so a different class under this id throws
      // ClassCastException.
      RefreshLayout refreshRecommendFragment = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecommendFragment == null) {
        break missingId;
      }

      id = R.id.rv_discover_fragment;
      RecyclerView rvDiscoverFragment = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscoverFragment == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type makes this cast throw.
      return new FragmentDiscoverNewBinding((FrameLayout) rootView, loadingView,
          refreshRecommendFragment, rvDiscoverFragment);
    }
    // Only reached through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
