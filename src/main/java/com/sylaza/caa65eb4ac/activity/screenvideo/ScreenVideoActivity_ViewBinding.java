/*
 * Looks up each of ScreenVideoActivity's bound views by id in a root view and stores them in the
 * activity's fields. It also routes search-icon clicks to onViewClicked. unbind reverses all of
 * this once and clears the references.
 */
package com.sylaza.caa65eb4ac.activity.screenvideo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import views.ViewFinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;

public class ScreenVideoActivity_ViewBinding implements Unbinder {
  private ScreenVideoActivity target;

  private View searchView;

  public ScreenVideoActivity_ViewBinding(ScreenVideoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScreenVideoActivity_ViewBinding(final ScreenVideoActivity activity, View source) {
    this.target = activity;

    // Each id is looked up under source and stored in the like-named activity field; the quoted
    // text names that field for the lookup.
    activity.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'mTvTitle'", TextView.class);
    activity.mIbBack = ViewFinder.findRequiredViewAsType(source, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
    activity.mRvArea = ViewFinder.findRequiredViewAsType(source, R.id.rv_area_screenVideo_activity, "field 'mRvArea'", RecyclerView.class);
    activity.mRvType = ViewFinder.findRequiredViewAsType(source, R.id.rv_type_screenVideo_activity, "field 'mRvType'", RecyclerView.class);
    activity.mRvYear = ViewFinder.findRequiredViewAsType(source, R.id.rv_year_screenVideo_activity, "field 'mRvYear'", RecyclerView.class);
    activity.mRvSort = ViewFinder.findRequiredViewAsType(source, R.id.rv_update_screenVideo_activity, "field 'mRvSort'", RecyclerView.class);
    activity.mRvSub = ViewFinder.findRequiredViewAsType(source, R.id.rv_sub_screenVideo_activity, "field 'mRvSub'", RecyclerView.class);
    activity.mRvAll = ViewFinder.findRequiredViewAsType(source, R.id.rv_all_screenVideo_activity, "field 'mRvAll'", RecyclerView.class);
    activity.mRvLang = ViewFinder.findRequiredViewAsType(source, R.id.rv_language_screenVideo_activity, "field 'mRvLang'", RecyclerView.class);
    activity.mRvVideos = ViewFinder.findRequiredViewAsType(source, R.id.rv_screenVideo_activity, "field 'mRvVideos'", RecyclerView.class);
    activity.mRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The search icon is fetched once as a plain View so it can both fill mIvSearch and take the
    // click listener. It is kept in searchView so unbind can detach it.
    View view = ViewFinder.findRequiredView(source, R.id.iv_search_toolbar, "field 'mIvSearch' and method 'onViewClicked'");
    activity.mIvSearch = ViewFinder.castView(view, R.id.iv_search_toolbar, "field 'mIvSearch'", ImageView.class);
    searchView = view;
    // Clicks arriving in quick succession are filtered before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        activity.onViewClicked(source);
      }
    });
    activity.mLoadingView = ViewFinder.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    ScreenVideoActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIbBack = null;
    target.mRvArea = null;
    target.mRvType = null;
    target.mRvYear = null;
    target.mRvSort = null;
    target.mRvSub = null;
    target.mRvAll = null;
    target.mRvLang = null;
    target.mRvVideos = null;
    target.mRefreshLayout = null;
    target.mIvSearch = null;
    target.mLoadingView = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
