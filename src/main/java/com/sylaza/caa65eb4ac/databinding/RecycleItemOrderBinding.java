/*
 * Binds the order list item layout to typed fields, so callers reach its root ConstraintLayout and
 * seven text views without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind can also wrap a view inflated elsewhere: it looks up each child by id,
 * casts it, and passes them all to the private constructor. bind either returns a complete binding
 * or throws, so no field of a returned instance is null.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.NoDefaultPaddingTextView;

import androidx.viewbinding.ViewBindings;

public final class RecycleItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoDefaultPaddingTextView tvMoney;

  @NonNull
  public final NoDefaultPaddingTextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTime;

  private RecycleItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDefaultPaddingTextView tvMoney, @NonNull NoDefaultPaddingTextView tvOrderMoney,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvService, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderName = tvOrderName;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStatus = tvOrderStatus;
    this.tvService = tvService;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be created for that parent. attachToRoot is
    // false so that inflate returns the inflated root itself rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.recycle_item_order, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // one-argument overload passes null and false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemOrderBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that failed.
      // Lookups run in this fixed order and only the first missing view is reported: if
      // tv_order_name and tv_time are both absent, the message names tv_order_name.
      id = R.id.tv_money;
      // If a view with this id exists but is not a NoDefaultPaddingTextView, the cast throws
      // ClassCastException instead of taking the missing-view path.
      NoDefaultPaddingTextView tvMoney = (NoDefaultPaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      NoDefaultPaddingTextView tvOrderMoney = (NoDefaultPaddingTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found, so a root of
      // another type passes every lookup and then fails here.
      return new RecycleItemOrderBinding((ConstraintLayout) rootView, tvMoney, tvOrderMoney,
          tvOrderName, tvOrderNum, tvOrderStatus, tvService, tvTime);
    }
    // getResourceName turns the numeric id captured at the break into its full name, ending in id/
    // and the entry name, so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
