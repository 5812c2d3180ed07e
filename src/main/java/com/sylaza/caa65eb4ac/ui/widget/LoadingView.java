/*
 * Covers content with one of two states built in code: a centred spinner, or an error message with
 * retry and solve buttons that call the OnLoadingListener. The many public method names all lead
 * to three actions: showLoading, hide and showError. A view holding more than its two built-in
 * children is taken to wrap a page's own content, so hide then hides only the two state layers and
 * the view stays visible.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 页面加载状态视图：盖在内容上，显示加载中或加载失败（带“重试”和“解决方法”）。
 * 内容加载成功后整个视图隐藏。子视图在代码里创建，没有自己的布局。
 */
public class LoadingView extends FrameLayout {

    /**
     * 失败状态下两个按钮的回调：onRetry 重新加载，onSolve 打开解决方法页面。
     */
    public interface OnLoadingListener {
        void onRetry();

        void onSolve();
    }

    public static final String TEXT_ERROR = "加载失败，请稍后再试";
    public static final String TEXT_NO_NETWORK = "网络不给力，请检查网络设置";

    /**
     * Built once in the constructor: child 0 is the loading layer and child 1 the error layer,
     * both filling the view.
     */
    public final LinearLayout loadingLayout;
    public final ProgressBar progressBar;
    public final LinearLayout errorLayout;
    public final TextView errorText;
    public final TextView retryButton;
    public final TextView solveButton;

    /**
     * May be null; both buttons check it before calling.
     */
    public OnLoadingListener listener;

    public LoadingView(Context context) {
        this(context, null, 0);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clickable so taps on a shown state are consumed instead of reaching the content below.
        setClickable(true);

        loadingLayout = new LinearLayout(context);
        loadingLayout.setOrientation(LinearLayout.VERTICAL);
        loadingLayout.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        // dp(40) gives 80 px at density 2, the spinner's side.
        loadingLayout.addView(progressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));
        addView(loadingLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        errorLayout = new LinearLayout(context);
        errorLayout.setOrientation(LinearLayout.VERTICAL);
        errorLayout.setGravity(Gravity.CENTER);
        errorText = new TextView(context);
        errorText.setTextColor(0xFF999999);
        errorText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        errorText.setGravity(Gravity.CENTER);
        errorText.setText(TEXT_ERROR);
        errorLayout.addView(errorText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        retryButton = button(context, "重试");
        LinearLayout.LayoutParams retryParams = new LinearLayout.LayoutParams(dp(120), dp(36));
        retryParams.topMargin = dp(16);
        errorLayout.addView(retryButton, retryParams);
        solveButton = button(context, "解决方法");
        LinearLayout.LayoutParams solveParams = new LinearLayout.LayoutParams(dp(120), dp(36));
        solveParams.topMargin = dp(10);
        errorLayout.addView(solveButton, solveParams);
        addView(errorLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        retryButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRetry();
            }
        });
        solveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSolve();
            }
        });
        // showLoading sets the inner layers to the loading state; hide then only makes the whole
        // view GONE, since it has just its two children at this point.
        showLoading();
        // Starts hidden: the screens show it for a load or a failure (showLoading, showError) and
        // several never hide it after a first load they did not show it for.
        hide();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // As the root of a list page it holds the page's own views, so it shows them from the start.
        if (getChildCount() > 2) {
            hide();
            setVisibility(VISIBLE);
        }
    }

    public TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setBackgroundColor(0xFF2FE6AF);
        return button;
    }

    public int dp(float value) {
        // Converts dp to pixels by display density and truncates, e.g. 36 dp at density 3 gives
        // 108 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public void setOnLoadingListener(OnLoadingListener listener) {
        this.listener = listener;
    }

    // ---------------------------------------------------------------- 加载中

    public void showLoading() {
        setVisibility(VISIBLE);
        // Each show method sets both layers, so the previous state never stays visible beside the
        // new one.
        loadingLayout.setVisibility(VISIBLE);
        errorLayout.setVisibility(GONE);
    }

    public void show() {
        showLoading();
    }

    public void startLoading() {
        showLoading();
    }

    /** 重试前回到加载中状态。 */
    public void reset() {
        showLoading();
    }

    public void resetLoading() {
        showLoading();
    }

    // ---------------------------------------------------------------- 加载完成：整个视图隐藏

    public void hide() {
        // As the root of a list page (it holds the page's own views), only its state views go.
        if (getChildCount() > 2) {
            loadingLayout.setVisibility(GONE);
            errorLayout.setVisibility(GONE);
            return;
        }
        // With only the two built-in children the whole view goes, uncovering what lies beneath
        // it.
        setVisibility(GONE);
    }

    public void hideLoading() {
        hide();
    }

    public void stopLoading() {
        hide();
    }

    public void showSuccess() {
        hide();
    }

    public void showContent() {
        hide();
    }

    public void showContentView() {
        hide();
    }

    // ---------------------------------------------------------------- 失败

    public void showError() {
        showError(null);
    }

    /** 失败状态；message 为空时显示默认的失败文字。 */
    public void showError(String message) {
        setVisibility(VISIBLE);
        loadingLayout.setVisibility(GONE);
        errorLayout.setVisibility(VISIBLE);
        // A null or empty message falls back to TEXT_ERROR, which is what showError(),
        // showErrorView and showFailed show.
        errorText.setText(TextUtils.isEmpty(message) ? TEXT_ERROR : message);
    }

    public void showErrorView() {
        showError(null);
    }

    public void showFailed() {
        showError(null);
    }

    public void showMessage(String message) {
        showError(message);
    }

    public void showNoNetwork() {
        // The same failure state, only with the network text.
        showError(TEXT_NO_NETWORK);
    }

    public void showNetworkError() {
        showError(TEXT_NO_NETWORK);
    }
}
