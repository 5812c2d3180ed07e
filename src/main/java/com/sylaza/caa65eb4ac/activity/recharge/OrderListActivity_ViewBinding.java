/*
 * Wires an OrderListActivity to three views found under a root view (a loading view, a recycler
 * list and an empty-layout frame) by writing each into a field of the activity. unbind later nulls
 * those same fields, and it can run only once.
 */
package com.sylaza.caa65eb4ac.activity.recharge;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;

import views.ViewFinder;

public final class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the activity's whole view tree
   * and the layout must already be set.
   */
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    target.loadingView = ViewFinder.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutEmpty = ViewFinder.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.recyclerView = null;
    target.layoutEmpty = null;
  }
}
