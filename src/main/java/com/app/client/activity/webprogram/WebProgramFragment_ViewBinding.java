/*
 * Binds a WebProgramFragment's web view, loading container and Lottie animation view from the
 * fragment's view tree into its fields. unbind nulls all three fields and the stored target, and a
 * second call throws IllegalStateException.
 */
package com.app.client.activity.webprogram;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class WebProgramFragment_ViewBinding implements Unbinder {
  private WebProgramFragment target;

  /**
   * Only a two-argument constructor exists, so the caller supplies the root view to search rather
   * than a window.
   */
  public WebProgramFragment_ViewBinding(WebProgramFragment target, View source) {
    this.target = target;

    target.mWebView = ViewFinder.requireViewAs(source, R.id.wv_webProgram, "field 'mWebView'", WebView.class);
    target.rLoadingView = ViewFinder.requireViewAs(source, R.id.container_loadingView, "field 'rLoadingView'", RelativeLayout.class);
    target.videoLoadingView = ViewFinder.requireViewAs(source, R.id.video_loadingView, "field 'videoLoadingView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    WebProgramFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the fields be cleared after the binding has already marked itself as
    // released.
    this.target = null;

    target.mWebView = null;
    target.rLoadingView = null;
    target.videoLoadingView = null;
  }
}
