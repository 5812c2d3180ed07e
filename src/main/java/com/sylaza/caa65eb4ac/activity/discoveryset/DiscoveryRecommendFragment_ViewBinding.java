/*
 * Assigns the fragment's tab layout and view pager by id. Clicks on the root view go through a
 * DebouncingOnClickListener to the fragment's click method. The root is kept in viewSource so that
 * unbind can remove that listener. unbind also sets both view fields to null and throws if it is
 * called a second time.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiscoveryRecommendFragment_ViewBinding implements Unbinder {
  private DiscoveryRecommendFragment target;

  private View viewSource;

  public DiscoveryRecommendFragment_ViewBinding(final DiscoveryRecommendFragment fragment, View source) {

    this.target = fragment;

    fragment.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_discovery_toolbar, "field 'mTabLayout'", SlidingTabLayout.class);
    fragment.mViewPager = Utils.findRequiredViewAsType(source, R.id.sort_viewPager, "field 'mViewPager'", ViewPager.class);
    viewSource = source;
    // the click handler is bound to the fragment's root view
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.click(p0);
      }
    });
  }

  @Override
  public void unbind() {

    DiscoveryRecommendFragment target = this.target;
    // A second unbind throws instead of running on fields that are already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener stops clicks from reaching a fragment whose bindings have been
    // cleared.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
