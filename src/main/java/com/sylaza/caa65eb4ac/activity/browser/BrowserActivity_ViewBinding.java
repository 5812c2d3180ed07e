/*
 * Binds the back button and the WebView from the layout to BrowserActivity's fields and sends
 * back-button clicks to clickBack. unbind clears both fields and the click listener and may be
 * called only once; a second call throws.
 */
package com.sylaza.caa65eb4ac.activity.browser;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BrowserActivity_ViewBinding implements Unbinder {
  private BrowserActivity target;

  /**
   * Keeps the clickable back button so that unbind can remove its listener after the target field
   * has been cleared.
   */
  private View view7f090239;

  public BrowserActivity_ViewBinding(BrowserActivity target) {
    // Looks up the views in the whole window, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BrowserActivity_ViewBinding(final BrowserActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.ib_back_toolbar, "field 'mIbBack' and method 'clickBack'");
    target.mIbBack = Utils.castView(view, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
    view7f090239 = view;
    // The debouncing listener drops taps that repeat too quickly, so one quick double tap makes a
    // single clickBack call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack();
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_browser_activity, "field 'mWebView'", WebView.class);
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
