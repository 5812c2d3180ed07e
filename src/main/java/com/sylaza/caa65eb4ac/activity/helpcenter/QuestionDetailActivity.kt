/*
 * Displays one help-center question and its answer, both passed in as ARouter route extras.
 * onCreate injects the extras, styles the system bars, inflates the layout, and fills the toolbar
 * and the two text views.
 */
package com.sylaza.caa65eb4ac.activity.helpcenter

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R

import androidx.core.view.ViewCompat

@Route(path = "/helpCenter/detail/activity")
class QuestionDetailActivity : AppCompatActivity() {

    /**
     * Filled by ARouter injection from the extra of the same name; it stays null if the caller
     * omitted it, which leaves the TextView empty.
     */
    @JvmField @Autowired
    var question: String? = null

    @JvmField @Autowired
    var answer: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the text views are filled; otherwise question and answer are still null.
        ARouter.getInstance().inject(this)
        initStatusBar()
        setContentView(R.layout.activity_question_detail)
        findViewById<TextView>(R.id.tv_title_toolbar).apply {
            text = getString(R.string.problem_details)
            visibility = View.VISIBLE
        }

        findViewById<ImageButton>(R.id.ib_back_toolbar).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                finish()
            }
        }

        findViewById<TextView>(R.id.tv_question).apply {
            this.text = question
        }

        findViewById<TextView>(R.id.tv_answer).apply {
            this.text = answer
        }
    }

    fun initStatusBar() {
        // Setting the status and navigation bar colours needs API 21; on older devices the window
        // keeps its default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            // Translucent status must be cleared and bar-background drawing enabled for
            // statusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(R.color.colorStatusBarColor)
            window.navigationBarColor = resources.getColor(R.color.colorStatusBarColor)
            val mContentView = findViewById<View>(Window.ID_ANDROID_CONTENT) as ViewGroup
            val mChildView = mContentView.getChildAt(0)
            mChildView?.run {
                ViewCompat.setFitsSystemWindows(mChildView, true)
            }
        }
    }
}
