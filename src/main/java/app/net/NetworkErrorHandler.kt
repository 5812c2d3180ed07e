/*
 * Global request error handler that turns a failure into a localized message and shows it through
 * ToastUtils with the application context. Each listed exception type maps to its own string
 * resource, a ResponseException supplies its own msg, and anything else gets a generic string.
 */
package app.net

import com.sylaza.caa65eb4ac.R
import com.drake.net.error.RequestParamsException
import com.drake.net.error.ResponseException
import com.drake.net.error.ServerResponseException
import com.yanzhenjie.kalle.exception.ConnectException
import com.yanzhenjie.kalle.exception.ConnectTimeoutError
import com.yanzhenjie.kalle.exception.DownloadError
import com.yanzhenjie.kalle.exception.HostError
import com.yanzhenjie.kalle.exception.NetworkError
import com.yanzhenjie.kalle.exception.NoCacheError
import com.yanzhenjie.kalle.exception.ParseError
import com.yanzhenjie.kalle.exception.ReadException
import com.yanzhenjie.kalle.exception.ReadTimeoutError
import com.yanzhenjie.kalle.exception.URLError
import com.yanzhenjie.kalle.exception.WriteException
import java.util.concurrent.ExecutionException
import app.media.ToastUtils2 as ToastUtils

/**
 * 自定义全局网络请求错误的提示框
 */
object NetworkErrorHandler : ErrorHandler {
    override fun invoke(throwable: Throwable) {
        // The trace is printed before the initialization check, so with debug on, errors are
        // logged even when no message can be shown.
        if (NetConfig.debug) throwable.printStackTrace()
        // Without an Application there is no context for the string lookup or the toast, so the
        // error is dropped after any debug trace.
        if (!NetConfig.isAppInitialized) return
        // Branches are tested top to bottom, so a throwable that matches several types takes the
        // first one listed. RequestParamsException and ServerResponseException come before
        // ResponseException, so they keep their own strings even if they are subtypes of it.
        val msg = when (throwable) {
            is NetworkError -> NetConfig.app.getString(R.string.net_network_error)
            is URLError -> NetConfig.app.getString(R.string.net_url_error)
            is HostError -> NetConfig.app.getString(R.string.net_host_error)
            is ConnectTimeoutError -> NetConfig.app.getString(R.string.net_connect_timeout_error)
            is ReadTimeoutError -> NetConfig.app.getString(R.string.net_read_timeout_error)
            is DownloadError -> NetConfig.app.getString(R.string.net_download_error)
            is NoCacheError -> NetConfig.app.getString(R.string.net_no_cache_error)
            is ParseError -> NetConfig.app.getString(R.string.net_parse_error)
            is RequestParamsException -> NetConfig.app.getString(R.string.net_request_error)
            is ServerResponseException -> NetConfig.app.getString(R.string.net_server_error)
            is ExecutionException -> NetConfig.app.getString(R.string.net_image_error)
            is NullPointerException -> NetConfig.app.getString(R.string.net_null_error)
            is ConnectException -> NetConfig.app.getString(R.string.net_connect_exception)
            is WriteException -> NetConfig.app.getString(R.string.net_write_exception)
            is ReadException -> NetConfig.app.getString(R.string.net_read_exception)
            is ResponseException -> throwable.msg
            else -> NetConfig.app.getString(R.string.net_other_error)
        }
        ToastUtils.show(NetConfig.app,msg)
    }

}
