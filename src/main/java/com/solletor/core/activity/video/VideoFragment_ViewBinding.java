/*
 * Looks up the video screen's views in a root view, stores them in VideoFragment fields and sends
 * clicks on seven of those views to the fragment's single onViewClicked method. The constructor
 * does all binding in one pass, and unbind undoes it: it clears the fragment fields, detaches the
 * listeners and drops the view references kept here. The target field is state shared by both
 * methods and tells whether bindings are still live. Call unbind once, after construction; a
 * second call throws.
 */
package com.solletor.core.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.BeanViewPager;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here means the bindings were already
   * cleared.
   */
  private VideoFragment target;

  /**
   * This and the following view fields are kept only so that unbind can detach the click listeners
   * later.
   */
  private View searchButtonView;

  private View screenView;

  private View historyToolbarView;

  private View rechargeView;

  private View todayUpdateView;

  private View navigationView;

  /**
   * The iv_search view has no fragment field, so this is the only reference to it.
   */
  private View searchView;

  /**
   * Each required lookup throws if its id is missing from source, so the layout must contain every
   * id used here. The quoted strings only name the field or method in that error message.
   */
  public VideoFragment_ViewBinding(final VideoFragment fragment, View source) {
    this.target = fragment;

    fragment.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_video_fragment, "field 'mViewPager'", BeanViewPager.class);
    fragment.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_video_fragment, "field 'mTabLayout'", SlidingTabLayout.class);
    fragment.mLayoutHistory = Utils.findRequiredViewAsType(source, R.id.layout_history_window, "field 'mLayoutHistory'", LinearLayout.class);
    fragment.mIvHistoryClose = Utils.findRequiredViewAsType(source, R.id.iv_history_close, "field 'mIvHistoryClose'", ImageView.class);
    fragment.mTvHistoryName = Utils.findRequiredViewAsType(source, R.id.tv_history_name, "field 'mTvHistoryName'", TextView.class);
    fragment.mTvHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_history_time, "field 'mTvHistoryTime'", TextView.class);
    fragment.mTvHistoryJump = Utils.findRequiredViewAsType(source, R.id.tv_history_jump, "field 'mTvHistoryJump'", TextView.class);

    View view;

    // A two-step lookup and cast is used because the same view serves both as a typed fragment
    // field and as the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.tv_searchBtn_toolbar_homepage, "field 'mTvSearch' and method 'onViewClicked'");
    fragment.mTvSearch = Utils.castView(view, R.id.tv_searchBtn_toolbar_homepage, "field 'mTvSearch'", TextView.class);
    this.searchButtonView = view;
    // Clicks on every wired view reach the same fragment method, which has to tell the sources
    // apart by the id of v. The debouncing listener drops further clicks that arrive before it
    // re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'mIvScreen' and method 'onViewClicked'");
    fragment.mIvScreen = Utils.castView(view, R.id.iv_screen, "field 'mIvScreen'", ImageView.class);
    this.screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_history_toolbar_homepage, "field 'mIvHistory' and method 'onViewClicked'");
    fragment.mIvHistory = Utils.castView(view, R.id.iv_history_toolbar_homepage, "field 'mIvHistory'", ImageView.class);
    this.historyToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_recharge, "field 'mIvRecharge' and method 'onViewClicked'");
    fragment.mIvRecharge = Utils.castView(view, R.id.iv_recharge, "field 'mIvRecharge'", ImageView.class);
    this.rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });

    // The logo is bound as a field only and gets no click listener.
    fragment.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo_video_fragment, "field 'mIvLogo'", ImageView.class);

    view = Utils.findRequiredView(source, R.id.today_update_view, "field 'updateVide' and method 'onViewClicked'");
    fragment.updateVide = Utils.castView(view, R.id.today_update_view, "field 'updateVide'", RelativeLayout.class);
    this.todayUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });

    fragment.mUpdateText = Utils.findRequiredViewAsType(source, R.id.update_count_view, "field 'mUpdateText'", TextView.class);

    view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'mIvNavigation' and method 'onViewClicked'");
    fragment.mIvNavigation = Utils.castView(view, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    this.navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });

    // This view is bound for its click only; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    this.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the fields can still be cleared after this.target is
    // nulled.
    VideoFragment target = this.target;
    // A repeat unbind fails loudly here instead of dereferencing the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mLayoutHistory = null;
    target.mIvHistoryClose = null;
    target.mTvHistoryName = null;
    target.mTvHistoryTime = null;
    target.mTvHistoryJump = null;
    target.mTvSearch = null;
    target.mIvScreen = null;
    target.mIvHistory = null;
    target.mIvRecharge = null;
    target.mIvLogo = null;
    target.updateVide = null;
    target.mUpdateText = null;
    target.mIvNavigation = null;

    // Each listener is an anonymous class that captured the fragment. Detaching it stops the views
    // from keeping the fragment reachable after unbind.
    this.searchButtonView.setOnClickListener(null);
    this.searchButtonView = null;
    this.screenView.setOnClickListener(null);
    this.screenView = null;
    this.historyToolbarView.setOnClickListener(null);
    this.historyToolbarView = null;
    this.rechargeView.setOnClickListener(null);
    this.rechargeView = null;
    this.todayUpdateView.setOnClickListener(null);
    this.todayUpdateView = null;
    this.navigationView.setOnClickListener(null);
    this.navigationView = null;
    this.searchView.setOnClickListener(null);
    this.searchView = null;
  }
}
