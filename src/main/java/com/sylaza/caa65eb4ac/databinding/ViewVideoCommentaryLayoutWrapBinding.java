/*
 * Binds a layout whose root view is itself a VideoCommentaryPlayWrap, so the binding holds only
 * that root and has no child fields. Both inflate overloads end in bind. bind throws a
 * NullPointerException naming rootView for a null view, and the cast throws ClassCastException for
 * a view of another type.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.video.app.activity.shortvideo.commentary.VideoCommentaryPlayWrap;

public final class ViewVideoCommentaryLayoutWrapBinding implements ViewBinding {
  @NonNull
  private final VideoCommentaryPlayWrap rootView;

  private ViewVideoCommentaryLayoutWrapBinding(@NonNull VideoCommentaryPlayWrap rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VideoCommentaryPlayWrap getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoCommentaryLayoutWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoCommentaryLayoutWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root. Attaching
    // is left to the addView call below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_video_commentary_layout_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoCommentaryLayoutWrapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewVideoCommentaryLayoutWrapBinding((VideoCommentaryPlayWrap) rootView);
  }
}
