/*
 * Holds typed references to the eight child views of the dialog_home_new_update layout, whose root
 * is a ConstraintLayout. Both inflate overloads hand the inflated root to bind, which looks up
 * each child by id in a fixed order through ViewFinder and treats a null result as an absent view.
 * bind either builds the binding from all eight or throws a NullPointerException naming the first
 * id that was absent, so a binding never holds a null child reference.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.ProgressButton;

import views.ViewFinder;

public final class DialogHomeNewUpdateBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it with that narrower type
   * so callers need no cast.
   */
  private final ConstraintLayout rootView;

  public final ProgressButton btnConfirmUpdateDialog;

  public final LinearLayout layoutNotice;

  public final ImageView llCloseUpdateDialog;

  public final ScrollView srTitle;

  public final TextView tvOfficialWebsite;

  public final TextView tvUpdateInfoUpdateDialog;

  public final TextView tvUpdateSizeUpdateDialog;

  public final TextView tvVersionUpdateTitle;

  /**
   * Private, so every instance comes from bind, which has already rejected a null for each
   * argument.
   */
  private DialogHomeNewUpdateBinding(ConstraintLayout rootView,
      ProgressButton btnConfirmUpdateDialog, LinearLayout layoutNotice,
      ImageView llCloseUpdateDialog, ScrollView srTitle,
      TextView tvOfficialWebsite, TextView tvUpdateInfoUpdateDialog,
      TextView tvUpdateSizeUpdateDialog, TextView tvVersionUpdateTitle) {
    this.rootView = rootView;
    this.btnConfirmUpdateDialog = btnConfirmUpdateDialog;
    this.layoutNotice = layoutNotice;
    this.llCloseUpdateDialog = llCloseUpdateDialog;
    this.srTitle = srTitle;
    this.tvOfficialWebsite = tvOfficialWebsite;
    this.tvUpdateInfoUpdateDialog = tvUpdateInfoUpdateDialog;
    this.tvUpdateSizeUpdateDialog = tvUpdateSizeUpdateDialog;
    this.tvVersionUpdateTitle = tvVersionUpdateTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root gets no layout params from a container and stays unattached until the
   * caller adds it.
   */
  public static DialogHomeNewUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, or the addView call throws a
   * NullPointerException.
   */
  public static DialogHomeNewUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from that parent
    // without adding it; the inflater then returns the layout root itself rather than the parent,
    // which is the view bind has to receive.
    View root = inflater.inflate(R.layout.dialog_home_new_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose lookups succeed can be bound, but the root itself must be a ConstraintLayout or
   * the final cast throws ClassCastException.
   */
  public static DialogHomeNewUpdateBinding bind(View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so with several ids absent the first one is reported: if both
      // layout_notice and sr_title are absent, the block exits at layout_notice and the message
      // names it.
      id = R.id.btn_confirm_update_dialog;
      ProgressButton btnConfirmUpdateDialog = (ProgressButton) ViewFinder.findChildViewById(rootView, id);
      if (btnConfirmUpdateDialog == null) {
        break missingId;
      }

      id = R.id.layout_notice;
      LinearLayout layoutNotice = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutNotice == null) {
        break missingId;
      }

      id = R.id.ll_close_update_dialog;
      ImageView llCloseUpdateDialog = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (llCloseUpdateDialog == null) {
        break missingId;
      }

      id = R.id.sr_title;
      ScrollView srTitle = (ScrollView) ViewFinder.findChildViewById(rootView, id);
      if (srTitle == null) {
        break missingId;
      }

      id = R.id.tv_official_website;
      TextView tvOfficialWebsite = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvOfficialWebsite == null) {
        break missingId;
      }

      id = R.id.tv_update_info_update_dialog;
      TextView tvUpdateInfoUpdateDialog = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUpdateInfoUpdateDialog == null) {
        break missingId;
      }

      id = R.id.tv_update_size_update_dialog;
      TextView tvUpdateSizeUpdateDialog = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvUpdateSizeUpdateDialog == null) {
        break missingId;
      }

      id = R.id.tv_version_update_title;
      TextView tvVersionUpdateTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvVersionUpdateTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, and only here is the root's type
      // checked by the cast.
      return new DialogHomeNewUpdateBinding((ConstraintLayout) rootView, btnConfirmUpdateDialog,
          layoutNotice, llCloseUpdateDialog, srTitle, tvOfficialWebsite, tvUpdateInfoUpdateDialog,
          tvUpdateSizeUpdateDialog, tvVersionUpdateTitle);
    }
    // id still holds the value set just before the failed lookup; getResourceName returns the full
    // name, in a form like "<package>:id/sr_title", which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
