/*
 * Hosts the read-history list on a single-page screen with a toolbar title and a back button that
 * finishes the activity. initView sets up the window, then adds QmBookReadHistoryFragment only
 * when the container holds no fragment, so a fragment the system restores after recreation is kept
 * rather than doubled. commitAllowingStateLoss does not throw if the activity state has already
 * been saved.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao

import android.os.Build
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.ActivityQmBookSinglePageBinding
import com.media.app.ui.base.kgq.BaseKgqActivity
import statusbar.StatusBarUtils

@Route(path = "/qmBookReadHistory/activity")
class QmBookReadHistoryActivity : BaseKgqActivity<ActivityQmBookSinglePageBinding>() {

    override fun initView() {
        setupWindow()
        binding.tvTitleToolbar.setText(R.string.activity_read_history_title)
        binding.ibBackToolbar.setOnClickListener { onBackClick(it) }
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, QmBookReadHistoryFragment.create())
                .commitAllowingStateLoss()
        }
    }

    private fun setupWindow() {
        window.decorView.setSystemUiVisibility(5894)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(Int.MIN_VALUE)
            window.setNavigationBarColor(0)
            window.setStatusBarColor(0)
        }
        // This runs after the flags above, so on API M and later its setSystemUiVisibility call
        // replaces the value set at the start of setupWindow.
        setStatusBarLightMode(false)
    }

    /**
     * Below API M it sets the status bar color through StatusBarUtils; otherwise bool picks one of
     * two system UI visibility values, and any exception is caught and ignored.
     */
    private fun setStatusBarLightMode(bool: Boolean) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                StatusBarUtils.setStatusBarColor(this, -1)
            } else {
                val decorView = this.window.decorView
                if (bool) {
                    decorView.setSystemUiVisibility(9216)
                } else {
                    decorView.setSystemUiVisibility(1280)
                }
            }
        } catch (e: Exception) {
        }

    }

    private fun onBackClick(v: View) {
        finish()
    }
}
