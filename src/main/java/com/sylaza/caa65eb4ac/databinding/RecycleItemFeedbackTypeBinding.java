/*
 * Binds recycle_item_feedback_type, whose whole layout is one CheckBox. The binding holds only
 * that root, reached through getRoot. bind does no id lookups, so it can fail only on a null root
 * or one that is not a CheckBox.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

@SuppressWarnings("all")
public final class RecycleItemFeedbackTypeBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private RecycleItemFeedbackTypeBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemFeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_feedback_type, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemFeedbackTypeBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. This check makes a null argument fail at once with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CheckBox.
    return new RecycleItemFeedbackTypeBinding((CheckBox) rootView);
  }
}
