/*
 * Wraps the loading_page_error layout in a holder with typed references to its root LinearLayout
 * and four child views. Callers inflate it with either overload or pass an existing view to bind.
 * bind finds each child by id in a fixed order and throws on the first one that is absent.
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
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class LoadingPageErrorBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so the layout root must
   * be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingRetry;

  @NonNull
  public final LinearLayout loadingSolve;

  @NonNull
  public final TextView tvNoNetwork;

  @NonNull
  public final TextView tvSolve;

  private LoadingPageErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingRetry,
      @NonNull LinearLayout loadingSolve, @NonNull TextView tvNoNetwork, @NonNull TextView tvSolve) {
    this.rootView = rootView;
    this.loadingRetry = loadingRetry;
    this.loadingSolve = loadingSolve;
    this.tvNoNetwork = tvNoNetwork;
    this.tvSolve = tvSolve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPageErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPageErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root is added to it below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_page_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPageErrorBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a break leaves the id of the first missing child for
    // the message.
    int id;
    missingId: {
      id = R.id.loading_retry;
      TextView loadingRetry = ViewBindings.findChildViewById(rootView, id);
      if (loadingRetry == null) {
        break missingId;
      }

      id = R.id.loading_solve;
      LinearLayout loadingSolve = ViewBindings.findChildViewById(rootView, id);
      if (loadingSolve == null) {
        break missingId;
      }

      id = R.id.tv_no_network;
      TextView tvNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetwork == null) {
        break missingId;
      }

      id = R.id.tv_solve;
      TextView tvSolve = ViewBindings.findChildViewById(rootView, id);
      if (tvSolve == null) {
        break missingId;
      }

      // Every child was found, so the holder is built with no null fields.
      return new LoadingPageErrorBinding((LinearLayout) rootView, loadingRetry, loadingSolve,
          tvNoNetwork, tvSolve);
    }
    // The error is a NullPointerException whose message holds the resource name of the missing id,
    // for example one ending in id/tv_solve when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
