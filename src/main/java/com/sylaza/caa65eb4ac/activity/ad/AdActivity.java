/*
 * Shows one launch ad and leaves the page when the user skips or taps it. initData asks the
 * presenter for the ad parameters and then the splash ad. The presenter answers through
 * showSplash, which keeps the bean, may change the countdown length and has the presenter load the
 * picture into mIvAd; onSplashShown then reveals the top group. The presenter reads the countdown
 * length, the skip view, the countdown text and the page-alive flag through the AdView getters. A
 * skip or an ad tap stops the countdown before skipAd.
 */
package com.sylaza.caa65eb4ac.activity.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.media.app.ui.base.BaseActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.SplashBean;

import app.media.AdClickHelper;

import contract.AdView;

/**
 * 启动广告页：展示缓存的启动广告并倒计时，倒计时结束或点击跳过后进入首页。
 * Views are bound by AdActivity_ViewBinding; the presenter loads the ad and runs the countdown.
 */
@Route(path = "/ad/activity")
public class AdActivity extends BaseActivity<AdPresenter> implements AdView {

    public TextView mTvSkipCount;
    public ImageView mIvAd;
    public LinearLayout mllTvSkip;
    public ImageView mLaunchImage;
    public Group mGroupTop;

    /** Opened by the splash screen (isSplash=true): leaving goes on to the home screen. */
    private boolean isSplash;
    /**
     * True only between onResume and onPause; the presenter reads it through isPageAlive.
     */
    private boolean pageAlive;
    // 默认倒计时 5 秒，广告下发 count_time 时以其为准
    private int countdownSeconds = 5;
    /** The ad being shown; a tap on its picture opens its target over the home screen. */
    public SplashBean splash;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad;
    }

    @Override
    public void initView() {
        isSplash = getIntent().getBooleanExtra("isSplash", false);
        // Hidden at first; the presenter reaches it through getAdSkipView.
        mllTvSkip.setVisibility(View.GONE);
        mllTvSkip.setOnClickListener(v -> {
            // 点击跳过：停止倒计时直接进入首页
            presenter.disposeCountdown();
            skipAd();
        });
        mIvAd.setOnClickListener(v -> {
            // A tap before showSplash has stored a bean does nothing.
            if (splash == null) return;
            presenter.disposeCountdown();
            skipAd();
            AdClickHelper.actions.handleAdClick("1", splash, this, null);
        });
    }

    @Override
    public void initData() {
        presenter.loadAdParams();
        presenter.loadSplash();
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageAlive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        pageAlive = false;
    }

    @Override
    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    @Override
    public boolean isPageAlive() {
        return pageAlive;
    }

    @Override
    public View getAdSkipView() {
        return mllTvSkip;
    }

    @Override
    public TextView getAdCountdownText() {
        return mTvSkipCount;
    }

    @Override
    public void showSplash(SplashBean bean) {
        splash = bean;
        // Only a positive count time replaces the default: 3 gives a 3-second countdown, while 0
        // keeps 5.
        if (bean.getCountTime() > 0) {
            countdownSeconds = bean.getCountTime();
        }
        presenter.loadAdImage(bean.getPicUrl(), mIvAd);
    }

    @Override
    public void onSplashShown() {
        mGroupTop.setVisibility(View.VISIBLE);
    }

    @Override
    public void skipAd() {
        // Without the isSplash extra the flag is false, so the page only closes and returns to the
        // screen beneath it.
        if (isSplash) {
            ARouter.getInstance().build("/homepage/activity").navigation(this);
        }
        finish();
    }
}
