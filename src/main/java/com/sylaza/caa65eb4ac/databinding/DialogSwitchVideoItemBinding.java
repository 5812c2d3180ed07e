/*
 * Binds the switch video item layout, whose root is itself a TextView, so there are no children to
 * look up and bind only checks for null and casts.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

public final class DialogSwitchVideoItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DialogSwitchVideoItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the TextView itself comes back; attaching goes
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_switch_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchVideoItemBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at run time with an explicit NullPointerException naming the
    // parameter, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless the view is a TextView.
    return new DialogSwitchVideoItemBinding((TextView) rootView);
  }
}
