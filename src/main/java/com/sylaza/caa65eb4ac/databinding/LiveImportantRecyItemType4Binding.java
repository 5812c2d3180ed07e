/*
 * Wraps the live_important_recy_item_type_4 layout, holding its root LinearLayout and nineteen
 * descendants in typed final fields that share their ids and types with the type 2 and type 3
 * bindings. Each inflate overload inflates this layout, adds it to the parent only when asked, and
 * forwards the root to bind. bind checks every id in a set order and creates the instance only
 * once the whole set has been found, casting the root at that point. If an id is absent, a
 * NullPointerException naming that resource is thrown instead.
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

import androidx.viewbinding.ViewBindings;

public final class LiveImportantRecyItemType4Binding implements ViewBinding {
  /**
   * Private root exposed by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set exactly once in the constructor, from a lookup under the id with the
   * same name that returned non-null.
   */
  @NonNull
  public final ImageView imgType;

  /**
   * Left and right fields pair up by type: Img2 and Img3 are ImageViews, Text1 to Text3 are
   * TextViews, View3 is a LinearLayout and ViewRoot is a RelativeLayout on both sides.
   */
  @NonNull
  public final ImageView leftImg2;

  @NonNull
  public final ImageView leftImg3;

  @NonNull
  public final TextView leftText1;

  @NonNull
  public final TextView leftText2;

  @NonNull
  public final TextView leftText3;

  @NonNull
  public final LinearLayout leftView3;

  @NonNull
  public final RelativeLayout leftViewRoot;

  @NonNull
  public final LinearLayout linView;

  /**
   * line1 and line2 are kept as plain View, so only View methods are available on them without
   * casting.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView rightImg2;

  @NonNull
  public final ImageView rightImg3;

  @NonNull
  public final TextView rightText1;

  @NonNull
  public final TextView rightText2;

  @NonNull
  public final TextView rightText3;

  @NonNull
  public final LinearLayout rightView3;

  @NonNull
  public final RelativeLayout rightViewRoot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind invokes this private constructor, and only after each of the nineteen lookups has
   * returned non-null.
   */
  private LiveImportantRecyItemType4Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgType, @NonNull ImageView leftImg2, @NonNull ImageView leftImg3,
      @NonNull TextView leftText1, @NonNull TextView leftText2, @NonNull TextView leftText3,
      @NonNull LinearLayout leftView3, @NonNull RelativeLayout leftViewRoot,
      @NonNull LinearLayout linView, @NonNull View line1, @NonNull View line2,
      @NonNull ImageView rightImg2, @NonNull ImageView rightImg3, @NonNull TextView rightText1,
      @NonNull TextView rightText2, @NonNull TextView rightText3, @NonNull LinearLayout rightView3,
      @NonNull RelativeLayout rightViewRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.leftImg2 = leftImg2;
    this.leftImg3 = leftImg3;
    this.leftText1 = leftText1;
    this.leftText2 = leftText2;
    this.leftText3 = leftText3;
    this.leftView3 = leftView3;
    this.leftViewRoot = leftViewRoot;
    this.linView = linView;
    this.line1 = line1;
    this.line2 = line2;
    this.rightImg2 = rightImg2;
    this.rightImg3 = rightImg3;
    this.rightText1 = rightText1;
    this.rightText2 = rightText2;
    this.rightText3 = rightText3;
    this.rightView3 = rightView3;
    this.rightViewRoot = rightViewRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveImportantRecyItemType4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveImportantRecyItemType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so LayoutInflater can create matching LayoutParams, while false defers
    // attaching to the explicit step that follows.
    View root = inflater.inflate(R.layout.live_important_recy_item_type_4, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attachment precedes binding, a requested attach is already done when the binding is
    // returned.
    return bind(root);
  }

  /**
   * Creates a binding from an inflated tree; it throws unless the view is a LinearLayout holding
   * all nineteen ids beneath it.
   */
  @NonNull
  public static LiveImportantRecyItemType4Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A failed check breaks out here with id still equal to the failing id; the successful path
    // returns inside the block, so the throwing lines run only after a break.
    missingId: {
      // The checking sequence sets the reported id: with leftView3 and linView both absent, the
      // break happens at leftView3, since it is looked up before linView.
      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.leftImg2;
      ImageView leftImg2 = ViewBindings.findChildViewById(rootView, id);
      if (leftImg2 == null) {
        break missingId;
      }

      id = R.id.leftImg3;
      ImageView leftImg3 = ViewBindings.findChildViewById(rootView, id);
      if (leftImg3 == null) {
        break missingId;
      }

      id = R.id.leftText1;
      TextView leftText1 = ViewBindings.findChildViewById(rootView, id);
      if (leftText1 == null) {
        break missingId;
      }

      id = R.id.leftText2;
      TextView leftText2 = ViewBindings.findChildViewById(rootView, id);
      if (leftText2 == null) {
        break missingId;
      }

      id = R.id.leftText3;
      TextView leftText3 = ViewBindings.findChildViewById(rootView, id);
      if (leftText3 == null) {
        break missingId;
      }

      id = R.id.leftView3;
      LinearLayout leftView3 = ViewBindings.findChildViewById(rootView, id);
      if (leftView3 == null) {
        break missingId;
      }

      id = R.id.leftViewRoot;
      RelativeLayout leftViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (leftViewRoot == null) {
        break missingId;
      }

      id = R.id.linView;
      LinearLayout linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rightImg2;
      ImageView rightImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rightImg2 == null) {
        break missingId;
      }

      id = R.id.rightImg3;
      ImageView rightImg3 = ViewBindings.findChildViewById(rootView, id);
      if (rightImg3 == null) {
        break missingId;
      }

      id = R.id.rightText1;
      TextView rightText1 = ViewBindings.findChildViewById(rootView, id);
      if (rightText1 == null) {
        break missingId;
      }

      id = R.id.rightText2;
      TextView rightText2 = ViewBindings.findChildViewById(rootView, id);
      if (rightText2 == null) {
        break missingId;
      }

      id = R.id.rightText3;
      TextView rightText3 = ViewBindings.findChildViewById(rootView, id);
      if (rightText3 == null) {
        break missingId;
      }

      id = R.id.rightView3;
      LinearLayout rightView3 = ViewBindings.findChildViewById(rootView, id);
      if (rightView3 == null) {
        break missingId;
      }

      id = R.id.rightViewRoot;
      RelativeLayout rightViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (rightViewRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast follows the final lookup, so a root that is not a LinearLayout but has every
      // child fails here with ClassCastException.
      return new LiveImportantRecyItemType4Binding((LinearLayout) rootView, imgType, leftImg2,
          leftImg3, leftText1, leftText2, leftText3, leftView3, leftViewRoot, linView, line1, line2,
          rightImg2, rightImg3, rightText1, rightText2, rightText3, rightView3, rightViewRoot,
          tvTitle);
    }
    // getResourceName expands the numeric id to its package:type/entry form, so a missing
    // rightViewRoot produces a message ending in id/rightViewRoot.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null ensures callers get a complete binding or an exception,
    // never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
