/*
 * Binds three views from a fragment's view tree into fields of a WebGameFragment and later
 * releases them. The constructor looks up each id inside source and stores the view on the target,
 * and unbind clears those fields together with the stored target.
 */
package com.app.client.activity.webprogram;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class WebGameFragment_ViewBinding implements Unbinder {
  private WebGameFragment target;

  /**
   * source is the tree the ids are searched in; each lookup passes the field name as a description
   * and the class the view is cast to.
   */
  public WebGameFragment_ViewBinding(WebGameFragment target, View source) {
    this.target = target;

    target.mWebView = ViewFinder.requireViewAs(source, R.id.wv_webProgram, "field 'mWebView'", WebView.class);
    target.rLoadingView = ViewFinder.requireViewAs(source, R.id.container_loadingView, "field 'rLoadingView'", RelativeLayout.class);
    target.videoLoadingView = ViewFinder.requireViewAs(source, R.id.video_loadingView, "field 'videoLoadingView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    WebGameFragment target = this.target;
    // Nulling this.target right after this check makes a second unbind throw instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.rLoadingView = null;
    target.videoLoadingView = null;
  }
}
