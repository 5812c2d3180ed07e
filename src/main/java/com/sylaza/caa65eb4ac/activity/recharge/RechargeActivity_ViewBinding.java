/*
 * Binds a RechargeActivity to its layout. It copies eighteen views into activity fields and
 * attaches debounced click listeners to eleven views, all of which forward to the activity's one
 * onClick. Four views (tv_username, tv_detail, iv_confirm and layout_detail) are both stored in a
 * field and clickable, so each is looked up once and the same instance serves both uses. Every
 * clickable view is also kept in a private field here, because unbind nulls the activity's fields
 * first and then needs these to detach the listeners.
 */
package com.sylaza.caa65eb4ac.activity.recharge;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.NoDefaultPaddingTextView;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

public final class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Each private view field pairs one to one with a listener registration below. A new clickable
   * view needs its own field here and a matching detach line in unbind.
   */
  private View viewTvUsername;

  private View viewTvDetail;

  private View viewIvConfirm;

  private View viewLayoutDetail;

  private View viewIbBackToolbar;

  private View viewIvRefreshToolbar;

  private View viewIvServiceToolbar;

  private View viewTvQuestion;

  private View viewTvMyOrder;

  /**
   * Holds the view found by R.id.tv_vip_permission.
   */
  private View viewTvDalroVia;

  private View viewTvCloseDetail;

  /**
   * Roots every lookup at the window's decor view, so the activity's content must already be in
   * the window when this runs.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; every lookup searches under source.
   */
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = ViewFinder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // Found once as a plain View and then cast for the field, so the field and the clicked view
    // are the same instance.
    view = ViewFinder.findRequiredView(source, R.id.tv_username, "method 'onClick'");
    target.tvUsername = ViewFinder.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
    viewTvUsername = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivVip = ViewFinder.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvPhoneNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvVipTime = ViewFinder.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    target.rvProduct = ViewFinder.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    // progress is filled from R.id.avi_loading, an id that does not follow the field's name.
    target.progress = ViewFinder.findRequiredViewAsType(source, R.id.avi_loading, "field 'progress'", AVLoadingIndicatorView.class);
    target.loadingView = ViewFinder.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.tvMoney = ViewFinder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", NoDefaultPaddingTextView.class);
    target.tvPrice = ViewFinder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", NoDefaultPaddingTextView.class);
    target.tvDiscount = ViewFinder.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", NoDefaultPaddingTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    target.tvDetail = ViewFinder.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    viewTvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_confirm, "method 'onClick'");
    target.ivConfirm = ViewFinder.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    viewIvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvProductNameDetail = ViewFinder.findRequiredViewAsType(source, R.id.tv_product_name_detail, "field 'tvProductNameDetail'", TextView.class);
    target.tvPriceMarkDetail = ViewFinder.findRequiredViewAsType(source, R.id.tv_price_mark_detail, "field 'tvPriceMarkDetail'", TextView.class);
    target.tvDiscountDetail = ViewFinder.findRequiredViewAsType(source, R.id.tv_discount_detail, "field 'tvDiscountDetail'", TextView.class);
    // layout_detail stays a plain View for both the activity field and the listener field, so no
    // cast is needed.
    view = ViewFinder.findRequiredView(source, R.id.layout_detail, "method 'onClick'");
    target.layoutDetail = view;
    viewLayoutDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.webView = ViewFinder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // From here on, the clicked views get no activity field; only the private fields keep them,
    // for unbind.
    view = ViewFinder.findRequiredView(source, R.id.ib_back_toolbar, "method 'onClick'");
    viewIbBackToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_refresh_toolbar, "method 'onClick'");
    viewIvRefreshToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_service_toolbar, "method 'onClick'");
    viewIvServiceToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_question, "method 'onClick'");
    viewTvQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_my_order, "method 'onClick'");
    viewTvMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Stored under viewTvDalroVia, and unbind reaches it only through that name.
    view = ViewFinder.findRequiredView(source, R.id.tv_vip_permission, "method 'onClick'");
    viewTvDalroVia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_close_detail, "method 'onClick'");
    viewTvCloseDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared through the local copy, since this.target is already null.
    target.ivAvatar = null;
    target.tvUsername = null;
    target.ivVip = null;
    target.tvPhoneNumber = null;
    target.tvVipTime = null;
    target.rvProduct = null;
    target.progress = null;
    target.loadingView = null;
    target.tvMoney = null;
    target.tvPrice = null;
    target.tvDiscount = null;
    target.tvDetail = null;
    target.ivConfirm = null;
    target.tvProductNameDetail = null;
    target.tvPriceMarkDetail = null;
    target.tvDiscountDetail = null;
    target.layoutDetail = null;
    target.webView = null;

    // Listeners are detached through the private fields. Each anonymous listener holds the
    // activity, so leaving one attached would keep the activity reachable from that view after
    // unbind.
    viewTvUsername.setOnClickListener(null);
    viewTvUsername = null;
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
    viewIvConfirm.setOnClickListener(null);
    viewIvConfirm = null;
    viewLayoutDetail.setOnClickListener(null);
    viewLayoutDetail = null;
    viewIbBackToolbar.setOnClickListener(null);
    viewIbBackToolbar = null;
    viewIvRefreshToolbar.setOnClickListener(null);
    viewIvRefreshToolbar = null;
    viewIvServiceToolbar.setOnClickListener(null);
    viewIvServiceToolbar = null;
    viewTvQuestion.setOnClickListener(null);
    viewTvQuestion = null;
    viewTvMyOrder.setOnClickListener(null);
    viewTvMyOrder = null;
    viewTvDalroVia.setOnClickListener(null);
    viewTvDalroVia = null;
    viewTvCloseDetail.setOnClickListener(null);
    viewTvCloseDetail = null;
  }
}
