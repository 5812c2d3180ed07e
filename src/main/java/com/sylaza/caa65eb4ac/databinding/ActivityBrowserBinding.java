/*
 * Binds the activity_browser views into a caller-supplied parent, with no root view of its own.
 * inflate adds the layout content directly to the parent and then binds the parent, so getRoot
 * returns that same parent. Two children, a back ImageButton and a WebView, must be found or bind
 * throws a NullPointerException naming the missing ID.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBrowserBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view passed to bind. It is typed View because bind
   * never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton ibBackToolbar;

  @NonNull
  public final WebView wvBrowserActivity;

  private ActivityBrowserBinding(@NonNull View rootView, @NonNull ImageButton ibBackToolbar,
      @NonNull WebView wvBrowserActivity) {
    this.rootView = rootView;
    this.ibBackToolbar = ibBackToolbar;
    this.wvBrowserActivity = wvBrowserActivity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views end up inside it and bind searches it; a null
    // parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated content to parent. Its return
    // value is ignored because bind searches parent itself.
    inflater.inflate(R.layout.activity_browser, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ib_back_toolbar;
      ImageButton ibBackToolbar = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ibBackToolbar == null) {
        break missingId;
      }

      id = R.id.wv_browser_activity;
      WebView wvBrowserActivity = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvBrowserActivity == null) {
        break missingId;
      }

      // No cast of rootView is made, so a root of any view class is accepted.
      return new ActivityBrowserBinding(rootView, ibBackToolbar, wvBrowserActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
