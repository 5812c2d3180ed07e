/*
 * Sets the rank main fragment's tab strip and pager from its layout by id, and clears both on
 * unbind. A second unbind throws because target is nulled on the first call.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout;

import views.ViewFinder;

public class RankMainFragment_ViewBinding implements Unbinder {
    private RankMainFragment target;

    public RankMainFragment_ViewBinding(RankMainFragment target, View source) {
        this.target = target;

        target.mTabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tabLayout_discovery_toolbar, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = ViewFinder.findRequiredViewAsType(source, R.id.sort_viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RankMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are, which makes the check above fire on any repeated call.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
