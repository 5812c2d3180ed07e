/*
 * Binds the item_qimao_rank_type layout, a LinearLayout root with a TextView and a plain View
 * child. inflate creates the tree, and bind finds both children by id. bind then returns a holder,
 * or throws with the name of whichever id was not found.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ItemQimaoRankTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRankName;

  /**
   * Declared only as View, so a widget of any type with this id binds without a cast error.
   */
  @NonNull
  public final View vIndicator;

  private ItemQimaoRankTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRankName,
      @NonNull View vIndicator) {
    this.rootView = rootView;
    this.tvRankName = tvRankName;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQimaoRankTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQimaoRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but attachment is deferred to the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_qimao_rank_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQimaoRankTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // tvRankName is tried first, so when both views are absent the error names tvRankName.
    missingId: {
      id = R.id.tvRankName;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      return new ItemQimaoRankTypeBinding((LinearLayout) rootView, tvRankName, vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
