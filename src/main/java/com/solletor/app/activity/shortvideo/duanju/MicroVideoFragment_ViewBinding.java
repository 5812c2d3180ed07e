/*
 * Binding and unbinding must come as a pair, in that order: the constructor assigns each view
 * field of the target from the source view and fails at once if an id is missing or a view has the
 * wrong type, and unbind clears the same fields, so a second unbind throws instead of clearing
 * twice.
 */
package com.solletor.app.activity.shortvideo.duanju;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.VerticalViewPager;

import butterknife.internal.Utils;

/**
 * Looks up the short-drama feed's views (its @BindView ids) on bind and nulls them again on unbind.
 */
public class MicroVideoFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind nulls it, which marks the bindings as cleared.
   */
  private MicroVideoFragment target;

  public MicroVideoFragment_ViewBinding(MicroVideoFragment target, View source) {
    this.target = target;

    // The quoted field name only serves the exception message when the lookup fails.
    target.verticalViewPager = Utils.findRequiredViewAsType(source, R.id.id_fragment_video_play_main_view_pager, "field 'verticalViewPager'", VerticalViewPager.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.mLoadingView, "field 'mLoadingView'", LoadingView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.linAd = Utils.findRequiredViewAsType(source, R.id.linAd, "field 'linAd'", LinearLayout.class);
    target.adTextView = Utils.findRequiredViewAsType(source, R.id.adTextView, "field 'adTextView'", TextView.class);
    target.adImg = Utils.findRequiredViewAsType(source, R.id.adImg, "field 'adImg'", ImageView.class);
    // Only its presence is required; as a plain View it needs no type check.
    target.closeAd = Utils.findRequiredView(source, R.id.closeAd, "field 'closeAd'");
    target.rLoadingView = Utils.findRequiredViewAsType(source, R.id.container_loadingView, "field 'rLoadingView'", RelativeLayout.class);
    target.videoLoadingView = Utils.findRequiredViewAsType(source, R.id.video_loadingView, "field 'videoLoadingView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the fields be cleared after the target reference is dropped.
    MicroVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of the bound layout.
    target.verticalViewPager = null;
    target.mLoadingView = null;
    target.mRefreshLayout = null;
    target.linAd = null;
    target.adTextView = null;
    target.adImg = null;
    target.closeAd = null;
    target.rLoadingView = null;
    target.videoLoadingView = null;
  }
}
