/*
 * Binds the layout_game_list_tab layout: a LinearLayout root with a refresh ImageView and its
 * RelativeLayout container, a ViewPager and a SlidingTabLayout3. inflate builds the tree and hands
 * the root to bind. bind looks up the four children by id in field order, stopping at the first
 * null result to throw a NullPointerException naming that id. When all four are found it returns a
 * binding with every field set.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout3;

import views.ViewFinder;

public final class LayoutGameListTabBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgRefresh;

  public final ViewPager mViewPager;

  public final RelativeLayout relRefresh;

  public final SlidingTabLayout3 tabLayout;

  private LayoutGameListTabBinding(LinearLayout rootView, ImageView imgRefresh,
      ViewPager mViewPager, RelativeLayout relRefresh,
      SlidingTabLayout3 tabLayout) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.mViewPager = mViewPager;
    this.relRefresh = relRefresh;
    this.tabLayout = tabLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutGameListTabBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static LayoutGameListTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutGameListTabBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookup order is imgRefresh, mViewPager, relRefresh, tabLayout, so if several are missing
      // the exception names the earliest in that order.
      id = R.id.imgRefresh;
      ImageView imgRefresh = (ImageView) ViewFinder.find(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = (ViewPager) ViewFinder.find(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.relRefresh;
      RelativeLayout relRefresh = (RelativeLayout) ViewFinder.find(rootView, id);
      if (relRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The view under tabLayout must be a SlidingTabLayout3; another type throws
      // ClassCastException.
      SlidingTabLayout3 tabLayout = (SlidingTabLayout3) ViewFinder.find(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new LayoutGameListTabBinding((LinearLayout) rootView, imgRefresh, mViewPager,
          relRefresh, tabLayout);
    }
    // If tabLayout alone was missing, id still holds it and the message ends with the package,
    // ":id/" and tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
