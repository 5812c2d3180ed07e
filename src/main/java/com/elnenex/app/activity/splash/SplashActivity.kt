/*
 * Runs the cold-start splash screen: it records the first launch time, plays a launch GIF, stores
 * the public IP and sends tracking events, then chooses an API host before moving on to the ad
 * screen. With no network it opens the offline page instead. Two host searches run side by side:
 * getKgqUrlConfig feeds DomainDetectorThreaded, whose callbacks fetch and cache a host list and
 * then set adReady. runInitChain falls back through server, preset, third-party and Kiwi domains,
 * while KiwiInitTask runs alongside it. The Kiwi task and the chain share state only through the
 * volatile kiwiStatus and hostSource fields, and jumpToAdPage polls adReady before leaving.
 */
package com.elnenex.app.activity.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.javabean.GitDomainBean
import com.sylaza.caa65eb4ac.javabean.KgqHostModel
import com.bumptech.glide.Glide
import com.drake.net.Get
import app.net.NetConfig
import com.drake.net.transform.transform
import com.drake.net.utils.fastest
import com.drake.net.utils.scopeNetLife
import com.kiwi.sdk.Kiwi
import com.media.app.ui.base.BaseActivity
import com.sylaza.caa65eb4ac.ui.base.kgq.API.BaseUrl
import com.sylaza.caa65eb4ac.ui.base.kgq.API.DomainDetectorThreaded
import app.api.ServerConfig
import app.callback.RefreshCallback
import app.media.DeviceIds
import app.media.MatomoTracker
import app.media.NetworkUtils2
import app.media.XadPreferences
import app.media.LogUtils
import prefs.PreferenceStore as SPUtils
import session.SessionManager
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toFlowResponse
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * ARouter opens this screen by this path; jumpToAdPage is the RefreshCallback entry that leaves it
 * once adReady is true.
 */
@Route(path = "/splash/activity")
class SplashActivity : BaseActivity<SplashPresenter>() , RefreshCallback {


    /**
     * Set to true only through setAdReady, by OnAllDomainsUnavailable, by FetchHostListTask when
     * its request fails, or by HostListCollector after it caches the list.
     */
    private var adReady = false  // 域名配置是否已处理完成(可跳广告页)

    private var gifimage: ImageView? = null

    // launchDataReady:主域名链路是否已选中可用域名
    private var launchDataReady: Boolean = true
    // hostSource:主链路当前回退到的域名来源(第三方 / kiwi)
    @Volatile
    private var hostSource: String = ""
    // kiwiStatus:本次冷启动 Kiwi 解析结果的状态码
    @Volatile
    private var kiwiStatus: Int = -10086

    /**
     * Order matters: the first-launch stamp is written before any network work, and the presenter
     * is only notified after runInitChain returns.
     */
    override fun initData() {
        // A stored value of 0 or less means no launch was ever recorded, so the timestamp is
        // written once and later launches keep it.
        if (SPUtils.getLong(this, "SP_FIRST_LAUNCH_TIME", 0L) <= 0L) {
            SPUtils.putLong(this, "SP_FIRST_LAUNCH_TIME", System.currentTimeMillis())
        }
        XadPreferences.putBoolean2(TestApp.getApp(), "isFirstComeMicro", false)
        
        // Without a network, nothing else in initData runs; the offline page opens and the splash
        // finishes.
        if (NetworkUtils2.isNetworkAvailable(TestApp.getApp())){
            // Runs in its own lifecycleScope coroutine, independent of the scopeNetLife chain
            // started below.
            getKgqUrlConfig()

            // 初始化流水线:
            // 1) Kiwi 解析(后台) 2) 主域名链路(逐级回退) 3) 通知 presenter 继续初始化
            scopeNetLife {
                // Kiwi runs on the IO dispatcher as a child of the same scope, and runInitChain
                // does not wait for it; the two coordinate only through kiwiStatus and hostSource.
                launch(Dispatchers.IO) { KiwiInitTask(this@SplashActivity).run(this) }
                runInitChain(this)
                // 域名链路结束后再通知 presenter
                presenter?.onInitFinished()
                // Both presenter calls run as soon as the fallback chain returns, which can be
                // before the Kiwi task has finished.
                presenter?.onLaunchFinished()
            }

        }else {
            ARouter.getInstance().build("/download/offline/activity").navigation()
            finish()
        }
    }

    //获取数据后,去广告界面 - 实现RefreshCallback接口
    override fun jumpToAdPage() {
        // Polls every 500 ms; the loop ends either when adReady turns true or when the lifecycle
        // scope is cancelled with the activity.
        lifecycleScope.launch {
            while (!isAdReady()) delay(500)   // 轻量轮询等域名配置处理完成
            // A zero transition skips the animation, and finish removes the splash so Back does
            // not return to it.
            ARouter.getInstance().build("/ad/activity").withBoolean("isSplash", true)
                .withTransition(0, 0).navigation(this@SplashActivity); finish()
        }
    }


