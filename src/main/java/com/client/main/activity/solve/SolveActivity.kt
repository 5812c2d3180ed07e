/*
 * A screen registered at the ARouter route "/solve/activity" that shows fixed help text and turns
 * parts of it into links. onCreate inflates the layout, binds the views with ButterKnife, sets up
 * the toolbar and status bar, and then builds the links. One link opens the network test screen,
 * and the others open download URLs through WebIntentUtils. The ButterKnife Unbinder is kept until
 * onDestroy, and clicks on the back button and the settings text go through onViewClick.
 */
package com.client.main.activity.solve

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import app.media.WebIntentUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.sylaza.caa65eb4ac.R

import config.OfflineUrls
import prefs.PreferenceStore

@Route(path = "/solve/activity")
class SolveActivity : AppCompatActivity() {
    @JvmField
    var unbinder: Unbinder? = null
    @BindView(R.id.ib_back_toolbar)
    @JvmField
    var mIbBack: ImageButton? = null

    @BindView(R.id.tv_title_toolbar)
    @JvmField
    var mTvTitle: TextView? = null


    /**
     * Both text views need LinkMovementMethod, or their ClickableSpans are drawn but never get
     * taps.
     */
    fun setupLinks() {
        val primaryColor = ContextCompat.getColor(this, R.color.colorMain)

        val content3TextView = findViewById<TextView>(R.id.tv_content_3)
        val content3String = SpannableString(content3TextView.text)
        val len = content3String.length
        // The link covers four characters that end four before the end of the text, so a
        // 20-character text is linked at indices 12 to 16. A text shorter than 8 characters makes
        // setSpan throw.
        content3String.setSpan(NetworkTestSpan(primaryColor), len - 8, len - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        content3TextView.movementMethod = LinkMovementMethod.getInstance()
        content3TextView.text = content3String

        val content4TextView = findViewById<TextView>(R.id.tv_website_content)
        // With no saved value, the null default counts as empty and picks the built-in list.
        val savedUrl = PreferenceStore.getString(this, "SP_OFFLINE_URL", null)
        // Fall back to the built-in offline URLs when none has been saved
        val urlArray = if (TextUtils.isEmpty(savedUrl)) {
            OfflineUrls.OFFLINE_URL.copyOf()
        } else {
            arrayOf(savedUrl)
        }

        val spannableBuilder = SpannableStringBuilder("请前往")
        // The span for each URL starts at the length the text had before that URL was appended, so
        // it covers exactly that URL. For URLs a and b, the text becomes prefix + a + "、" + b +
        // suffix, with separators only between entries.
        urlArray.forEachIndexed { index, url ->
            val start = spannableBuilder.length
            spannableBuilder.append(url)
            spannableBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Each span's closure captures its own url, so every link opens the address it
                    // covers.
                    startActivity(WebIntentUtils.createViewIntent(url))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = primaryColor
                    ds.isUnderlineText = false
                }
            }, start, start + url.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (index != urlArray.size - 1) {
                spannableBuilder.append("、")
            }

        }
        spannableBuilder.append("重新下载最新应用")

        content4TextView.movementMethod = LinkMovementMethod.getInstance()
        content4TextView.text = spannableBuilder
    }
    fun initTitle() {
        mTvTitle?.text = "解决方案"
        mIbBack?.visibility = View.VISIBLE
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_solve)
        // Binding must follow setContentView because the views come from the inflated layout, and
        // initTitle runs after it because the fields are null until then.
        unbinder = ButterKnife.bind(this)

        initTitle()
        setupStatusBar()
        setupLinks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding releases the bound view references when the activity is destroyed.
        unbinder?.unbind()
    }

    @OnClick(R.id.ib_back_toolbar, R.id.tv_jump_setting)
    fun onViewClick(view: View) {
        when (view.id) {
            R.id.ib_back_toolbar -> finish()
            R.id.tv_jump_setting -> startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
    }

    fun setupStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            // The status bar color only takes effect after the translucent flag is cleared and
            // system bar background drawing is enabled.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.WHITE
            window.navigationBarColor = ContextCompat.getColor(this, R.color.colorStatusBarColor)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and up, the light status bar flag gives dark icons, so they stay
                // visible on the white bar.
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }

            // The first child of the content frame is the layout root. Setting fitsSystemWindows
            // and requesting insets again keeps it below the status bar.
            val mChildView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            mChildView?.apply {
                fitsSystemWindows = true
                requestApplyInsets()
            }
        }
    }
}
