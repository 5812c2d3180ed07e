/*
 * Binds the views of the activity_notice layout, including a RecyclerView and the app's
 * LoadingView and RefreshLayout widgets, to typed final fields. inflate creates the layout root
 * and passes it to bind, the only caller of the private constructor. bind fetches the six required
 * ids in a fixed order. It throws a NullPointerException naming the first one whose lookup returns
 * null. Unlike the share and user-info bindings, it builds no nested binding.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import views.ViewFinder;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBackToolbar;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvNoticeActivity;

  @NonNull
  public final RefreshLayout swipeRefreshNoticeActivity;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Plain View, so only the element's presence is required, not any particular widget type.
   */
  @NonNull
  public final View viewNoticeRedDot;

  private ActivityNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibBackToolbar, @NonNull LoadingView loadingView,
      @NonNull RecyclerView rvNoticeActivity, @NonNull RefreshLayout swipeRefreshNoticeActivity,
      @NonNull TextView tvTitleToolbar, @NonNull View viewNoticeRedDot) {
    this.rootView = rootView;
    this.ibBackToolbar = ibBackToolbar;
    this.loadingView = loadingView;
    this.rvNoticeActivity = rvNoticeActivity;
    this.swipeRefreshNoticeActivity = swipeRefreshNoticeActivity;
    this.tvTitleToolbar = tvTitleToolbar;
    this.viewNoticeRedDot = viewNoticeRedDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs. When
    // attachToParent is true, addView runs on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids here are snake_case resource names such as ib_back_toolbar, while the fields use
   * camelCase. The error message shows the resource name, not the field name.
   */
  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.ib_back_toolbar;
      ImageButton ibBackToolbar = ViewFinder.findChildViewById(rootView, id);
      if (ibBackToolbar == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewFinder.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_notice_activity;
      RecyclerView rvNoticeActivity = ViewFinder.findChildViewById(rootView, id);
      if (rvNoticeActivity == null) {
        break missingId;
      }

      id = R.id.swipeRefresh_notice_activity;
      RefreshLayout swipeRefreshNoticeActivity = ViewFinder.findChildViewById(rootView, id);
      if (swipeRefreshNoticeActivity == null) {
        break missingId;
      }

      id = R.id.tv_title_toolbar;
      TextView tvTitleToolbar = ViewFinder.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.view_notice_red_dot;
      View viewNoticeRedDot = ViewFinder.findChildViewById(rootView, id);
      if (viewNoticeRedDot == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The cast requires the root to be a
      // LinearLayout.
      return new ActivityNoticeBinding((LinearLayout) rootView, ibBackToolbar, loadingView,
          rvNoticeActivity, swipeRefreshNoticeActivity, tvTitleToolbar, viewNoticeRedDot);
    }
    // Only a break reaches this line. The id then holds the failed lookup, which getResourceName
    // turns into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
