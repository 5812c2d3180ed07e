/*
 * Fills a WelfareActivity's view fields from its layout. These cover a sign-in panel with seven
 * parallel slots, each holding a background image, a day label and a time label, plus invite-code,
 * time-limited activity, phone-binding, back-button and status-bar spacer views. Every lookup
 * happens once in the constructor and no listener is set here, so click handling is wired
 * elsewhere. Two views come from plain findViewById and may stay null, while the rest go through
 * ViewFinder.requireViewAs with a field description and a class. unbind nulls every field the
 * constructor set.
 */
package com.client.app.activity.welfare;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class WelfareActivity_ViewBinding implements Unbinder {
  private WelfareActivity target;

  /**
   * Uses the decor view of the activity's window as the search root, which holds the layout's
   * views only once the content view has been set.
   */
  public WelfareActivity_ViewBinding(WelfareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelfareActivity_ViewBinding(WelfareActivity target, View source) {
    this.target = target;

    // Optional views: may be absent from the layout, so looked up without a required check
    target.mViewBg = source.findViewById(R.id.view_bg);
    target.mLayoutWelfareSign = ViewFinder.requireViewAs(source, R.id.layout_welfare_sign, "field 'mLayoutWelfareSign'", LinearLayout.class);
    target.mTvActivityTime = ViewFinder.requireViewAs(source, R.id.tv_activity_time, "field 'mTvActivityTime'", TextView.class);
    target.mTvInviteCode = ViewFinder.requireViewAs(source, R.id.activity_welfare_tv_welfare_inviteCode, "field 'mTvInviteCode'", TextView.class);
    // mBtnInvitationCode is bound as a TextView, not a Button, so any TextView in the layout with
    // this id fits it; of these fields only mBtnSign is requested as a Button.
    target.mBtnInvitationCode = ViewFinder.requireViewAs(source, R.id.activity_welfare_btn_invitation_code, "field 'mBtnInvitationCode'", TextView.class);
    target.mBtnSign = ViewFinder.requireViewAs(source, R.id.activity_welfare_btn_sign, "field 'mBtnSign'", Button.class);
    target.ibBack = ViewFinder.requireViewAs(source, R.id.ib_back_toolbar, "field 'ibBack'", ImageButton.class);
    // The background images, day labels and time labels form parallel slots by suffix 1 to 7. The
    // first label in each label set carries no suffix, so slot 1 is mIvSignBg1 with mTvSignDay and
    // mTtvSignTime, and slot 7 is mIvSignBg7 with mTvSignDay7 and mTtvSignTime7.
    target.mIvSignBg1 = ViewFinder.requireViewAs(source, R.id.activity_welfare_sign_iv_sign_bg1, "field 'mIvSignBg1'", ImageView.class);
    target.mIvSignBg2 = ViewFinder.requireViewAs(source, R.id.activity_welfare_sign_iv_sign_bg2, "field 'mIvSignBg2'", ImageView.class);
    target.mIvSignBg3 = ViewFinder.requireViewAs(source, R.id.activity_welfare_sign_iv_sign_bg3, "field 'mIvSignBg3'", ImageView.class);
    target.mIvSignBg4 = ViewFinder.requireViewAs(source, R.id.activity_welfare_sign_iv_sign_bg4, "field 'mIvSignBg4'", ImageView.class);
    target.mIvSignBg5 = ViewFinder.requireViewAs(source, R.id.activity_welfare_sign_iv_sign_bg5, "field 'mIvSignBg5'", ImageView.class);
    target.mIvSignBg6 = ViewFinder.requireViewAs(source, R.id.activity_welfare_sign_iv_sign_bg6, "field 'mIvSignBg6'", ImageView.class);
    target.mIvSignBg7 = ViewFinder.requireViewAs(source, R.id.activity_welfare_sign_iv_sign_bg7, "field 'mIvSignBg7'", ImageView.class);
    target.mTvSignDay = ViewFinder.requireViewAs(source, R.id.item_welfare_sign_tv_sign_day, "field 'mTvSignDay'", TextView.class);
    target.mTvSignDay2 = ViewFinder.requireViewAs(source, R.id.item_welfare_sign_tv_sign_day2, "field 'mTvSignDay2'", TextView.class);
    target.mTvSignDay3 = ViewFinder.requireViewAs(source, R.id.item_welfare_sign_tv_sign_day3, "field 'mTvSignDay3'", TextView.class);
    target.mTvSignDay4 = ViewFinder.requireViewAs(source, R.id.item_welfare_sign_tv_sign_day4, "field 'mTvSignDay4'", TextView.class);
    target.mTvSignDay5 = ViewFinder.requireViewAs(source, R.id.item_welfare_sign_tv_sign_day5, "field 'mTvSignDay5'", TextView.class);
    target.mTvSignDay6 = ViewFinder.requireViewAs(source, R.id.item_welfare_sign_tv_sign_day6, "field 'mTvSignDay6'", TextView.class);
    target.mTvSignDay7 = ViewFinder.requireViewAs(source, R.id.item_welfare_sign_tv_sign_day7, "field 'mTvSignDay7'", TextView.class);
    target.mTtvSignTime = ViewFinder.requireViewAs(source, R.id.item_welfare_sign_tv_sign_time, "field 'mTtvSignTime'", TextView.class);
    target.mTtvSignTime2 = ViewFinder.requireViewAs(source, R.id.item_welfare_sign_tv_sign_time2, "field 'mTtvSignTime2'", TextView.class);
    target.mTtvSignTime3 = ViewFinder.requireViewAs(source, R.id.item_welfare_sign_tv_sign_time3, "field 'mTtvSignTime3'", TextView.class);
    target.mTtvSignTime4 = ViewFinder.requireViewAs(source, R.id.item_welfare_sign_tv_sign_time4, "field 'mTtvSignTime4'", TextView.class);
    target.mTtvSignTime5 = ViewFinder.requireViewAs(source, R.id.item_welfare_sign_tv_sign_time5, "field 'mTtvSignTime5'", TextView.class);
    target.mTtvSignTime6 = ViewFinder.requireViewAs(source, R.id.item_welfare_sign_tv_sign_time6, "field 'mTtvSignTime6'", TextView.class);
    target.mTtvSignTime7 = ViewFinder.requireViewAs(source, R.id.item_welfare_sign_tv_sign_time7, "field 'mTtvSignTime7'", TextView.class);
    // Like mViewBg, this view is found with findViewById, which returns null when the id is
    // absent, so any code reading mStatueBarHeight has to allow for null.
    target.mStatueBarHeight = source.findViewById(R.id.view_statue_bar_height);
    // The time-limited activity row and its action label are bound as a container followed by its
    // control, and the phone-binding pair below follows the same order.
    target.mLlActivityLimitTime = ViewFinder.requireViewAs(source, R.id.ll_activity_limit_time, "field 'mLlActivityLimitTime'", LinearLayout.class);
    target.mActivityWelfareBtnLimitTime = ViewFinder.requireViewAs(source, R.id.activity_welfare_btn_limit_time, "field 'mActivityWelfareBtnLimitTime'", TextView.class);
    target.mIvNoWelfare = ViewFinder.requireViewAs(source, R.id.iv_no_welfare, "field 'mIvNoWelfare'", ImageView.class);
    target.ll_activity_bind_phone = ViewFinder.requireViewAs(source, R.id.ll_activity_bind_phone, "field 'll_activity_bind_phone'", LinearLayout.class);
    target.activity_welfare_btn_bind_phone = ViewFinder.requireViewAs(source, R.id.activity_welfare_btn_bind_phone, "field 'activity_welfare_btn_bind_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local and then nulling the binding's copy means a second unbind
    // throws IllegalStateException instead of clearing an already cleared activity.
    WelfareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor sets is cleared here, the optional ones included. A field added
    // to the constructor needs a matching line here, or the activity keeps holding that view after
    // unbind.
    target.mViewBg = null;
    target.mLayoutWelfareSign = null;
    target.mTvActivityTime = null;
    target.mTvInviteCode = null;
    target.mBtnInvitationCode = null;
    target.mBtnSign = null;
    target.ibBack = null;
    target.mIvSignBg1 = null;
    target.mIvSignBg2 = null;
    target.mIvSignBg3 = null;
    target.mIvSignBg4 = null;
    target.mIvSignBg5 = null;
    target.mIvSignBg6 = null;
    target.mIvSignBg7 = null;
    target.mTvSignDay = null;
    target.mTvSignDay2 = null;
    target.mTvSignDay3 = null;
    target.mTvSignDay4 = null;
    target.mTvSignDay5 = null;
    target.mTvSignDay6 = null;
    target.mTvSignDay7 = null;
    target.mTtvSignTime = null;
    target.mTtvSignTime2 = null;
    target.mTtvSignTime3 = null;
    target.mTtvSignTime4 = null;
    target.mTtvSignTime5 = null;
    target.mTtvSignTime6 = null;
    target.mTtvSignTime7 = null;
    target.mStatueBarHeight = null;
    target.mLlActivityLimitTime = null;
    target.mActivityWelfareBtnLimitTime = null;
    target.mIvNoWelfare = null;
    target.ll_activity_bind_phone = null;
    target.activity_welfare_btn_bind_phone = null;
  }
}
