/*
 * Binds the activity_collection2 layout, a LinearLayout root with a toolbar row, a
 * SlidingTabLayout3 and a ViewPager, into six public fields. inflate builds the layout unattached,
 * optionally adds it to a parent, and then calls bind. bind resolves each child by ID in
 * declaration order. The first ID that cannot be found is turned into its resource name and thrown
 * as a NullPointerException, so no partly filled binding is ever returned.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout3;

import androidx.viewbinding.ViewBindings;

public final class ActivityCollection2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ID ib_back_toolbar is also used in the browser binding. Each binding searches only its own
   * root, so the shared ID does not clash.
   */
  @NonNull
  public final ImageButton ibBackToolbar;

  @NonNull
  public final ImageView ivSearchToolbar;

  /**
   * bind checks this custom widget only through its cast, so the layout must declare that class or
   * a subclass for this ID.
   */
  @NonNull
  public final SlidingTabLayout3 tabLayoutCollection;

  @NonNull
  public final TextView tvEditBtnToolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCollection2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibBackToolbar, @NonNull ImageView ivSearchToolbar,
      @NonNull SlidingTabLayout3 tabLayoutCollection, @NonNull TextView tvEditBtnToolbar,
      @NonNull TextView tvTitleToolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ibBackToolbar = ibBackToolbar;
    this.ivSearchToolbar = ivSearchToolbar;
    this.tabLayoutCollection = tabLayoutCollection;
    this.tvEditBtnToolbar = tvEditBtnToolbar;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollection2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no inherited layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.activity_collection2, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollection2Binding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call to the error path, with id still holding the
    // ID that failed.
    missingId: {
      id = R.id.ib_back_toolbar;
      ImageButton ibBackToolbar = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibBackToolbar == null) {
        break missingId;
      }

      id = R.id.iv_search_toolbar;
      ImageView ivSearchToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout_collection;
      // If the layout declares another class under tabLayout_collection, this throws
      // ClassCastException instead of the missing-view error.
      SlidingTabLayout3 tabLayoutCollection = (SlidingTabLayout3) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCollection == null) {
        break missingId;
      }

      id = R.id.tv_editBtn_toolbar;
      TextView tvEditBtnToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditBtnToolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      // Last lookup, so it is reported only when all five earlier views were found.
      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all six children exist. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityCollection2Binding((LinearLayout) rootView, ibBackToolbar, ivSearchToolbar,
          tabLayoutCollection, tvEditBtnToolbar, tvTitleToolbar, viewPager);
    }
    // Resolves the failed ID to its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
