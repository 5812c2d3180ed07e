/*
 * Lets the user choose between Simplified Chinese ("zh-CN") and Traditional Chinese ("zh-TW"),
 * then restarts the app in that language. onCreate reads the saved code into appLanguage, copies
 * it to selectedLanguage and highlights the matching row. Tapping a row changes only
 * selectedLanguage and the highlight. The toolbar confirm button copies selectedLanguage to
 * appLanguage, applies the locale through MultiLanguages, saves the code and shows a dialog that
 * cannot be cancelled. Three seconds later a coroutine on the main dispatcher closes the dialog
 * and, if the locale call returned true, relaunches SplashActivity in a fresh task; onDestroy
 * cancels that coroutine.
 */
package com.sylaza.caa65eb4ac.activity.language

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.R.id as ViewIds
import com.elnenex.app.activity.splash.SplashActivity
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.sensorsdata.analytics.android.sdk.util.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.PreferenceStore as PrefUtils
import statusbar.StatusBarUtils

/**
 * 切换语言界面
 **/
@Route(path = "/language/activity")
class SetLanguageActivity : AppCompatActivity() {

    // 语言选择相关变量
    private lateinit var appLanguage: String
    /**
     * Holds the choice made by tapping a row; it differs from appLanguage only between a tap and
     * the confirm.
     */
    private var selectedLanguage = "zh-CN" // 当前选择的语言

    /**
     * Holds the Boolean returned by the last MultiLanguages.setAppLanguage call; the delayed
     * coroutine reads it to decide whether to relaunch.
     */
    private var languageApplied = false // 标记语言是否已应用


    private var loadingDialog: Dialog? = null

