/*
 * Binds the layout_basketball_match_status layout to a RecyclerView and a BasketballPeriodTabView
 * under a LinearLayout root. inflate builds the tree and hands it to bind. bind looks up the two
 * children in order and builds the binding only if both are present; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.caltazo.client.activity.kgq.details.basketball.match_status.BasketballPeriodTabView;

import views.ViewFinder;

public final class LayoutBasketballMatchStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final BasketballPeriodTabView tabView;

  private LayoutBasketballMatchStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull BasketballPeriodTabView tabView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasketballMatchStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasketballMatchStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters and the explicit addView
    // decides attachment.
    View root = inflater.inflate(R.layout.layout_basketball_match_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasketballMatchStatusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Looked up first; when mRecyclerView is absent, id stays at R.id.mRecyclerView and the
      // tabView lookup never runs.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewFinder.findChildView(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabView;
      BasketballPeriodTabView tabView = ViewFinder.findChildView(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeeded.
      return new LayoutBasketballMatchStatusBinding((LinearLayout) rootView, mRecyclerView,
          tabView);
    }
    // getResourceName renders id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
