/*
 * Shows the confirmation screen after a payment. onCreate styles the status bar, sets the layout,
 * then sets up the toolbar and fills in the thank-you text, the sender and today's date. The back
 * button and the confirm icon both just close the screen. The view properties below look each view
 * up again on every access, so they only work after setContentView has run.
 */
package com.sylaza.caa65eb4ac.activity.recharge

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.sylaza.caa65eb4ac.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The layout's views by id (they were read through kotlinx synthetics).
private val PaySuccessActivity.ib_back_toolbar: View get() = findViewById(R.id.ib_back_toolbar)
/**
 * Each of these getters calls findViewById on every read, so touching one before setContentView
 * would find no view.
 */
private val PaySuccessActivity.tv_title_toolbar: TextView get() = findViewById(R.id.tv_title_toolbar)
private val PaySuccessActivity.iv_confirm: View get() = findViewById(R.id.iv_confirm)
private val PaySuccessActivity.tv_content: TextView get() = findViewById(R.id.tv_content)
private val PaySuccessActivity.tv_sender: TextView get() = findViewById(R.id.tv_sender)
private val PaySuccessActivity.tv_time: TextView get() = findViewById(R.id.tv_time)

@Route(path = "/paySuccess/activity")
class PaySuccessActivity : AppCompatActivity() {

    fun initToolbar() {
        ib_back_toolbar.visibility = View.VISIBLE
        ib_back_toolbar.setOnClickListener {
            finish()
        }

        tv_title_toolbar.text = "支付成功"
    }

    fun applyStatusBarStyle() {
        val sdkInt = Build.VERSION.SDK_INT
        // Setting statusBarColor needs API 21 and takes effect only with translucent status
        // cleared and system-bar backgrounds drawn, hence the two flag calls first.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.WHITE
            window.navigationBarColor = ContextCompat.getColor(this, R.color.colorStatusBarColor)
            // Dark status-bar icons exist only from API 23; on 21 and 22 the bar turns white but
            // its icons keep their default look.
            if (sdkInt >= Build.VERSION_CODES.M) {
                val decorView = window.decorView
                val systemUiVisibility = decorView.systemUiVisibility
                // The OR keeps whatever UI flags were already set and only adds the
                // light-status-bar one.
                decorView.systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView because it changes only the window, not any view in the
        // layout.
        applyStatusBarStyle()
        setContentView(R.layout.activity_pay_success)

        initToolbar()

        // Must follow setContentView, since fillContent reads the text views through the
        // findViewById getters.
        fillContent()

        iv_confirm.setOnClickListener {
            finish()
        }

    }

    fun fillContent() {

        val appName = getString(R.string.app_name)

        // The app name comes from the string resource and appears twice, e.g. "感谢购买X观影特权包…X运营团队…"
        // when app_name is "X".
        tv_content.text = "感谢购买${appName}观影特权包，共6项观影特权已为您打开，${appName}运营团队将继续为您服务。"
        tv_sender.text = "${appName}运营团队"

        // Shows the device's current date when the screen is created, formatted as year-month-day.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val curDate = Date()
        tv_time.text = sdf.format(curDate)


    }

}
