/*
 * Binds the topic-list layout: a FrameLayout root holding a refresh layout, a loading view and a
 * recycler view. Callers either inflate the layout or pass an existing view to bind. bind fetches
 * the three children in turn and throws instead of building the holder if any is absent.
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

public final class FragmentTopicListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RefreshLayout layoutRefresh;

  public final LoadingView loadingView;

  public final RecyclerView rvBeanTopicFragment;

  private FragmentTopicListBinding(FrameLayout rootView,
      RefreshLayout layoutRefresh, LoadingView loadingView,
      RecyclerView rvBeanTopicFragment) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.loadingView = loadingView;
    this.rvBeanTopicFragment = rvBeanTopicFragment;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentTopicListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTopicListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the inflated root as the value given
    // to bind. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTopicListBinding bind(View rootView) {
    // The id of the view being looked up, reported if it is missing.
    int id;
    // A null from any lookup jumps past the return to the throw below, with id still set to the id
    // just tried.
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

      id = R.id.rv_beanTopic_fragment;
      // Each cast depends on the layout declaring that id with a matching view type; a mismatch
      // throws ClassCastException rather than NullPointerException.
      RecyclerView rvBeanTopicFragment = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvBeanTopicFragment == null) {
        break missingId;
      }

      return new FragmentTopicListBinding((FrameLayout) rootView, layoutRefresh, loadingView,
          rvBeanTopicFragment);
    }
    // For example, if loadingView is missing, layout_refresh has already been found, id equals
    // R.id.loadingView, and that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
