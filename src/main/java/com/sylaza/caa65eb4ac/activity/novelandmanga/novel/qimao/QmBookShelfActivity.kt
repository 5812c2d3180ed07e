/*
 * Full-screen activity that sets up an immersive, transparent window, wires the toolbar title and
 * back button, and hosts the bookshelf fragment. initView calls setupWindow before anything else.
 * setupWindow sets the immersive system UI flags, makes the bars transparent on Lollipop and
 * later, and then calls setLightStatusBar(false). On M and later, that call assigns
 * systemUiVisibility again and so replaces the flags set just before it.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.ActivityQmBookSinglePageBinding
import com.media.app.ui.base.kgq.BaseKgqActivity
import statusbar.StatusBarUtils

/**
 * 奇猫书籍书架 Activity
 */
@Route(path = "/qmBookShelf/activity")
class QmBookShelfActivity : BaseKgqActivity<ActivityQmBookSinglePageBinding>() {

    override fun initView() {
        setupWindow()
        
        // Setup title
        binding.tvTitleToolbar.setText(R.string.activity_userCenter_bookshelf)
        binding.ibBackToolbar.setOnClickListener { finish() }

        // Load fragment
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, QmBookShelfFragment.newInstance())
                .commit()
        }
    }

    fun setupWindow() {
        val decorView = window.decorView
        // Assigning systemUiVisibility replaces every earlier flag on the decor view rather than
        // adding to them.
        decorView.systemUiVisibility = 
            (View.SYSTEM_UI_FLAG_VISIBLE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window draws the status and navigation bar colours set below only while this
            // flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = Color.TRANSPARENT
            window.statusBarColor = Color.TRANSPARENT
        }
        setLightStatusBar(false)
    }

    fun setLightStatusBar(highlight: Boolean) {
        // Any exception from the status bar calls is caught and dropped, leaving the window as it
        // was.
        try {
            // Below M the highlight argument has no effect; the status bar is always painted white
            // through StatusBarUtils.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                StatusBarUtils.setStatusBarColor(this, Color.WHITE)
            } else {
                val view = window.decorView
                // On M and later, highlight picks one of two fixed systemUiVisibility values, and
                // either one overwrites the immersive flags from setupWindow.
                if (highlight) {
                    view.systemUiVisibility = 9216
                } else {
                    view.systemUiVisibility = 1280
                }
            }
        } catch (e: Exception) {
            // ignore
        }
    }
}
