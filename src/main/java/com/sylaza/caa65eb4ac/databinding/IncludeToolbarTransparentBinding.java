/*
 * Wraps the include_toolbar_transparent layout: a FrameLayout root with an ImageButton, an
 * ImageView and two TextViews, each in a final public field. The view tree comes either from
 * inflate, which forwards it to bind, or from the caller passing an existing root to bind
 * directly. bind checks the four children one at a time and throws on the first one it cannot
 * find, so every field of a returned binding refers to a real view.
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

public final class IncludeToolbarTransparentBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete FrameLayout type.
   */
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

  private IncludeToolbarTransparentBinding(@NonNull FrameLayout rootView,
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
  public static IncludeToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachToParent decides below, and a true
    // value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_toolbar_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarTransparentBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    // The search order is ib_back_toolbar, iv_search_toolbar, tv_editBtn_toolbar,
    // tv_title_toolbar; only the first missing one is reported, even if several are absent.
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

      return new IncludeToolbarTransparentBinding((FrameLayout) rootView, ibBackToolbar,
          ivSearchToolbar, tvEditBtnToolbar, tvTitleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
