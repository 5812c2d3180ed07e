package com.sylaza.caa65eb4ac.activity.browser;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import butterknife.Unbinder;

import com.appbundle.shell.main.R;

import p1.b_2;
import p1.c_2;

public class BrowserActivity_ViewBinding implements Unbinder {
  private BrowserActivity target;

  private View view7f090239;

  public BrowserActivity_ViewBinding(BrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrowserActivity_ViewBinding(final BrowserActivity target, View source) {
    this.target = target;

    View view;
    view = c_2.c(source, R.id.ib_back_toolbar, "field 'mIbBack' and method 'clickBack'");
    target.mIbBack = c_2.a(view, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
    view7f090239 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.clickBack();
      }
    });
    target.mWebView = c_2.d(source, R.id.wv_browser_activity, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    BrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mWebView = null;

    view7f090239.setOnClickListener(null);
    view7f090239 = null;
  }
}
