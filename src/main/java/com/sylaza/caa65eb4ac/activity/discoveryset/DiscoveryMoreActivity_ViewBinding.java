package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.video.player.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import p1.c_2;

/**
 * Assigns the four annotated views of DiscoveryMoreActivity and clears them again on unbind.
 */
public class DiscoveryMoreActivity_ViewBinding implements Unbinder {
  private DiscoveryMoreActivity target;

  public DiscoveryMoreActivity_ViewBinding(DiscoveryMoreActivity target) {
    // Views are looked up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DiscoveryMoreActivity_ViewBinding(DiscoveryMoreActivity target, View source) {

    this.target = target;

    target.mTvTitle = c_2.d(source, R.id.tv_title_toolbar, "field 'mTvTitle'", TextView.class);
    target.mIbBack = c_2.d(source, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
    target.mRvVideos = c_2.d(source, R.id.rv_screenVideo_activity, "field 'mRvVideos'", RecyclerView.class);
    target.mRefreshLayout = c_2.d(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {

    DiscoveryMoreActivity target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mIbBack = null;
    target.mRvVideos = null;
    target.mRefreshLayout = null;
  }
}