    override fun getLayoutId() = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gifimage = findViewById(R.id.gif_launch_imageView)
        Glide.with(this)
            .asGif() // 告诉 Glide 这是一个 GIF
            .load(R.drawable.launch_gif_image) // 加载本地 GIF 资源
            .into(gifimage!!) // 显式调用 into 方法
        // Returns at once; the IP is saved later on the main thread by the companion helpers.
        startIpLookup()
        val tracker = MatomoTracker.getInstance(this, "release")
        tracker.trackEvent("/曝光/首屏广告", "/曝光/首屏广告")
        tracker.trackPath(DeviceIds.getUuid(this))
    }

    /**
     * A new intent only logs, so none of the startup work is run again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.info("SplashActivity", "onNewIntent")

    }



    fun isAdReady(): Boolean {
        return adReady
    }



    fun getKgqUrlConfig() {
        lifecycleScope.launch {
            // The bracketed literal is turned into a list by stripping the brackets and splitting
            // on commas.
            val url = "[https://api.host01.example, https://api.host02.example, https://api.host03.example, https://api.host04.example, https://api.host05.example, https://api.host06.example, https://api.host07.example, https://api.host08.example, https://api.host09.example, https://api.host10.example, https://api.host11.example, https://api.host12.example, https://api.host13.example, https://api.host14.example]"
                .removePrefix("[").removeSuffix("]").split(",")
            val presetUrls = url.map { it.trim().removeSurrounding("\"") }
            // 拼上上次缓存的域名列表(由域名列表接口更新)，与内置域名去重合并
            val cachedUrls = SPUtils.getString(this@SplashActivity, "SP_KGQ_BASE_URL", "")
                .let { if (it.isNotEmpty()) it.split(",") else emptyList() }
            // Cached hosts go first so distinct keeps them ahead: cached [X, host03] plus presets
            // host01..host14 gives [X, host03, host01, host02, host04, ...].
            val allUrls = (cachedUrls + presetUrls).distinct()

            // Success goes to OnHostSelected and the all-failed case to OnAllDomainsUnavailable;
            // the JSON URL is passed along with the host list.
            DomainDetectorThreaded.detect(
                allUrls,
                "https://storage.example/config/api-android.json",
                OnHostSelected(this@SplashActivity),
                OnAllDomainsUnavailable(this@SplashActivity)
            )
        }

    }

    /**
     * Builds one GET to "<domain>/domain/check" per domain and races them with fastest; if it
     * throws, the catch in runInitChain moves on to the next source.
     */
    private suspend fun checkDomains(scope: CoroutineScope, domains: List<String>): String {
        val deferreds = domains.map { domain ->
            val url = "$domain/domain/check"
            // Each request gets uid 0, the same uid later given to fastest, and carries its own
            // domain in an OnHostSelectedSuccess transform.
            scope.Get<String>(url, tag = "origin", uid = 0, absolutePath = true)
                .transform(OnHostSelectedSuccess(domain))
        }
        // 并行执行所有 deferreds，取最先成功的
        return scope.fastest(deferreds, 0)
    }

    /**
     * 主域名链路：服务器下发域名 → 本地预置域名 → 第三方预埋 → kiwi 预埋，逐级回退。
     */
    private suspend fun runInitChain(scope: CoroutineScope) {
        // ① 服务器下发域名 domain/check（并行，取最快）
        try {
            // A null list skips the check but still marks launch data ready and ends the chain
            // here.
            val domains = presenter?.getDomainList()
            if (domains != null) checkDomains(scope, domains)
            launchDataReady = true
            return
        } catch (e: Exception) {
        }

        // ② 本地预置域名
        try {
            checkDomains(scope, ServerConfig.instance.getPresetHosts().toList())
            launchDataReady = true
            return
        } catch (e: Exception) {
        }

        // ③ 第三方预埋域名文件
        hostSource = "第三方预埋"
        // The third-party file URL comes from SessionManager; its body is parsed as GitDomainBean
        // and its list is raced like the earlier stages.
        try {
            val body = scope.Get<GitDomainBean>(
                SessionManager.getThirdDomain(),
                tag = "origin",
                absolutePath = true
            ).await()
            checkDomains(scope, body.list.map { it })
            launchDataReady = true
            return
        } catch (e: Exception) {
        }

        // Set before the Kiwi check so that a Kiwi task finishing later knows it must run the
        // relay check itself.
        hostSource = "kiwi预埋"
        // ④ kiwi 预埋兜底：Kiwi 已在后台解析完成才可用，否则由 Kiwi 解析完成后接力
        val kiwiHost = ServerConfig.instance.getOverrideHost()
        // 10086 is the value KiwiInitTask writes only after a successful decode. The initial
        // -10086, a nonzero init code, 10010 while decoding, or a negative decode status all send
        // the chain to the else branch.
        if (kiwiStatus == 10086 && !kiwiHost.isNullOrEmpty()) {
            LogUtils.info("SplashActivity", "主链路全失败 · Kiwi 已就绪 · 切换 $kiwiHost")
            checkDomains(scope, listOf(kiwiHost))
            launchDataReady = true
        } else {
            // The relay happens inside KiwiInitTask once it decodes a host and sees hostSource set
            // to the Kiwi stage.
            LogUtils.wtf("SplashActivity", "主链路全失败 · 等 Kiwi 完成后自动接力")
        }
    }

    /**
     * Passes the response body through unchanged; its side effects make the domain the current
     * host in ServerConfig and NetConfig and log a tracking event.
     */
    class OnHostSelectedSuccess(val host: String) : (String) -> String {
        override fun invoke(it: String) = it.also {
            ServerConfig.instance.setCurrentHost(host)
            NetConfig.host = host
            MatomoTracker.getInstance(
                TestApp.getApp(),
                "release"
            ).trackEvent("/线路选择成功", "/线路选择成功")
        }

    }

    //    域名获取成功回调
    class OnHostSelected(private val activity: SplashActivity) : (String) -> Unit {
        override fun invoke(host: String) {
            BaseUrl.baseUrl = BaseUrl.baseUrl.takeIf { it.isNotEmpty() } ?: host
            activity.lifecycleScope.launch {
                FetchHostListTask(activity).run()
            }
        }
    }

    //    域名获取失败回调
    class OnAllDomainsUnavailable(private val activity: SplashActivity) : () -> Unit {
        /**
         * Marks the ad page as reachable even though no domain worked, so jumpToAdPage stops
         * waiting.
         */
        override fun invoke() {
            activity.setAdReady(true)
            Log.w("DomainDetector", "所有域名均不可用")
        }
    }

    class FetchHostListTask(private val activity: SplashActivity) {
        suspend fun run() {
            // Posts to the host-list endpoint on the chosen baseUrl; the response flow is
            // collected by HostListCollector.
            RxHttp.postForm(BaseUrl.getApiUrlList)
                .toFlowResponse<List<KgqHostModel>>()
                // 请求失败也放行广告页
                .catch { activity.setAdReady(true) }
                .collect(HostListCollector(activity))
        }

    }


    companion object {
        /**
         * A single-thread executor runs one lookup; shutdown right after execute lets that task
         * finish but accepts no more work, so the thread then ends.
         */
        fun startIpLookup() {
            // 创建单线程Executor
            val executorService = Executors.newSingleThreadExecutor()
            // Used to send the result back to the main thread before it is stored.
            val mainHandler = Handler(Looper.getMainLooper())

            executorService.execute {//子线程获取ip
                fetchPublicIp(mainHandler)
            }
            executorService.shutdown()
        }

        /**
         * On any exception ipAddress stays empty, the connection is closed in finally, and the
         * result is still posted.
         */
        private fun fetchPublicIp(handler: Handler) {
            var ipAddress = ""
            var connection: HttpURLConnection? = null
            try {
                val url = URL("https://api.ipify.org")
                connection = url.openConnection() as HttpURLConnection
                val reader =
                    BufferedReader(
                        InputStreamReader(
                            connection
                                .getInputStream()
                        )
                    )
                // Only the first line of the response is read, and use closes the reader
                // afterwards.
                reader.use { ipAddress = it.readLine() }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                connection?.disconnect()
            }
            val finalIpAddress = ipAddress
            handler.post(Runnable { saveIp(finalIpAddress) })
        }

        private fun saveIp(ipAddress: String) {
            // An empty string means the lookup failed, so any IP stored earlier is kept.
            if (!ipAddress.isEmpty()) {
                // IP存储
                SPUtils.putString(TestApp.getApp(), "getIP", ipAddress)
            }
        }
    }

    class HostListCollector(private val activity: SplashActivity) : FlowCollector<List<KgqHostModel>?> {
        override suspend fun emit(value: List<KgqHostModel>?) {
            // 域名列表以逗号拼接后存入 sp
            val hostList = value?.mapNotNull {
                it.host
            }.orEmpty()
            if (!hostList.isNullOrEmpty()) {
                SPUtils.putString(activity, "SP_KGQ_BASE_URL", hostList.joinToString(","))
            }else{
                // An empty result clears the cache, so the next launch uses only the preset hosts.
                SPUtils.putString(activity, "SP_KGQ_BASE_URL", "")
            }
            // Set after the cache is written whether or not the list was empty.
            activity.setAdReady(true)
        }
    }

    fun setAdReady(ready: Boolean) { this.adReady = ready }

    //Kiwi 初始化 + 解析兜底域名。
    class KiwiInitTask(private val activity: SplashActivity) {
        /**
         * kiwiStatus moves through the init result, then 10010, then the decode status, and
         * finally 10086 on success.
         */
        suspend fun run(scope: CoroutineScope) {
            try {
                // 第1步:初始化
                val initStatus: Int = Kiwi.Init("GC5nwyEu/DGnHFjP+/fCUgguiU0iUrPJPfMYlXR0mOeUK+xH7pVrcEmSdqjAh/x28XMJkHSkVCnTFO2cmR+Z5i1CdW5MqlzQljGDONZyMnNtFXpW6FXT78PFTz2O6OH3nOGZyxpm6MXyDhpjmsLGfFgmtHVwnix384ym1k1Vfzqt21G1UrXI+vffTQxQL/a5Zc/qZGwnhlMQFlSeBGbHXEH2CMeF7jJCono7zjR9UuehltqB8oPagh5yaFfI0CGwl4k00wujR8QpOiPTp6pnKDfgEL6IhrCOUXAP/Xc3GkiCkCXIR9C835uhatMmcTW31e6E+bo8++A49A1qesbuBfjk6H/IU9GVT7v27vZG1HBsppc64738DF7oBzuK1v9t+mVJY+9cS5Nfk8GBfYiL7pnpPz3vyXQIsTc4DqCMf9kyukgEGXPmnTUDB3ARbBQmmlYDVlYt1rkQdlqkMgH70X5A5SS+j8gYV7tGD7cb55K6js7N+aQaFZe/pN3PQ5XLX9rDFEuYcbXQp4JmN0FNNBkC2SISdn48q4cJUC2DYTar+gaxG2V0OP6pvtr9obgo8rUDVHQgsL/I7zRIVHTTxxhttdiSs+y2P2J4kxGdn9EUwpDnRE3kNu/FFU9a1W3k53P1+kMTNVLs29AOqH1rHl2fQNnfEPUPsHCcDT8ERtTdZ8LAdjSAw8fTZJxHD29zn5cJtaTrHZXIva6unbYH/ehNNnilnZKuGoGooix71CE0Zu0GcGwgyp5qk+xBUxX/0g9CZT7djqTIW3DyN9MgcB60XrBrrAqCwEFezF+EAFCC3494nrhrRIMKFWSGOQ0YWipv7Z6DjaSMmkXm3DO1aiAOHK3Qxpwen1P/ZOpKQKK7NLOLNriO7t0JpxRGht88oD5Fy2vG6M+uXdeA/coI+hXzOToUviG5IBRgFpW5ccYHuINOqhpjz5YyiOYwtZY707ZuROa0W7N7etMhdXXSj7/v2jWSiyCInYs+lrLnA7Sylx4m7fDm7O/jl9pSg+Swc7lIyeff+u37hUS72ss2JBO98S6QH1GJGaifJB9LIDe/Qu97CErE4EIgGCt/aVGrlSaeVB4UZeY2LQBIMwQao9pMMzR61moEn4MicmuN70d/YaqFvlR9foj2dcIMnGdGTZ0iQ+sS2JIL23E0oXHq4Osc+mH4Lu8FjePsKH4SoejUtU2neU9YWTH1mVvX7QDR6TLUwkqaJIAbCh3kDDcjDvN0P3bz6wZ93bjgxOSHd5Y=")
                activity.kiwiStatus = initStatus
                // A nonzero init result stays in kiwiStatus and ends the task.
                if (initStatus != 0) return
                activity.kiwiStatus = 10010

                // 第2步:解析,成功则存域名供主链路回退
                val domainBuf = StringBuffer()
                val portBuf = StringBuffer()
                // Fills domainBuf and portBuf for the "gz-api" entry and returns a status; a value
                // of 0 or more counts as success.
                val decodeStatus: Int = Kiwi.ServerToLocal("gz-api", domainBuf, portBuf)
                activity.kiwiStatus = decodeStatus
                if (decodeStatus >= 0) {
                    activity.kiwiStatus = 10086
                    val kiwiHost = "http://${domainBuf}:${portBuf}"
                    ServerConfig.instance.setOverrideHost(kiwiHost)
                    LogUtils.info("SplashActivity", "Kiwi 解析成功 · 兜底域名 = $kiwiHost")
                    // 若主链路已回退到 kiwi 预埋，立即用 Kiwi 域名接力 check
                    if (activity.hostSource == "kiwi预埋") {
                        activity.checkDomains(scope, listOf(kiwiHost))
                    }
                }
            } catch (ex: Throwable) {
                // Catching Throwable leaves kiwiStatus at its last value, so the chain treats Kiwi
                // as not ready unless decoding had already succeeded.
                LogUtils.error("SplashActivity", "Kiwi 初始化/解析异常: ${ex.message}")
            }
        }
    }

}
