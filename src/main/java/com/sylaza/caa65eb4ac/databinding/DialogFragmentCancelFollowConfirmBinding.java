/*
 * Binds the dialog_fragment_cancel_follow_confirm layout, a LinearLayout root with cancel and
 * confirm text views. inflate delegates to bind, which requires both ids. If either is absent,
 * bind throws a NullPointerException naming the first absent one instead of returning a binding
 * with null fields.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class DialogFragmentCancelFollowConfirmBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  private DialogFragmentCancelFollowConfirmBinding(LinearLayout rootView,
      TextView tvCancel, TextView tvConfirm) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentCancelFollowConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentCancelFollowConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout itself. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_cancel_follow_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentCancelFollowConfirmBinding bind(View rootView) {
    int id;
    // tv_cancel is checked before tv_confirm, so when both are missing the message names
    // tv_cancel.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The LinearLayout cast means a different root element type throws ClassCastException here.
      return new DialogFragmentCancelFollowConfirmBinding((LinearLayout) rootView, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
