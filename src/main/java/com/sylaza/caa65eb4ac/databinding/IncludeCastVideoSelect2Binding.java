/*
 * Binds the views of the include_cast_video_select2 layout into typed final fields: the
 * FrameLayout root, a close container, a ViewPager, a com.flyco SlidingTabLayout and a select-all
 * TextView. Both inflate methods end in bind, which can also take a root that is already inflated.
 * bind finds each child by ID below the root and constructs the binding only when all four are
 * present; otherwise it throws and no instance exists.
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

public final class IncludeCastVideoSelect2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up as a child: bind casts the root itself, so this is the same object getRoot
   * returns.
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

  private IncludeCastVideoSelect2Binding(@NonNull FrameLayout rootView,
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
  public static IncludeCastVideoSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCastVideoSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_cast_video_select2, parent, false);
    // The inflater was given attachToParent false, so the parent only supplies layout params and
    // attaching happens here. A null parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCastVideoSelect2Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so breaking out leaves id on the first
    // view not found, and later views are not checked.
    missingId: {
      FrameLayout flSelectItemPlayer = (FrameLayout) rootView;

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

      return new IncludeCastVideoSelect2Binding((FrameLayout) rootView, flSelectItemPlayer,
          ivCloseVideo, pagerVideoItemVideoSelect, tabLayoutVideoSelect, tvSelectAllVideoSelect);
    }
    // E.g. with no tab layout present, id is R.id.tabLayout_videoSelect and the message ends with
    // its resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
