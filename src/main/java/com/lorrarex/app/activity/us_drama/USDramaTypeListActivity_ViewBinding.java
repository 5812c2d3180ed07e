/*
 * Binds a title, a back button, a loading view, a refresh layout and a list into
 * USDramaTypeListActivity, and sends back-button clicks to its onViewClick. The button's view is
 * also kept in viewIbBackToolbar, so unbind can take its click listener off again. A second unbind
 * throws, because target is already null by then.
 */
package com.lorrarex.app.activity.us_drama;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;

import views.ViewFinder;

/**
 * Binds the @BindView fields and the back button's @OnClick of USDramaTypeListActivity (the class
 * ButterKnife's processor makes).
 */
public final class USDramaTypeListActivity_ViewBinding implements Unbinder {
  private USDramaTypeListActivity target;

  private View viewIbBackToolbar;

  public USDramaTypeListActivity_ViewBinding(USDramaTypeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public USDramaTypeListActivity_ViewBinding(final USDramaTypeListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The back button is looked up twice: once as a plain View to carry the click listener, and
    // once cast to ImageButton for the field.
    view = ViewFinder.findRequiredView(source, R.id.ib_back_toolbar, "field 'mIbBack' and method 'onViewClick'");
    target.mIbBack = ViewFinder.findRequiredViewAsType(source, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
    viewIbBackToolbar = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid repeated taps call onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLoadingView = ViewFinder.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", LoadingView.class);
    target.mSwipeRefresh = ViewFinder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefresh'", SmartRefreshLayout.class);
    target.mRecycleView = ViewFinder.findRequiredViewAsType(source, R.id.rv_recommend_video, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops the kept view from calling back into the activity after unbind.
    viewIbBackToolbar.setOnClickListener(null);
    viewIbBackToolbar = null;
  }
}
