/*
 * Hosts a WebView that shows the URL passed in through ARouter and lets the page call back into
 * the app. initView sets the back button's visibility and calls initWebView when a URL is present,
 * or goes home when it is not. initWebView sets up the WebView settings, clients and two
 * JavaScript objects, then loads the page. File chooser requests from the page are kept in
 * filePathCallback, answered by a system picker and settled in onActivityResult. JsBridge methods,
 * called from page script, open external or in-app pages, post EventBus messages or toggle full
 * screen, often after parsing a JSON argument.
 */
package com.sylaza.caa65eb4ac.activity.browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import app.media.FileUtils;
import app.media.LogUtils;
import app.media.WebViewErrorLogger;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.media.app.ui.base.BaseActivity;
import com.sylaza.caa65eb4ac.ui.widget.ShareDialogFragment;
import app.media.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.umeng.analytics.MobclickAgent;

import app.model.EventMessage;
import prefs.PreferenceStore;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/browser/activity")
public class BrowserActivity extends BaseActivity<BrowserPresenter> {

    @BindView(R.id.wv_browser_activity)
    public WebView mWebView;

    @BindView(R.id.ib_back_toolbar)
    public ImageButton mIbBack;

    /**
     * ARouter fills this and mIsFromSplash from the launching route's extras in
     * beforeSetContentView; they stay at their defaults until then.
     */
    @Autowired
    public String mWebUrl;

    /**
     * When true, backing out of the last history entry goes to the homepage instead of simply
     * closing this screen.
     */
    @Autowired
    public boolean mIsFromSplash;


    @Override
    public int getLayoutId() {
        return R.layout.activity_browser;
    }

    /**
     * Request codes that onActivityResult uses to tell picker results apart from other results.
     */
    public static final int RequestCode_CHOOSE_IMAGE = 10001;
    public static final int RequestCode_CHOOSE_FILE = 10002;

