/*
 * Gives activities a base context wrapped by MultiLanguages and a fixed way to set up the system
 * bars. setTransparentSystemBars makes the bars immersive and transparent, then calls
 * setLightStatusBar last. On API 23 and up, the visibility value written by setLightStatusBar is
 * the one that stays in effect.
 */
package com.media.app.ui.base

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.example.app.framework.BasePresenter
import com.hjq.language.MultiLanguages
import statusbar.StatusBarUtils

abstract class BaseWhiteToolbarActivity<P : BasePresenter<*, *>> : BaseActivity<P>() {

    override fun attachBaseContext(newBase: Context) {
        // The wrapped context is passed to super, so resources the activity loads later resolve in
        // the language MultiLanguages selects.
        super.attachBaseContext(MultiLanguages.attach(newBase))
    }

    override fun setTransparentSystemBars() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // Bar colors and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exist only from API 21, so older
        // devices keep only the visibility flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = Color.TRANSPARENT
            window.statusBarColor = Color.TRANSPARENT
        }

        setLightStatusBar(false)
    }

    //注意 SDK版本大于22才可以修改状态栏字体颜色
    fun setLightStatusBar(darkText: Boolean) {
        try {
            // Below API 23 the light-status-bar flag does not exist, so the bar is painted white
            // through StatusBarUtils and darkText has no effect.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                StatusBarUtils.setColor(this, Color.WHITE)
            } else {
                val decorView = window.decorView
                // Both branches assign a new value rather than OR-ing into the old one, so the
                // immersive and hide-navigation flags set earlier are dropped.
                if (darkText) {
                    decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            }
        } catch (e: Exception) {

        }
    }


}
