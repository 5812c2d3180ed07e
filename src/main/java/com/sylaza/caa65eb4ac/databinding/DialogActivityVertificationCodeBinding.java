/*
 * Binds the dialog_activity_vertification_code layout, a LinearLayout root with an edit field, an
 * image and two text views, each of them required. inflate builds the tree and delegates to bind,
 * which looks each view up in turn. bind either returns a fully populated binding or throws, so no
 * instance exists with a null field.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class DialogActivityVertificationCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etVerificationCode;

  public final ImageView ivVerificationCode;

  public final TextView tvCodeCommit;

  public final TextView tvCodeText;

  private DialogActivityVertificationCodeBinding(LinearLayout rootView,
      EditText etVerificationCode, ImageView ivVerificationCode,
      TextView tvCodeCommit, TextView tvCodeText) {
    this.rootView = rootView;
    this.etVerificationCode = etVerificationCode;
    this.ivVerificationCode = ivVerificationCode;
    this.tvCodeCommit = tvCodeCommit;
    this.tvCodeText = tvCodeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogActivityVertificationCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogActivityVertificationCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind always receives the layout root. Attachment is
    // done by addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_activity_vertification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogActivityVertificationCodeBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first id that came
    // back null. For example, if the edit text and image are found but tv_code_commit is not, the
    // message names tv_code_commit and tv_code_text is never searched.
    missingId: {
      id = R.id.et_verification_code;
      EditText etVerificationCode = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_verification_code;
      ImageView ivVerificationCode = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_code_commit;
      TextView tvCodeCommit = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCodeCommit == null) {
        break missingId;
      }

      id = R.id.tv_code_text;
      TextView tvCodeText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCodeText == null) {
        break missingId;
      }

      return new DialogActivityVertificationCodeBinding((LinearLayout) rootView, etVerificationCode,
          ivVerificationCode, tvCodeCommit, tvCodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
