/*
 * The settings screen, driven through SettingPresenter. The presenter gives each switch its
 * starting state, and each switch's listener writes its own PreferenceStore key. Cache size and
 * the version check are started from initData. The BaseView callbacks then show the size, store
 * the server's version entry and set the update dot, arrow and label, and toggle the loading
 * indicator. hasNewVersion compares the stored entry's code with this build's code. It is the
 * single test that both showVersionInfo and showUpdateTip use.
 */
package com.solletor.player.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.media.app.ui.base.BaseActivity;
import com.solletor.main.activity.userInfo2.NewUserInfoActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.VersionInfoBean;
import com.sylaza.caa65eb4ac.ui.widget.SwitchButton;
import com.wang.avi.AVLoadingIndicatorView;

import app.media.AppVersionUtils;
import app.media.NotificationPermissionHelper;
import app.media.ToastUtils2;
import butterknife.BindView;
import mvp.BaseView;
import prefs.PreferenceStore;

/**
 * 设置
 * Switches (stored under the keys SettingPresenter reads them by), cache size and clearing,
 * version check, bind phone, user info and language.
 */
@Route(path = "/setting/activity")
public class SettingActivity extends BaseActivity<SettingPresenter> implements BaseView {

    /**
     * ButterKnife fills these views; its generated binder needs them to be non-private.
     */
    @BindView(R.id.tv_title_toolbar)
    public TextView mTvTitle;
    @BindView(R.id.ib_back_toolbar)
    public ImageButton mIbBack;
    @BindView(R.id.switch_mobileNet_play_setting)
    public SwitchButton mSwitchMobilePlay;
    @BindView(R.id.switch_history_setting)
    public SwitchButton mSwitchHistoryBtn;
    @BindView(R.id.switch_push_setting)
    public SwitchButton mSwitchPushBtn;
    @BindView(R.id.switch_young_type)
    public SwitchButton mSwitchYoungType;
    @BindView(R.id.switch_autoPlayer_setting)
    public SwitchButton mSwitchAutoPlay;
    @BindView(R.id.switch_mobileNet_down_setting)
    public SwitchButton mSwitchMobileDown;
    @BindView(R.id.switch_skip_intro_and_outro)
    public SwitchButton mSwitchSkip;
    @BindView(R.id.tv_cache_space_setting)
    public TextView mTvCacheSpace;
    @BindView(R.id.tv_update_info_setting)
    public TextView mTvUpdateInfo;
    @BindView(R.id.iv_update_redDot)
    public ImageView mIvUpdateRedDot;
    @BindView(R.id.iv_update_arrow)
    public ImageView mIvUpdateArrow;
    @BindView(R.id.tv_bind_phone_setting)
    public TextView mTvBindOrChange;

    /**
     * Looked up in initView instead of bound, so it is null before that; showLoading and
     * hideLoading check for this.
     */
    public AVLoadingIndicatorView mLoadingView;

