/*
 * Shows a screen with a back button and tabs bound to a ViewPager, whose pages come from an
 * ActivityStack adapter built on the support fragment manager. onCreate injects routed fields,
 * styles the system bars, inflates the layout, then connects the pager to the tabs and selects the
 * first tab.
 */
package com.example.app.activity.network_test

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import pager.ActivityStack

/**
 * Registered with ARouter under this path, so other code can open the screen by path instead of by
 * class.
 */
@Route(path = "/networkTest/activity")
class NetworkTestActivity: AppCompatActivity() {
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setupStatusBar()
        setContentView(R.layout.activity_network_test)
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener {
            finish()
            // The click is reported to analytics after finish has been called.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        val tabLayout = findViewById<SlidingTabLayout>(R.id.tabLayout)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        val adapter = ActivityStack(supportFragmentManager)
        viewPager.adapter = adapter
        tabLayout.setViewPager(viewPager)
        tabLayout.currentTab = 0
    }

    fun setupStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clearing translucency and letting the window draw bar backgrounds is what makes the
            // two colours below apply.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.WHITE
            window.navigationBarColor = ContextCompat.getColor(this, R.color.colorStatusBarColor)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The OR keeps flags already set, and the light flag gives dark icons on the white
                // bar.
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }
}
