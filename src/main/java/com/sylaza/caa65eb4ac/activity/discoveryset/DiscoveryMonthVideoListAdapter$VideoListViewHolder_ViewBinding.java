/*
 * Butter Knife style binder for DiscoveryMonthVideoListAdapter's VideoListViewHolder. The
 * constructor fills the poster image, episode text, name text and score fields from ids in the
 * item view. unbind clears all four fields and drops the target.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public class DiscoveryMonthVideoListAdapter$VideoListViewHolder_ViewBinding implements Unbinder {
  private DiscoveryMonthVideoListAdapter.VideoListViewHolder target;

  public DiscoveryMonthVideoListAdapter$VideoListViewHolder_ViewBinding(
      DiscoveryMonthVideoListAdapter.VideoListViewHolder target, View source) {
    this.target = target;

    target.mIvPic = ViewFinder.find(source, R.id.iv_recycle_item_pic_video, "field 'mIvPic'", ImageView.class);
    target.mTvPoint = ViewFinder.find(source, R.id.tv_recycle_item_point_video, "field 'mTvPoint'", TextView.class);
    target.mTvVideoName = ViewFinder.find(source, R.id.tv_recycle_item_videoName_video, "field 'mTvVideoName'", TextView.class);
    target.mTvScore = ViewFinder.find(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoveryMonthVideoListAdapter.VideoListViewHolder target = this.target;
    // After the first unbind target is null, so a repeat call throws IllegalStateException rather
    // than touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mTvPoint = null;
    target.mTvVideoName = null;
    target.mTvScore = null;
  }
}
