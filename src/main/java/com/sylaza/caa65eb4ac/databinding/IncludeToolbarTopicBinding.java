/*
 * Binds the include_toolbar_topic layout: a FrameLayout root with an ImageView and a
 * SlidingTabLayout from this app's widget package. inflate creates the tree and passes it to bind,
 * which finds both children by ID or throws, so a returned instance always holds both.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout;

import androidx.viewbinding.ViewBindings;

public final class IncludeToolbarTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSearchToolbar;

  /**
   * Typed as the app's own SlidingTabLayout, so the view with this ID in the layout must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout tabLayoutTopicToolbar;

  private IncludeToolbarTopicBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSearchToolbar, @NonNull SlidingTabLayout tabLayoutTopicToolbar) {
    this.rootView = rootView;
    this.ivSearchToolbar = ivSearchToolbar;
    this.tabLayoutTopicToolbar = tabLayoutTopicToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView below attaches it only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_toolbar_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarTopicBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    // Only two lookups: a null for iv_search_toolbar skips the tab layout lookup entirely, and id
    // names whichever one was missing.
    missingId: {
      id = R.id.iv_search_toolbar;
      ImageView ivSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout_topic_toolbar;
      SlidingTabLayout tabLayoutTopicToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTopicToolbar == null) {
        break missingId;
      }

      return new IncludeToolbarTopicBinding((FrameLayout) rootView, ivSearchToolbar,
          tabLayoutTopicToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
