/*
 * Assigns SimpleVideoFragment's refresh layout and video list fields from the given root view, and
 * clears them again in unbind.
 */
package com.solletor.app.activity.simplevideo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class SimpleVideoFragment_ViewBinding implements Unbinder {
  private SimpleVideoFragment target;

  public SimpleVideoFragment_ViewBinding(SimpleVideoFragment target, View source) {
    this.target = target;

    target.mLayoutRefresh = ViewFinder.findViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mRvVideoList = ViewFinder.findViewAsType(source, R.id.rv_video_list, "field 'mRvVideoList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SimpleVideoFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRefresh = null;
    target.mRvVideoList = null;
  }
}
