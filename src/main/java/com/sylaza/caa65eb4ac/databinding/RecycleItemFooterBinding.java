/*
 * Binds recycle_item_footer, whose whole layout is one TextView, exposed only as the root through
 * getRoot. bind does no child lookups. It rejects a null root and casts the view to TextView.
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

@SuppressWarnings("all")
public final class RecycleItemFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RecycleItemFooterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_footer, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The annotation does not stop a null at run time. This check makes it fail at once with the
      // message rootView.
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new RecycleItemFooterBinding((TextView) rootView);
  }
}
