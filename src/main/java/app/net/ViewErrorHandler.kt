/*
 * Forwards parse, request-parameter, response and null-pointer failures to NetConfig.errorHandler.
 * Any other throwable is only printed when debug is on, and errorView is left untouched.
 */
package app.net

import android.view.View
import com.drake.net.error.RequestParamsException
import com.drake.net.error.ResponseException
import com.yanzhenjie.kalle.exception.ParseError

/**
 * 自定义全局网络异常错误视图
 */
object DefaultViewErrorHandler : ViewErrorHandler {

    override fun invoke(throwable: Throwable, errorView: View) {
        if (throwable is ParseError || throwable is RequestParamsException || throwable is ResponseException || throwable is NullPointerException) {
            NetConfig.errorHandler(throwable)
        } else {
            if (NetConfig.debug) throwable.printStackTrace()
        }
    }

}
