/*
 * Wraps the swap-list layout in a typed holder. inflate builds the view tree and hands it to bind,
 * which checks that the list child exists and stores the references; getRoot returns the root. The
 * root also serves as the swipe-refresh view, so the layout's top element must be a
 * SwipeRefreshLayout.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class FragmentSwapListBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final RecyclerView rvSwapType;

  public final SwipeRefreshLayout swipeRefreshSwap;

  private FragmentSwapListBinding(SwipeRefreshLayout rootView,
      RecyclerView rvSwapType, SwipeRefreshLayout swipeRefreshSwap) {
    this.rootView = rootView;
    this.rvSwapType = rvSwapType;
    this.swipeRefreshSwap = swipeRefreshSwap;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentSwapListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSwapListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view by hand means bind always gets the new root, not
    // the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_swap_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSwapListBinding bind(View rootView) {
    // The id of the view being looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.rv_swap_type;
      RecyclerView rvSwapType = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvSwapType == null) {
        break missingId;
      }

      // This is not a lookup: the refresh view is the root itself, so both fields point at the
      // same object.
      SwipeRefreshLayout swipeRefreshSwap = (SwipeRefreshLayout) rootView;

      return new FragmentSwapListBinding((SwipeRefreshLayout) rootView, rvSwapType,
          swipeRefreshSwap);
    }
    // Only the break reaches this line, so id still holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
