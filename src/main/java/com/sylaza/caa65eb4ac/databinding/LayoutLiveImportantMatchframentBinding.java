/*
 * Binds layout_live_important_matchframent, a RelativeLayout root holding a RecyclerView and an
 * included layout whose view is wrapped in a nested LayoutDetailsNullDataBinding. bind finds the
 * RecyclerView, then the included root under its nullData ID, and hands that view to the nested
 * binding's bind. A missing child at either lookup throws, naming its resource.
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

public final class LayoutLiveImportantMatchframentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * A binding rather than a View: the included layout's views are reached through this nested
   * object, built from the view found under R.id.nullData.
   */
  @NonNull
  public final LayoutDetailsNullDataBinding nullData;

  private LayoutLiveImportantMatchframentBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutLiveImportantMatchframentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveImportantMatchframentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_important_matchframent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveImportantMatchframentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.nullData;
      // Fetched as a plain View because it is only the root of the included layout; its typed
      // children are bound by the nested binding below.
      View nullData = ViewBindings.findChildViewById(rootView, id);
      if (nullData == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view; any
      // checks on the inner views happen inside that call.
      LayoutDetailsNullDataBinding binding_nullData = LayoutDetailsNullDataBinding.bind(nullData);

      return new LayoutLiveImportantMatchframentBinding((RelativeLayout) rootView, mRecyclerView,
          binding_nullData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
