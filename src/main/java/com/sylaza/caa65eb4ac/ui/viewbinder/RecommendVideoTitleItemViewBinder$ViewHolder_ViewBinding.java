/*
 * Assigns the recommend title holder's text, image and divider fields from views found by id in
 * the row, and nulls them on unbind. Unbinding twice throws, because the first call drops the
 * target.
 */
package com.sylaza.caa65eb4ac.ui.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public class RecommendVideoTitleItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private RecommendVideoTitleItemViewBinder.ViewHolder target;

  public RecommendVideoTitleItemViewBinder$ViewHolder_ViewBinding(RecommendVideoTitleItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_video_column_recommend, "field 'mTvTitle'", TextView.class);
    target.mIvTitlePic = ViewFinder.findRequiredViewAsType(source, R.id.iv_title_video_column_recommend, "field 'mIvTitlePic'", ImageView.class);
    // The shared divider id fills the field named dividerTop.
    target.dividerTop = ViewFinder.findRequiredView(source, R.id.divider, "field 'dividerTop'");
  }

  @Override
  public void unbind() {
    RecommendVideoTitleItemViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared; a null target marks this binding as spent.
    this.target = null;

    target.mTvTitle = null;
    target.mIvTitlePic = null;
    target.dividerTop = null;
  }
}
