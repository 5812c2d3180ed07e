/*
 * Binds the RelativeLayout root of layout_my_dialog_loading both to itself, as rLoadingView, and
 * to a LottieAnimationView child. inflate builds the tree, and bind returns the binding only when
 * the animation view is found.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class LayoutMyDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rLoadingView;

  @NonNull
  public final LottieAnimationView videoLoadingView;

  private LayoutMyDialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rLoadingView, @NonNull LottieAnimationView videoLoadingView) {
    this.rootView = rootView;
    this.rLoadingView = rLoadingView;
    this.videoLoadingView = videoLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached; attaching is done below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_my_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyDialogLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // rLoadingView is the root itself, not a looked-up child, so rootView and rLoadingView hold
      // the same object and it can never be reported missing.
      RelativeLayout rLoadingView = (RelativeLayout) rootView;

      // This is the only lookup, so a break always carries the videoLoadingView ID into the
      // exception below.
      id = R.id.videoLoadingView;
      LottieAnimationView videoLoadingView =
          (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
      if (videoLoadingView == null) {
        break missingId;
      }

      return new LayoutMyDialogLoadingBinding((RelativeLayout) rootView, rLoadingView,
          videoLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
