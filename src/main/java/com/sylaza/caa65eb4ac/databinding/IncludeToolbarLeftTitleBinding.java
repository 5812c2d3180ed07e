/*
 * Binds the include_toolbar_left_title layout: a FrameLayout root holding an ImageButton, an
 * ImageView and a TextView, each exposed as a final field. inflate builds the tree and forwards it
 * to bind, which looks up the three children by ID and throws if any is absent.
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

public final class IncludeToolbarLeftTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibBackToolbar;

  @NonNull
  public final ImageView icFeedback;

  @NonNull
  public final TextView tvTitleToolbar;

  private IncludeToolbarLeftTitleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ibBackToolbar, @NonNull ImageView icFeedback,
      @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.ibBackToolbar = ibBackToolbar;
    this.icFeedback = icFeedback;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarLeftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does it only when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_toolbar_left_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarLeftTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    // Lookups run in the order ib_back_toolbar, icFeedback, tv_title_toolbar; the first that
    // returns null ends the block, leaving its ID in id for the error message.
    missingId: {
      id = R.id.ib_back_toolbar;
      ImageButton ibBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ibBackToolbar == null) {
        break missingId;
      }

      id = R.id.icFeedback;
      ImageView icFeedback = ViewBindings.findChildViewById(rootView, id);
      if (icFeedback == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root is some other type.
      return new IncludeToolbarLeftTitleBinding((FrameLayout) rootView, ibBackToolbar, icFeedback,
          tvTitleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