    /**
     * Pending chooser callback from the page, held between onShowFileChooser and onActivityResult
     * and set back to null once it has been answered.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        // Must run before mWebUrl or mIsFromSplash are read, or both keep their default values.
        ARouter.getInstance().inject(this);
    }

    @OnClick({R.id.ib_back_toolbar})
    public void clickBack() {
        onBackPressed();
    }

    @Override
    public void showBackButton() {
        if (mIbBack != null) {
            mIbBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both branches navigate to the homepage route and finish this activity, so the stored login
     * flag does not change the result.
     */
    public void goHome() {
        if (PreferenceStore.getBoolean(TestApp.getInstance(), "userIsLogin", false)) {
            ARouter.getInstance().build("/homepage/activity").navigation();
            finish();
        } else {
            ARouter.getInstance().build("/homepage/activity").navigation();
            finish();
        }
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // With no URL there is nothing to load, so the user is sent home and this activity
        // finishes.
        if (!TextUtils.isEmpty(mWebUrl)) {
            // This is a substring test, so "a?typeid=12" also hides the back button, because it
            // contains "typeid=1".
            if (mWebUrl.contains("typeid=1")) {
                mIbBack.setVisibility(View.GONE);
            } else {
                mIbBack.setVisibility(View.VISIBLE);
            }
            initWebView();
        } else {
            goHome();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker answers the page with null, so the page's chooser request
        // does not stay open.
        if (resultCode != Activity.RESULT_OK) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        } else if (requestCode == RequestCode_CHOOSE_IMAGE || requestCode == RequestCode_CHOOSE_FILE) {
            Uri chosenImageUri = data != null ? data.getData() : null;
            if (chosenImageUri != null) {
                String chosenImagePath = FileUtils.getPath(TestApp.getInstance(), chosenImageUri);
                if (filePathCallback != null && chosenImagePath != null) {
                    filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(chosenImagePath))});
                    filePathCallback = null;
                }
            }
        }
        // Any case not settled above (no data, no resolvable path, or another request code) still
        // answers with null. The callback is then always cleared, so a later result cannot reach
        // an old request.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = null;
    }

    @Override
    public void onBackPressed() {
        // Web history comes first: each press steps back one page until the WebView has no more
        // history, and only then is the splash flag checked.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else if (mIsFromSplash) {
            goHome();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing the client before destroy stops callbacks to this finished activity. Nulling
        // the field makes the null checks in onBackPressed and initWebView fail from here on.
        try {
            if (mWebView != null) {
                mWebView.removeAllViews();
                mWebView.setWebViewClient(null);
                mWebView.destroy();
                mWebView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void initWebView() {
        // The page is loaded only after the settings, both clients and the download listener are
        // in place. The two JavaScript objects are registered after loadUrl is called.
        if (mWebView != null) {
            WebSettings settings = mWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setSupportZoom(true);
            settings.setDomStorageEnabled(true);
            settings.setDefaultTextEncodingName("UTF-8");
            settings.setAllowFileAccess(true);
            // Plain file access is allowed, but pages loaded from file URLs may not read other
            // files or reach other origins.
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            settings.setBlockNetworkImage(false);
            mWebView.setDownloadListener(this::openDownload);
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                    // Returning true tells the system that the render crash has been handled, so
                    // the app process keeps running. The page can no longer be used, so the
                    // activity closes.
                    WebViewErrorLogger.report("PurchaseActivity", view, detail);
                    // the render process is gone, so close this page
                    finish();
                    return true;
                }
            });
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    BrowserActivity.this.filePathCallback = filePathCallback;
                    String[] acceptTypes = fileChooserParams.getAcceptTypes();
                    int length;
                    if ((length = acceptTypes.length) > 0) {
                        for (int i = 0; i < length; i++) {
                            LogUtils.info("BaseWebChromeClient", "FileChooserParams ----> " + acceptTypes[i]);
                        }
                        if (acceptTypes[0].equals("image/*")) {
                            openImagePicker();
                        } else {
                            openFilePicker();
                        }
                    }
                    return true;
                }
            });
            mWebView.loadUrl(mWebUrl);
            // The analytics SDK's hook is given the same view and URL right after the load starts.
            JSHookAop.loadUrl(mWebView, mWebUrl);
            // Page script sees this activity as androidInterface, which exposes only
            // showShareDialog, and sees a JsBridge as AndroidClient.
            mWebView.addJavascriptInterface(this, "androidInterface");
            mWebView.addJavascriptInterface(new JsBridge(), "AndroidClient");
        }
    }

    /**
     * The download is handed to any app that can view the URL, and the remaining arguments are
     * ignored. If no app can handle it, the exception text is shown as a toast.
     */
    private void openDownload(String url, String userAgent,
                               String contentDisposition, String mimetype,
                               long contentLength) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils2.showErrorToast(e.toString());
            }
    }

    @JavascriptInterface
    public void showShareDialog() {
        ShareDialogFragment fragment = ShareDialogFragment.newInstance();
        // The stored share URL is used, or the default given here when none has been saved.
        String shareUrl = PreferenceStore.getString(TestApp.getInstance(), "userShareUrl", "http://share.example");
        fragment.setShareListener(new ShareDialogFragment.ShareListener() {
            @Override
            public void onShare(int scene) {
                // Scenes 0 and 1 each log, send their own analytics event and share the same URL
                // through the presenter; any other scene does nothing.
                switch (scene) {
                    case 0:
                        LogUtils.info("PurchaseActivity", "WX_SCENE_SESSION");
                        MobclickAgent.onEvent(TestApp.getInstance(), "detail_share_via_wechat", "详情页微信分享");
                        mPresenter.share(getResources(), shareUrl, scene);
                        break;
                    case 1:
                        LogUtils.info("PurchaseActivity", "WX_SCENE_TIMELINE");
                        MobclickAgent.onEvent(TestApp.getInstance(), "detail_share_via_circle", "详情页朋友圈分享");
                        mPresenter.share(getResources(), shareUrl, scene);
                        break;
                }
            }
        });
        fragment.show(getSupportFragmentManager(), "shareDialog");
    }

    /**
     * Page script calls these methods through the AndroidClient name. They run on a WebView
     * background thread, not on the UI thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public void backToHome() {
            finish();
        }

        // posts the open-full-screen event
        @JavascriptInterface
        public void openFullScreen() {
            // Type 10 means "enter full screen" and type 9 means "leave it". Whatever listens on
            // the default EventBus acts on these values.
            EventMessage eventMessage = new EventMessage();
            eventMessage.type = 10;
            org.greenrobot.eventbus.EventBus.getDefault().post(eventMessage);
        }

        // 退出全屏
        @JavascriptInterface
        public void closeFullscreen() {
            EventMessage eventMessage = new EventMessage();
            eventMessage.type = 9;
            org.greenrobot.eventbus.EventBus.getDefault().post(eventMessage);
        }


        @JavascriptInterface
        public void invokePay(String url) {
            // An empty or null order URL shows a tip toast and launches nothing.
            if (TextUtils.isEmpty(url)) {
                ToastUtils2.showTipToast(R.string.payment_order_empty);
                return;
            }

            Uri uri = Uri.parse(url);
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing component and selector means only the ACTION_VIEW data and the
                // browsable category choose the app that opens. NEW_TASK starts that app in its
                // own task, and any launch failure is shown as a toast.
                intent.setComponent(null);
                intent.setSelector(null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception exception) {
                ToastUtils2.showErrorToast(exception.toString());
            }
        }


        /**
         * Like goOtherC, this expects JSON of the form {"url": "..."} and opens it inside the app
         * through openWebProgram.
         */
        @JavascriptInterface
        public void openNewPayUrl(String param) {
            openWebProgram(param);
        }

        @JavascriptInterface
        public void openVideo(int videoId) {

        }

        @JavascriptInterface
        public void openOutSideUrl(String param) {
            String url;
            try {
                JSONObject jsonObject = new JSONObject(param);
                // getString throws when the "url" key is missing, which ends up in the parse-error
                // toast below.
                url = jsonObject.getString("url");
                if (TextUtils.isEmpty(url)) {
                    ToastUtils2.showToast(R.string.payment_order_empty);
                    return;
                }
                // prefix http:// unless the url already has one of the known forms
                if (!url.startsWith("http") && !url.startsWith("tel:") && !url.startsWith("https")
                    && !url.contains("alipays://platformapi") && !url.contains("weixin://wap/pay")) {
                    url = "http://" + url;
                }
            } catch (JSONException e) {
                ToastUtils2.showToast(R.string.data_parse_error);
                return;
            }
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                // A failed launch is only printed, and the user sees nothing.
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void openNewPayInMart(String url) {
        }

        @JavascriptInterface
        public void openPage(String body) {
            // Expects JSON such as {"body":"12","pointPositionNo":"3"}. Both keys must be present,
            // but either one may be empty.
            String pointPositionNo = null;
            try {
                JSONObject jsonObject = new JSONObject(body);
                body = jsonObject.getString("body");
                pointPositionNo = jsonObject.getString("pointPositionNo");
                // An empty body becomes type 0, and an empty pointPositionNo becomes "0", which
                // postOpenPageEvent treats as having no position.
                int formatBody = 0;
                if (!TextUtils.isEmpty(body)) {
                    formatBody = Integer.parseInt(body);
                }
                if (TextUtils.isEmpty(pointPositionNo)) {
                    pointPositionNo = "0";
                }
                postOpenPageEvent(formatBody, pointPositionNo);
            } catch (JSONException e) {
                ToastUtils2.showToast(R.string.data_parse_error);
            }
        }

        @JavascriptInterface
        public void pandaBindPhone(String param) {
            // The argument is ignored, and the phone-binding screen always opens with a fixed
            // title.
            ARouter.getInstance().build("/setPhone/activity").withString("title", "绑定手机").navigation();
        }

        @JavascriptInterface
        public void goOtherC(String param) {
            openWebProgram(param);
        }

        @JavascriptInterface
        public void enterFullScreen() {
            final Activity activity = BrowserActivity.this;
            // The flag change is posted to the UI thread because window flags cannot be changed
            // from the JavaScript thread, and nothing is posted once the activity is going away.
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                activity.runOnUiThread(
                        () -> setFullScreen(activity));
            }
        }

        @JavascriptInterface
        public void exitFullScreen() {
            final Activity activity = BrowserActivity.this;
            activity.runOnUiThread(
                    () -> clearFullScreen(activity));
        }

        private void setFullScreen(Activity activity) {
            // On Android R (API 30) and above, both helpers leave the window unchanged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }

        private void clearFullScreen(Activity activity) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    /**
     * When a position is given, type 12 is changed to 21 and the position travels as the message
     * text. Example: (12, "3") posts type 21 with message "3", (12, "0") posts type 12 with no
     * message, and (5, "3") posts type 5 with message "3".
     */
    public void postOpenPageEvent(int body, String pointPositionNo) {
        EventMessage eventMessage = new EventMessage();
        if (!"0".equals(pointPositionNo)) {
            if (body == 12) {
                body = 21;
            }
            eventMessage.setMessage(pointPositionNo);
        }
        eventMessage.type = body;
        org.greenrobot.eventbus.EventBus.getDefault().post(eventMessage);
    }


    /**
     * A non-empty "url" opens in the /webProgram/activity route under the extra key "webUrl". An
     * empty value, a missing key or unparseable JSON each show a toast instead.
     */
    public void openWebProgram(String param) {
        try {
            JSONObject jsonObject = new JSONObject(param);
            String url = jsonObject.getString("url");
            if (!TextUtils.isEmpty(url)) {
                ARouter.getInstance().build("/webProgram/activity").withString("webUrl", url).navigation();
            } else {
                ToastUtils2.showToast(R.string.url_error_empty);
            }
        } catch (JSONException e) {
            ToastUtils2.showToast(R.string.data_parse_error);
        }
    }

    /**
     * Lets the user pick any openable document of any MIME type. The result comes back to
     * onActivityResult under RequestCode_CHOOSE_FILE.
     */
    public final void openFilePicker() {
        Intent intentFile = new Intent(Intent.ACTION_GET_CONTENT);
        intentFile.addCategory(Intent.CATEGORY_OPENABLE);
        intentFile.setType("*/*");
        intentFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intentFile, RequestCode_CHOOSE_FILE);
    }

    public final void openImagePicker() {
        // Limits the picker to images in the MediaStore external image collection. The result
        // comes back under RequestCode_CHOOSE_IMAGE.
        Intent imagePickIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        imagePickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(imagePickIntent, RequestCode_CHOOSE_IMAGE);
    }


}
