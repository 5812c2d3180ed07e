/*
 * Binds recycle_item_association, whose root is a lone TextView, so there are no children to find
 * and bind only checks for null and casts.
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

public final class RecycleItemAssociationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RecycleItemAssociationBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the TextView itself instead of parent, which bind's
    // cast depends on.
    View root = inflater.inflate(R.layout.recycle_item_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemAssociationBinding bind(@NonNull View rootView) {
    // Null is rejected here with the message rootView, because casting null succeeds and would
    // otherwise pass null through to the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecycleItemAssociationBinding((TextView) rootView);
  }
}
