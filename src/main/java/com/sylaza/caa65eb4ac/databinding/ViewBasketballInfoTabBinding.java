/*
 * Binds the view_basketball_info_tab layout: its nine children, three numbered sets each made of a
 * RelativeLayout, an ImageView and a TextView, are looked up once and kept in final fields. Both
 * inflate overloads end in bind, which also accepts a view inflated elsewhere. An instance is
 * built only when every id resolves; otherwise bind throws a NullPointerException naming the first
 * id it could not find.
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

public final class ViewBasketballInfoTabBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, already cast to LinearLayout by bind.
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
  public final RelativeLayout relTab1;

  @NonNull
  public final RelativeLayout relTab2;

  @NonNull
  public final RelativeLayout relTab3;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  private ViewBasketballInfoTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTab1,
      @NonNull ImageView ivTab2, @NonNull ImageView ivTab3, @NonNull RelativeLayout relTab1,
      @NonNull RelativeLayout relTab2, @NonNull RelativeLayout relTab3, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.relTab1 = relTab1;
    this.relTab2 = relTab2;
    this.relTab3 = relTab3;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketballInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view with no parent layout parameters; the caller attaches getRoot where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBasketballInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the return value is the layout root, not parent; parent
    // still supplies layout parameters. Attaching happens manually below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_basketball_info_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasketballInfoTabBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run image views first, then relative layouts, then text views, so when several ids
    // are missing the message names the earliest in that order. For example, with relTab1 and
    // tvTab3 both absent, the error reports relTab1.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ViewBasketballInfoTabBinding((LinearLayout) rootView, ivTab1, ivTab2, ivTab3,
          relTab1, relTab2, relTab3, tvTab1, tvTab2, tvTab3);
    }
    // Runs only after a break, with id still holding the lookup that failed, converted to its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