    /**
     * Kept so that onDestroy can cancel the delayed restart, because its scope is not tied to the
     * activity lifecycle.
     */
    private var restartJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)

        // 自定义状态栏处理
        setupImmersiveWindow()

        // 读取当前已保存的语言设置
        appLanguage = PrefUtils.getPrefStr(this, "SP_LOCAL_LANGUAGE", "zh-CN")
        // Because the two start out equal, pressing confirm without tapping a row shows the
        // no-change toast.
        selectedLanguage = appLanguage

        findViewById<TextView>(ViewIds.tv_title_toolbar)?.text = getString(R.string.set_language)
        findViewById<ImageButton>(ViewIds.ib_back_toolbar)?.visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tv_editBtn_toolbar)?.visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tv_editBtn_toolbar)?.text = getString(R.string.dialog_confirm)

        findViewById<ImageButton>(ViewIds.ib_back_toolbar)?.setOnClickListener {
            finish()
        }

        // 初始化选中状态
        if (appLanguage == "zh-CN") {
            selectSimplifiedChinese()
        } else {
            // Any saved code other than "zh-CN" ends up here and highlights the Traditional row,
            // while selectedLanguage still holds that saved code.
            selectTraditionalChinese()
        }

        // 切换到简体中文
        findViewById<TextView>(ViewIds.tv_simplified_chinese).setOnClickListener {
            // Tapping the row that is already selected does nothing.
            if (selectedLanguage == "zh-CN") return@setOnClickListener
            selectSimplifiedChinese()
            selectedLanguage = "zh-CN"
        }


        // 切换到繁体中文
        findViewById<TextView>(ViewIds.tv_traditional_chinese).setOnClickListener {
            if (selectedLanguage == "zh-TW") return@setOnClickListener
            selectTraditionalChinese()
            selectedLanguage = "zh-TW"
        }


        findViewById<TextView>(ViewIds.tv_editBtn_toolbar)?.setOnClickListener {
            // Compares against the committed value. For example, with "zh-CN" saved, tapping
            // Traditional and then Simplified and pressing confirm shows the toast. After a
            // successful confirm, a second press also shows the toast.
            if (selectedLanguage == appLanguage) {
                ToastUtil.showShort(this@SetLanguageActivity, getString(R.string.language_no_change))
                return@setOnClickListener
            }

            appLanguage = selectedLanguage
            // appLanguage can only be "zh-CN" or "zh-TW" at this point: it differs from the saved
            // value only after a row tap has set one of them, so the when has no other case to
            // handle.
            when (appLanguage) {
                "zh-CN" -> {
                    // The locale is applied before the code is saved; the saved code is what
                    // onCreate reads back the next time.
                    languageApplied = MultiLanguages.setAppLanguage(this, LocaleContract.getSimplifiedChineseLocale())
                    PrefUtils.setPrefStr(this, "SP_LOCAL_LANGUAGE", "zh-CN")
                }

                "zh-TW" -> {
                    languageApplied = MultiLanguages.setAppLanguage(this, LocaleContract.getTraditionalChineseLocale())
                    PrefUtils.setPrefStr(this, "SP_LOCAL_LANGUAGE", "zh-TW")
                }

            }


            // Because the dialog cannot be cancelled, it blocks further taps for the whole wait.
            showLoadingDialog()        // 启动延迟关闭+跳转逻辑

            // 延迟 3 秒后关闭 Dialog，语言已应用时重新进入启动页
            restartJob = CoroutineScope(Dispatchers.Main).launch {
                // Suspends for 3000 ms without blocking the main thread; a cancel from onDestroy
                // ends the sequence here.
                delay(3000)
                hideLoadingDialogAfterDelay()
                // If setAppLanguage returned false, the dialog only closes and the user stays on
                // this screen, even though the preference is already saved.
                if (languageApplied) {
                    val intent = Intent(this@SetLanguageActivity, SplashActivity::class.java)
                    // Using CLEAR_TASK together with NEW_TASK removes every activity in the task,
                    // so the app is rebuilt from the splash screen under the new locale.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
                    finish()
                }
            }
            return@setOnClickListener
        }
    }


    /**
    * 初始化沉浸式窗口
    */
    private fun setupImmersiveWindow() {
        // 设置全屏 + 沉浸式窗口的 flags
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE  // 内容区域不随系统 UI 变化而缩放
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION  // 布局延伸到导航栏区域
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN       // 布局延伸到状态栏区域
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION         // 隐藏导航栏
                or View.SYSTEM_UI_FLAG_FULLSCREEN              // 隐藏状态栏
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)       // 粘性沉浸模式

        // 由应用负责绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // 导航栏设置为透明色
        window.navigationBarColor = Color.TRANSPARENT
        // 设置状态栏为透明色
        window.statusBarColor = Color.TRANSPARENT

        // 设置状态栏字符颜色为白色
        setLightStatusBar(false)
    }


    /**
    * 设置状态栏图标和字符颜色
    *
    * @param isLightStatusBar true: 亮色状态栏（字符为深色）
     *                       false: 暗色状态栏（字符为白色）
     */
    private fun setLightStatusBar(isLightStatusBar: Boolean) {
        // Below API 23 the argument is ignored and the status bar is simply painted white.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // API 23 以下使用 StatusBarUtils
            StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        } else {
            val decorView: View = window.decorView
            var flags: Int
            if (isLightStatusBar) {
                // 设置SYSTEM_UI_FLAG_LIGHT_STATUS_BAR，状态栏字符为深色
                flags = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                decorView.systemUiVisibility = flags
            } else {
                // 不设置SYSTEM_UI_FLAG_LIGHT_STATUS_BAR，状态栏字符为白色
                flags = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        )
                // Assigning the value replaces the whole flag set, so the hiding flags applied by
                // setupImmersiveWindow stop applying once it calls this with false.
                decorView.systemUiVisibility = flags
            }
        }
    }



    // 选择简体中文
    private fun selectSimplifiedChinese() {
        // The selected row gets color_EEEEEE and a visible check icon; the other row is dimmed to
        // color_848484 and its icon is set to GONE so it takes up no space.
        findViewById<TextView>(ViewIds.tv_simplified_chinese).setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE))
        findViewById<TextView>(ViewIds.tv_traditional_chinese).setTextColor(ContextCompat.getColor(this, R.color.color_848484))
        findViewById<ImageView>(ViewIds.iv_simplified_chinese).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.iv_traditional_chinese).visibility = View.GONE
    }

    // 选择繁体中文
    private fun selectTraditionalChinese() {
        findViewById<TextView>(ViewIds.tv_traditional_chinese).setTextColor(ContextCompat.getColor(this, R.color.color_EEEEEE))
        findViewById<TextView>(ViewIds.tv_simplified_chinese).setTextColor(ContextCompat.getColor(this, R.color.color_848484))
        findViewById<ImageView>(ViewIds.iv_traditional_chinese).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.iv_simplified_chinese).visibility = View.GONE
    }


    // 显示等待Dialog
    private fun showLoadingDialog() {
        // The dialog is built only once; later calls just show the existing one.
        if (loadingDialog == null) {
            loadingDialog = Dialog(this).apply {
                setContentView(R.layout.custom_loading_dialog)

                // Inside apply the receiver is the Dialog, so this lookup searches the dialog's
                // own layout rather than the activity's.
                val dialogTitle = findViewById<TextView>(ViewIds.dialog_title)
                dialogTitle?.text = getString(R.string.setting_language_restart_app)
            }
            // Neither the back key nor a touch outside closes the dialog; only
            // hideLoadingDialogAfterDelay or onDestroy dismiss it.
            loadingDialog?.setCancelable(false)
            loadingDialog?.setCanceledOnTouchOutside(false)
        }
        loadingDialog?.show()
    }

    // 隐藏loading Dialog
    private fun hideLoadingDialogAfterDelay() {
        // 直接关闭dialog
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // Cancelling before super ensures the delayed dismiss and relaunch never run after
        // destruction; dismissing keeps the dialog window from outliving the activity.
        restartJob?.cancel()
        loadingDialog?.dismiss()
        super.onDestroy()
    }

}
