/*
 * Binds the two image views of R.layout.activity_pay_confirm, whose root must be a
 * ConstraintLayout. bind looks up iv_confirm and then iv_service, throwing a NullPointerException
 * that names whichever one is missing first; inflate builds the tree and routes it through bind.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ActivityPayConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivService;

  private ActivityPayConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivService) {
    this.rootView = rootView;
    this.ivConfirm = ivConfirm;
    this.ivService = ivService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; when attachToParent is
    // true the root is added to parent by hand, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_pay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayConfirmBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this block early with id naming that view; iv_service is checked only
    // after iv_confirm has been found.
    missingId: {
      id = R.id.iv_confirm;
      ImageView ivConfirm = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivService == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to a layout whose root has that type; any
      // other root type throws ClassCastException here.
      return new ActivityPayConfirmBinding((ConstraintLayout) rootView, ivConfirm, ivService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
