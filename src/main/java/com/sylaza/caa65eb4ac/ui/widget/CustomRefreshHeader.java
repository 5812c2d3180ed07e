/*
 * Pull-to-refresh header for SmartRefreshLayout: it inflates custom_refresh_header into itself and
 * drives the Lottie view header_loading. While the user drags, the animation progress tracks the
 * pull; when refreshing starts the animation plays, and on finish, on return to the None state or
 * on detach it is cancelled. Several callbacks of the header interface are left empty.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.sylaza.caa65eb4ac.R;

/**
 * 自定义 下拉刷新Header：custom_refresh_header 布局里的 Lottie 动画，刷新时播放，结束时停止。
 */
public class CustomRefreshHeader extends LinearLayout implements RefreshHeader {

    public LottieAnimationView loadingView;

    public CustomRefreshHeader(Context context) {
        this(context, null, 0);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View inflate = inflate(context, R.layout.custom_refresh_header, this);
        // findViewById gives null if the layout lacks header_loading, which is why every callback
        // checks loadingView before use.
        loadingView = (LottieAnimationView) inflate.findViewById(R.id.header_loading);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // The header moves down with the content.
        return SpinnerStyle.Translate;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // While pulling, the animation follows the drag distance.
        if (isDragging && loadingView != null && !loadingView.isAnimating()) {
            // A percent above 1, as from pulling past the header height, is capped at the last
            // frame. The isAnimating check leaves a running animation alone.
            loadingView.setProgress(Math.min(1f, percent));
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (loadingView != null) {
            // Runs when the layout starts its refresh animation; onStateChanged also starts it on
            // release and on Refreshing.
            loadingView.playAnimation();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (loadingView != null) {
            loadingView.cancelAnimation();
        }
        // The header stays 200 ms before it slides back.
        return 200;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        if (loadingView == null) {
            return;
        }
        // Released and Refreshing both play, so the animation runs from the moment the finger
        // lifts; None, the idle state, stops it. Other states leave it as it is.
        switch (newState) {
            case Refreshing:
            case RefreshReleased:
                loadingView.playAnimation();
                break;
            case None:
                loadingView.cancelAnimation();
                break;
            default:
                break;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    /**
     * Horizontal drag is not supported, matching the empty onHorizontalDrag.
     */
    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the Lottie animation from running on a header no longer
        // shown.
        if (loadingView != null) {
            loadingView.cancelAnimation();
        }
    }
}
