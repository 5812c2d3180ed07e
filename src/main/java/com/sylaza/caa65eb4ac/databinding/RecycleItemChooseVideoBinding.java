/*
 * Binds the recycle_item_choose_video layout, a ConstraintLayout root holding one ImageView and
 * one TextView. inflate builds the views and calls bind, which looks up both children by id and
 * returns an object whose fields expose them. It throws a NullPointerException naming the absent
 * id when either child is not found.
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

public final class RecycleItemChooseVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadingVideo;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind after both lookups succeed, so neither field is ever null.
   */
  private RecycleItemChooseVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingVideo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.loadingVideo = loadingVideo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemChooseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens separately through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycle_item_choose_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemChooseVideoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in order, loading_video and then tv_name. A break leaves id at the view that
    // failed, so if both are absent only loading_video is reported.
    missingId: {
      id = R.id.loading_video;
      ImageView loadingVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new RecycleItemChooseVideoBinding((ConstraintLayout) rootView, loadingVideo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
