/*
 * Binds the fragment_discovery_recommed layout: a LinearLayout root with a ViewPager and a
 * SlidingTabLayout. inflate builds the tree and hands it to bind, which looks up both children by
 * id and builds the binding only when both exist. If either is absent, bind throws
 * NullPointerException with that id's resource name, so the pager and tab strip are never bound
 * one without the other.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout;

public final class FragmentDiscoveryRecommedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager sortViewPager;

  @NonNull
  public final SlidingTabLayout tabLayoutDiscoveryToolbar;

  private FragmentDiscoveryRecommedBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager sortViewPager, @NonNull SlidingTabLayout tabLayoutDiscoveryToolbar) {
    this.rootView = rootView;
    this.sortViewPager = sortViewPager;
    this.tabLayoutDiscoveryToolbar = tabLayoutDiscoveryToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryRecommedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its layout attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryRecommedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching happens via
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discovery_recommed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryRecommedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // sort_viewPager is checked before tabLayout_discovery_toolbar, so if both are missing the
    // message names sort_viewPager.
    missingId: {
      id = R.id.sort_viewPager;
      ViewPager sortViewPager = ViewBindings.findChildViewById(rootView, id);
      if (sortViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout_discovery_toolbar;
      // The found view is cast to SlidingTabLayout on assignment; a different class under this id
      // throws ClassCastException.
      SlidingTabLayout tabLayoutDiscoveryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDiscoveryToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentDiscoveryRecommedBinding((LinearLayout) rootView, sortViewPager,
          tabLayoutDiscoveryToolbar);
    }
    // Only reached after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
