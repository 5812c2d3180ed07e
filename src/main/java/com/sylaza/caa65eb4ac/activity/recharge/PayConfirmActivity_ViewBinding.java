/*
 * Hooks three views of a PayConfirmActivity (the toolbar back button, a service icon and a confirm
 * icon) to the activity's single onClick, each through a DebouncingOnClickListener. No activity
 * fields are set. The views are kept in this object only so that unbind can detach their listeners
 * afterwards.
 */
package com.sylaza.caa65eb4ac.activity.recharge;

import android.view.View;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

public final class PayConfirmActivity_ViewBinding implements Unbinder {
  private PayConfirmActivity target;

  private View viewIbBackToolbar;

  private View viewIvService;

  private View viewIvConfirm;

  public PayConfirmActivity_ViewBinding(PayConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All three listeners call the same onClick, so the activity must tell the views apart by the
   * View it receives; a tap on iv_confirm, for example, arrives as onClick with that view.
   */
  public PayConfirmActivity_ViewBinding(final PayConfirmActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.ib_back_toolbar, "method 'onClick'");
    viewIbBackToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_service, "method 'onClick'");
    viewIvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.iv_confirm, "method 'onClick'");
    viewIvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The check comes before the stored views are touched. After a first unbind those views are
    // null, so a second call fails with this IllegalStateException rather than a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewIbBackToolbar.setOnClickListener(null);
    viewIbBackToolbar = null;
    viewIvService.setOnClickListener(null);
    viewIvService = null;
    viewIvConfirm.setOnClickListener(null);
    viewIvConfirm = null;
  }
}
