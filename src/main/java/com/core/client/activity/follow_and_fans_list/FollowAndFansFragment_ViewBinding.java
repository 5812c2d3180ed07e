/*
 * Wires a FollowAndFansFragment to the views of an already inflated layout and later releases
 * them. The constructor looks up five views under the root the caller passes in and stores each in
 * a field of the fragment. unbind clears those fields again and may run only once per binding.
 */
package com.core.client.activity.follow_and_fans_list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class FollowAndFansFragment_ViewBinding implements Unbinder {
  private FollowAndFansFragment target;

  public FollowAndFansFragment_ViewBinding(FollowAndFansFragment target, View source) {
    this.target = target;

    target.loadingView = ViewFinder.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingView'", LoadingView.class);
    target.mRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRv = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
    // Unlike the other lookups, this one uses the platform findViewById, which returns null when
    // the layout has no view with that id, so mLayoutEmpty can end up null.
    target.mLayoutEmpty = source.findViewById(R.id.layout_empty);
    target.mIvEmpty = ViewFinder.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    FollowAndFansFragment target = this.target;
    // this.target is nulled below before any field is cleared, so a second unbind call finds null
    // here and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.mRefreshLayout = null;
    target.mRv = null;
    target.mLayoutEmpty = null;
    target.mIvEmpty = null;
  }
}
