/*
 * Binds the views of the include_land_video_select layout: a FrameLayout root, an ImageView close
 * button, a ViewPager, a com.flyco SlidingTabLayout and a select-all TextView. Unlike the cast
 * video-select bindings, the close control is an ImageView under iv_close_videoSelect, and the
 * root is exposed as mFlSelectItemVideo. Both inflate methods feed bind, which resolves the
 * children by ID and constructs the binding only when all four exist.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylaza.caa65eb4ac.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class IncludeLandVideoSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseVideoSelect;

  /**
   * Same object as rootView, because bind takes it from the root rather than from a child lookup.
   */
  @NonNull
  public final FrameLayout mFlSelectItemVideo;

  @NonNull
  public final ViewPager pagerVideoItemVideoSelect;

  @NonNull
  public final SlidingTabLayout tabLayoutVideoSelect;

  @NonNull
  public final TextView tvSelectAllVideoSelect;

  private IncludeLandVideoSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCloseVideoSelect, @NonNull FrameLayout mFlSelectItemVideo,
      @NonNull ViewPager pagerVideoItemVideoSelect,
      @NonNull SlidingTabLayout tabLayoutVideoSelect,
      @NonNull TextView tvSelectAllVideoSelect) {
    this.rootView = rootView;
    this.ivCloseVideoSelect = ivCloseVideoSelect;
    this.mFlSelectItemVideo = mFlSelectItemVideo;
    this.pagerVideoItemVideoSelect = pagerVideoItemVideoSelect;
    this.tabLayoutVideoSelect = tabLayoutVideoSelect;
    this.tvSelectAllVideoSelect = tvSelectAllVideoSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLandVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLandVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_land_video_select, parent, false);
    // The root is attached only after inflation, so the parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLandVideoSelectBinding bind(@NonNull View rootView) {
    int id;
    // The close button is checked first, then the pager, tabs and text. The first null breaks out
    // with id naming that view.
    missingId: {
      id = R.id.iv_close_videoSelect;
      ImageView ivCloseVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseVideoSelect == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a ViewGroup root of another class throws
      // ClassCastException here, and only after the close button was found.
      FrameLayout mFlSelectItemVideo = (FrameLayout) rootView;

      id = R.id.pager_videoItem_videoSelect;
      ViewPager pagerVideoItemVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (pagerVideoItemVideoSelect == null) {
        break missingId;
      }

      id = R.id.tabLayout_videoSelect;
      SlidingTabLayout tabLayoutVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutVideoSelect == null) {
        break missingId;
      }

      id = R.id.tv_selectAll_videoSelect;
      TextView tvSelectAllVideoSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAllVideoSelect == null) {
        break missingId;
      }

      return new IncludeLandVideoSelectBinding((FrameLayout) rootView, ivCloseVideoSelect,
          mFlSelectItemVideo, pagerVideoItemVideoSelect, tabLayoutVideoSelect, tvSelectAllVideoSelect);
    }
    // E.g. a layout without the pager reports the resource name of
    // R.id.pager_videoItem_videoSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
