/*
 * Wraps the custom_refresh_header layout, a RelativeLayout root holding one required Lottie
 * animation view, so callers reach that view through a typed field. Either inflate overload
 * produces the view tree and hands it to bind, which is the only path to the private constructor.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class CustomRefreshHeaderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LottieAnimationView headerLoading;

  private CustomRefreshHeaderBinding(RelativeLayout rootView,
      LottieAnimationView headerLoading) {
    this.rootView = rootView;
    this.headerLoading = headerLoading;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CustomRefreshHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomRefreshHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout itself
    // rather than parent, and parent still supplies layout params. Attaching is done by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomRefreshHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.header_loading;
      LottieAnimationView headerLoading = (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
      if (headerLoading == null) {
        break missingId;
      }

      return new CustomRefreshHeaderBinding((RelativeLayout) rootView, headerLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
