/*
 * Binds the activity_swap layout to a typed holder. inflate builds the view tree and passes its
 * root to bind, which resolves the action bar include, the container, the tab layout and the
 * friend count text in that order, stopping at the first one not found. That first failure ends in
 * a NullPointerException carrying the resource name of its ID, so callers get either a fully
 * populated holder or none. The root is cast to LinearLayout.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ActivitySwapBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Wraps the included toolbar view in its own binding rather than exposing the raw view.
   */
  public final IncludeToolbarTransBinding actionBar;

  public final FrameLayout container;

  public final CommonTabLayout tabLayout;

  public final TextView tvFriendCount;

  private ActivitySwapBinding(LinearLayout rootView, IncludeToolbarTransBinding actionBar,
      FrameLayout container, CommonTabLayout tabLayout, TextView tvFriendCount) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.container = container;
    this.tabLayout = tabLayout;
    this.tvFriendCount = tvFriendCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySwapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySwapBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySwapBinding bind(View rootView) {
    int viewId;
    missingId: {
      viewId = R.id.action_bar;
      View actionBar = ViewFinder.findChildViewById(rootView, viewId);
      if (actionBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the remaining lookups
      // run. Anything it throws therefore surfaces ahead of a later missing view.
      IncludeToolbarTransBinding binding_actionBar = IncludeToolbarTransBinding.bind(actionBar);

      viewId = R.id.container;
      FrameLayout container = ViewFinder.findChildViewById(rootView, viewId);
      if (container == null) {
        break missingId;
      }

      viewId = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewFinder.findChildViewById(rootView, viewId);
      if (tabLayout == null) {
        break missingId;
      }

      viewId = R.id.tv_friend_count;
      TextView tvFriendCount = ViewFinder.findChildViewById(rootView, viewId);
      if (tvFriendCount == null) {
        break missingId;
      }

      return new ActivitySwapBinding((LinearLayout) rootView, binding_actionBar, container,
          tabLayout, tvFriendCount);
    }
    // Reached only through a break. For example, if tv_friend_count is absent, viewId still holds
    // that ID and the message names it.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
