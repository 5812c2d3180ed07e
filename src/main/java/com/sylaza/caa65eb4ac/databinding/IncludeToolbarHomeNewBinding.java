/*
 * Holds typed references to the root ConstraintLayout and ten child views of the
 * include_toolbar_home_new layout, so callers read fields instead of looking views up by ID. The
 * inflate overloads build the tree from that layout and pass its root to bind, and bind can also
 * be called on a tree that already exists. bind resolves every child in a fixed order and either
 * returns a fully filled instance or throws, so no field of a returned binding is null.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeToolbarHomeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHistoryToolbarHomepage;

  @NonNull
  public final ImageView ivLogoVideoFragment;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout todayUpdateView;

  @NonNull
  public final TextView tvSearchBtnToolbarHomepage;

  @NonNull
  public final TextView updateCountView;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private IncludeToolbarHomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHistoryToolbarHomepage, @NonNull ImageView ivLogoVideoFragment,
      @NonNull ImageView ivNavigation, @NonNull ImageView ivRecharge, @NonNull ImageView ivScreen,
      @NonNull ImageView ivSearch, @NonNull LinearLayout layoutSearch,
      @NonNull RelativeLayout todayUpdateView, @NonNull TextView tvSearchBtnToolbarHomepage,
      @NonNull TextView updateCountView) {
    this.rootView = rootView;
    this.ivHistoryToolbarHomepage = ivHistoryToolbarHomepage;
    this.ivLogoVideoFragment = ivLogoVideoFragment;
    this.ivNavigation = ivNavigation;
    this.ivRecharge = ivRecharge;
    this.ivScreen = ivScreen;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.todayUpdateView = todayUpdateView;
    this.tvSearchBtnToolbarHomepage = tvSearchBtnToolbarHomepage;
    this.updateCountView = updateCountView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout params be built for that parent while the
    // returned view is still the layout's own root, not parent; attaching is done by hand below.
    // An attachToParent of true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_toolbar_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarHomeNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    // Any failed lookup breaks out of this block past the return, and id still holds the ID last
    // tried. Example: if the first two views are found but iv_navigation is not, the throw below
    // reports R.id.iv_navigation.
    missingId: {
      id = R.id.iv_history_toolbar_homepage;
      ImageView ivHistoryToolbarHomepage = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryToolbarHomepage == null) {
        break missingId;
      }

      id = R.id.iv_logo_video_fragment;
      ImageView ivLogoVideoFragment = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoVideoFragment == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.today_update_view;
      RelativeLayout todayUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (todayUpdateView == null) {
        break missingId;
      }

      id = R.id.tv_searchBtn_toolbar_homepage;
      TextView tvSearchBtnToolbarHomepage = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtnToolbarHomepage == null) {
        break missingId;
      }

      id = R.id.update_count_view;
      TextView updateCountView = ViewBindings.findChildViewById(rootView, id);
      if (updateCountView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new IncludeToolbarHomeNewBinding((ConstraintLayout) rootView, ivHistoryToolbarHomepage,
          ivLogoVideoFragment, ivNavigation, ivRecharge, ivScreen, ivSearch, layoutSearch,
          todayUpdateView, tvSearchBtnToolbarHomepage, updateCountView);
    }
    // Turns the integer ID into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
