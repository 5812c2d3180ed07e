/*
 * Exposes the two ImageViews of R.layout.share_pic, held in a FrameLayout root, as typed fields.
 * Callers can use inflate, which inflates and optionally attaches the tree before calling bind, or
 * call bind directly on an existing view. bind checks iv_bg and then iv_qrCode_sharePic, and
 * throws a NullPointerException with the resource name of the first missing ID.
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

public final class SharePicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQrCodeSharePic;

  private SharePicBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivQrCodeSharePic) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivQrCodeSharePic = ivQrCodeSharePic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the FrameLayout itself comes back; parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.share_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePicBinding bind(@NonNull View rootView) {
    int id;
    // If iv_bg is missing, the block exits at once and iv_qrCode_sharePic is never looked up.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewFinder.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_qrCode_sharePic;
      ImageView ivQrCodeSharePic = ViewFinder.findChildViewById(rootView, id);
      if (ivQrCodeSharePic == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout.
      return new SharePicBinding((FrameLayout) rootView, ivBg, ivQrCodeSharePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
