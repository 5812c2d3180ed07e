/*
 * Binds SettingActivity's layout views to its fields and sends clicks from eight views to its
 * single onViewClicked handler, then undoes both. The constructor looks up each view by resource
 * id under a root view, assigns typed references onto the activity and attaches debouncing
 * listeners. The views that carry listeners are also kept in this object's own fields. unbind may
 * be called once after construction: it nulls the activity's fields and detaches every listener
 * added here.
 */
package com.solletor.player.activity.setting;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private SettingActivity target;

  /**
   * These view fields exist so unbind can remove the listeners; the clear-search, clear-cache,
   * clear-local, user-info, check-update and language views are held only here, with no field on
   * the activity.
   */
  private View viewBack;

  private View viewBindPhone;

  private View viewClearSearch;

  private View viewClearCache;

  private View viewClearLocal;

  private View viewUserInfo;

  private View viewCheckUpdate;

  private View viewLanguage;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity; the content
    // view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has the wrong type, so every id below must exist under source.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'mTvTitle'", TextView.class);
    // A view that needs both a field and a click handler is found once as a plain View and then
    // cast, so one instance is stored on the activity, kept for unbinding and given the listener.
    view = Utils.findRequiredView(source, R.id.ib_back_toolbar, "field 'mIbBack' and method 'onViewClicked'");
    target.mIbBack = Utils.castView(view, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
    viewBack = view;
    // DebouncingOnClickListener drops a click when another debounced click was already handled in
    // the same main-thread frame, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same handler, so onViewClicked must tell them apart by the
        // clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.mSwitchMobilePlay = Utils.findRequiredViewAsType(source, R.id.switch_mobileNet_play_setting, "field 'mSwitchMobilePlay'", SwitchButton.class);
    target.mSwitchHistoryBtn = Utils.findRequiredViewAsType(source, R.id.switch_history_setting, "field 'mSwitchHistoryBtn'", SwitchButton.class);
    target.mSwitchPushBtn = Utils.findRequiredViewAsType(source, R.id.switch_push_setting, "field 'mSwitchPushBtn'", SwitchButton.class);
    target.mSwitchYoungType = Utils.findRequiredViewAsType(source, R.id.switch_young_type, "field 'mSwitchYoungType'", SwitchButton.class);
    target.mSwitchAutoPlay = Utils.findRequiredViewAsType(source, R.id.switch_autoPlayer_setting, "field 'mSwitchAutoPlay'", SwitchButton.class);
    target.mSwitchMobileDown = Utils.findRequiredViewAsType(source, R.id.switch_mobileNet_down_setting, "field 'mSwitchMobileDown'", SwitchButton.class);
    target.mSwitchSkip = Utils.findRequiredViewAsType(source, R.id.switch_skip_intro_and_outro, "field 'mSwitchSkip'", SwitchButton.class);
    target.mTvCacheSpace = Utils.findRequiredViewAsType(source, R.id.tv_cache_space_setting, "field 'mTvCacheSpace'", TextView.class);
    target.mTvUpdateInfo = Utils.findRequiredViewAsType(source, R.id.tv_update_info_setting, "field 'mTvUpdateInfo'", TextView.class);
    target.mIvUpdateRedDot = Utils.findRequiredViewAsType(source, R.id.iv_update_redDot, "field 'mIvUpdateRedDot'", ImageView.class);
    target.mIvUpdateArrow = Utils.findRequiredViewAsType(source, R.id.iv_update_arrow, "field 'mIvUpdateArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_phone_setting, "field 'mTvBindOrChange' and method 'onViewClicked'");
    target.mTvBindOrChange = Utils.castView(view, R.id.tv_bind_phone_setting, "field 'mTvBindOrChange'", TextView.class);
    viewBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The lookup text names only the method because no activity field receives this view; a
    // failure message will read "method 'onViewClicked'".
    view = Utils.findRequiredView(source, R.id.tv_clearSearch_setting, "method 'onViewClicked'");
    viewClearSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clearCache_setting, "method 'onViewClicked'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clearLocal_setting, "method 'onViewClicked'");
    viewClearLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_info_setting, "method 'onViewClicked'");
    viewUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_update_setting, "method 'onViewClicked'");
    viewCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_language, "method 'onViewClicked'");
    viewLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Reading and then clearing target before any other work makes a repeated unbind throw at once
    // instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIbBack = null;
    target.mSwitchMobilePlay = null;
    target.mSwitchHistoryBtn = null;
    target.mSwitchPushBtn = null;
    target.mSwitchYoungType = null;
    target.mSwitchAutoPlay = null;
    target.mSwitchMobileDown = null;
    target.mSwitchSkip = null;
    target.mTvCacheSpace = null;
    target.mTvUpdateInfo = null;
    target.mIvUpdateRedDot = null;
    target.mIvUpdateArrow = null;
    target.mTvBindOrChange = null;

    // Removing each listener drops the anonymous class's reference to the activity; the view
    // reference is cleared right after.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBindPhone.setOnClickListener(null);
    viewBindPhone = null;
    viewClearSearch.setOnClickListener(null);
    viewClearSearch = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewClearLocal.setOnClickListener(null);
    viewClearLocal = null;
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
    viewCheckUpdate.setOnClickListener(null);
    viewCheckUpdate = null;
    viewLanguage.setOnClickListener(null);
    viewLanguage = null;
  }
}
