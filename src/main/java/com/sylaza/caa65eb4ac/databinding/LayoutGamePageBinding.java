/*
 * Binds the views of layout_game_page into final fields over a LinearLayout root: three
 * ImageViews, a LinearLayout, a RelativeLayout, a ViewPager and a SlidingTabLayout3. Both inflate
 * overloads funnel into bind. bind looks up each child by ID in a fixed order and builds the
 * instance only when every one is found. Otherwise it throws, naming the first absent ID. Callers
 * reach the tree through getRoot and the public fields, which are set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout3;

import androidx.viewbinding.ViewBindings;

public final class LayoutGamePageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final SlidingTabLayout3 tabLayout;

  private LayoutGamePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull LinearLayout lin1,
      @NonNull ViewPager mViewPager, @NonNull RelativeLayout rel1,
      @NonNull SlidingTabLayout3 tabLayout) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.lin1 = lin1;
    this.mViewPager = mViewPager;
    this.rel1 = rel1;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGamePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGamePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. Attachment is
    // off, so the inflated root itself comes back rather than the parent, and bind needs that
    // root. With attachToParent true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_game_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGamePageBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so when the block is left early, id names
    // the first missing view. For example, if img1 is found and img2 is not, id is R.id.img2 and
    // the exception reports that resource name.
    int id;
    missingId: {
      id = R.id.img1;
      ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout3 tabLayout = (SlidingTabLayout3) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutGamePageBinding((LinearLayout) rootView, img1, img2, img3, lin1, mViewPager,
          rel1, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
