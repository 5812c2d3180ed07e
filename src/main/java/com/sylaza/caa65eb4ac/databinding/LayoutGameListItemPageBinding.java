/*
 * Binds the layout_game_list_item_page layout, a ConstraintLayout root with thirteen child views:
 * buttons, several ImageViews, a RoundImageView, a loading RelativeLayout, a
 * RecyclerViewEmptySupport inside a SmartRefreshLayout, TextViews and a LottieAnimationView.
 * inflate builds the tree and passes its root to bind. bind finds each child by id in field order
 * and casts it to its declared type. The first null result ends the search and its id is turned
 * into the exception message. Only when all thirteen are found does bind return a binding, with
 * the root cast to ConstraintLayout.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.RecyclerViewEmptySupport;
import com.sylaza.caa65eb4ac.ui.widget.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class LayoutGameListItemPageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btToLogin;

  public final ImageButton btnRefresh;

  public final RoundImageView ivAdImg;

  public final ImageView ivGameListCalendar;

  public final ImageView ivGameListFilter;

  public final ImageView ivGameListUpdate;

  public final ImageView ivRvSupport;

  public final LinearLayout layoutRvSupport;

  public final RelativeLayout rLoadingView;

  public final RecyclerViewEmptySupport rvEmptySupport;

  public final SmartRefreshLayout srlGameList;

  public final TextView tvRvSupport;

  public final TextView tvToday;

  public final LottieAnimationView videoLoadingView;

  private LayoutGameListItemPageBinding(ConstraintLayout rootView,
      Button btToLogin, ImageButton btnRefresh, RoundImageView ivAdImg,
      ImageView ivGameListCalendar, ImageView ivGameListFilter,
      ImageView ivGameListUpdate, ImageView ivRvSupport,
      LinearLayout layoutRvSupport, RelativeLayout rLoadingView,
      RecyclerViewEmptySupport rvEmptySupport, SmartRefreshLayout srlGameList,
      TextView tvRvSupport, TextView tvToday,
      LottieAnimationView videoLoadingView) {
    this.rootView = rootView;
    this.btToLogin = btToLogin;
    this.btnRefresh = btnRefresh;
    this.ivAdImg = ivAdImg;
    this.ivGameListCalendar = ivGameListCalendar;
    this.ivGameListFilter = ivGameListFilter;
    this.ivGameListUpdate = ivGameListUpdate;
    this.ivRvSupport = ivRvSupport;
    this.layoutRvSupport = layoutRvSupport;
    this.rLoadingView = rLoadingView;
    this.rvEmptySupport = rvEmptySupport;
    this.srlGameList = srlGameList;
    this.tvRvSupport = tvRvSupport;
    this.tvToday = tvToday;
    this.videoLoadingView = videoLoadingView;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, the type bind cast it to.
    return rootView;
  }

  public static LayoutGameListItemPageBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  public static LayoutGameListItemPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent leads to the addView
    // below, which fails on a null parent.
    View root = inflater.inflate(R.layout.layout_game_list_item_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutGameListItemPageBinding bind(View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so the earliest absent id is the one reported; with
      // bt_to_login and tv_today both missing, only bt_to_login is named.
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

      id = R.id.iv_ad_img;
      // The view under iv_ad_img must be a RoundImageView; a plain ImageView there throws
      // ClassCastException rather than the missing-view exception.
      RoundImageView ivAdImg = (RoundImageView) ViewFinder.find(rootView, id);
      if (ivAdImg == null) {
        break missingId;
      }

      id = R.id.iv_game_list_calendar;
      ImageView ivGameListCalendar = (ImageView) ViewFinder.find(rootView, id);
      if (ivGameListCalendar == null) {
        break missingId;
      }

      id = R.id.iv_game_list_filter;
      ImageView ivGameListFilter = (ImageView) ViewFinder.find(rootView, id);
      if (ivGameListFilter == null) {
        break missingId;
      }

      id = R.id.iv_game_list_update;
      ImageView ivGameListUpdate = (ImageView) ViewFinder.find(rootView, id);
      if (ivGameListUpdate == null) {
        break missingId;
      }

      id = R.id.iv_rv_support;
      ImageView ivRvSupport = (ImageView) ViewFinder.find(rootView, id);
      if (ivRvSupport == null) {
        break missingId;
      }

      id = R.id.layout_rv_support;
      // layout_rv_support is looked up as a child of this root and can therefore be the missing id
      // reported, unlike the root-based field in the empty-support binding.
      LinearLayout layoutRvSupport = (LinearLayout) ViewFinder.find(rootView, id);
      if (layoutRvSupport == null) {
        break missingId;
      }

      id = R.id.rLoadingView;
      RelativeLayout rLoadingView = (RelativeLayout) ViewFinder.find(rootView, id);
      if (rLoadingView == null) {
        break missingId;
      }

      id = R.id.rv_empty_support;
      // The view under this id must be the RecyclerViewEmptySupport class, not a plain
      // RecyclerView, or the cast fails.
      RecyclerViewEmptySupport rvEmptySupport = (RecyclerViewEmptySupport) ViewFinder.find(rootView, id);
      if (rvEmptySupport == null) {
        break missingId;
      }

      id = R.id.srl_game_list;
      SmartRefreshLayout srlGameList = (SmartRefreshLayout) ViewFinder.find(rootView, id);
      if (srlGameList == null) {
        break missingId;
      }

      id = R.id.tv_rv_support;
      TextView tvRvSupport = (TextView) ViewFinder.find(rootView, id);
      if (tvRvSupport == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = (TextView) ViewFinder.find(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.videoLoadingView;
      // The last of the thirteen lookups, so videoLoadingView is reported only when every earlier
      // view was present.
      LottieAnimationView videoLoadingView = (LottieAnimationView) ViewFinder.find(rootView, id);
      if (videoLoadingView == null) {
        break missingId;
      }

      // All thirteen children were found non-null to get here; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutGameListItemPageBinding((ConstraintLayout) rootView, btToLogin, btnRefresh,
          ivAdImg, ivGameListCalendar, ivGameListFilter, ivGameListUpdate, ivRvSupport,
          layoutRvSupport, rLoadingView, rvEmptySupport, srlGameList, tvRvSupport, tvToday,
          videoLoadingView);
    }
    // id holds the id whose lookup failed, so a missing srl_game_list yields a message ending in
    // the package, ":id/" and srl_game_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
