/*
 * Binds the video_select layout's ConstraintLayout root and two children, loading_video and
 * tv_content, to typed fields. The inflate overloads inflate the layout and pass the root to bind.
 * bind checks both IDs in order and throws a NullPointerException naming the first one that is
 * missing.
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

import views.ViewFinder;

public final class VideoSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadingVideo;

  @NonNull
  public final TextView tvContent;

  private VideoSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView loadingVideo,
      @NonNull TextView tvContent) {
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
  public static VideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Any attaching is done
    // afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSelectBinding bind(@NonNull View rootView) {
    // Still holds the last ID tried when the block is left by a break, which is what the error
    // message reports.
    int id;
    missingId: {
      id = R.id.loading_video;
      ImageView loadingVideo = ViewFinder.findChildView(rootView, id);
      if (loadingVideo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewFinder.findChildView(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Runs only when both lookups succeed. The cast fails with ClassCastException if the root is
      // not a ConstraintLayout.
      return new VideoSelectBinding((ConstraintLayout) rootView, loadingVideo, tvContent);
    }
    // Example: if loading_video is found but tv_content is not, the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
