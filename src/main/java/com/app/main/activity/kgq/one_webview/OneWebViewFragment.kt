/*
 * Hosts one WebView that loads a URL taken from the fragment arguments, and exposes a JavaScript
 * bridge named AndroidClient so the page can post EventBus events, open routed screens, launch
 * external intents, toggle full screen and pick images. initView configures the WebView, installs
 * the bridge and both clients, and loads the URL at once unless the type argument reads 0. In that
 * case loading waits for onTabVisible, which appends userId and an optional invite_code.
 * onPageStarted keeps onAppPage matched to the host of the page now loading. Every bridge method
 * that does something checks that flag first, so pages on other hosts get no effect.
 */
package com.app.main.activity.kgq.one_webview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts

import app.media.AppInfo
import app.media.WebViewErrorLogger

import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.activity.homepage.HomepageActivity
import com.sylaza.caa65eb4ac.databinding.LayoutGyqWebviewBinding
import com.media.app.ui.base.kgq.BaseKgqFragment
import app.media.ToastUtils2

import app.model.EventMessage

import org.json.JSONException
import org.json.JSONObject

import invite.InviteCodeUtil

import org.greenrobot.eventbus.EventBus

open class OneWebViewFragment : BaseKgqFragment<LayoutGyqWebviewBinding>() {
    /**
     * Base URL from ARG_URL; its host is also the reference for onAppPage and for granting page
     * permissions.
     */
    private var loadUrl: String? = null
    private var mType: Int? = null
    /**
     * Holds the WebView's chooser callback from onShowFileChooser until fileChooserLauncher
     * returns; a second chooser request replaces a pending one.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set once a URL has been loaded by initView or onTabVisible, so onTabVisible never loads
     * twice.
     */
    private var isFirstLoaded = false
    private var isShow = true

