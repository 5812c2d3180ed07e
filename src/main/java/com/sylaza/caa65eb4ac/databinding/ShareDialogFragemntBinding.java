/*
 * Binds the six child views of R.layout.share_dialog_fragemnt, whose root is a LinearLayout, into
 * final fields: a ConstraintLayout, an ImageView, two LinearLayouts, a CircleRoundImageView and a
 * TextView. inflate builds the tree and defers to bind. bind looks up each child in declaration
 * order and either builds the binding or throws a NullPointerException naming the first absent ID.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CircleRoundImageView;

import views.ViewFinder;

public final class ShareDialogFragemntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final CircleRoundImageView scanCode;

  @NonNull
  public final TextView userName;

  private ShareDialogFragemntBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCode, @NonNull ImageView ivContent, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llSave, @NonNull CircleRoundImageView scanCode,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.clCode = clCode;
    this.ivContent = ivContent;
    this.llCopy = llCopy;
    this.llSave = llSave;
    this.scanCode = scanCode;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogFragemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned View is the LinearLayout root; attaching, if
    // requested, is done by hand before binding.
    View root = inflater.inflate(R.layout.share_dialog_fragemnt, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogFragemntBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break leaves this block with id still set to that view's ID, which the
    // code after the block uses for the message. For example, a layout lacking R.id.ll_save gets
    // past clCode, iv_content and ll_copy, then fails naming ll_save.
    missingId: {
      id = R.id.clCode;
      ConstraintLayout clCode = ViewFinder.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewFinder.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = ViewFinder.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewFinder.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.scanCode;
      CircleRoundImageView scanCode = ViewFinder.findChildViewById(rootView, id);
      if (scanCode == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewFinder.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new ShareDialogFragemntBinding((LinearLayout) rootView, clCode, ivContent, llCopy,
          llSave, scanCode, userName);
    }
    // Converts the failing numeric ID to its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
