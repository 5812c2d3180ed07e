/*
 * Wraps the radio_button_search_sort layout, whose root is itself a RadioButton, so the binding
 * holds only that root. Callers either inflate through one of the inflate overloads or pass an
 * existing view to bind, and both paths end in bind's cast.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

public final class RadioButtonSearchSortBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private RadioButtonSearchSortBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonSearchSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonSearchSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own RadioButton rather than parent,
    // which bind needs for its cast; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.radio_button_search_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonSearchSortBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RadioButtonSearchSortBinding((RadioButton) rootView);
  }
}
