/*
 * Global network settings: the Application, request host, debug switch and three replaceable
 * hooks. The hooks are typed by the aliases declared here and default to ProgressDialogFactory,
 * NetworkErrorHandler and DefaultViewErrorHandler.
 */
package app.net

import android.app.Application
import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drake.net.scope.DialogCoroutineScope

typealias DialogFactory = (DialogCoroutineScope, FragmentActivity) -> Dialog

typealias ErrorHandler = (Throwable) -> Unit

typealias ViewErrorHandler = (Throwable, View) -> Unit

object NetConfig {
    lateinit var app: Application

    /**
     * Lets code check before reading app, since reading an unset lateinit throws;
     * NetworkErrorHandler relies on this check.
     */
    val isAppInitialized: Boolean
        get() = ::app.isInitialized


    /**
     * 网络请求域名
     */
    var host: String = ""

    /**
     * 是否开启Debug模式
     */
    var debug: Boolean = true

    /**
     * 自定义进度对话框
     */
    var dialogFactory: DialogFactory = ProgressDialogFactory

    /**
     * 自定义错误Toast提示框
     */
    var errorHandler: ErrorHandler = NetworkErrorHandler

    /**
     * 自定义错误视图
     */
    var viewErrorHandler: ViewErrorHandler = DefaultViewErrorHandler
}
