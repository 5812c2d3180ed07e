/*
 * Holds typed references for the drama-list layout: a refresh layout, a loading view and a
 * recycler view inside a FrameLayout root. inflate creates the tree and delegates to bind. bind
 * resolves each child by id, in the order the fields are declared, before calling the private
 * constructor.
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

public final class FragmentUsDramaBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RefreshLayout layoutRefresh;

  public final LoadingView loadingView;

  public final RecyclerView recyclerView;

  private FragmentUsDramaBinding(FrameLayout rootView,
      RefreshLayout layoutRefresh, LoadingView loadingView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentUsDramaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUsDramaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the root handed to bind is the inflated layout; a
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_us_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUsDramaBinding bind(View rootView) {
    // The id of the view being looked up, reported if it is missing.
    int id;
    // Leaving this block early is the only way to reach the throw. Because id is assigned before
    // each lookup, it names the first child that could not be found.
    missingId: {
      id = R.id.layout_refresh;
      RefreshLayout layoutRefresh = (RefreshLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) ViewFinder.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This return is reached only when all three lookups succeed. The root cast requires the
      // layout's top element to be a FrameLayout.
      return new FragmentUsDramaBinding((FrameLayout) rootView, layoutRefresh, loadingView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is an unchecked NullPointerException, so a layout without one of these ids fails
    // on the first bind call instead of producing a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
