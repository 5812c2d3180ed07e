/*
 * Default DialogFactory: builds a ProgressDialog on the scope's activity, with its message taken
 * from the net_dialog_msg string resource.
 */
package app.net

import android.app.Dialog
import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity
import com.sylaza.caa65eb4ac.R
import com.drake.net.scope.DialogCoroutineScope

/**
 * 默认的进度对话框工厂
 */
object ProgressDialogFactory : DialogFactory {

    override fun invoke(scope: DialogCoroutineScope, activity: FragmentActivity): Dialog {
        return ProgressDialog(scope.activity).apply {
            setMessage(scope.activity.getString(R.string.net_dialog_msg))
        }
    }

}
