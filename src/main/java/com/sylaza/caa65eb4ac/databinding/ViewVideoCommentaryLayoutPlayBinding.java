/*
 * Wraps a layout whose root view is a VideoCommentaryPlayView and exposes no child fields. Binding
 * is just a null check and a cast of the root. Both inflate overloads inflate the layout, add it
 * to a parent only on request, and return bind's result.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.video.app.activity.shortvideo.commentary.VideoCommentaryPlayView;

import java.util.Objects;

/**
 * 短视频解说播放布局（{@code view_video_commentary_layout_play.xml}）。
 */
public final class ViewVideoCommentaryLayoutPlayBinding implements ViewBinding {
  private final VideoCommentaryPlayView rootView;

  private ViewVideoCommentaryLayoutPlayBinding(VideoCommentaryPlayView rootView) {
    this.rootView = rootView;
  }

  @Override
  public VideoCommentaryPlayView getRoot() {
    return rootView;
  }

  public static ViewVideoCommentaryLayoutPlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false, so the inflated root rather than the parent
   * reaches bind; a true attachToParent needs a non-null parent for addView.
   */
  public static ViewVideoCommentaryLayoutPlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_video_commentary_layout_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewVideoCommentaryLayoutPlayBinding bind(View rootView) {
    // A null root throws a NullPointerException with the message "rootView" before the cast is
    // attempted.
    Objects.requireNonNull(rootView, "rootView");
    // No child IDs are checked; the only requirement is that the root is a
    // VideoCommentaryPlayView, and any other type throws ClassCastException here.
    return new ViewVideoCommentaryLayoutPlayBinding((VideoCommentaryPlayView) rootView);
  }
}
