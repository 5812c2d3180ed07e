/*
 * Connects a VipFragment to its inflated layout. The constructor looks up three required views
 * into the fragment's fields and sends clicks on the search icon to the fragment's onClick through
 * a debouncing listener. Unbind undoes this once.
 */
package com.video.app.activity.vip;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CustomViewPager;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

public final class VipFragment_ViewBinding implements Unbinder {
  private VipFragment target;

  private View searchView;

  public VipFragment_ViewBinding(final VipFragment target, View source) {
    this.target = target;

    target.tabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = ViewFinder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.llVipPop = ViewFinder.findRequiredViewAsType(source, R.id.ll_vip_pop, "field 'llVipPop'", LinearLayout.class);
    // The view is kept in a field so that unbind can detach its listener later.
    searchView = ViewFinder.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    searchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    VipFragment target = this.target;
    // A second call to unbind fails here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.llVipPop = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
