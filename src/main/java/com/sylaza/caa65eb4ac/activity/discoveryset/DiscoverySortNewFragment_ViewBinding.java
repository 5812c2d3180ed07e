/*
 * Finds the fragment's list, refresh layout and loading views by id in its root view and assigns
 * them to the fragment's fields. unbind nulls those fields and the stored fragment reference. The
 * fragment's loading and load-more callbacks null-check rLoadingView, videoLoadingView and
 * mRefreshLayout for the case where results arrive after unbind.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoverySortNewFragment_ViewBinding implements Unbinder {
  private DiscoverySortNewFragment target;

  public DiscoverySortNewFragment_ViewBinding(DiscoverySortNewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class,
    // naming the field in the error.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_beanDiscovery_fragment, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", LoadingView.class);
    target.rLoadingView = Utils.findRequiredViewAsType(source, R.id.container_loadingView, "field 'rLoadingView'", RelativeLayout.class);
    target.videoLoadingView = Utils.findRequiredViewAsType(source, R.id.video_loadingView, "field 'videoLoadingView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    DiscoverySortNewFragment target = this.target;
    // A cleared reference means the binding has already been released, so a repeated unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mRefreshLayout = null;
    target.mLoadingView = null;
    target.rLoadingView = null;
    target.videoLoadingView = null;
  }
}
