/*
 * Binds the DiscoverMorePlayActivity view fields by looking up each layout id in a root view and
 * assigning the result to the matching field. The one-argument constructor searches the activity's
 * window decor view. unbind clears the same fields and may run only once per binding, because it
 * drops its reference to the activity.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.ResizableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public class DiscoverMorePlayActivity_ViewBinding implements Unbinder {
  private DiscoverMorePlayActivity target;

  public DiscoverMorePlayActivity_ViewBinding(DiscoverMorePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a field description naming the field it fills, together with the view class
   * the result is expected to have.
   */
  public DiscoverMorePlayActivity_ViewBinding(DiscoverMorePlayActivity target, View source) {
    this.target = target;

    target.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'mTvTitle'", TextView.class);
    target.mIbBack = ViewFinder.findRequiredViewAsType(source, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
    target.mTvMore = ViewFinder.findRequiredViewAsType(source, R.id.tv_more_toolbar, "field 'mTvMore'", TextView.class);
    target.mRvVideos = ViewFinder.findRequiredViewAsType(source, R.id.rv_screenVideo_activity, "field 'mRvVideos'", RecyclerView.class);
    target.mRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mIvTopBg = ViewFinder.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ResizableImageView.class);
    target.rLoadingView = ViewFinder.findRequiredViewAsType(source, R.id.container_loadingView, "field 'rLoadingView'", RelativeLayout.class);
    target.videoLoadingView = ViewFinder.findRequiredViewAsType(source, R.id.video_loadingView, "field 'videoLoadingView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a second unbind sees null
    // and throws IllegalStateException.
    DiscoverMorePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIbBack = null;
    target.mTvMore = null;
    target.mRvVideos = null;
    target.mRefreshLayout = null;
    target.mIvTopBg = null;
    target.rLoadingView = null;
    target.videoLoadingView = null;
  }
}
