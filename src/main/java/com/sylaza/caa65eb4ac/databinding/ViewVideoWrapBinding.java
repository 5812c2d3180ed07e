/*
 * Binds a RelativeLayout-rooted layout that combines the video container, seek and skip controls
 * of the other wrap layouts with a set of icon and action views. Each child is resolved once into
 * a final field. inflate builds the view and passes it to bind. bind searches for the children in
 * a fixed order and returns a binding only when all of them were found; otherwise it throws a
 * NullPointerException naming the first missing ID. A root of the wrong type throws
 * ClassCastException at the cast.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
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

public final class ViewVideoWrapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView choiceIconView;

  /**
   * Typed as CheckedTextView, so the view behind this ID must be a CheckedTextView. The same
   * applies to collectionIconView.
   */
  @NonNull
  public final CheckedTextView cleanIconView;

  @NonNull
  public final ImageView clearIconView;

  @NonNull
  public final CheckedTextView collectionIconView;

  @NonNull
  public final LinearLayout functionActivityView;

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

  private ViewVideoWrapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView choiceIconView,
      @NonNull CheckedTextView cleanIconView, @NonNull ImageView clearIconView,
      @NonNull CheckedTextView collectionIconView,
      @NonNull LinearLayout functionActivityView, @NonNull FrameLayout idVideoWrapContainer,
      @NonNull ImageView ivFastForward, @NonNull ImageView ivRewind,
      @NonNull TickSeekBar progress, @NonNull LinearLayout progressLayout,
      @NonNull TextView shortVideoEnter, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.choiceIconView = choiceIconView;
    this.cleanIconView = cleanIconView;
    this.clearIconView = clearIconView;
    this.collectionIconView = collectionIconView;
    this.functionActivityView = functionActivityView;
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
  public static ViewVideoWrapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement and layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The addView below attaches the root when
    // attachToParent is true and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_video_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoWrapBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path. There, id holds the ID
    // whose lookup just returned null.
    missingId: {
      // Setting id before each lookup keeps the error message tied to the view that was not found;
      // moving an assignment after its lookup would misreport the ID.
      id = R.id.choice_icon_view;
      ImageView choiceIconView = ViewBindings.findChildViewById(rootView, id);
      if (choiceIconView == null) {
        break missingId;
      }

      id = R.id.clean_icon_view;
      CheckedTextView cleanIconView = ViewBindings.findChildViewById(rootView, id);
      if (cleanIconView == null) {
        break missingId;
      }

      id = R.id.clear_icon_view;
      ImageView clearIconView = ViewBindings.findChildViewById(rootView, id);
      if (clearIconView == null) {
        break missingId;
      }

      id = R.id.collection_icon_view;
      CheckedTextView collectionIconView = ViewBindings.findChildViewById(rootView, id);
      if (collectionIconView == null) {
        break missingId;
      }

      id = R.id.function_activity_view;
      LinearLayout functionActivityView = ViewBindings.findChildViewById(rootView, id);
      if (functionActivityView == null) {
        break missingId;
      }

      // From here on, the lookups match the ones in the commentary wrap binding. The order of all
      // lookups decides which ID is reported when several are missing.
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

      // The RelativeLayout cast runs only after all child lookups succeed, so a wrong root type
      // shows up as ClassCastException and never as a missing-view message.
      return new ViewVideoWrapBinding((RelativeLayout) rootView, choiceIconView, cleanIconView,
          clearIconView, collectionIconView, functionActivityView, idVideoWrapContainer,
          ivFastForward, ivRewind, progress, progressLayout, shortVideoEnter, tvVideoTitle);
    }
    // Example: if function_activity_view and progress were both absent, the search stops at
    // function_activity_view. That is the name this message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
