/*
 * Binds the dialog_fragment_bind_phone layout, a LinearLayout root with two image views and a
 * content text view. Both inflate overloads end in bind, which looks the three views up in the
 * order iv_bind, iv_close, tv_content. The binding is constructed only when all three are present.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class DialogFragmentBindPhoneBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBind;

  public final ImageView ivClose;

  public final TextView tvContent;

  private DialogFragmentBindPhoneBinding(LinearLayout rootView, ImageView ivBind,
      ImageView ivClose, TextView tvContent) {
    this.rootView = rootView;
    this.ivBind = ivBind;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentBindPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentBindPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false the result is the layout root rather than parent, which is what bind
    // needs. Any attachment the caller requests then happens through addView.
    View root = inflater.inflate(R.layout.dialog_fragment_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentBindPhoneBinding bind(View rootView) {
    int id;
    // On the first null lookup, control breaks to the throw with id unchanged. If iv_close is
    // absent, tv_content is never searched and the message names iv_close.
    missingId: {
      id = R.id.iv_bind;
      ImageView ivBind = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBind == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogFragmentBindPhoneBinding((LinearLayout) rootView, ivBind, ivClose, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
