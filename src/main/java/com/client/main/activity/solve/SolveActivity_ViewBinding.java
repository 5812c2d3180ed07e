/*
 * Binds SolveActivity's toolbar title and back button from a view tree, and sends clicks on the
 * back button and on the jump-setting view to target.onViewClick. unbind undoes this by clearing
 * the target's fields and detaching both click listeners.
 */
package com.client.main.activity.solve;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

public final class SolveActivity_ViewBinding implements Unbinder {
  private SolveActivity target;

  private View ibBackView;

  private View tvJumpSettingView;

  /**
   * The views are looked up under the window's decor view, so this constructor should run only
   * after the activity's content has been set.
   */
  public SolveActivity_ViewBinding(SolveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SolveActivity_ViewBinding(final SolveActivity target, View source) {
    this.target = target;

    target.mTvTitle = ViewFinder.findViewAsType(source, R.id.tv_title_toolbar, "field 'mTvTitle'", TextView.class);
    View view;
    view = ViewFinder.findView(source, R.id.ib_back_toolbar, "method 'onViewClick'");
    target.mIbBack = ViewFinder.castView(view, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
    // The clickable views are kept here so that unbind can remove their listeners later.
    ibBackView = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClick does not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = ViewFinder.findView(source, R.id.tv_jump_setting, "method 'onViewClick'");
    tvJumpSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SolveActivity target = this.target;
    // A second unbind throws. The target reference is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIbBack = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvJumpSettingView.setOnClickListener(null);
    tvJumpSettingView = null;
  }
}
