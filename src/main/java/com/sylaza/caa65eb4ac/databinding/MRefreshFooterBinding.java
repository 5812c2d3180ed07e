/*
 * Wraps the m_refresh_footer layout in a holder with typed references to its root LinearLayout, a
 * LottieAnimationView and a TextView. Inflating by either overload, or calling bind directly, ends
 * in the same checked lookup of both children.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;

public final class MRefreshFooterBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView footerLoadingView;

  @NonNull
  public final TextView tvState;

  private MRefreshFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView footerLoadingView, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.footerLoadingView = footerLoadingView;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.m_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MRefreshFooterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break reports the first missing child, footer_loadingView
    // before tv_state.
    int id;
    missingId: {
      id = R.id.footer_loadingView;
      // A view at this id that is not a LottieAnimationView throws ClassCastException here.
      LottieAnimationView footerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (footerLoadingView == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new MRefreshFooterBinding((LinearLayout) rootView, footerLoadingView, tvState);
    }
    // Reached only when one of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
