/*
 * Implements ButterKnife's Unbinder for SearchViewBinder.ViewHolder. The constructor fills each of
 * the holder's ten view fields by finding the matching id inside the row view through
 * ViewFinder.findRequiredView, passing a field description and the expected view class. unbind
 * later sets the same ten fields back to null.
 */
package com.sylaza.caa65eb4ac.activity.search;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public class SearchViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SearchViewBinder.ViewHolder target;

  /**
   * source is the inflated search-result row, so every id here must resolve inside that layout,
   * e.g. R.id.cl_search for the row container mCl that bind makes clickable.
   */
  public SearchViewBinder$ViewHolder_ViewBinding(SearchViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.mIvPic = ViewFinder.findRequiredView(source, R.id.iv_pic_recycle_search, "field 'mIvPic'", ImageView.class);
    target.mTvPicGrade = ViewFinder.findRequiredView(source, R.id.tv_picGrade_recycle_search, "field 'mTvPicGrade'", TextView.class);
    target.mTvVideoName = ViewFinder.findRequiredView(source, R.id.tv_videoName_recycle_search, "field 'mTvVideoName'", TextView.class);
    target.mTvRegion = ViewFinder.findRequiredView(source, R.id.tv_region_recycle_search, "field 'mTvRegion'", TextView.class);
    target.mTvActor = ViewFinder.findRequiredView(source, R.id.tv_actor_recycle_search, "field 'mTvActor'", TextView.class);
    target.mTvDirector = ViewFinder.findRequiredView(source, R.id.tv_director_recycle_search, "field 'mTvDirector'", TextView.class);
    target.mTvYear = ViewFinder.findRequiredView(source, R.id.tv_year_recycle_search, "field 'mTvYear'", TextView.class);
    target.mCl = ViewFinder.findRequiredView(source, R.id.cl_search, "field 'mCl'", LinearLayout.class);
    target.mTvscore = ViewFinder.findRequiredView(source, R.id.tv_score, "field 'mTvscore'", TextView.class);
    target.mHorizontalScrollViewTag = ViewFinder.findRequiredView(source, R.id.mHorizontalScrollViewTag, "field 'mHorizontalScrollViewTag'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    SearchViewBinder.ViewHolder target = this.target;
    // target serves as the bound flag: it is non-null only between construction and the first
    // unbind, so a second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    this.target = null;


    // After these assignments the holder's view fields are null, so bind must not run on it again
    // until a new binding fills them.
    target.mIvPic = null;
    target.mTvPicGrade = null;
    target.mTvVideoName = null;
    target.mTvRegion = null;
    target.mTvActor = null;
    target.mTvDirector = null;
    target.mTvYear = null;
    target.mCl = null;
    target.mTvscore = null;
    target.mHorizontalScrollViewTag = null;
  }
}
