/*
 * Wraps the view tree inflated from the activity_recharge layout and exposes its twenty-eight
 * named child views as final fields, so callers need no findViewById calls of their own. Callers
 * get an instance from one of the inflate overloads, or from bind on a tree that already exists.
 * Both paths end in bind, which looks up each required child by resource id in a fixed order. If
 * any child is absent, bind throws instead of returning a partly filled object, so every field of
 * a returned instance is non-null.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.NoDefaultPaddingTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the view it receives to ConstraintLayout, so the
   * layout's root element must be that type; otherwise bind fails with a ClassCastException after
   * all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviLoading;

  @NonNull
  public final ImageButton ibBackToolbar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivRefreshToolbar;

  @NonNull
  public final ImageView ivServiceToolbar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final FrameLayout layoutDetail;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvCloseDetail;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final NoDefaultPaddingTextView tvCount;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final NoDefaultPaddingTextView tvDiscount;

  @NonNull
  public final TextView tvDiscountDetail;

  @NonNull
  public final NoDefaultPaddingTextView tvMoney;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final NoDefaultPaddingTextView tvPrice;

  @NonNull
  public final TextView tvPriceMarkDetail;

  @NonNull
  public final TextView tvProductNameDetail;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final TextView tvUsername;

  /**
   * Filled from the view with id tv_vip_permission, not from an id matching the field name, so
   * that is the layout element to look for when changing this field.
   */
  @NonNull
  public final TextView tvDalroVia;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final WebView webView;

  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView aviLoading, @NonNull ImageButton ibBackToolbar,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivConfirm, @NonNull ImageView ivRefreshToolbar,
      @NonNull ImageView ivServiceToolbar, @NonNull ImageView ivVip,
      @NonNull FrameLayout layoutDetail, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rvProduct, @NonNull TextView tvCloseDetail,
      @NonNull TextView tvContract, @NonNull NoDefaultPaddingTextView tvCount,
      @NonNull TextView tvDetail, @NonNull NoDefaultPaddingTextView tvDiscount,
      @NonNull TextView tvDiscountDetail, @NonNull NoDefaultPaddingTextView tvMoney,
      @NonNull TextView tvMyOrder, @NonNull TextView tvPhoneNumber,
      @NonNull NoDefaultPaddingTextView tvPrice, @NonNull TextView tvPriceMarkDetail,
      @NonNull TextView tvProductNameDetail, @NonNull TextView tvQuestion,
      @NonNull TextView tvTitleToolbar, @NonNull TextView tvUsername,
      @NonNull TextView tvDalroVia, @NonNull TextView tvVipTime, @NonNull WebView webView) {
    this.rootView = rootView;
    this.aviLoading = aviLoading;
    this.ibBackToolbar = ibBackToolbar;
    this.ivAvatar = ivAvatar;
    this.ivConfirm = ivConfirm;
    this.ivRefreshToolbar = ivRefreshToolbar;
    this.ivServiceToolbar = ivServiceToolbar;
    this.ivVip = ivVip;
    this.layoutDetail = layoutDetail;
    this.loadingView = loadingView;
    this.rvProduct = rvProduct;
    this.tvCloseDetail = tvCloseDetail;
    this.tvContract = tvContract;
    this.tvCount = tvCount;
    this.tvDetail = tvDetail;
    this.tvDiscount = tvDiscount;
    this.tvDiscountDetail = tvDiscountDetail;
    this.tvMoney = tvMoney;
    this.tvMyOrder = tvMyOrder;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPrice = tvPrice;
    this.tvPriceMarkDetail = tvPriceMarkDetail;
    this.tvProductNameDetail = tvProductNameDetail;
    this.tvQuestion = tvQuestion;
    this.tvTitleToolbar = tvTitleToolbar;
    this.tvUsername = tvUsername;
    this.tvDalroVia = tvDalroVia;
    this.tvVipTime = tvVipTime;
    this.webView = webView;
  }

  /**
   * Returns the stored root with its narrower ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. With attachToParent true the parent must be
   * non-null, since parent.addView would otherwise throw a NullPointerException.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for the root from the parent, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child is missing the exception is thrown when the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and builds the binding, or throws naming the first
   * missing id. It can also wrap a tree inflated elsewhere, as long as that tree holds every
   * required id and its root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the failing resource. The return inside the block is the only way to skip the
    // throw.
    missingId: {
      id = R.id.avi_loading;
      // findChildViewById returns null when no view under rootView has the id. Its result is cast
      // to the assigned type, so a view with the right id but a different class fails with a
      // ClassCastException instead of reaching the null check.
      AVLoadingIndicatorView aviLoading = ViewBindings.findChildViewById(rootView, id);
      if (aviLoading == null) {
        break missingId;
      }

      id = R.id.ib_back_toolbar;
      ImageButton ibBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ibBackToolbar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_refresh_toolbar;
      ImageView ivRefreshToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshToolbar == null) {
        break missingId;
      }

      id = R.id.iv_service_toolbar;
      ImageView ivServiceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceToolbar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      FrameLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_close_detail;
      TextView tvCloseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDetail == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_count;
      NoDefaultPaddingTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      NoDefaultPaddingTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_detail;
      TextView tvDiscountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountDetail == null) {
        break missingId;
      }

      id = R.id.tv_money;
      NoDefaultPaddingTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If tv_price and an earlier id such as iv_avatar were both
      // absent, the error would already have named iv_avatar, because only the first gap is ever
      // reported.
      id = R.id.tv_price;
      NoDefaultPaddingTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_mark_detail;
      TextView tvPriceMarkDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMarkDetail == null) {
        break missingId;
      }

      id = R.id.tv_product_name_detail;
      TextView tvProductNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameDetail == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vip_permission;
      TextView tvDalroVia = ViewBindings.findChildViewById(rootView, id);
      if (tvDalroVia == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeed. The root is cast here, after the
      // lookups, so a wrongly typed root shows up as a ClassCastException, not as a missing view.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, aviLoading, ibBackToolbar,
          ivAvatar, ivConfirm, ivRefreshToolbar, ivServiceToolbar, ivVip, layoutDetail, loadingView,
          rvProduct, tvCloseDetail, tvContract, tvCount, tvDetail, tvDiscount, tvDiscountDetail,
          tvMoney, tvMyOrder, tvPhoneNumber, tvPrice, tvPriceMarkDetail, tvProductNameDetail,
          tvQuestion, tvTitleToolbar, tvUsername, tvDalroVia, tvVipTime, webView);
    }
    // Turns the numeric id into its full package:type/entry resource name through rootView's
    // resources, so the message identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resolved name appended, so a crash log names the
    // exact view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
