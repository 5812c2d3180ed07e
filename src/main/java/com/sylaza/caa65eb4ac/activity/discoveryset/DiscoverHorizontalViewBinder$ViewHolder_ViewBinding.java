/*
 * Binds and clears the holder's horizontal RecyclerView field. The constructor looks the view up
 * by id in the source view, and unbind sets the field back to null.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public class DiscoverHorizontalViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private DiscoverHorizontalViewBinder.ViewHolder target;

  public DiscoverHorizontalViewBinder$ViewHolder_ViewBinding(
      DiscoverHorizontalViewBinder.ViewHolder target, View source) {
    this.target = target;

    target.mRvDiscoverHorizonal = ViewFinder.find(source, R.id.rv_discover_horizonal, "field 'mRvDiscoverHorizonal'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscoverHorizontalViewBinder.ViewHolder target = this.target;
    // target is cleared by the first unbind, so a second call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDiscoverHorizonal = null;
  }
}
