/*
 * Binds a two-sided row layout, layout_recyle_predict_user_item, with a left and a right group of
 * a LinearLayout, an ImageView and two TextViews, plus a tvNum label. inflate loads the layout and
 * passes its root to bind. bind looks up nine ids in a fixed order and throws at the first absent
 * one. It uses the same R.id constants as LayoutRecylePredictItemBinding, so both layouts must
 * keep declaring every one of those ids.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRecylePredictUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found directly under the root; the left image and texts are looked up separately rather than
   * through this view.
   */
  @NonNull
  public final LinearLayout leftClick;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final TextView leftTv1;

  @NonNull
  public final TextView leftTv2;

  @NonNull
  public final LinearLayout rightClick;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightTv1;

  @NonNull
  public final TextView rightTv2;

  @NonNull
  public final TextView tvNum;

  /**
   * Private; only reached from bind after all nine lookups succeed.
   */
  private LayoutRecylePredictUserItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leftClick, @NonNull ImageView leftImg, @NonNull TextView leftTv1,
      @NonNull TextView leftTv2, @NonNull LinearLayout rightClick, @NonNull ImageView rightImg,
      @NonNull TextView rightTv1, @NonNull TextView rightTv2, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.leftClick = leftClick;
    this.leftImg = leftImg;
    this.leftTv1 = leftTv1;
    this.leftTv2 = leftTv2;
    this.rightClick = rightClick;
    this.rightImg = rightImg;
    this.rightTv1 = rightTv1;
    this.rightTv2 = rightTv2;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecylePredictUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent layout params; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecylePredictUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this row's root, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.layout_recyle_predict_user_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent ends in NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecylePredictUserItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run left half, right half, then tvNum; with rightTv1 and tvNum both missing, the
      // exception names rightTv1.
      id = R.id.leftClick;
      LinearLayout leftClick = ViewBindings.findChildViewById(rootView, id);
      if (leftClick == null) {
        break missingId;
      }

      id = R.id.leftImg;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.leftTv1;
      TextView leftTv1 = ViewBindings.findChildViewById(rootView, id);
      if (leftTv1 == null) {
        break missingId;
      }

      id = R.id.leftTv2;
      TextView leftTv2 = ViewBindings.findChildViewById(rootView, id);
      if (leftTv2 == null) {
        break missingId;
      }

      id = R.id.rightClick;
      LinearLayout rightClick = ViewBindings.findChildViewById(rootView, id);
      if (rightClick == null) {
        break missingId;
      }

      id = R.id.rightImg;
      // If the view with this id is not an ImageView, this assignment throws ClassCastException.
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.rightTv1;
      TextView rightTv1 = ViewBindings.findChildViewById(rootView, id);
      if (rightTv1 == null) {
        break missingId;
      }

      id = R.id.rightTv2;
      TextView rightTv2 = ViewBindings.findChildViewById(rootView, id);
      if (rightTv2 == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new LayoutRecylePredictUserItemBinding((LinearLayout) rootView, leftClick, leftImg,
          leftTv1, leftTv2, rightClick, rightImg, rightTv1, rightTv2, tvNum);
    }
    // Turns the failed constant into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
