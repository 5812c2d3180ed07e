/*
 * Binds the view_basketball_period_tab layout, exposing twelve children as final fields: four
 * numbered sets, each a RelativeLayout, an ImageView and a TextView with the same suffix. Callers
 * either inflate through one of the two inflate methods, both of which hand the new root to bind,
 * or call bind on a view they already have. bind checks every id in a fixed order and constructs
 * the binding only if all twelve are found; the first missing id is turned into a
 * NullPointerException.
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

public final class ViewBasketballPeriodTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind guarantees it is a LinearLayout by casting before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final RelativeLayout relTab1;

  @NonNull
  public final RelativeLayout relTab2;

  @NonNull
  public final RelativeLayout relTab3;

  @NonNull
  public final RelativeLayout relTab4;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  /**
   * Private constructor; bind is the only caller and passes it views already checked against null.
   */
  private ViewBasketballPeriodTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTab1, @NonNull ImageView ivTab2, @NonNull ImageView ivTab3,
      @NonNull ImageView ivTab4, @NonNull RelativeLayout relTab1, @NonNull RelativeLayout relTab2,
      @NonNull RelativeLayout relTab3, @NonNull RelativeLayout relTab4, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab4) {
    this.rootView = rootView;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.relTab1 = relTab1;
    this.relTab2 = relTab2;
    this.relTab3 = relTab3;
    this.relTab4 = relTab4;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketballPeriodTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasketballPeriodTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root while still using parent
    // for layout parameters; the optional attach below keeps bind working on that root rather than
    // on parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_basketball_period_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasketballPeriodTabBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Labeled block used as an early exit: any null lookup breaks out to the error path, and only
    // a run in which all twelve lookups succeed reaches the return. The order is all four
    // ImageViews, then the RelativeLayouts, then the TextViews; if only ivTab4 is missing, the
    // first three lookups succeed, the fourth breaks, and the remaining eight are never tried.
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

      id = R.id.ivTab3;
      ImageView ivTab3 = ViewFinder.findChildViewById(rootView, id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.ivTab4;
      ImageView ivTab4 = ViewFinder.findChildViewById(rootView, id);
      if (ivTab4 == null) {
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

      id = R.id.relTab3;
      RelativeLayout relTab3 = ViewFinder.findChildViewById(rootView, id);
      if (relTab3 == null) {
        break missingId;
      }

      id = R.id.relTab4;
      RelativeLayout relTab4 = ViewFinder.findChildViewById(rootView, id);
      if (relTab4 == null) {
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

      id = R.id.tvTab3;
      TextView tvTab3 = ViewFinder.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tvTab4;
      TextView tvTab4 = ViewFinder.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ViewBasketballPeriodTabBinding((LinearLayout) rootView, ivTab1, ivTab2, ivTab3,
          ivTab4, relTab1, relTab2, relTab3, relTab4, tvTab1, tvTab2, tvTab3, tvTab4);
    }
    // id still holds the failed lookup; getResourceName renders it as package:type/entry for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
