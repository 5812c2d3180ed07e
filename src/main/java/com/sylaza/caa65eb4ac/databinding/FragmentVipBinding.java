/*
 * Holds the fragment_vip view tree, whose root must be a ConstraintLayout, and exposes six of its
 * descendants as public final fields: two ImageViews, a LinearLayout, a RelativeLayout, a
 * SlidingTabLayout and a CustomViewPager. Both inflate overloads build the tree and pass its root
 * to bind, which also accepts a tree built elsewhere. bind finds each id in a fixed order and
 * throws a NullPointerException naming the first missing one, so a returned binding has no null
 * fields.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CustomViewPager;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentVipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLogoVipFragment;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llVipPop;

    @NonNull
    public final RelativeLayout rlSliding;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final CustomViewPager viewPager;

    /**
     * Private, so instances come only from bind once all six views are found.
     */
    private FragmentVipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLogoVipFragment, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llVipPop, @NonNull RelativeLayout rlSliding,
            @NonNull SlidingTabLayout tabLayout, @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.ivLogoVipFragment = ivLogoVipFragment;
        this.ivSearch = ivSearch;
        this.llVipPop = llVipPop;
        this.rlSliding = rlSliding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Returns the ConstraintLayout type rather than plain View, so callers can use it as that
     * layout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here; attaching is done separately below,
        // and a true attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each break exits with id naming the failed lookup; since ids are checked in order, a
        // layout missing both tabLayout and viewPager is reported as missing tabLayout.
        missingId: {
            id = R.id.iv_logo_vip_fragment;
            ImageView ivLogoVipFragment = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogoVipFragment == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_vip_pop;
            LinearLayout llVipPop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llVipPop == null) {
                break missingId;
            }

            id = R.id.rl_sliding;
            RelativeLayout rlSliding = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlSliding == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            CustomViewPager viewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException
            // after every child was found.
            return new FragmentVipBinding((ConstraintLayout) rootView, ivLogoVipFragment, ivSearch,
                    llVipPop, rlSliding, tabLayout, viewPager);
        }
        // getResourceName renders the id as its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
