/*
 * Turns an inflated RelativeLayout-rooted layout into one object whose final fields reach its
 * child views directly. Both inflate overloads build the view and pass it to bind. bind either
 * returns a binding with every field set or throws, so a returned instance never holds a null
 * view. The fields are resolved once at bind time, so callers read them instead of searching the
 * view tree again.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.TickSeekBar;

public final class ViewVideoCommentaryWrapBinding implements ViewBinding {
  /**
   * This is the object getRoot returns: the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout idVideoWrapContainer;

  @NonNull
  public final ImageView ivFastForward;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final TickSeekBar progress;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView shortVideoEnter;

  @NonNull
  public final TextView tvVideoTitle;

  private ViewVideoCommentaryWrapBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout idVideoWrapContainer, @NonNull ImageView ivFastForward,
      @NonNull ImageView ivRewind, @NonNull TickSeekBar progress,
      @NonNull LinearLayout progressLayout, @NonNull TextView shortVideoEnter,
      @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.idVideoWrapContainer = idVideoWrapContainer;
    this.ivFastForward = ivFastForward;
    this.ivRewind = ivRewind;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.shortVideoEnter = shortVideoEnter;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoCommentaryWrapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached; the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoCommentaryWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater derive layout params from it without
    // attaching. The explicit addView below then attaches it, so a null parent with attachToParent
    // true throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_video_commentary_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoCommentaryWrapBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, to the error code
    // after it. At that point id still holds the ID that was just tried.
    missingId: {
      // id is set before each lookup, not after. That is what lets the error path name the exact
      // view that was not found.
      id = R.id.id_video_wrap_container;
      FrameLayout idVideoWrapContainer = ViewBindings.findChildViewById(rootView, id);
      if (idVideoWrapContainer == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward;
      ImageView ivFastForward = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward == null) {
        break missingId;
      }

      id = R.id.iv_rewind;
      ImageView ivRewind = ViewBindings.findChildViewById(rootView, id);
      if (ivRewind == null) {
        break missingId;
      }

      id = R.id.progress;
      TickSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.short_video_enter;
      TextView shortVideoEnter = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoEnter == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The cast runs only after every child was found. A layout whose root is not a
      // RelativeLayout therefore fails here with a ClassCastException rather than the missing-view
      // error.
      return new ViewVideoCommentaryWrapBinding((RelativeLayout) rootView, idVideoWrapContainer,
          ivFastForward, ivRewind, progress, progressLayout, shortVideoEnter, tvVideoTitle);
    }
    // Example: if both iv_rewind and progress were absent, the search stops at iv_rewind. The
    // message then ends with that ID's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
