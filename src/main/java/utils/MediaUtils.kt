package utils

import android.content.Context
import app.media.ClickThrottle
import app.media.DensityUtils

/**
 * The click throttle and dp conversion under the name the sports list calls them by.
 */
object MediaUtils {
    /** True when this click follows the last one within 300 ms (see ClickThrottle). */
    @JvmStatic
    fun isFastClick(): Boolean = ClickThrottle.isDoubleClick()

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = DensityUtils.dp2px(context, dp)
}
