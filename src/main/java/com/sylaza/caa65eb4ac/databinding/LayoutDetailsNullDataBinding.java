/*
 * Inflates or wraps the layout_details_null_data layout, whose root must be a RelativeLayout, and
 * gives that root out both through getRoot and the public rootView field. Both inflate overloads
 * end in bind, which only checks for null and casts the root.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

public final class LayoutDetailsNullDataBinding implements ViewBinding {
  private final RelativeLayout rootView_;

  public final RelativeLayout rootView;

  private LayoutDetailsNullDataBinding(RelativeLayout rootView_,
      RelativeLayout rootView) {
    this.rootView_ = rootView_;
    // bind passes the same view for both arguments, so rootView_ and rootView always refer to one
    // object.
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static LayoutDetailsNullDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDetailsNullDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attachToParent is
    // applied by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_details_null_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDetailsNullDataBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
    RelativeLayout rootView2 = (RelativeLayout) rootView;

    return new LayoutDetailsNullDataBinding((RelativeLayout) rootView, rootView2);
  }
}
