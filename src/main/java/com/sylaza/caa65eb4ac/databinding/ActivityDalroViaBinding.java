/*
 * Binds an inflated layout holding an ImageView, a SlidingTabLayout and a ViewPager to typed final
 * fields. inflate builds the activity_vip_permission layout and hands its root to bind, and bind
 * also accepts a root inflated elsewhere. bind resolves the three children in a fixed order and
 * either builds the binding or throws, so a partly filled instance is never returned.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylaza.caa65eb4ac.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityDalroViaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDalroViaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecharge, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivRecharge = ivRecharge;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDalroViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDalroViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params, while false leaves
    // attaching to the flag below; a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDalroViaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_recharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityDalroViaBinding((ConstraintLayout) rootView, ivRecharge, tabLayout,
          viewPager);
    }
    // id still holds the lookup that failed: if tabLayout and viewPager are both absent, only
    // tabLayout is named, as "<package>:id/tabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
