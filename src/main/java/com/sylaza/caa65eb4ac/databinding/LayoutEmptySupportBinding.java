/*
 * Wraps the layout_empty_support layout: a LinearLayout root with a login Button, a refresh
 * ImageButton, an ImageView and a TextView. The inflate overloads inflate the layout and hand the
 * root to bind. bind looks each child up by id in a fixed order, stops at the first null result
 * and turns its id into the exception message. When every lookup succeeds it returns a binding
 * whose fields all hold views.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class LayoutEmptySupportBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btToLogin;

  public final ImageButton btnRefresh;

  public final ImageView ivRvSupport;

  public final LinearLayout layoutRvSupport;

  public final TextView tvRvSupport;

  private LayoutEmptySupportBinding(LinearLayout rootView, Button btToLogin,
      ImageButton btnRefresh, ImageView ivRvSupport,
      LinearLayout layoutRvSupport, TextView tvRvSupport) {
    this.rootView = rootView;
    this.btToLogin = btToLogin;
    this.btnRefresh = btnRefresh;
    this.ivRvSupport = ivRvSupport;
    this.layoutRvSupport = layoutRvSupport;
    this.tvRvSupport = tvRvSupport;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutEmptySupportBinding inflate(LayoutInflater inflater) {
    // Passing null as parent and false for attaching returns a root with no parent and no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  public static LayoutEmptySupportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater; parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.layout_empty_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutEmptySupportBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in this order, so if both bt_to_login and tv_rv_support are absent, only
      // bt_to_login is named in the exception.
      id = R.id.bt_to_login;
      Button btToLogin = (Button) ViewFinder.find(rootView, id);
      if (btToLogin == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageButton btnRefresh = (ImageButton) ViewFinder.find(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.iv_rv_support;
      ImageView ivRvSupport = (ImageView) ViewFinder.find(rootView, id);
      if (ivRvSupport == null) {
        break missingId;
      }

      // layoutRvSupport is the root cast to LinearLayout, not a looked-up child, so it is never
      // the id reported as missing.
      LinearLayout layoutRvSupport = (LinearLayout) rootView;

      id = R.id.tv_rv_support;
      TextView tvRvSupport = (TextView) ViewFinder.find(rootView, id);
      if (tvRvSupport == null) {
        break missingId;
      }

      return new LayoutEmptySupportBinding((LinearLayout) rootView, btToLogin, btnRefresh, ivRvSupport, layoutRvSupport, tvRvSupport);
    }
    // id still holds the last id tried; with tv_rv_support missing, the message reads "Missing
    // required view with ID: " followed by the package, ":id/" and tv_rv_support.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
