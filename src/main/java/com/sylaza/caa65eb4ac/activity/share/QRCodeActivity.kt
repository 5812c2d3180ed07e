/*
 * Displays a QR code for the url passed in through ARouter, under a transparent status bar with a
 * back button and no title. onCreate binds the views with ButterKnife and injects the url before
 * showQrCode runs, because that method reads both. When a bitmap is produced and the image view is
 * bound, a face-to-face invite event is tracked and the bitmap is loaded into the view.
 */
package com.sylaza.caa65eb4ac.activity.share

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import butterknife.BindView
import butterknife.ButterKnife
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.uuzuche.lib_zxing.activity.CodeUtils
import app.media.ImageLoader
import analytics.Analytics

@Route(path = "/share/activity/qrCode")
class QRCodeActivity : AppCompatActivity() {

    @BindView(R.id.ib_back_toolbar) @JvmField var mIbBack: ImageButton? = null
    @BindView(R.id.tv_title_toolbar) @JvmField var mTvTitle: TextView? = null
    @BindView(R.id.iv_qr_code) @JvmField var mIvQrCode: ImageView? = null
    @BindView(R.id.tv_scan_qr_code) @JvmField var mTvScanQrCode: TextView? = null

    @Autowired(name = "url") @JvmField var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code)
        ButterKnife.bind(this)
        // Injection must come before showQrCode, or url is still null when the code image is
        // built.
        ARouter.getInstance().inject(this)

        setStatusBarTransparent()
        initToolbar()
        showQrCode()
    }

    private fun showQrCode() {
        mTvScanQrCode?.text = getString(R.string.share_text_scan_qr_code)
        // The code image is built at 360 by 360 pixels.
        val qrBitmap = CodeUtils.createImage(url, 360, 360, null)
        // Tracking and loading happen only when both a bitmap and the image view exist, once per
        // onCreate.
        if (qrBitmap != null && mIvQrCode != null) {
            // 面对面扫码，立即埋点
            Analytics.trackInviteFriend(url!!, "面对面扫码")
            ImageLoader.with(this)
                .load(qrBitmap)
                .into(mIvQrCode!!)
        }
    }

    private fun initToolbar() {
        mIbBack?.visibility = View.VISIBLE
        mIbBack?.setOnClickListener { finish() }
        // The title view is hidden rather than given text.
        mTvTitle?.visibility = View.GONE
    }

    private fun setStatusBarTransparent() {
        val version = Build.VERSION.SDK_INT
        // Devices at API 19 and 20 take this branch; API 21 and above take the one below.
        if (version in Build.VERSION_CODES.KITKAT..Build.VERSION_CODES.KITKAT_WATCH) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else if (version >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, the translucent flag is cleared and the window draws its own
            // status bar background, which is made transparent.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            val decorView = window.decorView
            // These flags lay the content out behind the status bar while keeping the insets
            // stable.
            val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = flags
        }
    }
}
