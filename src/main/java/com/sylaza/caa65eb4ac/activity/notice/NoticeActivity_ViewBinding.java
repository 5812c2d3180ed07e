/*
 * Binds NoticeActivity's view fields to views found by id under a source view, and routes
 * back-button clicks to the activity's onViewClicked. Build it only after the layout holding these
 * ids is attached. unbind reverses the binding and may run once per instance.
 */
package com.sylaza.caa65eb4ac.activity.notice;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  /**
   * Kept so unbind can still detach the click listener after the target's mIbBack field has been
   * nulled.
   */
  private View ibBackView;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // The window's decor view is used as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'mTvTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.ib_back_toolbar, "field 'mIbBack' and method 'onViewClicked'");
    target.mIbBack = ViewFinder.castView(view, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener filters out rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mViewRedDot = ViewFinder.findRequiredView(source, R.id.view_notice_red_dot, "field 'mViewRedDot'");
    target.mRv = ViewFinder.findRequiredViewAsType(source, R.id.rv_notice_activity, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefresh = ViewFinder.findRequiredViewAsType(source, R.id.swipeRefresh_notice_activity, "field 'mSwipeRefresh'", SmartRefreshLayout.class);
    target.mLoadingView = ViewFinder.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", LoadingView.class);
    target.rLoadingView = ViewFinder.findRequiredViewAsType(source, R.id.container_loadingView, "field 'rLoadingView'", RelativeLayout.class);
    target.videoLoadingView = ViewFinder.findRequiredViewAsType(source, R.id.video_loadingView, "field 'videoLoadingView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing each field drops the activity's references to views that belong to the discarded
    // layout.
    target.mTvTitle = null;
    target.mIbBack = null;
    target.mViewRedDot = null;
    target.mRv = null;
    target.mSwipeRefresh = null;
    target.mLoadingView = null;
    target.rLoadingView = null;
    target.videoLoadingView = null;

    // The anonymous listener captures target, so removing it stops the button from keeping the
    // activity reachable.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
