/*
 * Binds a RecommendVideoActivity. Five fields (title text, back button, recycler list, refresh
 * layout and loading view) come from optional lookups. The search icon comes from a required
 * lookup and also gets a debounced listener that calls onViewClick. unbind nulls all six fields,
 * detaches that one listener, and throws if called a second time.
 */
package com.synovio.video.activity.recommend;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

public final class RecommendVideoActivity_ViewBinding implements Unbinder {
  private RecommendVideoActivity target;

  private View viewIvSearchToolbar;

  public RecommendVideoActivity_ViewBinding(RecommendVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendVideoActivity_ViewBinding(final RecommendVideoActivity target, View source) {
    this.target = target;

    View view;
    // Unlike the search icon below, these five fields use the optional form of lookup, and none of
    // them gets a listener.
    target.mTvTitle = ViewFinder.findOptionalViewAsType(source, R.id.tv_title_toolbar, "field 'mTvTitle'", TextView.class);
    target.mIbBack = ViewFinder.findOptionalViewAsType(source, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
    target.mRecycleView = ViewFinder.findOptionalViewAsType(source, R.id.rv_recommend_video, "field 'mRecycleView'", RecyclerView.class);
    target.mSwipeRefresh = ViewFinder.findOptionalViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefresh'", SmartRefreshLayout.class);
    target.mLoadingView = ViewFinder.findOptionalViewAsType(source, R.id.loadingView, "field 'mLoadingView'", LoadingView.class);
    // One lookup serves both the field and the listener, so its description names both uses.
    view = ViewFinder.findRequiredView(source, R.id.iv_search_toolbar, "field 'mIvSearch' and method 'onViewClick'");
    target.mIvSearch = ViewFinder.castView(view, R.id.iv_search_toolbar, "field 'mIvSearch'", ImageView.class);
    viewIvSearchToolbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendVideoActivity target = this.target;
    // The guard runs before the field clearing, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIbBack = null;
    target.mRecycleView = null;
    target.mSwipeRefresh = null;
    target.mLoadingView = null;
    target.mIvSearch = null;

    // Only the search icon had a listener, so it is the only view kept here to detach.
    viewIvSearchToolbar.setOnClickListener(null);
    viewIvSearchToolbar = null;
  }
}
