/*
 * Runs one of three phone forms with an SMS check code: sign-in, binding a number, or changing the
 * bound one. The mode is worked out from the extras on every call: a title equal to the login
 * string means sign-in, otherwise a non-empty currentPhone means change, otherwise bind. initView
 * shows only the matching form. countryCodeView and phoneView point both the check-code request
 * and confirm at that form's fields. confirm checks the fields and calls one presenter method per
 * mode, and the presenter answers through the SetPhoneView callbacks below, which either close the
 * screen or clear the code and reset the code button.
 */
package com.sylaza.caa65eb4ac.activity.setphone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.media.app.ui.base.BaseActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel;
import com.sylaza.caa65eb4ac.javabean.UserCenterBean;

import app.media.ToastUtils2;
import prefs.PreferenceStore;
import views.SetPhoneView;

/**
 * Sign-in, bind and change of the phone number, with the SMS check code. The views are bound by
 * SetPhoneActivity_ViewBinding.
 *
 * Extras (route /setPhone/activity): title (the toolbar text; the login title selects sign-in),
 * currentPhone and code (the bound number and its country code: change mode), phone, state.
 */
@Route(path = "/setPhone/activity")
public class SetPhoneActivity extends BaseActivity<SetPhonePresenter> implements SetPhoneView
{
    public EditText mEtCheckCode;
    public TextView mTvCountryCode;
    public EditText mEtPhone;
    public ImageView mIvClearText;
    public TextView mTvSelectCountry;
    public ImageButton mIbBack;
    public TextView mtvTitle;
    public TextView mTvCurrentNum;
    public TextView mTvBtnCheckCode;
    public TextView mTvBindPhone;
    public LinearLayout mLlChangePhone;
    public RelativeLayout mRlBindPhone;
    public RelativeLayout mRlLogin;
    public EditText mTvLoginSetPhone;
    public TextView mTvLoginCountryCode;
    public TextView tv_service;
    public RelativeLayout mRlEtPhone;
    public RelativeLayout mRlChangeCode;
    public TextView tvChangePhoneNotice;
    public TextView tvBtnConfirm;
    /**
     * Parallel arrays: the same index is used in both by the picker, and initView reads
     * mCountryName[0] whenever mCountryCode has an entry, so mCountryName must be at least as
     * long.
     */
    public String[] mCountryCode;
    public String[] mCountryName;

    /**
     * Each extra stays null when the intent lacks it, and the mode checks treat null like empty.
     */
    public String title;
    public String currentPhone;
    /**
     * Country code of the bound number; it is also handed to loginWithPhone.
     */
    public String code;
    public String phone;
    public String state;

