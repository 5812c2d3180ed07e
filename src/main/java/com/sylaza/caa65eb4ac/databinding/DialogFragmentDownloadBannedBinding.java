/*
 * Binds the dialog_fragment_download_banned layout, a FrameLayout root with a divider and four
 * text views for a message, a start time, a confirm action and a recharge action. inflate builds
 * the tree and passes it to bind, which resolves the five ids in turn. bind returns a binding only
 * when every view is found.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class DialogFragmentDownloadBannedBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Kept as a plain View, so any view type works under the divider id without a cast.
   */
  public final View divider;

  public final TextView tvConfirm;

  public final TextView tvDownloadStartTime;

  public final TextView tvMessage;

  public final TextView tvRecharge;

  private DialogFragmentDownloadBannedBinding(FrameLayout rootView,
      View divider, TextView tvConfirm,
      TextView tvDownloadStartTime, TextView tvMessage,
      TextView tvRecharge) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvConfirm = tvConfirm;
    this.tvDownloadStartTime = tvDownloadStartTime;
    this.tvMessage = tvMessage;
    this.tvRecharge = tvRecharge;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentDownloadBannedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentDownloadBannedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false, so root is the inflated FrameLayout itself. The explicit addView then
    // honours attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_download_banned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentDownloadBannedBinding bind(View rootView) {
    int id;
    // id tracks the current lookup, so the throw below reports the first missing view. For
    // example, with divider and tv_confirm present but tv_download_start_time absent, the message
    // names tv_download_start_time.
    missingId: {
      id = R.id.divider;
      View divider = ViewFinder.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_download_start_time;
      TextView tvDownloadStartTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvDownloadStartTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      return new DialogFragmentDownloadBannedBinding((FrameLayout) rootView, divider, tvConfirm,
          tvDownloadStartTime, tvMessage, tvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
