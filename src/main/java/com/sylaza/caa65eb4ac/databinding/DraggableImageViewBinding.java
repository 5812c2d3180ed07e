/*
 * Binds the draggable image view layout, a FrameLayout root holding two image views, btnActivity
 * and closeButton. The inflate overloads end in bind, which looks up both in that order and
 * returns a binding only when both exist; otherwise it throws with the resource name of the first
 * absent id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class DraggableImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnActivity;

  @NonNull
  public final ImageView closeButton;

  /**
   * Private, so each instance comes from bind with both image views present.
   */
  private DraggableImageViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnActivity,
      @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.btnActivity = btnActivity;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraggableImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraggableImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root; the parent only lends
    // layout params, and attachToParent true requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.draggable_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If btn_activity is absent, the lookup of close_button never runs, so only the first missing id
   * is reported even when both are gone.
   */
  @NonNull
  public static DraggableImageViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is absent.
    int id;
    missingId: {
      id = R.id.btn_activity;
      ImageView btnActivity = ViewFinder.find(rootView, id);
      if (btnActivity == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewFinder.find(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new DraggableImageViewBinding((FrameLayout) rootView, btnActivity, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
