/*
 * Binds the fragment_local_cast_select layout, whose root element is itself a RecyclerView. bind
 * performs no child lookup and instead casts the root, so the root and recyclerViewSelect refer to
 * the same object.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

public final class FragmentLocalCastSelectBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewSelect;

  private FragmentLocalCastSelectBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewSelect) {
    this.rootView = rootView;
    this.recyclerViewSelect = recyclerViewSelect;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalCastSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalCastSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_local_cast_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalCastSelectBinding bind(@NonNull View rootView) {
    // Only a null root is rejected; there is no child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root itself means a layout whose root is not a RecyclerView fails here with
    // ClassCastException.
    RecyclerView recyclerViewSelect = (RecyclerView) rootView;

    return new FragmentLocalCastSelectBinding((RecyclerView) rootView, recyclerViewSelect);
  }
}
