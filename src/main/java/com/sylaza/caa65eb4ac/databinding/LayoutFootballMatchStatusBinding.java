/*
 * Binds the layout_football_match_status layout, a LinearLayout root holding a FrameLayout and a
 * FootballMatchStatusTabView. inflate produces the tree and bind looks up both children by id, the
 * FrameLayout first. A null lookup stops bind and throws a NullPointerException naming that id.
 * Otherwise the binding is built with both children and the root cast to LinearLayout.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.kgq.details.football.match_status.FootballMatchStatusTabView;

import views.ViewFinder;

public final class LayoutFootballMatchStatusBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout mFrameLayout;

  public final FootballMatchStatusTabView tabView;

  private LayoutFootballMatchStatusBinding(LinearLayout rootView,
      FrameLayout mFrameLayout, FootballMatchStatusTabView tabView) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
    this.tabView = tabView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutFootballMatchStatusBinding inflate(LayoutInflater inflater) {
    // A null parent and no attaching give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  public static LayoutFootballMatchStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_football_match_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFootballMatchStatusBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = (FrameLayout) ViewFinder.find(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.tabView;
      // The view under tabView must be the custom FootballMatchStatusTabView class; any other type
      // throws ClassCastException here.
      FootballMatchStatusTabView tabView = (FootballMatchStatusTabView) ViewFinder.find(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // Reached only with both children found, so mFrameLayout and tabView are never null in the
      // binding.
      return new LayoutFootballMatchStatusBinding((LinearLayout) rootView, mFrameLayout, tabView);
    }
    // If mFrameLayout was missing, id still holds it and the message names that id, even if
    // tabView is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
