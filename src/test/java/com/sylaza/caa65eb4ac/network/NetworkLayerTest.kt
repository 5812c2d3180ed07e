/*
 * Runs the app's network clients under Robolectric against the local backend that Backend.use
 * starts; Backend.use returns that backend's base URL. RetrofitHelper and RxHttp requests are
 * checked for decoded answers, for a retry after a server fault counted through failOnce and
 * timesAsked, and for the device IMEI sent with the request. drake Net is checked to throw
 * NetworkError offline. BaseNetInterceptor is run on its own in an OkHttp chain whose last
 * interceptor answers in place of a server.
 */
package com.sylaza.caa65eb4ac.network

import android.Manifest
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.drake.net.Get
import com.sylaza.caa65eb4ac.javabean.KgqHostModel
import com.sylaza.caa65eb4ac.testing.Backend
import com.sylaza.caa65eb4ac.ui.base.kgq.API.BaseNetInterceptor
import com.sylaza.caa65eb4ac.ui.base.kgq.API.BaseUrl
import com.sylaza.caa65eb4ac.ui.base.kgq.API.EncryUtil
import com.yanzhenjie.kalle.exception.NetworkError
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toFlowResponse

/** The app's two clients get real answers from the backend stand-in through its own settings. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {

    @Test
    fun retrofitHelperLoadsTheHotSearchWords() {
        Backend.use(RuntimeEnvironment.getApplication())
        val reply = RetrofitHelper.getInstance().hotSearchWords.blockingFirst()
        assertTrue(reply.isSuccess)
        // Only the first three keywords are compared, so the backend may return more.
        assertEquals(listOf("长安夜行", "山海情深", "古董局"), reply.data.take(3).map { it.vod_keyword })
    }

    @Test
    fun rxHttpDecryptsTheSportsHostList() {
        val base = Backend.use(RuntimeEnvironment.getApplication())
        val hosts = runBlocking {
            // toFlowResponse parses the answer into a list of KgqHostModel, first() takes its one
            // emission, and runBlocking holds the test thread until it arrives.
            RxHttp.postForm(BaseUrl.getApiUrlList).toFlowResponse<List<KgqHostModel>>().first()
        }
        // Trailing slashes are stripped from the host before the comparison, so a host stored with
        // or without one still matches base.
        assertEquals(base, hosts!!.first().host!!.trimEnd('/'))
    }

    @Test
    fun rxHttpRetriesTheSportsHostListAfterAServerFault() {
        val base = Backend.use(RuntimeEnvironment.getApplication())
        // failOnce and timesAsked are given the path without its leading slash.
        val path = BaseUrl.getApiUrlList.trimStart('/')
        // Each fault is retried until one answer succeeds, and nothing is sent after it.
        for (fault in 1..2) {
            Backend.server().failOnce(path)
            val hosts = runBlocking {
                RxHttp.postForm(BaseUrl.getApiUrlList).toFlowResponse<List<KgqHostModel>>().first()
            }
            assertEquals(base, hosts!!.first().host!!.trimEnd('/'))
            // Each round makes one failing request and one retry, and the count adds up across
            // rounds: 2 after the first round and 4 after the second, which also shows nothing
            // extra is sent after a success.
            assertEquals(2 * fault, Backend.server().timesAsked(path))
        }
    }

    /** The phone's IMEI (DeviceIds) goes with each request, so the stand-in knows this device's guest by it. */
    @Test
    fun requestsCarryTheDeviceImei() {
        val app = RuntimeEnvironment.getApplication()
        Backend.use(app)
        // The permission is granted and the IMEI is set on slot 0 of the shadow TelephonyManager
        // before the first request, so the value is there when the request is built.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setImei(0, "864209031234567")
        val me = RetrofitHelper.getInstance().userCenter.blockingFirst().data
        // The backend looks up its app user by that deviceId; that user's id must equal the userId
        // that userCenter returned, which ties the request to the IMEI.
        val device = Backend.post("App/Resource/AppUser/showOne", null, "deviceId", "864209031234567").getAsJsonObject("data")
        assertEquals(device.get("id").asString, me.userId)
    }

    /** drake Net's requests go through the client that TestApp's initNet sets up: its network check stops them offline. */
    @Test
    fun drakeNetRequestsGoThroughTheClientOfInitNet() {
        val app = RuntimeEnvironment.getApplication()
        val base = Backend.use(app)
        // The request is wrapped in a suspend lambda so that the same call can run twice, first
        // online and then offline.
        val check = suspend { coroutineScope { Get<String>("$base/domain/check", absolutePath = true).await() } }
        assertEquals("ok", runBlocking { check() })
        // A null active network makes the shadow ConnectivityManager report no connection.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        try {
            runBlocking { check() }
            // fail is reached only if the request completes; the expected NetworkError is caught
            // and ignored.
            fail("a request went out with no network")
        } catch (e: NetworkError) {
        }
    }

    /** A sports answer whose encrypted data is a lone value (a count) reaches the caller decrypted. */
    @Test
    fun sportsInterceptorDecryptsALoneValue() {
        // Interceptors run in the order they are added, so the lambda answers last with a canned
        // 200 response and BaseNetInterceptor handles that response on its way back to the caller.
        val client = OkHttpClient.Builder().addInterceptor(BaseNetInterceptor()).addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), """{"code":200,"data":"${EncryUtil.encryptAes("3")}"}"""))
                .build()
        }.build()
        // Nothing leaves the process, because the last interceptor answers the call instead of a
        // server.
        val reply = client.newCall(Request.Builder().url("http://127.0.0.1/gz/live/livingTotal").build()).execute()
        // The data field must come back as the plain text 3, no longer encrypted.
        assertEquals("3", JSONObject(reply.body()!!.string()).getString("data"))
    }
}
