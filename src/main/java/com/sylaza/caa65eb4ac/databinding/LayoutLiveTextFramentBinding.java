/*
 * Binds layout_live_text_frament, whose RelativeLayout root holds a RecyclerView and an included
 * layout reached through a nested LayoutDetailsNullDataBinding. The inflate overloads hand the
 * unattached root to bind. bind resolves the RecyclerView first, then the included view under its
 * nullData ID, and wraps that view with the nested binding's bind before constructing this one.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutLiveTextFramentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Holds a binding, not a view, so code reaches the included layout's children through it; it is
   * built from the view with ID R.id.nullData.
   */
  @NonNull
  public final LayoutDetailsNullDataBinding nullData;

  private LayoutLiveTextFramentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull LayoutDetailsNullDataBinding nullData) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.nullData = nullData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveTextFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveTextFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment off keeps the returned view as the RelativeLayout root. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.layout_live_text_frament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveTextFramentBinding bind(@NonNull View rootView) {
    // If mRecyclerView is found but the included view is not, id is R.id.nullData when the break
    // lands, and that name goes into the exception.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.nullData;
      View nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }
      LayoutDetailsNullDataBinding binding_nullData = LayoutDetailsNullDataBinding.bind(nullData);

      return new LayoutLiveTextFramentBinding((RelativeLayout) rootView, mRecyclerView,
          binding_nullData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
