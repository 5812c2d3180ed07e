/*
 * Routes clicks on the toolbar back button and the recharge icon of a DalroViaActivity to its
 * onViewClick, and binds no fields on the activity. The two views are held here only so unbind can
 * remove their listeners.
 */
package com.sylaza.caa65eb4ac.activity.vip_permission;

import android.view.View;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import viewbinding.OnClickListener;
import views.ViewFinder;

public final class DalroViaActivity_ViewBinding implements Unbinder {
  private DalroViaActivity target;

  private View ibBackToolbar;

  private View ivRecharge;

  public DalroViaActivity_ViewBinding(DalroViaActivity target) {
    // The window's decor view only holds these ids after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public DalroViaActivity_ViewBinding(final DalroViaActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.requireView(source, R.id.ib_back_toolbar, "method 'onViewClick'");
    ibBackToolbar = view;
    // This listener type comes from the viewbinding package and is overridden through handleClick
    // rather than Butter Knife's doClick.
    view.setOnClickListener(new OnClickListener() {
      @Override
      public void handleClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = ViewFinder.requireView(source, R.id.iv_recharge, "method 'onViewClick'");
    ivRecharge = view;
    view.setOnClickListener(new OnClickListener() {
      @Override
      public void handleClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike the other bindings, target is nulled without a local copy, since nothing below reads
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing each listener drops the anonymous instance that captured the activity.
    ibBackToolbar.setOnClickListener(null);
    ibBackToolbar = null;
    ivRecharge.setOnClickListener(null);
    ivRecharge = null;
  }
}
