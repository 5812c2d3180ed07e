/*
 * Binds the video_horizontal_select layout, a ConstraintLayout root with a loading_video image
 * view and a tv_content text view, to typed fields. inflate builds the tree and passes its root to
 * bind. bind looks up loading_video and then tv_content, and either returns the binding or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class VideoHorizontalSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadingVideo;

  @NonNull
  public final TextView tvContent;

  private VideoHorizontalSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingVideo, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.loadingVideo = loadingVideo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHorizontalSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHorizontalSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching is done by addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.video_horizontal_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHorizontalSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order matters for the message: a missing loading_video is reported even if tv_content is
    // also absent, and a child of the wrong class fails its cast rather than the null check.
    missingId: {
      id = R.id.loading_video;
      ImageView loadingVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingVideo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both children were found, so a root
      // of another type throws ClassCastException at this point.
      return new VideoHorizontalSelectBinding((ConstraintLayout) rootView, loadingVideo, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
