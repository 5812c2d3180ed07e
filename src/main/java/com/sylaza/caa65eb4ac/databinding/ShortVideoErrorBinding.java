/*
 * Maps R.layout.short_video_error, a ConstraintLayout root with an ImageView and three TextViews,
 * onto typed fields. bind looks up the four children in order and throws a NullPointerException
 * naming the first missing one. The fifth field, videoErrorView, is not looked up but is the root
 * itself. inflate creates the tree and routes it through bind, so both entry points enforce the
 * same checks.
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

public final class ShortVideoErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvErrorFeedback;

  @NonNull
  public final TextView tvResolutionButton;

  /**
   * Refers to the same object as rootView, so getRoot() and videoErrorView are interchangeable.
   */
  @NonNull
  public final ConstraintLayout videoErrorView;

  private ShortVideoErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeader,
      @NonNull TextView tvContent, @NonNull TextView tvErrorFeedback,
      @NonNull TextView tvResolutionButton, @NonNull ConstraintLayout videoErrorView) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvContent = tvContent;
    this.tvErrorFeedback = tvErrorFeedback;
    this.tvResolutionButton = tvResolutionButton;
    this.videoErrorView = videoErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideoErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ConstraintLayout root is returned; attaching follows only when
    // asked for and then needs a non-null parent.
    View root = inflater.inflate(R.layout.short_video_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoErrorBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order iv_header, tv_content, tv_error_feedback,
    // tv_resolution_button. If tv_error_feedback is missing, for instance, the search stops after
    // two successes and the error names that ID.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewFinder.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_error_feedback;
      TextView tvErrorFeedback = ViewFinder.findChildViewById(rootView, id);
      if (tvErrorFeedback == null) {
        break missingId;
      }

      id = R.id.tv_resolution_button;
      TextView tvResolutionButton = ViewFinder.findChildViewById(rootView, id);
      if (tvResolutionButton == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so this field cannot trigger the
      // missing-view error.
      ConstraintLayout videoErrorView = (ConstraintLayout) rootView;

      return new ShortVideoErrorBinding((ConstraintLayout) rootView, ivHeader, tvContent,
          tvErrorFeedback, tvResolutionButton, videoErrorView);
    }
    // Builds the error from the resource name of whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
