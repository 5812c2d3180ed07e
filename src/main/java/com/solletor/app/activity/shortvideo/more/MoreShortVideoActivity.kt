/*
 * Standalone screen that hosts one MoreShortVideoFragment, passing 16 as the video type and the
 * routed playChannel. onCreate sets the layout, injects the route arguments, sets the toolbar
 * title and back button, hides the system bars, and adds the fragment only on first creation.
 * applyImmersiveMode ends by calling setStatusBarDark, whose flags decide the final system bar
 * state on M and above.
 */
package com.solletor.app.activity.shortvideo.more

import android.annotation.TargetApi
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.R as AppR
import statusbar.StatusBarUtils

/**
 * More tab exit page reusing [MoreShortVideoFragment].
 */
@Route(path = "/more/short/video/activity")
class MoreShortVideoActivity : AppCompatActivity() {

    @Autowired
    @JvmField
    var playChannel: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_short)
        // Must run before newInstance below, which reads playChannel; called any later, the
        // fragment would get null.
        ARouter.getInstance().inject(this)

        findViewById<TextView>(AppR.id.tv_title_toolbar)?.setText(R.string.more_exit)
        findViewById<ImageButton>(AppR.id.ib_back_toolbar)?.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) applyImmersiveMode()

        findViewById<ImageButton>(AppR.id.ib_back_toolbar)?.setOnClickListener {
            finish()
        }

        // After recreation the fragment manager restores the existing fragment, and replacing it
        // again would discard its saved state.
        if (savedInstanceState == null) {
            val fragment = MoreShortVideoFragment.newInstance(16, playChannel)
            // The page is this screen's only content, and no pager tells it that it is shown: it
            // is visible from the start, so its lazy load runs once its view is made.
            fragment.userVisibleHint = true
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun applyImmersiveMode() {
        // Hides both system bars and lays content out behind them; setStatusBarDark below overwrites
        // these flags on M and above.
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The transparent bar colours set below only take effect while the window draws the
            // system bar backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = Color.TRANSPARENT
            window.statusBarColor = Color.TRANSPARENT
        }
        setStatusBarDark(false)
    }

    /**
     * Below M the status bar is coloured white through StatusBarUtils; from M, true asks for dark
     * status icons. Both branches replace the whole flag set, and any exception is ignored.
     */
    fun setStatusBarDark(dark: Boolean) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                StatusBarUtils.setColor(this, Color.WHITE)
            } else {
                val decor = window.decorView
                if (dark) {
                    decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    // With FULLSCREEN and HIDE_NAVIGATION gone, the bars show again while content
                    // is still laid out behind the status bar.
                    decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                }
            }
        } catch (_: Exception) {
        }
    }
}
