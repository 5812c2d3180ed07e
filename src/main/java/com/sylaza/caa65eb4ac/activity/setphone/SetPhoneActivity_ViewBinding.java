/*
 * Connects a SetPhoneActivity to its layout. The constructor looks each view id up under a root
 * view, stores the views in the activity's fields, gives five of them debounced click listeners
 * that all forward to the activity's single onViewClicked, and reads the countryCode and country
 * string arrays. The five clickable views are also kept in this object's own fields so that unbind
 * can detach their listeners. unbind clears the activity's view fields and listeners once; after
 * that the binding cannot be used again.
 */
package com.sylaza.caa65eb4ac.activity.setphone;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SetPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private SetPhoneActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still reach
   * them after it has nulled those fields.
   */
  private View ibBackView;

  private View tvBtnCheckCodeView;

  private View tvLoginCountryCodeView;

  private View tvBtnConfirmView;

  /**
   * The only reference to this view; the activity gets no field for it, only its clicks.
   */
  private View tvBackgroundCountryView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found,
   * provided the layout was set before this runs.
   */
  public SetPhoneActivity_ViewBinding(SetPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPhoneActivity_ViewBinding(final SetPhoneActivity target, View source) {
    this.target = target;

		// Each lookup searches under source and casts to the given class; a missing id or a wrong
		// type stops binding with an exception that quotes the field description passed here.
		target.mEtCheckCode = Utils.findRequiredViewAsType(source, R.id.et_checkCode_setPhone, "field 'mEtCheckCode'", EditText.class);
		target.mTvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_countryCode_newPhone_setPhone, "field 'mTvCountryCode'", TextView.class);
		target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_newPhone_setPhone, "field 'mEtPhone'", EditText.class);
		target.mIvClearText = Utils.findRequiredViewAsType(source, R.id.iv_clear_text, "field 'mIvClearText'", ImageView.class);
		target.mTvSelectCountry = Utils.findRequiredViewAsType(source, R.id.tv_selectCountry_newPhone_setPhone, "field 'mTvSelectCountry'", TextView.class);
		// Views that are both fields and click targets are found untyped first, so the same View
		// can be cast for the field, saved for unbind and given a listener.
		View view = Utils.findRequiredView(source, R.id.ib_back_toolbar, "field 'mIbBack' and method 'onViewClicked'");
    target.mIbBack = Utils.castView(view, R.id.ib_back_toolbar, "field 'mIbBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener ignores a click that follows another too closely; every listener
    // passes the clicked view to the same onViewClicked, which receives it to tell the targets
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener()
				{
      @Override
      public void doClick(View v)
					{
        target.onViewClicked(v);
      }
    });
		target.mtvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'mtvTitle'", TextView.class);
		target.mTvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_phone, "field 'mTvCurrentNum'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_btn_check_setPhone, "field 'mTvBtnCheckCode' and method 'onViewClicked'");
    target.mTvBtnCheckCode = Utils.castView(view, R.id.tv_btn_check_setPhone, "field 'mTvBtnCheckCode'", TextView.class);
    tvBtnCheckCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
				{
      @Override
      public void doClick(View v)
					{
        target.onViewClicked(v);
      }
    });
		target.mTvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'mTvBindPhone'", TextView.class);
		target.mLlChangePhone = Utils.findRequiredViewAsType(source, R.id.ll_change_phone, "field 'mLlChangePhone'", LinearLayout.class);
		target.mRlBindPhone = Utils.findRequiredViewAsType(source, R.id.ll_bind_phone, "field 'mRlBindPhone'", RelativeLayout.class);
		target.mRlLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'mRlLogin'", RelativeLayout.class);
		target.mTvLoginSetPhone = Utils.findRequiredViewAsType(source, R.id.tv_login_background_newCountryCode_setPhone, "field 'mTvLoginSetPhone'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_login_countryCode_newPhone_setPhone, "field 'mTvLoginCountryCode' and method 'onViewClicked'");
    target.mTvLoginCountryCode = Utils.castView(view, R.id.tv_login_countryCode_newPhone_setPhone, "field 'mTvLoginCountryCode'", TextView.class);
    tvLoginCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
				{
      @Override
      public void doClick(View v)
					{
        target.onViewClicked(v);
      }
    });
		target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
		target.mRlEtPhone = Utils.findRequiredViewAsType(source, R.id.rl_et_phone, "field 'mRlEtPhone'", RelativeLayout.class);
		target.mRlChangeCode = Utils.findRequiredViewAsType(source, R.id.rl_change_code, "field 'mRlChangeCode'", RelativeLayout.class);
		target.tvChangePhoneNotice = Utils.findRequiredViewAsType(source, R.id.tv_change_phone_notice, "field 'tvChangePhoneNotice'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_btn_confirm_setPhone, "field 'tvBtnConfirm' and method 'onViewClicked'");
    target.tvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm_setPhone, "field 'tvBtnConfirm'", TextView.class);
    tvBtnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
				{
      @Override
      public void doClick(View v)
					{
        target.onViewClicked(v);
      }
    });
		view = Utils.findRequiredView(source, R.id.tv_background_newCountryCode_setPhone, "method 'onViewClicked'");
    tvBackgroundCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
				{
      @Override
      public void doClick(View v)
					{
        target.onViewClicked(v);
      }
    });
		// Resources come from the source view's context, the activity's own for the one-argument
		// constructor; both arrays are assigned only after every view lookup has succeeded, and
		// unbind leaves them in place.
		Resources res = source.getContext().getResources();
    target.mCountryCode = res.getStringArray(R.array.countryCode);
    target.mCountryName = res.getStringArray(R.array.country);
  }

  /**
   * Nulls each view field set by the constructor and detaches all five click listeners.
   */
  @Override
  public void unbind() {
    SetPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCheckCode = null;
    target.mTvCountryCode = null;
    target.mEtPhone = null;
    target.mIvClearText = null;
    target.mTvSelectCountry = null;
    target.mIbBack = null;
    target.mtvTitle = null;
    target.mTvCurrentNum = null;
    target.mTvBtnCheckCode = null;
    target.mTvBindPhone = null;
    target.mLlChangePhone = null;
    target.mRlBindPhone = null;
    target.mRlLogin = null;
    target.mTvLoginSetPhone = null;
    target.mTvLoginCountryCode = null;
    target.tv_service = null;
    target.mRlEtPhone = null;
    target.mRlChangeCode = null;
    target.tvChangePhoneNotice = null;
    target.tvBtnConfirm = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above, and one of these views never had an activity field.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvBtnCheckCodeView.setOnClickListener(null);
    tvBtnCheckCodeView = null;
    tvLoginCountryCodeView.setOnClickListener(null);
    tvLoginCountryCodeView = null;
    tvBtnConfirmView.setOnClickListener(null);
    tvBtnConfirmView = null;
    tvBackgroundCountryView.setOnClickListener(null);
    tvBackgroundCountryView = null;
  }
}