    /**
     * Created on the first showLoading and reused after that.
     */
    public Dialog loadingDialog;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_set_phone;
    }

    @Override
    public void readIntentExtras()
    {
        title = getIntent().getStringExtra("title");
        currentPhone = getIntent().getStringExtra("currentPhone");
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
        state = getIntent().getStringExtra("state");
    }

    /** Sign-in is asked for by the login title (LoginTipDialogFragment). */
    public boolean isLoginMode()
    {
        // TextUtils.equals returns false for a null title, so a missing title never selects
        // sign-in.
        return TextUtils.equals(title, getString(R.string.user_login));
    }

    /** A bound number was handed over: the screen changes it. */
    public boolean isChangeMode()
    {
        return !TextUtils.isEmpty(currentPhone);
    }

    @Override
    public void initView()
    {
        if (!TextUtils.isEmpty(title))
        {
            mtvTitle.setText(title);
        }
        // The three forms exclude each other: sign-in wins over change and change wins over bind.
        // For example, the login title together with a currentPhone shows only mRlLogin.
        mRlLogin.setVisibility(isLoginMode() ? View.VISIBLE : View.GONE);
        mLlChangePhone.setVisibility(!isLoginMode() && isChangeMode() ? View.VISIBLE : View.GONE);
        mRlBindPhone.setVisibility(!isLoginMode() && !isChangeMode() ? View.VISIBLE : View.GONE);
        // The sign-in form has its own number field (mTvLoginSetPhone), so the shared phone row is
        // hidden there.
        mRlEtPhone.setVisibility(isLoginMode() ? View.GONE : View.VISIBLE);
        tvChangePhoneNotice.setVisibility(isChangeMode() ? View.VISIBLE : View.GONE);
        if (isChangeMode())
        {
            // With code "86" and currentPhone "12345" this shows "+86 12345"; without a code only
            // the number is shown.
            String current = TextUtils.isEmpty(code) ? currentPhone : "+" + code + " " + currentPhone;
            mTvCurrentNum.setText(current);
        }
        // Entry 0 is the default country for both forms until the picker changes it.
        if (mCountryCode != null && mCountryCode.length > 0)
        {
            mTvCountryCode.setText(mCountryCode[0]);
            mTvLoginCountryCode.setText(mCountryCode[0]);
            mTvSelectCountry.setText(mCountryName[0]);
        }
        if (!TextUtils.isEmpty(phone))
        {
            // A handed-over number fills both fields, so whichever form is visible already holds
            // it.
            mEtPhone.setText(phone);
            mTvLoginSetPhone.setText(phone);
        }
        // Sets the clear button for prefilled text, because the watcher added next only reacts to
        // later edits.
        mIvClearText.setVisibility(mEtPhone.getText().length() > 0 ? View.VISIBLE : View.GONE);
        mEtPhone.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                mIvClearText.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });
        // Emptying the field fires onTextChanged, which hides this button again.
        mIvClearText.setOnClickListener(v -> mEtPhone.setText(""));
        tv_service.setOnClickListener(v -> {
            // Nothing opens while this preference key is empty.
            String url = PreferenceStore.getString(this, "user_link_map_info_server", "");
            if (!TextUtils.isEmpty(url))
            {
                ARouter.getInstance().build("/browser/activity").withString("mWebUrl", url).navigation();
            }
        });
    }

    @Override
    public void initData()
    {
        presenter.loadLinkMapInfo();
    }

    /** The country code and number that the visible form holds. */
    public TextView countryCodeView()
    {
        return isLoginMode() ? mTvLoginCountryCode : mTvCountryCode;
    }

    public EditText phoneView()
    {
        return isLoginMode() ? mTvLoginSetPhone : mEtPhone;
    }

    public void onViewClicked(View view)
    {
        int id = view.getId();
        if (id == R.id.ib_back_toolbar)
        {
            finish();
        }
        else if (id == R.id.tv_btn_check_setPhone)
        {
            // The button view itself is passed along, and the rejection callbacks hand the same
            // view to resetCheckCodeButton.
            presenter.requestCheckCode(countryCodeView(), phoneView(), mTvBtnCheckCode);
        }
        else if (id == R.id.tv_login_countryCode_newPhone_setPhone || id == R.id.tv_background_newCountryCode_setPhone)
        {
            showCountryPicker();
        }
        else if (id == R.id.tv_btn_confirm_setPhone)
        {
            confirm();
        }
    }

    public void showCountryPicker()
    {
        new AlertDialog.Builder(this)
                .setItems(mCountryName, (dialog, which) -> {
                    mTvCountryCode.setText(mCountryCode[which]);
                    mTvLoginCountryCode.setText(mCountryCode[which]);
                    mTvSelectCountry.setText(mCountryName[which]);
                })
                .show();
    }

    /** Sends the form for the mode the screen is in; empty fields are refused first. */
    public void confirm()
    {
        // Fields are checked in order (country code, number, check code). The first empty one
        // shows its toast and nothing is sent.
        String countryCode = countryCodeView().getText().toString().trim();
        String mobilePhone = phoneView().getText().toString().trim();
        String checkCode = mEtCheckCode.getText().toString().trim();
        if (TextUtils.isEmpty(countryCode))
        {
            ToastUtils2.showToastRes(R.string.country_code_cannot_empty);
            return;
        }
        if (TextUtils.isEmpty(mobilePhone))
        {
            ToastUtils2.showToastRes(R.string.mobile_phone_cannot_empty);
            return;
        }
        if (TextUtils.isEmpty(checkCode))
        {
            ToastUtils2.showToastRes(R.string.check_code_cannot_empty);
            return;
        }
        // Same precedence as initView, so the request always matches the form the user filled in.
        if (isLoginMode())
        {
            // Only sign-in also sends the code extra; bind sends state, and change sends neither.
            presenter.loginWithPhone(countryCode, mobilePhone, checkCode, code, state);
        }
        else if (isChangeMode())
        {
            presenter.connectWithPhone(countryCode, mobilePhone, checkCode);
        }
        else
        {
            presenter.bindPhone(countryCode, mobilePhone, checkCode, state);
        }
    }

    @Override
    public void showLoading()
    {
        // The dialog cannot be cancelled by back or by an outside touch, so it stays up until
        // hideLoading.
        if (loadingDialog == null)
        {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(R.layout.custom_loading_dialog);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading()
    {
        if (loadingDialog != null)
        {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onLoginSuccess()
    {
        // Sign-in does not close the screen yet: the user centre is loaded first, and onUserInfo
        // hides the loading dialog and finishes.
        presenter.loadUserCenter();
    }

    @Override
    public void onLoginForbidden(String message)
    {
        // The message is not shown here. The entered code is cleared and the button is reset so a
        // new code can be requested.
        mEtCheckCode.setText("");
        presenter.resetCheckCodeButton(mTvBtnCheckCode);
    }

    @Override
    public void onConnectSuccess()
    {
        // Change succeeded: the dialog is dismissed before the screen closes.
        hideLoading();
        finish();
    }

    @Override
    public void onConnectRejected()
    {
        mEtCheckCode.setText("");
        presenter.resetCheckCodeButton(mTvBtnCheckCode);
    }

    @Override
    public void onUserInfo(UserCenterBean userCenterBean)
    {
        hideLoading();
        finish();
    }

    @Override
    public void onBindSuccess()
    {
        hideLoading();
        finish();
    }

    @Override
    public void onBindNotFound()
    {
        // Unlike onBindForbidden, this path shows no toast of its own.
        mEtCheckCode.setText("");
        presenter.resetCheckCodeButton(mTvBtnCheckCode);
    }

    @Override
    public void onBindForbidden()
    {
        ToastUtils2.showToastRes(R.string.check_code_error);
        mEtCheckCode.setText("");
        presenter.resetCheckCodeButton(mTvBtnCheckCode);
    }

    @Override
    public void onShareInvite(ShareInviteModel shareInviteModel)
    {
    }

    @Override
    protected void onDestroy()
    {
        // A dialog still showing while the activity is destroyed would leak its window, so it is
        // dismissed first.
        hideLoading();
        super.onDestroy();
    }
}
