/*
 * Binds R.layout.toast_custom, a LinearLayout root containing a TextView with ID toast_text. bind
 * takes toastContainer straight from the root and looks up only toast_text, throwing a
 * NullPointerException with its resource name if it is absent. inflate builds the tree and routes
 * it through bind.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ToastCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it comes from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout toastContainer;

  @NonNull
  public final TextView toastText;

  private ToastCustomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toastContainer, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastContainer = toastContainer;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before the missing-view check runs.
      LinearLayout toastContainer = (LinearLayout) rootView;

      id = R.id.toast_text;
      TextView toastText = ViewFinder.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      return new ToastCustomBinding((LinearLayout) rootView, toastContainer, toastText);
    }
    // Only a missing toast_text can reach here, since it is the block's sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
