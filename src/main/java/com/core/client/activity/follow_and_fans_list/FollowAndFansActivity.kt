/*
 * Shows a user's followed users and fans as two swipeable tabs, opened through ARouter with its
 * arguments injected into the public fields. onCreate injects those fields, sets the layout and
 * colours the system bars, and only then builds the pager, because initView reads the injected
 * values. Each page is a FollowAndFansFragment told apart by its type number: 0 for follows and 1
 * for fans.
 */
package com.core.client.activity.follow_and_fans_list

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapter.VipFragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout
import androidx.core.view.ViewCompat

@Route(path = "/followAndFans/activity")
class FollowAndFansActivity : AppCompatActivity() {

    @Autowired(name = "userId")
    @JvmField
    var userId: String? = null

    @Autowired(name = "userType")
    @JvmField
    var userType: String? = null

    @Autowired(name = "isMy")
    @JvmField
    var isMy: Boolean = false

    /**
     * Index of the tab to open: 0 for follows and 1 for fans, matching the fragment order in
     * initView. It stays 0 when the caller passes nothing.
     */
    @Autowired(name = "currentPage")
    @JvmField
    var currentPage: Int = 0

    fun initView() {
        findViewById<ImageButton>(R.id.ib_back_toolbar)
            .setOnClickListener {
                finish()
            }
        if (userId != null && userType != null) {
            val fragments = ArrayList<Fragment>()
            // page 0 lists the followed users, page 1 the fans
            fragments.add(FollowAndFansFragment.newInstance(userId!!, userType!!, isMy, 0))
            fragments.add(FollowAndFansFragment.newInstance(userId!!, userType!!, isMy, 1))
            val adapter = VipFragmentPagerAdapter(supportFragmentManager)
            // isMy only changes the wording of the two titles. There is one title per fragment, in
            // the same order.
            val tabTitles= if(isMy){
                arrayOf("我的关注", "我的粉丝")
            }else{
                arrayOf("Ta的关注", "Ta的粉丝")
            }
            adapter.setFragments(fragments, tabTitles.toList())
            val viewPager = findViewById<ViewPager>(R.id.viewPager)
            // With two pages, a limit of 1 keeps the other page alive, so switching tabs does not
            // recreate its fragment.
            viewPager.setOffscreenPageLimit(1)
            viewPager.setAdapter(adapter)
            val tabLayout = findViewById<SlidingTabLayout>(R.id.tabLayout_toolbar)
            tabLayout.setViewPager(viewPager, tabTitles)
            tabLayout.setCurrentTab(currentPage)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_follow_and_fans)
        setupStatusBar()
        initView()
    }

    fun setupStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            // Clearing translucency and drawing the bar backgrounds is what lets the status and
            // navigation bar colours set below take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.colorStatusBarColor)
            val decorView = window.decorView
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            // On API 23 and above the layout is drawn under the status bar with dark icons.
            // Fitting the first content child to the system windows pads it back below the bar, so
            // this step needs setContentView to have run first.
            val rootView = (findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
            rootView?.let { ViewCompat.setFitsSystemWindows(it, true) }
        }
    }
}
