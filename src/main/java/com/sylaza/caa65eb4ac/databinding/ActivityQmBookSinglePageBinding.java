/*
 * Binds the activity_qm_book_single_page layout, a ConstraintLayout root holding a container
 * FrameLayout, a toolbar FrameLayout with a back ImageButton and a title TextView, and a plain
 * line view. inflate produces the view tree and passes its root to bind. bind looks up five
 * children by id in a fixed order and throws at the first one that is absent. A returned binding
 * therefore has every field non-null.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityQmBookSinglePageBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind requires the layout's root to be a ConstraintLayout, since it
   * casts to one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageButton ibBackToolbar;

  @NonNull
  public final FrameLayout layoutToolbar;

  /**
   * Typed as plain View, so bind does not cast it and accepts whatever widget the layout uses for
   * this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitleToolbar;

  private ActivityQmBookSinglePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageButton ibBackToolbar,
      @NonNull FrameLayout layoutToolbar, @NonNull View line, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ibBackToolbar = ibBackToolbar;
    this.layoutToolbar = layoutToolbar;
    this.line = line;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQmBookSinglePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQmBookSinglePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root. A given parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_qm_book_single_page, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQmBookSinglePageBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on break, it holds the id that failed.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ib_back_toolbar;
      ImageButton ibBackToolbar = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibBackToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      FrameLayout layoutToolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.line;
      // The only lookup here without a cast, matching the plain View type of the field.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      return new ActivityQmBookSinglePageBinding((ConstraintLayout) rootView, fragmentContainer,
          ibBackToolbar, layoutToolbar, line, tvTitleToolbar);
    }
    // For example, a layout missing tv_title_toolbar produces a message ending in
    // id/tv_title_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
