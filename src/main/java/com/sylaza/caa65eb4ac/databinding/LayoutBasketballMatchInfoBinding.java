/*
 * Binds the layout_basketball_match_info layout to four typed children of its LinearLayout root: a
 * LinearLayout, a NestedScrollView, a RelativeLayout and a BasketballInfoTabView. inflate creates
 * the tree and defers to bind. bind looks each child up in order and throws a NullPointerException
 * naming the first missing id; only a full set reaches the private constructor.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.caltazo.client.activity.kgq.details.basketball.match_info.BasketballInfoTabView;

import views.ViewFinder;

public final class LayoutBasketballMatchInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linViews;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final RelativeLayout nullData;

  @NonNull
  public final BasketballInfoTabView tabView;

  private LayoutBasketballMatchInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linViews, @NonNull NestedScrollView mScrollView,
      @NonNull RelativeLayout nullData, @NonNull BasketballInfoTabView tabView) {
    this.rootView = rootView;
    this.linViews = linViews;
    this.mScrollView = mScrollView;
    this.nullData = nullData;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasketballMatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasketballMatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_basketball_match_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasketballMatchInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run linViews, mScrollView, nullData, tabView. If linViews and mScrollView are found
    // but nullData is not, id is left at R.id.nullData and tabView is never sought.
    missingId: {
      id = R.id.linViews;
      LinearLayout linViews = ViewFinder.findChildView(rootView, id);
      if (linViews == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewFinder.findChildView(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.nullData;
      RelativeLayout nullData = ViewFinder.findChildView(rootView, id);
      if (nullData == null) {
        break missingId;
      }

      // tabView must be a BasketballInfoTabView. The same id name is used in the match status
      // binding with a different view class, and each is resolved against its own root.
      id = R.id.tabView;
      BasketballInfoTabView tabView = ViewFinder.findChildView(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // All four children exist here, but the root must still be a LinearLayout for this cast to
      // succeed.
      return new LayoutBasketballMatchInfoBinding((LinearLayout) rootView, linViews, mScrollView,
          nullData, tabView);
    }
    // Only reached by a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