    /** Whether the page shown is on loadUrl's host; the bridge acts only then. */
    @Volatile
    private var onAppPage = true
    /**
     * Registered as a property initializer so the launcher exists before the fragment is started.
     * A cancelled pick yields a null uri, which is passed on as a null array, and the field is
     * cleared so the next chooser starts fresh.
     */
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        // 把 uri 数组返回给 WebView
        filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
        filePathCallback = null
    }
    // ---------- 注入到 JS 的接口 ----------
    inner class AndroidInterfaceAddPost {

        /**
         * Steps the WebView back one history entry. It is posted to the UI thread because bridge
         * methods are called on a WebView background thread and the view may only be touched on
         * the main thread.
         */
        @JavascriptInterface
        fun backToHome() {
            if (!onAppPage) return
            activity?.runOnUiThread {
                binding.mWebView.goBack()
            }
        }

        /**
         * Expects JSON with string fields body and pointPositionNo; a missing field ends in the
         * parse-error toast. For example, {"body":"12","pointPositionNo":"5"} becomes
         * intentHomePage(12, "5"), which posts type 21 with message "5". An empty body gives type
         * 0, and an empty pointPositionNo becomes "0".
         */
        @JavascriptInterface
        fun openPage(json: String?) {
            if (!onAppPage) return
            val body: String
            var pointPositionNo: String
            try {
                val jsonObject = JSONObject(json)
                body = jsonObject.getString("body")
                pointPositionNo = jsonObject.getString("pointPositionNo")
                val type = if (!TextUtils.isEmpty(body)) body.toInt() else 0
                if (TextUtils.isEmpty(pointPositionNo)) {
                    pointPositionNo = "0"
                }
                intentHomePage(type, pointPositionNo)

            } catch (e: JSONException) {
                ToastUtils2.showToast(R.string.data_parse_error)
            }
        }

        @JavascriptInterface
        fun openNewPayInMart(json: String?) {
            // 暂不处理
        }

        /**
         * openNewPayUrl and goOtherC both hand their JSON to openWeb unchanged.
         */
        @JavascriptInterface
        fun openNewPayUrl(json: String) {
            if (!onAppPage) return
            openWeb(json)
        }

        @JavascriptInterface
        fun openVideo(position: Int) {
            // 预留接口
        }

        @JavascriptInterface
        fun goOtherC(json: String) {
            if (!onAppPage) return
            openWeb(json)
        }

        /** 进入全屏模式（隐藏系统栏） */
        @JavascriptInterface
        fun enterFullScreen() {
            if (!onAppPage) return
            val currentActivity = activity ?: return
            currentActivity.runOnUiThread {
                // On API 30 and up the change is left to HomepageActivity.setFullScreen, so under
                // any other activity nothing happens; older versions set FLAG_FULLSCREEN on the
                // window directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (currentActivity is HomepageActivity) {
                        currentActivity.setFullScreen(true)
                    }
                } else {
                    @Suppress("DEPRECATION")
                    currentActivity.window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                }
            }


        }

        /** 退出全屏模式（恢复系统栏） */
        @JavascriptInterface
        fun exitFullScreen() {
            if (!onAppPage) return
            val currentActivity = activity ?: return
            currentActivity.runOnUiThread {
                // Mirrors enterFullScreen: HomepageActivity.setFullScreen(false) on API 30 and up,
                // otherwise FLAG_FULLSCREEN is cleared.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (currentActivity is HomepageActivity) {
                        currentActivity.setFullScreen(false)
                    }
                } else {
                    @Suppress("DEPRECATION")
                    currentActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            }
        }

        /**
         * The argument is ignored; the call only opens the /setPhone/activity route with a fixed
         * title.
         */
        @JavascriptInterface
        fun pandaBindPhone(s: String?) {
            if (!onAppPage) return
            ARouter.getInstance().build("/setPhone/activity").withString("title", "绑定手机").navigation()
        }

        /**
         * Unlike enterFullScreen and exitFullScreen, closeFullscreen and openFullScreen touch no
         * window; they post EventMessage types 9 and 10 for subscribers to act on.
         */
        @JavascriptInterface
        fun closeFullscreen() {
            if (!onAppPage) return
            val messageEvent = EventMessage()
            messageEvent.type = 9
          EventBus.getDefault().post(messageEvent)

        }
        @JavascriptInterface
        fun openFullScreen() {
            if (!onAppPage) return
            val messageEvent = EventMessage()
            messageEvent.type = 10
            EventBus.getDefault().post(messageEvent)

        }

        /**
         * The URL goes to ACTION_VIEW as given; NEW_TASK is added, and if no app can open it, the
         * exception text is shown as a toast. With no activity attached the call does nothing.
         */
        @JavascriptInterface
        fun invokePay(url: String?) {
            if (!onAppPage) return
            if (TextUtils.isEmpty(url)) {
                ToastUtils2.showShortToast(R.string.payment_order_empty)
                return
            }
            val uri = Uri.parse(url)
            try {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity?.startActivity(intent)
            } catch (e: Exception) {
                ToastUtils2.showTextToast(e.toString())
            }
        }


        /**
         * Reads "url" from the JSON; parse failures and an empty url show a toast and return
         * before any intent is built.
         */
        @JavascriptInterface
        fun openOutSideUrl(json: String?) {
            if (!onAppPage) return
            var url: String
            try {
                val jsonObject = JSONObject(json)
                url = jsonObject.getString("url")
                if (TextUtils.isEmpty(url)) {
                    ToastUtils2.showToast(R.string.payment_order_empty)
                    return
                }
                if (!url.startsWith("http") && !url.startsWith("https") &&
                    !url.contains("weixin://wap/pay") && !url.startsWith("tel:") &&
                    !url.contains("alipays://platformapi")
                ) {
                    url = "http://$url"
                }
            } catch (e: JSONException) {
                ToastUtils2.showToast(R.string.data_parse_error)
                return
            }

            // Failures to start the viewer, including a detached fragment, are only printed to the
            // log.
            try {
                val uri = Uri.parse(url)
                val i = Intent(Intent.ACTION_VIEW, uri)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    // ---------- 私有工具方法 ----------

    /** 发送主页跳转事件 */
    private fun intentHomePage(openNext: Int, pointPositionNo: String) {
        // The event type is openNext, except that when pointPositionNo is not "0", type 12 becomes
        // 21 and the position rides along as the message. (12, "0") posts type 12 with no message;
        // (3, "7") posts type 3 with message "7".
        val msgEvent = EventMessage()
        var type = openNext

        if ("0" != pointPositionNo) {
            if (openNext == 12) type = 21
            msgEvent.message = pointPositionNo
        }

        msgEvent.type = type
        EventBus.getDefault().post(msgEvent)
    }

    /** 通过 ARouter 打开 Web 页面 */
    private fun openWeb(json: String) {
        // Routes a non-empty "url" field to /webProgram/activity as webUrl; an empty url or bad
        // JSON only shows a toast.
        try {
            val jsonObject = JSONObject(json)
            val url = jsonObject.getString("url")
            if (!TextUtils.isEmpty(url)) {
                ARouter.getInstance().build("/webProgram/activity").withString("webUrl", url).navigation()
            } else {
                ToastUtils2.showToast(R.string.url_error_empty)
            }
        } catch (e: JSONException) {
            ToastUtils2.showToast(R.string.data_parse_error)
        }
    }


    // ---------- WebView 初始化 ----------

    override fun initView() {
        loadUrl = arguments?.getString(ARG_URL)
        // Bundle.getInt returns 0 when the key is absent, so a fragment made by the one-argument
        // newInstance also reads 0 here and defers its load to onTabVisible; mType is null only
        // when there are no arguments.
        mType = arguments?.getInt(ARG_type)

        binding.mWebView.apply {
            setBackgroundColor(Color.parseColor("#121212"))
            settings.apply {
                javaScriptEnabled = true
                // Lets page media start without a user tap.
                mediaPlaybackRequiresUserGesture = false
                loadsImagesAutomatically = true
                domStorageEnabled = true //开启 DOM storage API 功能
                databaseEnabled = true //开启 database storage API 功能
                cacheMode = WebSettings.LOAD_DEFAULT
                useWideViewPort = true
                loadWithOverviewMode = true
                allowFileAccess = true
                defaultTextEncodingName = "utf-8"
                builtInZoomControls = true
                displayZoomControls = false
                setSupportZoom(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
            }

            // Page scripts reach the bridge as window.AndroidClient, e.g.
            // AndroidClient.openPage(json). It is added before any loadUrl so the first page
            // already sees it.
            addJavascriptInterface(AndroidInterfaceAddPost(), "AndroidClient")

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true)
            }

            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    onAppPage = url != null && Uri.parse(url).host == loadUrl?.let { Uri.parse(it).host }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }

                // Returning true tells WebView the app handled the crash, so the app process is
                // not killed; the WebView itself can't be used after this.
                override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                    WebViewErrorLogger.onRenderProcessGone("OneWebViewFragment", view, detail)
                    return true
                }
            }


            webChromeClient = object : WebChromeClient() {
                // 处理 JS 权限请求（如麦克风、摄像头等）
                override fun onPermissionRequest(request: PermissionRequest) {
                    // Grants every requested resource only when the request's origin host equals
                    // loadUrl's host; this check is separate from onAppPage.
                    val resources = request.resources
                    Log.d("WebView", "onPermissionRequest: ${resources.joinToString()}")
                    // 仅允许与加载页面同源的授权
                    val allowedHost = loadUrl?.let { Uri.parse(it).host }
                    if (allowedHost != null && request.origin?.host == allowedHost) {
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {
                    // Qualified with this@OneWebViewFragment because the parameter of the same
                    // name shadows the field.
                    this@OneWebViewFragment.filePathCallback = filePathCallback

                    // 调用系统文件选择器
                    fileChooserLauncher.launch("image/*")
                    return true
                }
            }

            // ✅ 初始化时加载 URL
            if (mType == null || mType != 0) {
                // Runs only when the type is not 0; isFirstLoaded keeps onTabVisible from loading
                // the page a second time.
                loadUrl?.let {
                    loadUrl(it)
                    isFirstLoaded = true
                }
            }
        }
    }

    /**
     * Meant to be called whenever the tab is shown; acts only for type 0, before the first load,
     * and while the view exists. With no logged-in userId nothing loads and isFirstLoaded stays
     * false, so a later call retries.
     */
    fun onTabVisible() {
        if (mType == 0 && !isFirstLoaded && view != null) {
            loadUrl?.let {
                val info = AppInfo.getUserInfo()
                val userId = info?.userId
                if (userId != null) {
                    val code = InviteCodeUtil.getInviteCode(TestApp.getInstance())
                    val params = mutableListOf<String>()
                    params.add("userId=$userId") // 你当前登录用户ID

                    if (!code.isNullOrEmpty()) {
                        params.add("invite_code=$code")
                    }

                    val separator = "&"
                    val strUrl = it + separator + params.joinToString(separator = separator)
                    Log.e("onestrUrl", strUrl)
                    binding.mWebView.loadUrl(strUrl)
                    isFirstLoaded = true
                }
            }
        }
    }


    companion object {
        private const val TAG = "OneWebViewFragment"
        private const val ARG_URL = "arg_url"
        private const val ARG_type = "ARG_type"

        /**
         * Stores only the URL; because type is then read as 0, loading waits for onTabVisible.
         */
        fun newInstance(url: String): OneWebViewFragment {
            val fragment = OneWebViewFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            fragment.arguments = args
            return fragment
        }
        /**
         * Any type other than 0 makes initView load the URL immediately.
         */
        fun newInstance(url: String,type : Int): OneWebViewFragment {
            val fragment = OneWebViewFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            args.putInt(ARG_type, type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inflates without attaching; the container only supplies layout parameters, and the fragment
     * adds the view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutGyqWebviewBinding { return LayoutGyqWebviewBinding.inflate(inflater, container, false) }
    override fun onDestroyView() { super.onDestroyView() }
}
