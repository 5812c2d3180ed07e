/*
 * Wraps layout_panda_custom_calendar_divider_line as a single root View with no children
 * referenced, so bind needs no id lookups.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

public final class LayoutPandaCustomCalendarDividerLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutPandaCustomCalendarDividerLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPandaCustomCalendarDividerLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPandaCustomCalendarDividerLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the view is then added to parent,
    // which must be non-null.
    View root = inflater.inflate(R.layout.layout_panda_custom_calendar_divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPandaCustomCalendarDividerLineBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null root into a
    // named exception before the constructor stores it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPandaCustomCalendarDividerLineBinding(rootView);
  }
}
