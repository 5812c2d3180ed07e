/*
 * Butter Knife style binder for DiscoveryFragment. The constructor looks up the tab layout, pager
 * and banner image by id in the source view and writes them into the fragment's fields. unbind
 * sets those three fields back to null.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout;

import views.ViewFinder;

public class DiscoveryFragment_ViewBinding implements Unbinder {
  private DiscoveryFragment target;

  public DiscoveryFragment_ViewBinding(DiscoveryFragment target, View source) {
    this.target = target;

    target.mTabLayout = ViewFinder.find(source, R.id.tabLayout_discovery_toolbar, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = ViewFinder.find(source, R.id.discovery_viewpage, "field 'mViewPager'", ViewPager.class);
    target.ivDiscoveryBg = ViewFinder.find(source, R.id.discovery_band_iv, "field 'ivDiscoveryBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscoveryFragment target = this.target;
    // target is nulled after the first unbind, so a second call throws instead of clearing the
    // fragment's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.ivDiscoveryBg = null;
  }
}
