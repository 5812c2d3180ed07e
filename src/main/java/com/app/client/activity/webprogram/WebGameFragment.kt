/*
 * Hosts a WebView that loads a URL passed in the fragment arguments, shows a Lottie loading
 * animation while each page loads, and exposes a JavaScript bridge named AndroidClient. Bridge
 * calls open further web pages through ARouter, hand links to other apps through ACTION_VIEW
 * intents, post EventBus messages, and switch the activity into or out of fullscreen. Bridge
 * methods act only while onAppPage is true; onPageStarted recomputes it by comparing each page's
 * host with appHost, the host of the first URL loaded. File choosing starts in
 * WebGameChromeClient, which launches an image picker, and onActivityResult returns the picked
 * files to the stored callback and clears it. The fragment registers on EventBus in onViewCreated,
 * and onDestroy unregisters it and tears down the WebView.
 */
package com.app.client.activity.webprogram

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import butterknife.BindView

import app.media.WebViewErrorLogger

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.activity.homepage.HomepageActivity
import com.media.app.ui.base.BaseFragment
import app.media.ToastUtils2
import com.hjq.language.MultiLanguages
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import app.model.EventMessage

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class WebGameFragment : BaseFragment<WebProgramPresenter>() {

    private var filePathCallback: ValueCallback<Uri>? = null
    /**
     * Set by WebGameChromeClient.onShowFileChooser and cleared once a result is delivered; while
     * it is non-null, onActivityResult sends the result through handleMultiFileResult.
     */
    private var multiFilePathCallback: ValueCallback<Array<Uri>>? = null
    private val RESULT_OK = Activity.RESULT_OK
    private val FILE_CHOOSER_REQUEST_CODE = 1
    /**
     * Set true when a page finishes, fails or loses its render process, and set false by EventBus
     * message type 104.
     */
    private var pageLoaded = false

    /**
     * Taken from the fragment arguments; it may end up null, and then initWebView loads nothing.
     */
    private var url: String? = ""

    /** Host of the page the app loads; the bridge acts only while a page of that host is shown. */
    private var appHost: String? = null

    /**
     * Written on the UI thread in onPageStarted but read by JsBridge methods, which the WebView
     * calls on its own background thread, so the flag is volatile.
     */
    @Volatile
    private var onAppPage = false

    @JvmField
    @BindView(R.id.wv_webProgram)
    var mWebView: WebView? = null


    @JvmField
    @BindView(R.id.container_loadingView)
    var rLoadingView: RelativeLayout? = null

    @JvmField
    @BindView(R.id.video_loadingView)
    var videoLoadingView: LottieAnimationView? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_webprogram
    }

    override fun initData() {

    }

    /**
     * For the picker request code, the intent's data URI is passed on only when the result is
     * RESULT_OK. A pending multi-file callback takes precedence over the single one. For any other
     * request code, a pending callback still gets null, so the page is not left waiting on a
     * chooser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (filePathCallback == null && multiFilePathCallback == null) {
                return
            }
            var uri: Uri? = null
            // A cancelled pick or missing intent leaves uri null, and the callback then receives
            // null.
            if (data != null && resultCode == RESULT_OK) {
                uri = data.data
            }
            if (multiFilePathCallback != null) {
                handleMultiFileResult(requestCode, resultCode, data)
            } else {
                filePathCallback?.let {
                    it.onReceiveValue(uri)
                    filePathCallback = null
                }
            }
        } else {
            filePathCallback?.let {
                it.onReceiveValue(null)
                filePathCallback = null
            } ?: run {
                multiFilePathCallback?.let {
                    it.onReceiveValue(null)
                    multiFilePathCallback = null
                }
            }
        }
    }

    /**
     * Delivered on the main thread; only type 104 is handled, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(message: EventMessage) {
        if (message.type == 104) {
            pageLoaded = false
        }
    }

    /**
     * The restored url is used only when the saved "type" is non-zero. When arguments exist, their
     * "url" is read afterwards and replaces any restored value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            val type = it.getInt("type")
            val url = it.getString("url")
            if (type != 0) {
                this.url = url
            }
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        arguments?.let { bd ->
            url = bd.getString("url")
        }
        rLoadingView?.visibility = View.VISIBLE
        // The tag "zh-TW" selects the Traditional Chinese loading animation; any other language
        // uses the default file.
        val firstLanguage: String = MultiLanguages.getAppLanguage(requireContext()).toLanguageTag()
        if (firstLanguage == "zh-TW") {
            videoLoadingView?.setAnimation("video_content_loadingView_tw.json")
        } else {
            videoLoadingView?.setAnimation("video_content_loadingView.json")
        }
        videoLoadingView?.playAnimation()
        initWebView()
    }

    /**
     * Must run after view binding, since it dereferences mWebView with !!. The clients and the
     * bridge are attached before the first loadUrl, so that load already goes through them.
     */
    private fun initWebView() {
        val settings = mWebView!!.settings
        settings.javaScriptEnabled = true
        //设置可以访问文件
        settings.allowFileAccess = true
        settings.useWideViewPort = true
        //缩小到合适大小
        //将图片调整到适合webview的大小
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        //默认编码
        settings.defaultTextEncodingName = "UTF-8"
        //开启 DOM storage API 功能
        settings.domStorageEnabled = true
        //当一个安全站点试图装载来自一个非安全站点的资源时，
        //WebView 是否允许一个安全的起源去装载这些内容
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        //允许 WebView 从网络加载资源
        settings.setBlockNetworkLoads(false)
        // Cache and history are cleared before the first load, so the first page is fetched again
        // and goBack has no earlier entries.
        mWebView?.clearCache(true)
        mWebView?.clearHistory()
        mWebView!!.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pageLoaded = true
                rLoadingView?.visibility = View.GONE
                videoLoadingView?.cancelAnimation()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // A page on a different host, or a URL with no host, sets the flag false, and
                // every gated bridge method then returns at once until a page on appHost starts
                // again.
                onAppPage = appHost != null && url != null && Uri.parse(url).host == appHost
                rLoadingView?.visibility = View.VISIBLE
                val firstLanguage: String =
                    MultiLanguages.getAppLanguage(requireContext()).toLanguageTag()
                if (firstLanguage == "zh-TW") {
                    videoLoadingView?.setAnimation("video_content_loadingView_tw.json")
                } else {
                    videoLoadingView?.setAnimation("video_content_loadingView.json")
                }
                videoLoadingView?.playAnimation()

            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                rLoadingView?.visibility = View.GONE
                videoLoadingView?.cancelAnimation()
                pageLoaded = true
            }


            // Returning true tells WebView the app has handled the lost renderer, so the app
            // process keeps running. The dead view is removed, destroyed and nulled, so later
            // mWebView?. calls do nothing.
            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?
            ): Boolean {
                WebViewErrorLogger.onRenderProcessGone("WebProgramFragment", view, detail)
                if (view != null && view == mWebView) {
                    (view.parent as? ViewGroup)?.removeView(view)
                    view.destroy()
                    mWebView = null
                }
                rLoadingView?.visibility = View.GONE
                videoLoadingView?.cancelAnimation()
                pageLoaded = true
                return true
            }


            // Every navigation is loaded in this same WebView and reported as handled, so links do
            // not open in an outside browser; a null url throws at url!!.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (view != null) {
                    view.loadUrl(url!!)
                    JSHookAop.loadUrl(view, url)
                }
                return true
            }
        }

        mWebView?.webChromeClient = WebGameChromeClient()
        mWebView?.addJavascriptInterface(JsBridge(), "AndroidClient")
        // appHost comes from the initial URL, and onAppPage is set true before loading, so the
        // bridge already works before the first onPageStarted.
        url?.let {
            appHost = Uri.parse(it).host
            onAppPage = true
            val webView = mWebView!!
            webView.loadUrl(it)
            JSHookAop.loadUrl(webView, it)
        }

    }

    /**
     * Builds the array from clipData when the picker returns several items, but a non-null
     * dataString replaces it with a single entry. Example: two clip items and no data URI give two
     * URIs, while a data URI gives one. A cancel yields an empty array rather than null, and null
     * entries are filtered out. The callback always receives a value and is then cleared.
     */
    private fun handleMultiFileResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && multiFilePathCallback != null) {
            var selectedFiles: Array<Uri>? = null
            if (resultCode == RESULT_OK && data != null) {
                val singleUri = data.dataString
                val clipData = data.clipData
                if (clipData != null) {
                    selectedFiles = Array(clipData.itemCount) { i ->
                        clipData.getItemAt(i).uri
                    }
                }
                if (singleUri != null) {
                    selectedFiles = arrayOf(Uri.parse(singleUri))
                }
            }
            if (selectedFiles == null) {
                selectedFiles = arrayOf()
            } else {
                selectedFiles = selectedFiles.filterNotNull().toTypedArray()
            }

            multiFilePathCallback!!.onReceiveValue(selectedFiles)
            multiFilePathCallback = null
        }
    }

    /**
     * Asks for one openable image; the result comes back to onActivityResult under
     * FILE_CHOOSER_REQUEST_CODE.
     */
    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*" // 设置选择图片类型
        startActivityForResult(
            intent,
            FILE_CHOOSER_REQUEST_CODE
        )
    }

    /**
     * Loads an empty page before detaching and destroying the view. After a render-process loss
     * mWebView is already null and this block is skipped. The fragment is unregistered from
     * EventBus before super.onDestroy.
     */
    override fun onDestroy() {
        mWebView?.let { mWebView ->
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            JSHookAop.loadDataWithBaseURL(
                mWebView,
                null,
                "",
                "text/html",
                "utf-8",
                null
            )
            mWebView.clearHistory()
            (mWebView.parent as ViewGroup).removeView(mWebView)
            mWebView.destroy()
        }
        mWebView = null
        rLoadingView?.visibility = View.GONE
        videoLoadingView?.cancelAnimation()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onPause() {
        // Forwards the pause to the WebView, which holds back its processing while the fragment is
        // not visible.
        super.onPause()
        mWebView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mWebView?.onResume()
    }

    /**
     * Only the URL is saved; the "type" key read in onViewCreated is not written here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("url", url)
    }

    //跳转页面
    private fun intentHomePage(type: Int, pointPositionNo: String?) {
        val message = EventMessage()
        val realType = if ("0" != pointPositionNo) {
            message.message = pointPositionNo
            if (type == 12) 21 else type
        } else {
            type
        }
        message.type = realType
        EventBus.getDefault().post(message)
    }

    /**
     * Expects JSON with a "url" key. A missing key or unparsable text throws JSONException and
     * shows the parse-error toast, and an empty value shows the empty-URL toast. Otherwise the URL
     * opens in the "/webProgram/activity" route as webUrl.
     */
    private fun openWeb(data: String?) {
        try {
            val jsonObject = JSONObject(data)
            val jsonUrl = jsonObject.getString("url")
            if (!TextUtils.isEmpty(jsonUrl)) {
                val post =
                    ARouter.getInstance().build("/webProgram/activity")
                post.withString("webUrl", jsonUrl)
                post.navigation()
            } else {
                ToastUtils2.showToastTop(R.string.url_error_empty)
            }
        } catch (e: JSONException) {
            ToastUtils2.showToastTop(R.string.data_parse_error)
        }
    }

    //注册JavascriptInterface
    inner class JsBridge {

        @JavascriptInterface
        fun openNewPayUrl(url: String) {
            if (!onAppPage) return
            // 打开连接
            openWeb(url)
        }

        @JavascriptInterface
        fun goOtherC(url: String) {
            if (!onAppPage) return
            // 打开连接
            openWeb(url)
        }

        //打开站外地址
        @JavascriptInterface
        fun openOutSideUrl(data: String?) {
            if (!onAppPage) return
            var url: String
            try {
                url = JSONObject(data).getString("url")
                if (TextUtils.isEmpty(url)) {
                    ToastUtils2.showToastTop(R.string.payment_order_empty)
                    return
                }
                if (!url.startsWith("http") && !url.startsWith("tel:") && !url.startsWith("https") && !url.contains(
                        "alipays://platformapi"
                    ) && !url.contains("weixin://wap/pay")
                ) {
                    url = "http://$url"
                }
            } catch (e: JSONException) {
                ToastUtils2.showToastTop(R.string.data_parse_error)
                return
            }
            try {
                val uri = Uri.parse(url)
                val it = Intent(Intent.ACTION_VIEW, uri)
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun openVideo(index: Int) {
        }

        /**
         * Unlike the other bridge methods, data is parsed directly as a URI, not as JSON. An empty
         * value shows a toast, and any exception from launching shows its text as a toast.
         */
        @JavascriptInterface
        fun invokePay(data: String?) {
            if (!onAppPage) return
            if (TextUtils.isEmpty(data)) {
                ToastUtils2.showToast(R.string.payment_order_empty)
                return
            }
            // 打开连接
            val uri = Uri.parse(data)
            // 启动浏览器
            try {
                val it = Intent(Intent.ACTION_VIEW, uri)
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mContext.startActivity(it)
            } catch (e: Exception) {
                ToastUtils2.showToastText(e.toString())
            }
        }

        /**
         * Both "body" and "pointPositionNo" must be present, or getString throws and the
         * parse-error toast is shown. An empty body maps to type 0, and an empty pointPositionNo
         * becomes "0" so intentHomePage keeps the type unchanged.
         */
        @JavascriptInterface
        fun openPage(data: String?) {
            if (!onAppPage) return
            try {
                val jsonObject = JSONObject(data)
                val type = jsonObject.getString("body")
                var pointPositionNo = jsonObject.getString("pointPositionNo")
                val typeInt = if (TextUtils.isEmpty(type)) 0 else type.toInt()
                if (TextUtils.isEmpty(pointPositionNo)) {
                    pointPositionNo = "0"
                }
                intentHomePage(typeInt, pointPositionNo)
            } catch (e: JSONException) {
                ToastUtils2.showToastTop(R.string.data_parse_error)
            }
        }

        @JavascriptInterface
        fun openNewPayInMart(data: String?) {
        }

        /**
         * goBack is posted to the WebView's own thread, since the bridge thread must not touch the
         * view directly.
         */
        @JavascriptInterface
        fun backToHome() {
            if (!onAppPage) return
            mWebView?.post { mWebView?.goBack() }
        }

        /**
         * On API 30 and above the change is left to HomepageActivity.setFullScreen and does
         * nothing in any other host activity; older versions set FLAG_FULLSCREEN on the window.
         * Window changes are run on the UI thread.
         */
        @JavascriptInterface
        fun enterFullScreen() {
            if (!onAppPage) return
            val activity = activity ?: return
            activity.runOnUiThread {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    (activity as? HomepageActivity)?.setFullScreen(true)
                } else {
                    activity.window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                }
            }
        }

        @JavascriptInterface
        fun exitFullScreen() {
            if (!onAppPage) return
            val activity = activity ?: return
            activity.runOnUiThread {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    (activity as? HomepageActivity)?.setFullScreen(false)
                } else {
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            }
        }

        /**
         * Posts type 10 for EventBus subscribers; closeFullscreen below posts type 9.
         */
        @JavascriptInterface
        fun openFullScreen() {
            if (!onAppPage) return
            val message = EventMessage()
            message.type = 10
            EventBus.getDefault().post(message)
        }

        @JavascriptInterface
        fun closeFullscreen() {
            if (!onAppPage) return
            val message = EventMessage()
            message.type = 9
            EventBus.getDefault().post(message)
        }

        /**
         * The data argument is ignored; the phone-binding screen always opens with a fixed title.
         */
        @JavascriptInterface
        fun pandaBindPhone(data: String?) {
            if (!onAppPage) return
            ARouter.getInstance().build("/setPhone/activity").withString("title", "绑定手机").navigation()
        }

    }

    /**
     * Claims every file chooser request by returning true, stores the callback for
     * onActivityResult and opens the image picker whatever the chooser parameters ask for.
     */
    inner class WebGameChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            this@WebGameFragment.multiFilePathCallback = filePathCallback
            openImagePicker()
            return true
        }
    }

    companion object
}
