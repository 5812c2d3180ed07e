/*
 * Binds the include_toolbar_new layout, whose FrameLayout root carries an ImageButton, an
 * ImageView and two TextViews, keeping each in a final public field. Callers get an instance
 * either from inflate, which creates the views and forwards the root to bind, or from bind on an
 * existing tree. In both cases all four children must be present, or a NullPointerException naming
 * the absent one is thrown.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeToolbarNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibBackToolbar;

  @NonNull
  public final ImageView ivSearchToolbar;

  @NonNull
  public final TextView tvEditBtnToolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  private IncludeToolbarNewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ibBackToolbar, @NonNull ImageView ivSearchToolbar,
      @NonNull TextView tvEditBtnToolbar, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.ibBackToolbar = ibBackToolbar;
    this.ivSearchToolbar = ivSearchToolbar;
    this.tvEditBtnToolbar = tvEditBtnToolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout params; whether the root joins parent is decided by
    // attachToParent below, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.include_toolbar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    // Example: if ib_back_toolbar and iv_search_toolbar are found but tv_editBtn_toolbar is not,
    // the break leaves id equal to R.id.tv_editBtn_toolbar, and tv_title_toolbar is never
    // searched.
    missingId: {
      id = R.id.ib_back_toolbar;
      ImageButton ibBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ibBackToolbar == null) {
        break missingId;
      }

      id = R.id.iv_search_toolbar;
      ImageView ivSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchToolbar == null) {
        break missingId;
      }

      id = R.id.tv_editBtn_toolbar;
      TextView tvEditBtnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBtnToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      return new IncludeToolbarNewBinding((FrameLayout) rootView, ibBackToolbar, ivSearchToolbar,
          tvEditBtnToolbar, tvTitleToolbar);
    }
    // getResourceName maps the ID back to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
