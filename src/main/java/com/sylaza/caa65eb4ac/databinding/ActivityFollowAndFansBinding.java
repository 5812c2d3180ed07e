/*
 * Builds typed access to the activity_follow_and_fans layout: a back ImageButton, a
 * SlidingTabLayout and a ViewPager under a FrameLayout root. inflate creates the tree and passes
 * its root to bind, which requires all three views in that order and stores them in final fields.
 * Any wiring between the tab layout and the pager is left to callers.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout;

import views.ViewFinder;

public final class ActivityFollowAndFansBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibBackToolbar;

  @NonNull
  public final SlidingTabLayout tabLayoutToolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private ActivityFollowAndFansBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ibBackToolbar, @NonNull SlidingTabLayout tabLayoutToolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ibBackToolbar = ibBackToolbar;
    this.tabLayoutToolbar = tabLayoutToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_follow_and_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowAndFansBinding bind(@NonNull View rootView) {
    // After a break, id names the first missing view; if ib_back_toolbar is absent, neither later
    // id is looked up.
    int id;
    missingId: {
      id = R.id.ib_back_toolbar;
      ImageButton ibBackToolbar = (ImageButton) ViewFinder.findChildViewById(rootView, id);
      if (ibBackToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout_toolbar;
      SlidingTabLayout tabLayoutToolbar = (SlidingTabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root here is a FrameLayout, and a root of any other type throws ClassCastException at
      // this cast.
      return new ActivityFollowAndFansBinding((FrameLayout) rootView, ibBackToolbar,
          tabLayoutToolbar, viewPager);
    }
    // The failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
