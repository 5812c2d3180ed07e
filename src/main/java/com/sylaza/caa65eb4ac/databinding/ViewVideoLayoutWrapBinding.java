/*
 * Binds a layout whose root is a VideoPlayWrap and exposes only that root. Both inflate overloads
 * finish in bind, which rejects null with a NullPointerException naming rootView. bind then casts
 * the view, so a root of any other type throws ClassCastException.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.solletor.app.activity.shortvideo.duanju.VideoPlayWrap;

public final class ViewVideoLayoutWrapBinding implements ViewBinding {
  @NonNull
  private final VideoPlayWrap rootView;

  private ViewVideoLayoutWrapBinding(@NonNull VideoPlayWrap rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VideoPlayWrap getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoLayoutWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoLayoutWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params. The
    // later addView attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_layout_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoLayoutWrapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewVideoLayoutWrapBinding((VideoPlayWrap) rootView);
  }
}
