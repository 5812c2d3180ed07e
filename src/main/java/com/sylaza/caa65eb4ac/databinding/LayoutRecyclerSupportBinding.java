/*
 * Binds the single-widget layout R.layout.layout_recycler_support: inflate builds it and bind
 * looks up the RecyclerViewEmptySupport with id rv_empty_support. The lookup must succeed or bind
 * throws; otherwise the widget is stored with its FrameLayout root.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.RecyclerViewEmptySupport;

import androidx.viewbinding.ViewBindings;

public final class LayoutRecyclerSupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerViewEmptySupport rvEmptySupport;

  private LayoutRecyclerSupportBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerViewEmptySupport rvEmptySupport) {
    this.rootView = rootView;
    this.rvEmptySupport = rvEmptySupport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root for bind; the parent only
    // lends layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_recycler_support, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_empty_support;
      // A view with this id of another class fails here with ClassCastException rather than the
      // missing-view exception.
      RecyclerViewEmptySupport rvEmptySupport = ViewBindings.findChildViewById(rootView, id);
      if (rvEmptySupport == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException at this
      // cast.
      return new LayoutRecyclerSupportBinding((FrameLayout) rootView, rvEmptySupport);
    }
    // With a single lookup, id can only be rv_empty_support when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
