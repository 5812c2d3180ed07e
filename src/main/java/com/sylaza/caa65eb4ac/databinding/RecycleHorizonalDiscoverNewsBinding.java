/*
 * Binds recycle_horizonal_discover_news, a ConstraintLayout root wrapping a single required
 * RecyclerView, rvDiscoverHorizonal. inflate passes the inflated root to bind, which finds the
 * RecyclerView by id and returns the binding, or throws a NullPointerException naming
 * rv_discover_horizonal when it is absent.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class RecycleHorizonalDiscoverNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDiscoverHorizonal;

  private RecycleHorizonalDiscoverNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDiscoverHorizonal) {
    this.rootView = rootView;
    this.rvDiscoverHorizonal = rvDiscoverHorizonal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleHorizonalDiscoverNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleHorizonalDiscoverNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout itself, which bind later casts; if
    // attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.recycle_horizonal_discover_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleHorizonalDiscoverNewsBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_discover_horizonal;
      // The found view is cast to the androidx RecyclerView, so the layout must declare that class
      // at this id.
      RecyclerView rvDiscoverHorizonal = (RecyclerView) ViewFinder.find(rootView, id);
      if (rvDiscoverHorizonal == null) {
        break missingId;
      }

      return new RecycleHorizonalDiscoverNewsBinding((ConstraintLayout) rootView,
          rvDiscoverHorizonal);
    }
    // With only one lookup, id can only be R.id.rv_discover_horizonal here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
