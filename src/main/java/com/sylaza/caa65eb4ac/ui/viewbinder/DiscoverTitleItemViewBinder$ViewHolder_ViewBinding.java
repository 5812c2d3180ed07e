/*
 * Wires the Discover title holder's seven view fields to views found by id in the row, and sets
 * them back to null on unbind. The constructor fills every field, and unbind may run only once
 * because it drops the target reference.
 */
package com.sylaza.caa65eb4ac.ui.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public class DiscoverTitleItemViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as cleared.
   */
  private DiscoverTitleItemViewBinder.ViewHolder target;

  public DiscoverTitleItemViewBinder$ViewHolder_ViewBinding(DiscoverTitleItemViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, and the string names the holder field being filled.
    target.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title_video_column, "field 'mTvTitle'", TextView.class);
    target.mIvTitlePic = ViewFinder.findRequiredViewAsType(source, R.id.iv_title_video_column, "field 'mIvTitlePic'", ImageView.class);
    target.mDivider = ViewFinder.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mDivider2 = ViewFinder.findRequiredView(source, R.id.divider2, "field 'mDivider2'");
    target.mDivider3 = ViewFinder.findRequiredView(source, R.id.divider3, "field 'mDivider3'");
    target.mIvTitleSearch = ViewFinder.findRequiredViewAsType(source, R.id.iv_title_search, "field 'mIvTitleSearch'", ImageView.class);
    target.mIvNavigation = ViewFinder.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscoverTitleItemViewBinder.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws rather than succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer references the holder.
    this.target = null;

    target.mTvTitle = null;
    target.mIvTitlePic = null;
    target.mDivider = null;
    target.mDivider2 = null;
    target.mDivider3 = null;
    target.mIvTitleSearch = null;
    target.mIvNavigation = null;
  }
}
