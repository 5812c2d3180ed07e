/*
 * Binds the view_basketball_player_statistics_tab layout, holding its six children, two numbered
 * sets of RelativeLayout, ImageView and TextView, in final fields. Inflation through either
 * inflate overload funnels into bind, and bind can also wrap a view inflated elsewhere. bind
 * builds the binding only if all six ids are found and otherwise throws a NullPointerException
 * naming the first missing one.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ViewBasketballPlayerStatisticsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final RelativeLayout relTab1;

  @NonNull
  public final RelativeLayout relTab2;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  private ViewBasketballPlayerStatisticsTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTab1, @NonNull ImageView ivTab2, @NonNull RelativeLayout relTab1,
      @NonNull RelativeLayout relTab2, @NonNull TextView tvTab1, @NonNull TextView tvTab2) {
    this.rootView = rootView;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.relTab1 = relTab1;
    this.relTab2 = relTab2;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketballPlayerStatisticsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no container layout parameters; attaching getRoot is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasketballPlayerStatisticsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false gives the layout's own root, with
    // layout parameters from parent; the manual attach below needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_basketball_player_statistics_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasketballPlayerStatisticsTabBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups go ivTab1, ivTab2, relTab1, relTab2, tvTab1, tvTab2; the first null breaks out of
    // the block, so for example a missing relTab1 leaves id at R.id.relTab1 and the two text views
    // are never looked up.
    missingId: {
      id = R.id.ivTab1;
      ImageView ivTab1 = ViewFinder.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.ivTab2;
      ImageView ivTab2 = ViewFinder.findChildViewById(rootView, id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.relTab1;
      RelativeLayout relTab1 = ViewFinder.findChildViewById(rootView, id);
      if (relTab1 == null) {
        break missingId;
      }

      id = R.id.relTab2;
      RelativeLayout relTab2 = ViewFinder.findChildViewById(rootView, id);
      if (relTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewFinder.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewFinder.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewBasketballPlayerStatisticsTabBinding((LinearLayout) rootView, ivTab1, ivTab2,
          relTab1, relTab2, tvTab1, tvTab2);
    }
    // Only reached through a break; the failed id becomes a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
