/*
 * Connects a WebProgramActivity to its layout: the WebView goes into a field, and clicks on the
 * edit and close icons both go to the activity's onViewClick. The two icon views are kept here
 * only so that unbind can detach their listeners. After unbind the binding throws on any further
 * unbind.
 */
package com.app.client.activity.webprogram;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import butterknife.internal.DebouncingOnClickListener;
import views.ViewFinder;

public final class WebProgramActivity_ViewBinding implements Unbinder {
  private WebProgramActivity target;

  private View ivEditWebProgram;

  private View ivCloseWebProgram;

  /**
   * Uses the window's decor view as the search root, so it has to run after the activity's content
   * view is set.
   */
  public WebProgramActivity_ViewBinding(WebProgramActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebProgramActivity_ViewBinding(final WebProgramActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = ViewFinder.requireViewAs(source, R.id.wv_webProgram, "field 'mWebView'", WebView.class);
    view = ViewFinder.requireView(source, R.id.iv_edit_webProgram, "method 'onViewClick'");
    ivEditWebProgram = view;
    // Butter Knife's debouncing listener drops a repeated click that arrives before the previous
    // one has been handled; both icons call the same onViewClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = ViewFinder.requireView(source, R.id.iv_close_webProgram, "method 'onViewClick'");
    ivCloseWebProgram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WebProgramActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // Removing the listeners drops the anonymous classes that captured target, so the icons no
    // longer refer to the activity.
    ivEditWebProgram.setOnClickListener(null);
    ivEditWebProgram = null;
    ivCloseWebProgram.setOnClickListener(null);
    ivCloseWebProgram = null;
  }
}
