/*
 * Binds the activity_webprogram layout, rooted in a FrameLayout, to two ImageViews and a WebView
 * held in final fields. inflate creates the layout and passes its root to bind, and bind either
 * returns a complete binding or throws naming the first missing view.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ActivityWebprogramBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseWebProgram;

  @NonNull
  public final ImageView ivEditWebProgram;

  /**
   * The WebView is only looked up here; this class applies no settings, client or URL to it.
   */
  @NonNull
  public final WebView wvWebProgram;

  private ActivityWebprogramBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCloseWebProgram, @NonNull ImageView ivEditWebProgram,
      @NonNull WebView wvWebProgram) {
    this.rootView = rootView;
    this.ivCloseWebProgram = ivCloseWebProgram;
    this.ivEditWebProgram = ivEditWebProgram;
    this.wvWebProgram = wvWebProgram;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebprogramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebprogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; false leaves attaching to attachToParent, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.activity_webprogram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebprogramBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // If iv_close_webProgram is missing, the other two ids are never looked up and the message
    // names only it.
    missingId: {
      id = R.id.iv_close_webProgram;
      ImageView ivCloseWebProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWebProgram == null) {
        break missingId;
      }

      id = R.id.iv_edit_webProgram;
      ImageView ivEditWebProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWebProgram == null) {
        break missingId;
      }

      id = R.id.wv_webProgram;
      WebView wvWebProgram = ViewBindings.findChildViewById(rootView, id);
      if (wvWebProgram == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityWebprogramBinding((FrameLayout) rootView, ivCloseWebProgram,
          ivEditWebProgram, wvWebProgram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
