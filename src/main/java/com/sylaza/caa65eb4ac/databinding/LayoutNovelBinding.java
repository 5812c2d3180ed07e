/*
 * Wraps the LinearLayout root of layout_novel with no child references. inflate builds the tree,
 * and bind only null-checks and casts the root.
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

public final class LayoutNovelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNovelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets up layout params here; attaching happens below and throws
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNovelBinding bind(@NonNull View rootView) {
    // The check is still needed because the @NonNull annotation does not stop a null from reaching
    // this call at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNovelBinding((LinearLayout) rootView);
  }
}
