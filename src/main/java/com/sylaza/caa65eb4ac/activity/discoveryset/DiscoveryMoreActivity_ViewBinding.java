/*
 * Looks up the activity's four toolbar, list and refresh views by id and assigns them to its
 * fields. Utils.findRequiredViewAsType fails when a view is missing or has another type. unbind
 * sets the fields back to null.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class DiscoveryMoreActivity_ViewBinding implements Unbinder {
  private DiscoveryMoreActivity target;

  public DiscoveryMoreActivity_ViewBinding(DiscoveryMoreActivity target) {
    // Searches from the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DiscoveryMoreActivity_ViewBinding(DiscoveryMoreActivity target, View source) {

    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'mTvTitle'", TextView.class);
    target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
    target.mRvVideos = Utils.findRequiredViewAsType(source, R.id.rv_screenVideo_activity, "field 'mRvVideos'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {

    DiscoveryMoreActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitle = null;
    target.mIbBack = null;
    target.mRvVideos = null;
    target.mRefreshLayout = null;
  }
}
