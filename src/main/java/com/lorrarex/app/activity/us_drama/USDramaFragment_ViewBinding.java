/*
 * Fills the fragment's list, refresh layout and loading view from the view hierarchy the caller
 * passes as source, and nulls them on unbind. Unbind can run once only.
 */
package com.lorrarex.app.activity.us_drama;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;

import views.ViewFinder;

/**
 * Binds the @BindView fields of USDramaFragment (the class ButterKnife's processor makes).
 */
public final class USDramaFragment_ViewBinding implements Unbinder {
  private USDramaFragment target;


  public USDramaFragment_ViewBinding(USDramaFragment target, View source) {
    this.target = target;

    // The ids are the same ones USDramaActivity_ViewBinding looks up, so both screens find these
    // views under one set of ids.
    target.mRvVideoList = ViewFinder.findRequiredViewAsType(source, R.id.rv_video_list, "field 'mRvVideoList'", RecyclerView.class);
    target.mSwipeRefresh = ViewFinder.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mSwipeRefresh'", SmartRefreshLayout.class);
    target.mLoadingView = ViewFinder.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    USDramaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws instead of clearing the
    // fields twice.
    this.target = null;

    target.mRvVideoList = null;
    target.mSwipeRefresh = null;
    target.mLoadingView = null;
  }
}
