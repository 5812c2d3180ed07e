/*
 * Load-more footer for a SmartRefreshLayout list: it inflates a layout holding a Lottie loading
 * animation and a state text, and the refresh layout drives it through onStateChanged,
 * onStartAnimator and onFinish. While loading, the animation plays and the text shows the loading
 * string in green; on finish or pull-up the animation is hidden and the finished text shown. The
 * noMoreData flag, set only through setNoMoreData, is shared state that makes those three
 * callbacks return early, so the no-more tip stays until the flag is cleared.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 自定义 下拉刷新Footer
 */
public class CustomRefreshFooter extends LinearLayout implements RefreshFooter {

    /**
     * When true, the refresh callbacks leave the views untouched, so the footer_tip text set by
     * setNoMoreData is not overwritten by later loading or finish states.
     */
    public boolean noMoreData = false;//是否没有更多数据了
    public LottieAnimationView loadingView;
    public TextView stateText;//提示文字

    public CustomRefreshFooter(Context context) {
        this(context, null, 0);
    }

    public CustomRefreshFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        //super 必须放在第一行执行
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view as root and inflate returns this, so the lookups
        // below search this footer's own children.
        View inflate = inflate(context, R.layout.m_refresh_footer, this);
        loadingView = (LottieAnimationView) inflate.findViewById(R.id.footer_loadingView);
        stateText = (TextView) inflate.findViewById(R.id.tv_state);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public com.scwang.smartrefresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        // Translate keeps the footer moving with the content as it is pulled, instead of
        // stretching or staying fixed.
        return com.scwang.smartrefresh.layout.constant.SpinnerStyle.Translate;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (noMoreData) return;
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
            loadingView.playAnimation();
        }
        // Green marks the active load; onFinish switches the text colour back to grey.
        stateText.setText(TestApp.getInstance().getString(R.string.loading));
        stateText.setTextColor(TestApp.getInstance().getResources().getColor(R.color.color_2FE6AF));
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (!noMoreData) {
            //已完成
            if (loadingView != null) {
                loadingView.cancelAnimation();
                loadingView.setVisibility(GONE);
            }
            stateText.setText(TestApp.getInstance().getString(R.string.loading_finish));
            stateText.setTextColor(TestApp.getInstance().getResources().getColor(R.color.color_848484));
        }
        // 200 is the delay in milliseconds the refresh layout waits before closing the footer; it
        // is returned whether or not the load succeeded or no more data is flagged.
        return 200;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, com.scwang.smartrefresh.layout.constant.RefreshState oldState, com.scwang.smartrefresh.layout.constant.RefreshState newState) {
        if (noMoreData) return;
        // None and PullUpToLoad show the finished text without changing its colour, so it keeps
        // whatever colour was last set; Loading and LoadReleased start the animation. Any other
        // state leaves the views as they are.
        switch (newState) {
            case None:
            case PullUpToLoad:
                if (loadingView != null) {
                    loadingView.cancelAnimation();
                    loadingView.setVisibility(GONE);
                }
                stateText.setText(TestApp.getInstance().getString(R.string.loading_finish));
                break;
            case Loading:
            case LoadReleased:
                if (loadingView != null) {
                    loadingView.setVisibility(VISIBLE);
                    loadingView.playAnimation();
                }
                stateText.setText(TestApp.getInstance().getString(R.string.loading));
                stateText.setTextColor(TestApp.getInstance().getResources().getColor(R.color.color_2FE6AF));
                break;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMoving(boolean isDragging, float percentX, int offsetX, int offsetMax, int offsetPercentMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Work is done only on a real change, so repeated calls with the same value do not reset
        // the text or visibility.
        if (this.noMoreData != noMoreData){
            this.noMoreData = noMoreData;
            if (noMoreData){
                loadingView.setVisibility(GONE);
                stateText.setText(TestApp.getInstance().getString(R.string.footer_tip));
                stateText.setTextColor(TestApp.getInstance().getResources().getColor(R.color.color_848484));
            }else {
                loadingView.setVisibility(VISIBLE);
                stateText.setText(TestApp.getInstance().getString(R.string.loading));
            }
        }
        // Returning true tells the refresh layout this footer handles the no-more-data display
        // itself.
        return true;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling here stops the Lottie animation from running on after the footer leaves the
        // window.
        super.onDetachedFromWindow();
        if (loadingView != null){
            loadingView.cancelAnimation();
        }
    }
}
