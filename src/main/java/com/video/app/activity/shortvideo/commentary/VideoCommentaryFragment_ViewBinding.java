/*
 * Fills the fragment's view fields from the inflated layout by id and clears them again on unbind.
 * findRequiredViewAsType throws when a view is missing or has another type, and names the field in
 * its message.
 */
package com.video.app.activity.shortvideo.commentary;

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

public class VideoCommentaryFragment_ViewBinding implements Unbinder {
  private VideoCommentaryFragment target;

  public VideoCommentaryFragment_ViewBinding(VideoCommentaryFragment target, View source) {
    this.target = target;

    target.verticalViewPager = Utils.findRequiredViewAsType(source, R.id.id_fragment_video_play_main_view_pager, "field 'verticalViewPager'", VerticalViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_fragment_video_play_main_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.rLoadingView = Utils.findRequiredViewAsType(source, R.id.container_loadingView, "field 'rLoadingView'", RelativeLayout.class);
    target.videoLoadingView = Utils.findRequiredViewAsType(source, R.id.video_loadingView, "field 'videoLoadingView'", LottieAnimationView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", LoadingView.class);

    target.linAd = Utils.findRequiredViewAsType(source, R.id.linAd, "field 'linAd'", LinearLayout.class);
    target.adImg = Utils.findRequiredViewAsType(source,R.id.adImg, "field 'adImg'", ImageView.class);
    target.adTextView = Utils.findRequiredViewAsType(source,R.id.adTextView, "field 'adTextView'", TextView.class);
    // closeAd is looked up as a plain View, since only its click listener is used.
    target.closeAd = Utils.findRequiredView(source,R.id.closeAd, "field 'closeAd'");
  }

  @Override
  public void unbind() {
    VideoCommentaryFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalViewPager = null;
    target.mRefreshLayout = null;
    target.rLoadingView = null;
    target.videoLoadingView = null;

    target.mLoadingView = null;
    target.linAd = null;  target.adImg = null;  target.adTextView = null;   target.closeAd = null;
  }
}
