/*
 * Binds a layout whose root view is a VideoNewPlayView, holding only that root for getRoot.
 * inflate creates the view and delegates to bind. bind throws a NullPointerException with the
 * message rootView on null input, and its cast throws ClassCastException for a root of another
 * type.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.shortvideo.second.VideoNewPlayView;

public final class ViewVideoNewLayoutPlayBinding implements ViewBinding {
  @NonNull
  private final VideoNewPlayView rootView;

  private ViewVideoNewLayoutPlayBinding(@NonNull VideoNewPlayView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VideoNewPlayView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoNewLayoutPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoNewLayoutPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params. attachToParent decides whether the
    // addView below attaches the root, and that call fails on a null parent.
    View root = inflater.inflate(R.layout.view_video_new_layout_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoNewLayoutPlayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewVideoNewLayoutPlayBinding((VideoNewPlayView) rootView);
  }
}
