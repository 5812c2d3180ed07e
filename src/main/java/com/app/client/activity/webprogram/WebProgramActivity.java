/*
 * Opens the page named by the route's webUrl extra in a WebView with JavaScript and DOM storage
 * enabled. readIntentExtras stores the url, initView configures the view and its client, and
 * initData loads the url only when it is non-empty. http and https links stay in the view, while
 * other schemes are handed to Android as ACTION_VIEW intents. Back walks the page history before
 * leaving, and onDestroy stops and destroys the WebView.
 */
package com.app.client.activity.webprogram;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.media.app.ui.base.BaseActivity;
import com.sylaza.caa65eb4ac.R;

import butterknife.BindView;

/**
 * description：站内网页：打开 webUrl，编辑键重新加载，关闭键退出
 */
@Route(path = "/webProgram/activity")
public class WebProgramActivity extends BaseActivity<WebProgramPresenter> {

    @BindView(R.id.wv_webProgram)
    public WebView mWebView;

    /** The page to open, from the "webUrl" extra of the route. */
    public String webUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webprogram;
    }

    @Override
    public void readIntentExtras() {
        webUrl = getIntent().getStringExtra("webUrl");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode lays the page out at its own width, then zooms out to
        // fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            /**
             * Web pages stay in this view; any other scheme (a market, a payment app) goes to the
             * app that handles it.
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning false lets the WebView load the http or https page itself.
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning true stops the WebView from loading the url, whether or not the
                // hand-off succeeded.
                return true;
            }
        });
    }

    @Override
    public void initData() {
        // A null or empty webUrl leaves the view blank instead of loading anything.
        if (!TextUtils.isEmpty(webUrl)) {
            mWebView.loadUrl(webUrl);
        }
    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_edit_webProgram) {
            // Reloads the page currently shown, which may differ from the first webUrl after the
            // user followed links.
            mWebView.reload();
        } else if (id == R.id.iv_close_webProgram) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // While history exists, back moves to the previous page; the screen closes only from the
        // first page.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is torn down before super.onDestroy, and the null check covers a view
            // that was never bound.
            mWebView.stopLoading();
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
