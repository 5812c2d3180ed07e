/*
 * Finds a reachable base URL. detect runs on the shared pool and first probes the user domains
 * concurrently through detectDomains, each at "<domain>/domain/check". The first 2xx answer wins.
 * If none answers within 6 seconds, it sleeps 10 seconds and fetches a host list from the
 * third-party API. checkResponse rewrites that response, parseDomainsFromApiResponse extracts the
 * hosts, and those hosts are probed the same way. An AtomicBoolean lets only one of onSuccess or
 * onFailure fire, and postToMain delivers it on the main looper.
 */
package com.sylaza.caa65eb4ac.ui.base.kgq.API

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 域名检测与选择工具（基于线程实现）
 *
 * 功能：
 * - 并发测试多个域名的可用性
 * - 支持第三方域名列表获取
 *
 * 使用线程池管理并发请求。
 */
object DomainDetectorThreaded {
    private const val TAG = "DomainDetector"

    // 创建一个缓存线程池，可以复用线程并自动回收闲置线程
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    // 创建一个主线程Handler，用于在回调时切换到主线程
    private val mainHandler = Handler(Looper.getMainLooper())

    // 解密响应体中的 data 字段，并用解密后的 JSON 重建响应
    private fun checkResponse(request: Request, response: Response): Response {
        // Only 200 responses whose URL contains neither substring are rewritten. All others are
        // returned untouched.
        if (response.code() == 200 && !request.url().toString().contains("member/setUserInfo") && !request.url().toString().contains("203.0.113.10:8080")){
            var body = response.body()
            val realBody = body?.run{
                source()?.run{
                    // Buffering the whole source and reading a clone leaves the original body
                    // readable if it is not replaced.
                    request(Long.MAX_VALUE)
                    buffer()
                }?.clone()?.readString(Charset.forName("UTF-8"))
            } ?: ""
            try {
                var json = JSONObject(realBody)
                if (json.has("data")){
                    val data = json.getString("data")
                    var decryData = EncryUtil.decryptAes(data)
                    // Decoded text starting with "{" becomes a nested object and "[" becomes an
                    // array. Any other text leaves "data" as it was, though the body is still
                    // re-serialized.
                    if (decryData.startsWith("{")){
                        json.put("data", JSONObject(decryData))
                    }else if (decryData.startsWith("[")){
                        json.put("data", JSONArray(decryData))
                    }
                    body = ResponseBody.create(body?.contentType(), json.toString())
                }
            }catch (e: JSONException){
                e.printStackTrace()
            }catch (e: IllegalArgumentException){
                e.printStackTrace()
            }
            return response.newBuilder().body(body).build()
        }
        return response
    }

    /**
     * 检测域名可用性并返回第一个可用的域名
     * @param userDomains 用户提供的域名列表，优先级：1. 用户域名 2. 第三方域名
     * @param thirdPartyApi 第三方域名API
     * @param onSuccess 成功回调，返回可用的基础URL
     * @param onFailure 失败回调，所有域名均不可用时调用
     */
    fun detect(
        userDomains: List<String>,
        thirdPartyApi: String,
        onSuccess: (String) -> Unit,
        onFailure: (() -> Unit)? = null
    ) {
        // 使用AtomicBoolean确保回调只被调用一次，线程安全
        val called = AtomicBoolean(false)

        // 在线程池中执行任务
        executor.execute {
            // 第一阶段：检测用户域名列表
            val result = detectDomains(userDomains, 6000)
            // Whichever phase succeeds first claims the flag, so later results are dropped.
            if (result != null && called.compareAndSet(false, true)) {
                // 成功后切换到主线程回调
                postToMain { onSuccess(result) }
                // This exits only the pool task, skipping the fallback phase.
                return@execute
            }

            // 第二阶段：等待10秒后拉取第三方域名列表
            Thread.sleep(10000)

            try {
                val thirdParty = getThirdPartyDomains(thirdPartyApi)
                // 第三方域名也进行检测
                val fallbackResult = detectDomains(thirdParty, 6000)
                // An empty third-party list submits no probes, waits the full 6 seconds, returns
                // null and ends in onFailure.
                if (fallbackResult != null && called.compareAndSet(false, true)) {
                    postToMain { onSuccess(fallbackResult) }
                } else if (called.compareAndSet(false, true)) {
                    postToMain { onFailure?.invoke() }
                }
            } catch (e: Exception) {
                // Network errors, non-2xx status and malformed JSON from the third-party fetch all
                // end here.
                if (called.compareAndSet(false, true)) {
                    postToMain { onFailure?.invoke() }
                }
            }
        }
    }

    /**
     * 并发检测域名列表是否可用
     * @return 第一个可用的域名
     */
    private fun detectDomains(domains: List<String>, timeoutMs: Long): String? {
        // The count of one means the first successful probe releases the waiting caller.
        val latch = CountDownLatch(1)
        val result = arrayOfNulls<String>(1)

        // 封装为Runnable任务提交给线程池
        for (domain in domains) {
            executor.execute {
                // 如果已经有结果返回，忽略后续任务
                if (latch.count == 0L) return@execute
                try {
                    val url = "$domain/domain/check"
                    val request = Request.Builder().url(url).get().build()
                    val client = OkHttpClient()
                    val response = client.newCall(request).execute()
                    response.close()
                    // Any 2xx status counts as available. The status stays readable after close.
                    if (response.isSuccessful) {
                        result[0] = domain
                        // 成功返回后释放等待
                        latch.countDown()
                    }
                } catch (e: Exception) {
                    // 忽略异常
                }
            }
        }

        // 等待结果或超时，最多等待timeoutMs毫秒
        latch.await(timeoutMs, TimeUnit.MILLISECONDS)

        // Null means no probe succeeded within timeoutMs. Probes still running are not cancelled.
        return result[0]
    }

    /**
     * 第三方域名拉取，返回域名列表
     */
    private fun getThirdPartyDomains(thirdPartyUrl: String): List<String> {
        val client = OkHttpClient()
        val request = Request.Builder().url(thirdPartyUrl).build()
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            // detect catches this and reports failure.
            throw Exception("获取第三方域名失败")
        }
        // checkResponse decodes the "data" string into a JSON array so the parser can iterate it.
        val result = checkResponse(request, response)
        val body = result.body()?.string() ?: throw Exception("空响应体")
        return parseDomainsFromApiResponse(body)
    }

    /**
     * 从 API 响应 JSON 中解析 host 列表
     */
    private fun parseDomainsFromApiResponse(responseJson: String): List<String> {
        val json = JSONObject(responseJson)
        // A missing or non-array "data" gives null, so an empty list is returned.
        val dataArray = json.optJSONArray("data")

        val domainList = mutableListOf<String>()
        if (dataArray != null) {
            for (i in 0 until dataArray.length()) {
                val obj = dataArray.optJSONObject(i)
                val host = obj?.optString("host")
                if (host?.isNotEmpty() == true) {
                    domainList.add(host)
                }
            }
        }
        return domainList
    }

    // 工具方法，用于在主线程执行回调
    private fun postToMain(block: () -> Unit) {
        // The Handler is bound to the main looper, so callbacks run on the UI thread.
        mainHandler.post { block() }
    }
}
