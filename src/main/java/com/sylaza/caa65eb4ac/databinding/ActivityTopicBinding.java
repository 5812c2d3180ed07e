/*
 * Binds the activity_topic layout, whose root is a FrameLayout, to a holder. inflate builds the
 * tree and calls bind, which first resolves the action-bar include and wraps it in
 * IncludeToolbarNewBinding. bind then resolves the RefreshLayout, the LoadingView and the
 * RecyclerView, in that order. Any lookup returning null ends the search with a
 * NullPointerException naming that view's resource ID, so no partially filled holder is ever
 * returned.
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

public final class ActivityTopicBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Holds a nested binding for the included toolbar, so its child views are reached through this
   * field rather than directly.
   */
  public final IncludeToolbarNewBinding layoutActionBar;

  public final RefreshLayout layoutRefresh;

  public final LoadingView loadingView;

  public final RecyclerView rvBeanTopicFragment;

  private ActivityTopicBinding(FrameLayout rootView, IncludeToolbarNewBinding layoutActionBar,
      RefreshLayout layoutRefresh, LoadingView loadingView, RecyclerView rvBeanTopicFragment) {
    this.rootView = rootView;
    this.layoutActionBar = layoutActionBar;
    this.layoutRefresh = layoutRefresh;
    this.loadingView = loadingView;
    this.rvBeanTopicFragment = rvBeanTopicFragment;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityTopicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because attachment is a plain addView made after
   * inflating detached.
   */
  public static ActivityTopicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTopicBinding bind(View rootView) {
    int viewId;
    missingId: {
      viewId = R.id.layout_actionBar;
      View layoutActionBar = ViewFinder.findChildViewById(rootView, viewId);
      if (layoutActionBar == null) {
        break missingId;
      }
      // Built before the later lookups run, so it is created even when a following view turns out
      // to be missing and the whole bind then throws.
      IncludeToolbarNewBinding binding_layoutActionBar = IncludeToolbarNewBinding.bind(layoutActionBar);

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

      viewId = R.id.rv_beanTopic_fragment;
      RecyclerView rvBeanTopicFragment = ViewFinder.findChildViewById(rootView, viewId);
      if (rvBeanTopicFragment == null) {
        break missingId;
      }

      return new ActivityTopicBinding((FrameLayout) rootView, binding_layoutActionBar,
          layoutRefresh, loadingView, rvBeanTopicFragment);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
