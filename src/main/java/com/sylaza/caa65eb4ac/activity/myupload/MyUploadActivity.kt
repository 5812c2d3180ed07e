/*
 * Shows the user's upload screen: a toolbar with a back button that finishes the activity, a fixed
 * title, and a floating upload button that opens ApplyToEditorDialogFragment. After the layout is
 * set, setupImmersiveStatusBar colors the system bars from resources, requests dark status-bar
 * icons on API 23 and above, and makes the root view fit the system windows.
 */
package com.sylaza.caa65eb4ac.activity.myupload

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.ui.widget.ApplyToEditorDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton

@Route(path = "/myUpload/activity")
class MyUploadActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_upload)


        // 返回按钮点击事件
        val ibBackToolbar = findViewById<ImageButton>(R.id.ib_back_toolbar)
        ibBackToolbar.visibility = View.VISIBLE
        ibBackToolbar.setOnClickListener {
            finish()
        }

        // 标题
        findViewById<TextView>(R.id.tv_title_toolbar).text = "我的上传"


        // 浮窗“上传”按钮点击事件
        findViewById<FloatingActionButton>(R.id.btn_upload).setOnClickListener {
            // 显示申请上传给编辑部提示对话框
            val dialog = ApplyToEditorDialogFragment()
            // Each tap creates and shows a new fragment instance under this tag.
            dialog.show(supportFragmentManager, "ApplyToEditorDialogFragment")
        }

        // 设置沉浸式状态栏
        setupImmersiveStatusBar()
    }

    /**
    * 设置沉浸式状态栏，状态栏背景颜色为@color/colorPrimaryDark，状态栏字符颜色为深色
    */
    private fun setupImmersiveStatusBar() {
        // Below API 21 nothing in this method runs, so the bars keep their theme defaults.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = this.window

            // 清除半透明状态栏标志
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            // 添加标志，表示应用将负责绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // 设置状态栏背景颜色为@color/colorPrimaryDark
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)

            // 设置导航栏背景颜色为colorStatusBarColor
            window.navigationBarColor = ContextCompat.getColor(this, R.color.colorStatusBarColor)

            // 设置decorView系统UI可见性，使状态栏字符为深色
            val decorView = window.decorView
            // ORs the new flag into the existing flags instead of replacing them, so anything
            // already set on the decor view is kept.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // Android 6.0及以上使用View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                val flags = decorView.systemUiVisibility
                // 添加SYSTEM_UI_FLAG_LIGHT_STATUS_BAR标志，使状态栏字符为深色
                decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }

            // 内容视图适配系统窗口区域
            val contentView = findViewById<ViewGroup>(android.R.id.content)
            // This must run after setContentView, because the first child of the content frame is
            // this layout's root; before that, it is null.
            val childView = contentView.getChildAt(0)
            if (childView != null) {
                // fitsSystemWindows lets the root add padding for the system bars, and
                // requestApplyInsets makes the change take effect on the next inset pass.
                childView.fitsSystemWindows = true
                childView.requestApplyInsets()
            }
        }
    }


}
