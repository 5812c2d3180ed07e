/*
 * Gives typed access to the five children of R.layout.time_page_error under a ConstraintLayout
 * root: one ImageView and four TextViews. inflate builds the view and hands it to bind. bind
 * checks iv_error, loading_retry, tv_content1, tv_content2 and tv_title in that order and throws a
 * NullPointerException naming the first one not found, so a returned binding holds no null child
 * fields.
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

public final class TimePageErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView loadingRetry;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  private TimePageErrorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivError,
      @NonNull TextView loadingRetry, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.loadingRetry = loadingRetry;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ConstraintLayout root is returned; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.time_page_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePageErrorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. If tv_content2 is absent, three views are found, the
    // fourth check breaks out, and the error names tv_content2.
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = ViewFinder.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.loading_retry;
      TextView loadingRetry = ViewFinder.findChildViewById(rootView, id);
      if (loadingRetry == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewFinder.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewFinder.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new TimePageErrorBinding((ConstraintLayout) rootView, ivError, loadingRetry,
          tvContent1, tvContent2, tvTitle);
    }
    // id still holds the ID that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
