/*
 * Binds the progress dialog layout, a FrameLayout root holding one loading indicator, into a typed
 * holder; both inflate overloads end in bind, which checks that the indicator exists before
 * building the object.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.wang.avi.AVLoadingIndicatorView;

import views.ViewFinder;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The indicator found under R.id.avi_loading; bind never builds a binding without it.
   */
  @NonNull
  public final AVLoadingIndicatorView aviLoading;

  private DialogProgressBinding(@NonNull FrameLayout rootView,
      @NonNull AVLoadingIndicatorView aviLoading) {
    this.rootView = rootView;
    this.aviLoading = aviLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind casts to
    // FrameLayout; attaching, when asked, happens through addView and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is absent.
    int id;
    missingId: {
      id = R.id.avi_loading;
      AVLoadingIndicatorView aviLoading = ViewFinder.find(rootView, id);
      if (aviLoading == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new DialogProgressBinding((FrameLayout) rootView, aviLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
