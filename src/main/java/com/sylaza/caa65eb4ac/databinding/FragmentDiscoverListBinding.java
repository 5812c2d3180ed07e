/*
 * Binds the fragment_discover_list layout, whose FrameLayout root holds a refresh container, a
 * loading view and a RecyclerView. inflate creates the tree and passes it to bind, which finds the
 * three children by id in a fixed order and builds the binding only when all exist. Otherwise bind
 * throws NullPointerException carrying the resource name of the first id that was not found.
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

public final class FragmentDiscoverListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RefreshLayout layoutRefresh;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvBeanDiscoveryFragment;

  private FragmentDiscoverListBinding(@NonNull FrameLayout rootView,
      @NonNull RefreshLayout layoutRefresh, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rvBeanDiscoveryFragment) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.loadingView = loadingView;
    this.rvBeanDiscoveryFragment = rvBeanDiscoveryFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, as addView is called on it without a check.
    View root = inflater.inflate(R.layout.fragment_discover_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Checked in the order layout_refresh, loadingView, rv_beanDiscovery_fragment; if only the
    // RecyclerView is missing, id still holds its id when the block is left.
    missingId: {
      id = R.id.layout_refresh;
      RefreshLayout layoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_beanDiscovery_fragment;
      RecyclerView rvBeanDiscoveryFragment = ViewBindings.findChildViewById(rootView, id);
      if (rvBeanDiscoveryFragment == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentDiscoverListBinding((FrameLayout) rootView, layoutRefresh, loadingView,
          rvBeanDiscoveryFragment);
    }
    // Runs only after a break; the id is converted to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
