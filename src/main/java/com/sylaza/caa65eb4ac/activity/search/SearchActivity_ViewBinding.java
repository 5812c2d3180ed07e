/*
 * Looks up the search screen's views by resource id in a given root view, assigns them to the
 * activity's fields, and routes clicks on the sort-expand icon and the no-association text to the
 * activity's onViewClick. The constructor does all binding at once. Calling unbind() afterwards
 * clears the fields and detaches both listeners. A second unbind() call throws.
 */
package com.sylaza.caa65eb4ac.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.BeanSearchBarView;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which then uses that null as the sign that bindings are already
   * cleared.
   */
  private SearchActivity target;

  /**
   * Kept apart from the activity's mIvSortExpand field so unbind() can still reach the view to
   * remove its listener after the activity field is nulled.
   */
  private View sortExpandView;

  private View tvNoAssociationView;

  /**
   * Searches from the window's decor view, so any view in the activity's whole window hierarchy
   * can be found.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'mRvSearchResult'", RecyclerView.class);
    target.mTbSearch = Utils.findRequiredViewAsType(source, R.id.tb_search_custom, "field 'mTbSearch'", BeanSearchBarView.class);
    target.mLayoutFilterVideoType = Utils.findRequiredView(source, R.id.layout_filter_videoType, "field 'mLayoutFilterVideoType'");
    target.mRadioGroupVideoType = Utils.findRequiredViewAsType(source, R.id.radio_group_videoType, "field 'mRadioGroupVideoType'", RadioGroup.class);
    target.mLayoutSort = Utils.findRequiredView(source, R.id.layout_sort, "field 'mLayoutSort'");
    target.mRadioGroupSort = Utils.findRequiredViewAsType(source, R.id.radio_group_sort, "field 'mRadioGroupSort'", RadioGroup.class);
    View view;
    // The view is found once and then cast, so the same instance gets both the field assignment
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_sort_expand, "field 'mIvSortExpand' and method 'onViewClick'");
    target.mIvSortExpand = Utils.castView(view, R.id.iv_sort_expand, "field 'mIvSortExpand'", ImageView.class);
    sortExpandView = view;
    // The debouncing listener lets a quick double tap reach onViewClick once, and both bound views
    // share that method, so it must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", LoadingView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_association, "field 'mTvNoAssociation' and method 'onViewClick'");
    target.mTvNoAssociation = Utils.castView(view, R.id.tv_no_association, "field 'mTvNoAssociation'", TextView.class);
    tvNoAssociationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mRvAssociation = Utils.findRequiredViewAsType(source, R.id.rv_association, "field 'mRvAssociation'", RecyclerView.class);
    target.rLoadingView = Utils.findRequiredViewAsType(source, R.id.container_loadingView, "field 'rLoadingView'", RelativeLayout.class);
    target.videoLoadingView = Utils.findRequiredViewAsType(source, R.id.video_loadingView, "field 'videoLoadingView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSearchResult = null;
    target.mTbSearch = null;
    target.mLayoutFilterVideoType = null;
    target.mRadioGroupVideoType = null;
    target.mLayoutSort = null;
    target.mRadioGroupSort = null;
    target.mIvSortExpand = null;
    target.mLoadingView = null;
    target.mTvNoAssociation = null;
    target.mRvAssociation = null;
    target.rLoadingView = null;
    target.videoLoadingView = null;

    // Detaches the listeners through the saved views so the anonymous listeners stop holding a
    // reference to the activity.
    sortExpandView.setOnClickListener(null);
    sortExpandView = null;
    tvNoAssociationView.setOnClickListener(null);
    tvNoAssociationView = null;
  }
}
