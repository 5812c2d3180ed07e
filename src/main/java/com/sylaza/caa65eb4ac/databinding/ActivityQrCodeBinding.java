/*
 * Binds the activity_qr_code layout: a ConstraintLayout root with an ImageView, a background view
 * and a TextView. inflate builds the tree and calls bind. bind finds the three children by id in
 * order and throws on the first one missing, so the fields of a constructed binding are never
 * null.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityQrCodeBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to ConstraintLayout, so the layout must use one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Declared as plain View, so bind does no cast and any widget type under this id is accepted.
   */
  @NonNull
  public final View layoutBgQrCode;

  @NonNull
  public final TextView tvScanQrCode;

  private ActivityQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull View layoutBgQrCode, @NonNull TextView tvScanQrCode) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.layoutBgQrCode = layoutBgQrCode;
    this.tvScanQrCode = tvScanQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so inflate returns the layout root for bind. A non-null
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the block can name the one that was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.layout_bg_qr_code;
      View layoutBgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgQrCode == null) {
        break missingId;
      }

      id = R.id.tv_scan_qr_code;
      TextView tvScanQrCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrCode == null) {
        break missingId;
      }

      return new ActivityQrCodeBinding((ConstraintLayout) rootView, ivQrCode, layoutBgQrCode,
          tvScanQrCode);
    }
    // For example, a missing tv_scan_qr_code gives a message ending in id/tv_scan_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
