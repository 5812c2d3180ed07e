/*
 * Fills the rank list fragment's recycler view, refresh layout and three loading views from its
 * inflated layout, and nulls them again on unbind. Unlike the row binding, every lookup here uses
 * the optional variant. unbind may run once; a second call throws because target has already been
 * cleared.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class RankListFragment_ViewBinding implements Unbinder {
  private RankListFragment target;

  public RankListFragment_ViewBinding(RankListFragment target, View source) {
    this.target = target;

    // The recycler is found by its id within the source view passed in by the fragment.
    target.mRecycleView = ViewFinder.findOptionalViewAsType(source, R.id.rv_beanDiscovery_fragment, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = ViewFinder.findOptionalViewAsType(source, R.id.layout_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingView = ViewFinder.findOptionalViewAsType(source, R.id.loadingView, "field 'mLoadingView'", LoadingView.class);
    target.rLoadingView = ViewFinder.findOptionalViewAsType(source, R.id.container_loadingView, "field 'rLoadingView'", RelativeLayout.class);
    target.videoLoadingView = ViewFinder.findOptionalViewAsType(source, R.id.video_loadingView, "field 'videoLoadingView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    RankListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above instead of silently nulling
    // fields again.
    this.target = null;

    target.mRecycleView = null;
    target.mRefreshLayout = null;
    target.mLoadingView = null;
    target.rLoadingView = null;
    target.videoLoadingView = null;
  }
}
