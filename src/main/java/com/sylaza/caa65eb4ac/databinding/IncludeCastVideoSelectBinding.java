/*
 * Binds the views of the include_cast_video_select layout, with the same field names, view types
 * and child IDs as IncludeCastVideoSelect2Binding: a FrameLayout root, a LinearLayout close
 * container, a ViewPager, a com.flyco SlidingTabLayout and a select-all TextView. inflate builds
 * the view tree and passes its root to bind. bind resolves every child by ID and returns a binding
 * only if none is missing.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylaza.caa65eb4ac.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class IncludeCastVideoSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root cast to FrameLayout, not a child, so it and rootView are one object.
   */
  @NonNull
  public final FrameLayout flSelectItemPlayer;

  @NonNull
  public final LinearLayout ivCloseVideo;

  @NonNull
  public final ViewPager pagerVideoItemVideoSelect;

  @NonNull
  public final SlidingTabLayout tabLayoutVideoSelect;

  @NonNull
  public final TextView tvSelectAllVideoSelect;

  private IncludeCastVideoSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSelectItemPlayer, @NonNull LinearLayout ivCloseVideo,
      @NonNull ViewPager pagerVideoItemVideoSelect,
      @NonNull SlidingTabLayout tabLayoutVideoSelect,
      @NonNull TextView tvSelectAllVideoSelect) {
    this.rootView = rootView;
    this.flSelectItemPlayer = flSelectItemPlayer;
    this.ivCloseVideo = ivCloseVideo;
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
  public static IncludeCastVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCastVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets it generate layout params for the root, while false keeps the
    // inflater from attaching it.
    View root = inflater.inflate(R.layout.include_cast_video_select, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so parent must be non-null whenever attachToParent is true or
      // addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCastVideoSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other class fails this cast with ClassCastException before any lookup.
      FrameLayout flSelectItemPlayer = (FrameLayout) rootView;

      // The four lookups run in a fixed order, and the first miss breaks out with id still holding
      // that view's ID.
      id = R.id.iv_close_video;
      LinearLayout ivCloseVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseVideo == null) {
        break missingId;
      }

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

      return new IncludeCastVideoSelectBinding((FrameLayout) rootView, flSelectItemPlayer,
          ivCloseVideo, pagerVideoItemVideoSelect, tabLayoutVideoSelect, tvSelectAllVideoSelect);
    }
    // getResourceName turns the int ID back into its package:id/entry name for the message; e.g. a
    // missing select-all text names tv_selectAll_videoSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
