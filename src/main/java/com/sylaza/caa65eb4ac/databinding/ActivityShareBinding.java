/*
 * Binds the activity_share layout: a FrameLayout root, a FrameLayout found as container, and an
 * included toolbar whose own binding is built from the view found as layout_actionBar. The inflate
 * methods and bind follow the same path as the other bindings here, and a missing id is reported
 * as a NullPointerException that names it.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds a nested binding rather than a view; the toolbar's views are reached through that
   * object's own fields.
   */
  @NonNull
  public final IncludeToolbarTransBinding layoutActionBar;

  private ActivityShareBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull IncludeToolbarTransBinding layoutActionBar) {
    this.rootView = rootView;
    this.container = container;
    this.layoutActionBar = layoutActionBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false either way, so the returned root is the layout's FrameLayout; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_actionBar;
      // The included layout is fetched as a plain View and then handed to
      // IncludeToolbarTransBinding.bind to build the nested binding.
      View layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }
      IncludeToolbarTransBinding binding_layoutActionBar = IncludeToolbarTransBinding.bind(layoutActionBar);

      return new ActivityShareBinding((FrameLayout) rootView, container, binding_layoutActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
