/*
 * Binds the item_recycler_product layout: a ConstraintLayout root holding a CheckBox, two
 * NoDefaultPaddingTextViews and four plain TextViews. The inflate overloads build the tree and
 * delegate to bind. bind resolves the seven children one by one and constructs the binding only
 * after all of them are found. The binding holds no state beyond these final view references and
 * the root.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.NoDefaultPaddingTextView;

import views.ViewFinder;

/**
 * 一个用于表示和访问布局中视图的绑定类。
 */
public final class ItemRecyclerProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxProduct;

  @NonNull
  public final TextView tvLimitedTime;

  @NonNull
  public final NoDefaultPaddingTextView tvMoney;

  @NonNull
  public final TextView tvPriceMark;

  @NonNull
  public final NoDefaultPaddingTextView tvPricePay;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  private ItemRecyclerProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxProduct, @NonNull TextView tvLimitedTime,
      @NonNull NoDefaultPaddingTextView tvMoney, @NonNull TextView tvPriceMark,
      @NonNull NoDefaultPaddingTextView tvPricePay, @NonNull TextView tvTag,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.checkboxProduct = checkboxProduct;
    this.tvLimitedTime = tvLimitedTime;
    this.tvMoney = tvMoney;
    this.tvPriceMark = tvPriceMark;
    this.tvPricePay = tvPricePay;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than through the inflater, and a true value
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerProductBinding bind(@NonNull View rootView) {
    // 构建绑定到的布局中所有实例变量，并捕获不一致性
    int id;
    // The labelled block turns seven sequential null checks into a single exit point. Whichever
    // lookup fails first leaves its ID in id for the error message, and no later lookup runs.
    missingId: {
      id = R.id.checkbox_product;
      CheckBox checkboxProduct = ViewFinder.findChildViewById(rootView, id);
      if (checkboxProduct == null) {
        break missingId;
      }

      id = R.id.tv_limited_time;
      TextView tvLimitedTime = ViewFinder.findChildViewById(rootView, id);
      if (tvLimitedTime == null) {
        break missingId;
      }

      // The views under tv_money and tv_price_pay are held as NoDefaultPaddingTextView, unlike the
      // plain TextView fields around them.
      id = R.id.tv_money;
      NoDefaultPaddingTextView tvMoney = ViewFinder.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_price_mark;
      TextView tvPriceMark = ViewFinder.findChildViewById(rootView, id);
      if (tvPriceMark == null) {
        break missingId;
      }

      id = R.id.tv_price_pay;
      NoDefaultPaddingTextView tvPricePay = ViewFinder.findChildViewById(rootView, id);
      if (tvPricePay == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewFinder.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All seven children are non-null here. The argument order must match the constructor's
      // parameter list, which mixes three view types.
      return new ItemRecyclerProductBinding((ConstraintLayout) rootView, checkboxProduct,
          tvLimitedTime, tvMoney, tvPriceMark, tvPricePay, tvTag, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
