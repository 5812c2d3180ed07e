package helper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The app's one loading dialog: a spinner over the current screen while a request runs. Showing it
 * again replaces the one already up; hiding is safe when none is shown.
 */
object ActivityHelper {

    private var dialog: Dialog? = null

    @JvmStatic
    fun showLoading(context: Context) {
        val activity = findActivity(context) ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        hideLoading()
        val content = FrameLayout(activity).apply {
            addView(ProgressBar(activity), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            ))
        }
        dialog = Dialog(activity).apply {
            setContentView(content)
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    @JvmStatic
    fun show(context: Context) = showLoading(context)

    /** The signed-in invite screen's name for showLoading. */
    @JvmStatic
    fun track(context: Context) = showLoading(context)

    @JvmStatic
    fun hideLoading() {
        val shown = dialog ?: return
        dialog = null
        val owner = findActivity(shown.context)
        // A dialog whose screen is already gone is only forgotten; dismissing it would throw.
        if (shown.isShowing && owner != null && !owner.isDestroyed) {
            shown.dismiss()
        }
    }

    @JvmStatic
    fun dismiss() = hideLoading()

    @JvmStatic
    fun dismissLoading() = hideLoading()

    /** The signed-in invite screen's name for dismissLoading, called once its data arrives. */
    @JvmStatic
    fun refresh() = hideLoading()

    /** Called when a screen that showed the dialog goes away. */
    @JvmStatic
    fun release() = hideLoading()

    private fun findActivity(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
