/*
 * Hosts a WebView that loads a page URL built from stored config and user info, and gives that
 * page a JavaScript bridge named AndroidClient. onViewCreated registers on EventBus, shows the
 * loading animation, then runs initWebView before loadConfigUrl so the clients and bridge are
 * attached before the first load. The pageLoaded flag blocks repeat loads until onDestroyView or
 * an EventBus message clears it, and UpImUserInfo events retry a load that was skipped because
 * config or user info was missing. Each bridge method with a body returns early unless the shown
 * page's host matches appHost, which is recorded at load time and checked again on every page
 * start. File picks from the page go from onShowFileChooser through an ACTION_GET_CONTENT activity
 * and back via onActivityResult to the stored callback.
 */
package com.app.client.activity.webprogram

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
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

import androidx.fragment.app.FragmentActivity

import butterknife.BindView

import app.media.AppInfo
import app.media.WebViewErrorLogger

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.activity.homepage.HomepageActivity
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean
import com.sylaza.caa65eb4ac.javabean.event.UpImUserInfo
import com.media.app.ui.base.BaseFragment
import app.media.ToastUtils2
import com.hjq.language.MultiLanguages
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import app.model.EventMessage
import app.model.ReloadEvent

import prefs.PreferenceStore

import invite.InviteCodeUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class WebProgramFragment : BaseFragment<WebProgramPresenter>() {

    @JvmField
    @BindView(R.id.wv_webProgram)
    var mWebView: WebView? = null

    @JvmField
    @BindView(R.id.container_loadingView)
    var rLoadingView: RelativeLayout? = null

    @JvmField
    @BindView(R.id.video_loadingView)
    var videoLoadingView: LottieAnimationView? = null

    /**
     * Chooses the URL loadConfigUrl builds: 1 gives the game_url page, 2 gives the info_url page,
     * and any other value loads nothing. It is set by create and restored from saved state only
     * when the saved value is nonzero.
     */
    private var type = 0
    /**
     * Becomes true when any page finishes, when a load error is reported, or when the renderer
     * dies. While it is true, loadConfigUrl returns at once.
     */
    private var pageLoaded = false
    private var channel: String? = null
    /**
     * Sent as ad_position in the type-1 URL only. It has to be set before loadConfigUrl runs to
     * change that URL.
     */
    private var adPosition = 6

    fun setAdPosition(position: Int) {
        adPosition = position
    }

    private var currentUrl: String? = ""

    /** Host of the page the app loads; the bridge acts only while a page of that host is shown. */
    private var appHost: String? = null

    /**
     * Written on the main thread by onPageStarted and loadConfigUrl, and read by JsBridge methods,
     * which the WebView calls on its own background thread.
     */
    @Volatile
    private var onAppPage = false

    companion object FragmentFactory {
        /**
         * Sets type and channel on a new instance before it is attached. Anything set this way is
         * lost if the system re-creates the fragment, except type, which onSaveInstanceState
         * keeps.
         */
        fun create(fragmentType: Int, channel: String): WebProgramFragment {
            //返回函数（fragment）的实例
            val webProgramFragment = WebProgramFragment()
            webProgramFragment.type = fragmentType
            webProgramFragment.channel = channel
            return webProgramFragment
        }
    }


    override fun getLayoutId(): Int =
        R.layout.fragment_webprogram

    override fun initData() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(event: ReloadEvent)
    {
        if (mWebView != null)
        {
            // Reloads whatever page is shown now, not a rebuilt config URL, so pageLoaded is left
            // unchanged.
            mWebView?.reload()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag lets the next onViewCreated run loadConfigUrl again for the new view.
        pageLoaded = false
    }


    override fun onDestroy() {
        if (mWebView != null) {
            mWebView?.let {
                // Loading empty HTML before destroy stops the running page content. Every load in
                // this class is followed by the same call to JSHookAop with the same arguments.
                it.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
                JSHookAop.loadDataWithBaseURL(it, null, "", "text/html", "utf-8", null)
            }
            mWebView?.clearHistory()
            (mWebView?.parent as ViewGroup).removeView(mWebView)
            mWebView?.destroy()
            mWebView = null
        }
        rLoadingView?.visibility = View.GONE
        videoLoadingView?.cancelAnimation()
        // Matches the registration done in onViewCreated. Registration is kept across view
        // re-creation and ends only here.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRefresh(event: EventMessage) {
        // Type 104 only clears the flag and does not load anything itself. The next loadConfigUrl
        // call, for example from onUserInfoReady, will then build and load the URL again.
        if (event.type == 104) {
            pageLoaded = false
        }
    }

    override fun onPause() {
        super.onPause()
        mWebView!!.onPause()
    }

    override fun onResume() {
        super.onResume()
        mWebView!!.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("type", type)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoReady(event: UpImUserInfo) {
        // Retries a load that loadConfigUrl skipped, but only while nothing has loaded and the
        // fragment still has a WebView.
        if (!pageLoaded && isAdded && mWebView != null) {
            Log.d("WebProgramFragment", "userInfo ready, retry loadConfigUrl for type=$type")
            loadConfigUrl()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            val savedType = savedInstanceState.getInt("type")
            // getInt returns 0 when the key is missing, so a zero keeps the type set by create.
            if (savedType != 0) {
                type = savedType
            }
        }

        // Guarded because onViewCreated can run more than once for the same instance, while
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        rLoadingView?.visibility = View.VISIBLE
        // Picks the Lottie asset by language tag: zh-TW gets the _tw file and every other tag gets
        // the default. onPageStarted repeats the same choice.
        if ("zh-TW" == MultiLanguages.getAppLanguage(requireContext())
                .toLanguageTag()
        ) {
            videoLoadingView?.setAnimation("video_content_loadingView_tw.json");
        } else {
            videoLoadingView?.setAnimation("video_content_loadingView.json");
        }
        videoLoadingView?.playAnimation();
        initWebView()
        loadConfigUrl()
    }

    /**
     * 解析 url 并跳转网页页面
     */
    fun openWeb(json: String?) {
        // Expects a JSON object with a "url" key. A missing key raises JSONException and shows the
        // parse-error toast, an empty value shows the empty-URL toast, and any other value opens
        // the ARouter web route with it as webUrl.
        try {
            val jsonArray = JSONObject(json)
            val url = jsonArray.getString("url")
            if (!TextUtils.isEmpty(url)) {
                ARouter.getInstance().build("/webProgram/activity").withString("webUrl", url)
                    .navigation()
            } else {
                ToastUtils2.showToast(R.string.url_error_empty)
            }


        } catch (e: JSONException) {
            ToastUtils2.showToast(R.string.data_parse_error)
        }
    }

    @SuppressLint(
        "JavascriptInterface",
        "SetJavaScriptEnabled",
        "Deprecated",
        "ObsoleteSdkInt",
        "AddJavascriptInterface"
    )
    private fun initWebView() {
        mWebView!!.settings.let {
            it.javaScriptEnabled = true
            it.allowFileAccess = true
            it.useWideViewPort = true
            it.loadWithOverviewMode = true
            it.setSupportZoom(true)
            it.defaultTextEncodingName = "UTF-8"
            it.domStorageEnabled = true

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                it.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            it.setBlockNetworkLoads(false)
        }

        // Clearing the cache and history at setup means the first load never uses a cached copy of
        // an earlier page.
        mWebView?.clearCache(true)
        mWebView?.clearHistory()
        mWebView!!.webViewClient =
            object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Fires for every finished page, including the about:blank that loadConfigUrl
                    // loads first, so the flag can become true before the config URL has finished.
                    pageLoaded = true
                    rLoadingView?.visibility = View.GONE
                    videoLoadingView?.cancelAnimation()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Worked out again for each page start. It is true only when appHost is known
                    // and the new URL has exactly that host, so a redirect or link to another host
                    // turns the bridge off until a page of appHost starts again.
                    onAppPage = appHost != null && url != null && Uri.parse(url).host == appHost
                    rLoadingView?.visibility = View.VISIBLE
                    if ("zh-TW" == MultiLanguages.getAppLanguage(requireContext())
                            .toLanguageTag()
                    ) {
                        videoLoadingView?.setAnimation("video_content_loadingView_tw.json");
                    } else {
                        videoLoadingView?.setAnimation("video_content_loadingView.json");
                    }
                    videoLoadingView?.playAnimation();
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    e: WebResourceError?
                ) {
                    super.onReceivedError(view, request, e)
                    rLoadingView?.visibility = View.GONE
                    videoLoadingView?.cancelAnimation()
                    // Counting an error as loaded stops automatic retries. On newer API levels
                    // this callback also runs for failed subresources, so one failed asset also
                    // hides the loader.
                    pageLoaded = true
                }

                override fun onRenderProcessGone(
                    view: WebView?,
                    detail: RenderProcessGoneDetail?
                ): Boolean {
                    WebViewErrorLogger.onRenderProcessGone("WebProgramFragment", view, detail)
                    rLoadingView?.visibility = View.GONE
                    videoLoadingView?.cancelAnimation()
                    pageLoaded = true
                    // Returning true reports that the app handled the renderer loss, which keeps
                    // the app process alive. This WebView cannot render again after that.
                    return true
                }

                // Every navigation is loaded again in this same WebView, and returning true
                // cancels the original request because the load was already issued here.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (view != null) {
                        view.loadUrl(url!!)
                        JSHookAop.loadUrl(view, url)
                    }
                    return true
                }
            }

        mWebView?.webChromeClient = FileChooserChromeClient()

        // Page scripts reach the JsBridge methods under the global name AndroidClient.
        mWebView?.addJavascriptInterface(JsBridge(), "AndroidClient")

    }

    /**
     * 加载网页 type 1:游戏界面网页 2:info_url 网页
     */
    fun loadConfigUrl() {
        // Checks run from cheapest to the ones needing stored data. Each early return leaves
        // pageLoaded false, so a later onUserInfoReady can try again.
        if (pageLoaded) return
        if (!isAdded) return
        // Tries the fragment context first, then mContext, then the application context.
        val ctx = context ?: (mContext ?: TestApp.getAppContext())
        if (ctx == null) {
            Log.w("WebProgramFragment", "loadConfigUrl skipped: context is null")
            return
        }
        val config = PreferenceStore.readObject(ctx, "user_config_info") as ConfigInfoBean?
        if (config == null) {
            Log.w("WebProgramFragment", "loadConfigUrl skipped: config not ready, will retry on UpImUserInfo")
            return
        }
        val userInfoBean = AppInfo.getUserInfo()
        if (userInfoBean == null) {
            Log.w("WebProgramFragment", "loadConfigUrl skipped: userInfo not ready, will retry on UpImUserInfo")
            return
        }
        // Type 1 expects game_url to already hold a query, because parameters are added after "&".
        // For example, "G?x=1" with userId 42, no invite code, windowId 0 and adPosition 6 gives
        // "G?x=1&userId=42&ad_position=6". Type 2 starts a new query: base "B", uid 42 and
        // username "a b" give "B?uid=42&username=a%20b".
        val strUrl = when (type) {
            1 -> {
                // A return here leaves loadConfigUrl completely, without loading anything or
                // setting appHost.
                val gameUrl = config.game_url ?: return
                val userId = userInfoBean.userId ?: return
                val refCode = InviteCodeUtil.getInviteCode(TestApp.getAppContext())
                val params = mutableListOf("userId=$userId")
                if (!TextUtils.isEmpty(refCode)) {
                    params.add("invite_code=$refCode")
                }
                val windowId = TestApp.windowId
                if (windowId != 0) {
                    params.add("windowId=$windowId")
                }
                params.add("ad_position=$adPosition")
                "$gameUrl&${params.joinToString("&")}".also {
                    Log.e("strUrl", it)
                }
            }

            2 -> {
                val base = config.info_url ?: return
                // Both the id and the name are required for the info page, and the name is
                // URL-encoded before use.
                if (TextUtils.isEmpty(userInfoBean.userId) || TextUtils.isEmpty(userInfoBean.username)) return
                val refCode = InviteCodeUtil.getInviteCode(TestApp.getAppContext())
                val uid = userInfoBean.userId
                val name = Uri.encode(userInfoBean.username)
                val infoUrl = if (!TextUtils.isEmpty(refCode)) {
                    "$base?uid=$uid&username=$name&invite_code=$refCode"
                } else {
                    "$base?uid=$uid&username=$name"
                }
                currentUrl = infoUrl
                infoUrl
            }

            else -> return
        }
        // The host is recorded, and onAppPage is set before loading, so the bridge answers even
        // before the first onPageStarted recalculates it.
        appHost = Uri.parse(strUrl).host
        onAppPage = true
        mWebView?.let {
            // Loading about:blank first clears the old page, so it does not stay visible while the
            // new URL loads.
            it.loadUrl("about:blank")
            JSHookAop.loadUrl(it, "about:blank")
        }
        mWebView?.let {
            it.loadUrl(strUrl.toString())
            JSHookAop.loadUrl(it, strUrl.toString())
        }

    }


    /**
     * Matches Activity.RESULT_OK.
     */
    private val resultOk = -1
    private val fileChooserRequestCode = 1
    private var filePathCallback: ValueCallback<Uri>? = null
    private var multiFilePathCallback: ValueCallback<Array<Uri>>? = null

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun handleFileChooserResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Does nothing unless a multi-file callback is waiting and the request code is the
        // file-chooser one.
        val fileChooserCallback = multiFilePathCallback ?: return
        if (requestCode != fileChooserRequestCode) {
            return
        }

        val uriList: Array<Uri?>? =
            if (resultCode == resultOk && data != null) {
                var clipUris: Array<Uri?>? = null
                val dataString = data.dataString
                val clipData = data.clipData
                if (clipData != null) {
                    // When the result holds both clipData and a data string, the data string
                    // replaces the clip list. For example, three clip items plus a data string
                    // give a single Uri.
                    clipUris = Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
                }
                if (dataString != null) {
                    clipUris = arrayOf(Uri.parse(dataString))
                }
                clipUris
            } else {
                null
            }
        // Every call answers the waiting callback, with an empty array when the pick was cancelled
        // or returned nothing, and drops null Uris. Clearing the field afterward lets a new
        // chooser start.
        fileChooserCallback.onReceiveValue(uriList?.filterNotNull()?.toTypedArray() ?: arrayOf())
        multiFilePathCallback = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A multi-file callback takes priority over a single-file one. Results for any other
        // request code cancel whichever callback is waiting by passing null.
        if (requestCode == fileChooserRequestCode) {
            if (filePathCallback == null && multiFilePathCallback == null) {
                return
            }

            val result: Uri? =
                if (data == null || resultCode != resultOk) {
                    null
                } else {
                    data.data
                }

            if (multiFilePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data)
            } else if (filePathCallback != null) {
                filePathCallback!!.onReceiveValue(result)
                filePathCallback = null
            }
        } else {
            if (filePathCallback != null) {
                filePathCallback!!.onReceiveValue(null)
                filePathCallback = null
            } else if (multiFilePathCallback != null) {
                multiFilePathCallback!!.onReceiveValue(null)
                multiFilePathCallback = null
            }
        }
    }

    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, fileChooserRequestCode)
    }

    inner class FileChooserChromeClient : WebChromeClient() {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Keeps the callback for onActivityResult. Returning true tells the WebView that this
            // callback will be answered later.
            multiFilePathCallback = filePathCallback
            openImagePicker()
            return true
        }
    }

    /**
     * The WebView calls these methods on a background thread, so view and window changes are sent
     * to the UI thread.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun backToHome() {
            if (!onAppPage) return
            mWebView?.let {
                // goBack runs on the WebView's own thread through post.
                it.post { it.goBack() }
            }
        }


        /**
         * 退出全屏
         */
        @JavascriptInterface
        fun closeFullscreen() {
            if (!onAppPage) return
            var msg = EventMessage()
            // Sends an EventMessage of type 9 to any subscriber. The fragment does no window work
            // itself here, unlike exitFullScreen.
            msg.type = 9
            EventBus.getDefault().post(msg)
        }

        /**
         * 进入全屏
         */
        @JavascriptInterface
        fun enterFullScreen() {
            if (!onAppPage) return
            val activity = activity ?: return
            activity.runOnUiThread { applyFullScreen(activity) }
        }

        private fun applyFullScreen(activity: FragmentActivity) {
            // From API 30 on, the change is passed to HomepageActivity.setFullScreen, and any
            // other host activity is left unchanged. Below API 30 the window flag is set directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (activity is HomepageActivity) {
                    activity.setFullScreen(true)
                }
                return
            }
            val window = activity.window
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        /**
         * Mirrors applyFullScreen: from API 30 on it goes through HomepageActivity, and below that
         * it clears the window flag.
         */
        private fun clearFullScreen(activity: FragmentActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (activity is HomepageActivity) {
                    activity.setFullScreen(false)
                }
                return
            }
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        /**
         * 退出全屏
         */
        @JavascriptInterface
        fun exitFullScreen() {
            if (!onAppPage) return
            val activity = activity ?: return
            activity.runOnUiThread { clearFullScreen(activity) }
        }

        @JavascriptInterface
        fun goOtherC(url: String) {
            if (!onAppPage) return
            openWeb(url)
        }

        /**
         * 充值页面跳转支付链接
         */
        @JavascriptInterface
        fun invokePay(url: String?) {
            if (!onAppPage) return
            if (TextUtils.isEmpty(url)) {
                ToastUtils2.showNoticeToast(R.string.payment_order_empty)
            } else {
                val uri = Uri.parse(url)
                try {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // NEW_TASK is added because the activity is started from mContext rather than
                    // from an activity. A failure shows the exception text as a toast.
                    mContext.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils2.showTextToast(e.toString())
                }
            }
        }

        @JavascriptInterface
        fun openFullScreen() {
            if (!onAppPage) return
            var msg = EventMessage()
            // Sends an EventMessage of type 10 to any subscriber.
            msg.type = 10
            EventBus.getDefault().post(msg)
        }

        /**
         * 充值页面跳转支付链接
         */
        @JavascriptInterface
        fun openNewPayUrl(url: String) {
            if (!onAppPage) return
            openWeb(url)
        }

        /**
         * 用外部应用打开链接
         */
        @JavascriptInterface
        fun openOutSideUrl(json: String?) {
            if (!onAppPage) return

            val url: String
            try {
                url = JSONObject(json).getString("url")
            } catch (e: JSONException) {
                ToastUtils2.showToast(R.string.data_parse_error)
                return
            }

            if (TextUtils.isEmpty(url)) {
                ToastUtils2.showToast(R.string.payment_order_empty)
                return
            }

            var openUrl = url
            if (!openUrl.startsWith("http")) {
                if (!openUrl.startsWith("tel:")) {
                    if (!openUrl.startsWith("https")) {
                        if (!openUrl.contains("alipays://platformapi") && !openUrl.contains("weixin://wap/pay")) {
                            openUrl = "http://${openUrl}"
                        }
                    }
                }
            }
            try {
                val uri = Uri.parse(openUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Failures here, such as no app handling the URI, are caught and only printed.
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 监听活动返回或者返回首页
         */
        @JavascriptInterface
        fun openPage(json: String?) {
            if (!onAppPage) return
            try {
                // "body" becomes the integer index and "pointPositionNo" becomes the data, which
                // turns to "0" when empty. For example, body "12" with pointPositionNo "5" calls
                // intentHomePage(12, "5").
                val jsonArray = JSONObject(json)
                var body = jsonArray.getString("body")
                val pointPositionNo = jsonArray.getString("pointPositionNo")
                var body_int = 0
                if (!TextUtils.isEmpty(body)) {
                    body_int = Integer.valueOf(body)
                }
                body = pointPositionNo
                if (TextUtils.isEmpty(pointPositionNo)) {
                    body = "0"
                }
                intentHomePage(body_int, body)
            } catch (e: JSONException) {
                ToastUtils2.showToast(R.string.data_parse_error)
            }
        }

        /**
         * 熊猫绑定手机号
         */
        @JavascriptInterface
        fun pandaBindPhone(data: String?) {
            if (!onAppPage) return
            // The data argument is ignored, and the phone-binding screen always opens with the
            // same title.
            ARouter.getInstance().build("/setPhone/activity").withString("title", "绑定手机")
                .navigation()
        }

        @SuppressLint("SuspiciousIndentation")
        @JavascriptInterface
        fun openNewPayInMart(data: String?) {
        }

        @JavascriptInterface
        fun openVideo(index: Int) {
        }

    }

    /**
     * When data is "0", the message type is the index and no message text is set. Otherwise index
     * 12 becomes 21 and data is used as the message. For example, (12, "5") posts type 21 with
     * message "5", while (12, "0") posts type 12.
     */
    private fun intentHomePage(index: Int, data: String) {
        val msg = EventMessage()
        var code = index
        if ("0" != data) {
            if (code == 12) {
                code = 21
            }
            msg.message = data
        }
        msg.type = code
        EventBus.getDefault().post(msg)
    }
}
