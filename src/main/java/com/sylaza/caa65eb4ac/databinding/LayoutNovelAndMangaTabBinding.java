/*
 * Binds the LinearLayout root of layout_novel_and_manga_tab to a refresh ImageView, a ViewPager, a
 * search RelativeLayout and a SlidingTabLayout3. inflate builds the tree, and bind resolves the
 * four children in that order. Callers get either a binding with every field set or a
 * NullPointerException naming the first child not found.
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

import views.ViewFinder;

public final class LayoutNovelAndMangaTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final SlidingTabLayout3 tabLayout;

  private LayoutNovelAndMangaTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRefresh, @NonNull ViewPager mViewPager,
      @NonNull RelativeLayout relSearch, @NonNull SlidingTabLayout3 tabLayout) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.mViewPager = mViewPager;
    this.relSearch = relSearch;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNovelAndMangaTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNovelAndMangaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets its layout params, but attaching is left to the check
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_novel_and_manga_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNovelAndMangaTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Each failed lookup breaks straight to the error code below and skips the remaining lookups;
    // if mViewPager is absent, relSearch and tabLayout are never searched for.
    missingId: {
      id = R.id.imgRefresh;
      ImageView imgRefresh = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = (ViewPager) ViewFinder.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.relSearch;
      RelativeLayout relSearch = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // A view found under the tabLayout ID that is not a SlidingTabLayout3 makes this cast throw
      // ClassCastException rather than counting as missing.
      SlidingTabLayout3 tabLayout = (SlidingTabLayout3) ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new LayoutNovelAndMangaTabBinding((LinearLayout) rootView, imgRefresh, mViewPager,
          relSearch, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
