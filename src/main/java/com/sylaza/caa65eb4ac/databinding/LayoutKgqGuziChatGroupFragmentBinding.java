/*
 * Wraps layout_kgq_guzi_chat_group_fragment, whose LinearLayout root has no child views bound by
 * ID, so the binding exposes only getRoot. inflate creates the tree, and bind casts the root after
 * a null check.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

public final class LayoutKgqGuziChatGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutKgqGuziChatGroupFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKgqGuziChatGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKgqGuziChatGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_kgq_guzi_chat_group_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKgqGuziChatGroupFragmentBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only check is on rootView itself; a null argument fails
    // here with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LayoutKgqGuziChatGroupFragmentBinding((LinearLayout) rootView);
  }
}
