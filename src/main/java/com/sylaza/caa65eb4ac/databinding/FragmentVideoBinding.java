/*
 * Gathers the views of the fragment_video layout into typed fields: a tab strip, a pager, and a
 * history row with its texts and close icon. The inflate overloads inflate the layout and pass its
 * root to bind. bind requires every child view and throws a NullPointerException that names the
 * first missing ID. Every field here is @NonNull, and the root must be a FrameLayout.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.BeanViewPager;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout;

import views.ViewFinder;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHistoryClose;

  @NonNull
  public final LinearLayout layoutHistoryWindow;

  @NonNull
  public final SlidingTabLayout tabLayoutVideoFragment;

  @NonNull
  public final TextView tvHistoryJump;

  @NonNull
  public final TextView tvHistoryName;

  @NonNull
  public final TextView tvHistoryTime;

  @NonNull
  public final BeanViewPager vpVideoFragment;

  /**
   * Called only from bind, and it stores each view as given. Three parameters are TextViews in a
   * row, so their order must match the call in bind.
   */
  private FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHistoryClose,
      @NonNull LinearLayout layoutHistoryWindow, @NonNull SlidingTabLayout tabLayoutVideoFragment,
      @NonNull TextView tvHistoryJump, @NonNull TextView tvHistoryName,
      @NonNull TextView tvHistoryTime, @NonNull BeanViewPager vpVideoFragment) {
    this.rootView = rootView;
    this.ivHistoryClose = ivHistoryClose;
    this.layoutHistoryWindow = layoutHistoryWindow;
    this.tabLayoutVideoFragment = tabLayoutVideoFragment;
    this.tvHistoryJump = tvHistoryJump;
    this.tvHistoryName = tvHistoryName;
    this.tvHistoryTime = tvHistoryTime;
    this.vpVideoFragment = vpVideoFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. When attachToParent is
    // true, the next step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before the null check, so a break leaves id set to the view that
    // was missing.
    missingId: {
      id = R.id.iv_history_close;
      ImageView ivHistoryClose = ViewFinder.find(rootView, id);
      if (ivHistoryClose == null) {
        break missingId;
      }

      id = R.id.layout_history_window;
      LinearLayout layoutHistoryWindow = ViewFinder.find(rootView, id);
      if (layoutHistoryWindow == null) {
        break missingId;
      }

      id = R.id.tabLayout_video_fragment;
      SlidingTabLayout tabLayoutVideoFragment = ViewFinder.find(rootView, id);
      if (tabLayoutVideoFragment == null) {
        break missingId;
      }

      id = R.id.tv_history_jump;
      TextView tvHistoryJump = ViewFinder.find(rootView, id);
      if (tvHistoryJump == null) {
        break missingId;
      }

      id = R.id.tv_history_name;
      TextView tvHistoryName = ViewFinder.find(rootView, id);
      if (tvHistoryName == null) {
        break missingId;
      }

      id = R.id.tv_history_time;
      TextView tvHistoryTime = ViewFinder.find(rootView, id);
      if (tvHistoryTime == null) {
        break missingId;
      }

      id = R.id.vp_video_fragment;
      BeanViewPager vpVideoFragment = ViewFinder.find(rootView, id);
      if (vpVideoFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentVideoBinding((FrameLayout) rootView, ivHistoryClose, layoutHistoryWindow,
          tabLayoutVideoFragment, tvHistoryJump, tvHistoryName, tvHistoryTime, vpVideoFragment);
    }
    // Reached only through a break. getResourceName turns the failing ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