    /** The last version entry from the server; null until loadVersionInfo answers. */
    public VersionInfoBean.InfoBean versionInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mTvTitle.setText("设置");
        mIbBack.setVisibility(View.VISIBLE);
        mLoadingView = findViewById(R.id.loadingImage_activity_setting);
        // Each switch's checked state comes from the presenter, which reads the same keys the
        // listeners below write.
        presenter.initAutoPlaySwitch(mSwitchAutoPlay);
        presenter.initMobilePlaySwitch(mSwitchMobilePlay);
        presenter.initMobileDownloadSwitch(mSwitchMobileDown);
        presenter.initHomeHistorySwitch(mSwitchHistoryBtn);
        presenter.initYoungModeSwitch(mSwitchYoungType);
        presenter.initSkipIntroSwitch(mSwitchSkip);
        // This switch mirrors the system's notification permission, not a stored key, and in this
        // class it is read only here.
        mSwitchPushBtn.setChecked(NotificationPermissionHelper.isPermissionGranted(this));
        // The local version name shows until a newer server version replaces it.
        mTvUpdateInfo.setText(AppVersionUtils.getVersionName(this));
    }

    /**
     * Each switch writes its own key at once, so the players read the new value on their next
     * start.
     */
    @Override
    public void initListeners() {
        mSwitchAutoPlay.setOnCheckedChangeListener(
                (CompoundButton b, boolean checked) -> PreferenceStore.putBoolean(this, "SettingSwitchAutoPlay", checked));
        mSwitchMobilePlay.setOnCheckedChangeListener(
                (CompoundButton b, boolean checked) -> PreferenceStore.putBoolean(this, "SettingSwitchMobilePlay", checked));
        mSwitchMobileDown.setOnCheckedChangeListener(
                (CompoundButton b, boolean checked) -> PreferenceStore.putBoolean(this, "SettingSwitchMobileDown", checked));
        mSwitchHistoryBtn.setOnCheckedChangeListener(
                (CompoundButton b, boolean checked) -> PreferenceStore.putBoolean(this, "SettingSwitchHomeHistory", checked));
        mSwitchYoungType.setOnCheckedChangeListener(
                (CompoundButton b, boolean checked) -> PreferenceStore.putBoolean(this, "switch_young_type", checked));
        mSwitchSkip.setOnCheckedChangeListener(
                (CompoundButton b, boolean checked) -> PreferenceStore.putBoolean(this, "SettingSwitchSkipIntroAndOutro", checked));
        // Notifications are the system's to allow, so the push switch opens its settings page.
        mSwitchPushBtn.setOnClickListener(v -> NotificationPermissionHelper.openAppNotificationSettings(this));
    }

    @Override
    public void initData() {
        // The version check runs with false on opening and with true from the "check update" tap;
        // that flag is the only difference between the two calls here.
        presenter.refreshCacheSize();
        presenter.loadVersionInfo(false);
    }

    /**
     * Dispatches by view id; an id not listed here does nothing.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ib_back_toolbar) {
            finish();
        } else if (id == R.id.tv_bind_phone_setting) {
            ARouter.getInstance().build("/setPhone/activity").navigation();
        } else if (id == R.id.tv_clearSearch_setting) {
            presenter.showClearHistoryDialog(this);
        } else if (id == R.id.tv_clearCache_setting) {
            // Cache clearing runs at once, while search history and local videos go through a
            // dialog first.
            presenter.clearAllData();
        } else if (id == R.id.tv_clearLocal_setting) {
            presenter.showClearVideoDialog(this);
        } else if (id == R.id.tv_user_info_setting) {
            // User info opens with an explicit Intent, not the router.
            startActivity(new Intent(this, NewUserInfoActivity.class));
        } else if (id == R.id.tv_check_update_setting) {
            presenter.loadVersionInfo(true);
        } else if (id == R.id.tv_language) {
            ARouter.getInstance().build("/language/activity").navigation();
        }
    }

    /** True when the server's version code is above this build's. */
    public boolean hasNewVersion() {
        // No entry yet, or no code in it, counts as no update.
        if (versionInfo == null || versionInfo.getVersionCode() == null) {
            return false;
        }
        try {
            // The int versionCode widens to long. For example, a server code of " 105 " is trimmed
            // to 105, and 105 > 104 gives true.
            long code = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            return Long.parseLong(versionInfo.getVersionCode().trim()) > code;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void showVersionInfo(VersionInfoBean.InfoBean versionInfo) {
        // Stored first, because hasNewVersion reads the field, not the parameter.
        this.versionInfo = versionInfo;
        boolean update = hasNewVersion();
        mIvUpdateRedDot.setVisibility(update ? View.VISIBLE : View.GONE);
        mIvUpdateArrow.setVisibility(update ? View.VISIBLE : View.GONE);
        // With an update, the label shows the server's version name; otherwise it shows this
        // build's.
        mTvUpdateInfo.setText(update ? versionInfo.getVersion() : AppVersionUtils.getVersionName(this));
    }

    /** A newer version opens its download address; otherwise the user is told this one is the latest. */
    @Override
    public void showUpdateTip() {
        // A newer version with a blank or missing url falls to the toast too.
        if (hasNewVersion() && versionInfo.getUrl() != null && !versionInfo.getUrl().isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.getUrl())));
        } else {
            ToastUtils2.showToast("已是最新版本");
        }
    }

    @Override
    public void showCacheSize(String size) {
        mTvCacheSpace.setText(size);
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            // Hidden before it is set to GONE, mirroring showLoading's order in reverse.
            mLoadingView.hide();
            mLoadingView.setVisibility(View.GONE);
        }
    }
}
