/*
 * Connects a FeedbackHistoryActivity to its layout by looking up six views under a root view and
 * storing them in the activity's fields. unbind sets those fields back to null. No listeners are
 * attached here, so unbinding only clears references, and it may be called once per binding.
 */
package com.sylaza.caa65eb4ac.activity.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class FeedbackHistoryActivity_ViewBinding implements Unbinder {
  private FeedbackHistoryActivity target;

  public FeedbackHistoryActivity_ViewBinding(FeedbackHistoryActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout has to be set
    // before the binding is created, or the views are not under that root.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackHistoryActivity_ViewBinding(FeedbackHistoryActivity target, View source) {
    this.target = target;

    target.mSwipeRefresh = ViewFinder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefresh'", SmartRefreshLayout.class);
    target.mRv = ViewFinder.findRequiredViewAsType(source, R.id.rv_feedback, "field 'mRv'", RecyclerView.class);
    target.mLoadingView = ViewFinder.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", LoadingView.class);
    target.mIvNoData = ViewFinder.findRequiredViewAsType(source, R.id.iv_none_feedback, "field 'mIvNoData'", ImageView.class);
    target.rLoadingView = ViewFinder.findRequiredViewAsType(source, R.id.container_loadingView, "field 'rLoadingView'", RelativeLayout.class);
    target.videoLoadingView = ViewFinder.findRequiredViewAsType(source, R.id.video_loadingView, "field 'videoLoadingView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    FeedbackHistoryActivity target = this.target;
    // A second unbind finds this.target already null and throws IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefresh = null;
    target.mRv = null;
    target.mLoadingView = null;
    target.mIvNoData = null;
    target.rLoadingView = null;
    target.videoLoadingView = null;
  }
}
