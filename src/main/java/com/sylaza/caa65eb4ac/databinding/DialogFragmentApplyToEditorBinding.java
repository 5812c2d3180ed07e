/*
 * Binds the dialog_fragment_apply_to_editor layout, a FrameLayout root whose only required child
 * is a cancel text view. inflate builds the tree and delegates to bind, which either returns a
 * binding holding that view or throws a NullPointerException naming tv_cancel.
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

public final class DialogFragmentApplyToEditorBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvCancel;

  private DialogFragmentApplyToEditorBinding(FrameLayout rootView,
      TextView tvCancel) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentApplyToEditorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentApplyToEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Because the inflater never attaches, root is always the inflated FrameLayout. addView
    // handles attachment, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_apply_to_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentApplyToEditorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type throws ClassCastException.
      return new DialogFragmentApplyToEditorBinding((FrameLayout) rootView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
