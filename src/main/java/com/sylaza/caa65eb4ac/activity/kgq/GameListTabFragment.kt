/*
 * Shows a tab strip over a ViewPager whose pages come from the list the view model loads, and
 * keeps a floating feedback button on screen while the fragment is visible. initView registers for
 * EventBus and calls initData, which starts the button, builds the sport pages, observes the view
 * model and asks it to load. Each data emission rebuilds the title and fragment lists in step and
 * then creates a new pager adapter. OpenGameEvent messages pick a tab by its title, so the titles
 * also act as lookup keys. The button is dropped on pause, hide and view destruction, and made
 * again on resume or show.
 */
package com.sylaza.caa65eb4ac.activity.kgq

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import app.media.AppInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.TestApp
import com.app.main.activity.kgq.one_webview.OneWebViewFragment
import com.sylaza.caa65eb4ac.databinding.LayoutGameListTabBinding
import com.media.app.ui.base.kgq.BaseKgqFragment
import com.sylaza.caa65eb4ac.ui.widget.LoginTipDialogFragment
import app.media.ToastUtils2

import analytics.Analytics
import app.mivivel.MiviVelView
import app.model.OpenGameEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameListTabFragment() : BaseKgqFragment<LayoutGameListTabBinding>() {
    /**
     * Lazily created and scoped to this fragment, so the same instance and its data outlive a
     * destroyed and recreated view.
     */
    private val viewmdoel :GYQGameTabViewModel by lazy { ViewModelProvider(this)[GYQGameTabViewModel::class.java] }
    /**
     * Index of the selected page, read by the refresh button to find which page to refresh.
     */
    private var pos = 0
    private var materialAdapter: MaterialAdapter? = null
    /**
     * Kept in step with materiatitle: title i labels fragment i, which switchTab relies on.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val materiatitle = ArrayList<String>()
    private lateinit var allBall :GamePagerFragment
    private lateinit var liveing :GamePagerFragment
    private lateinit var football :GamePagerFragment
    private lateinit var basketball :GamePagerFragment
    private lateinit var eSportsFragment :GamePagerFragment
    private var oneLiveTabName: String? = null  // oneLive tab name，用于跳转 tab 匹配
    /**
     * Null after pause, hide or view destruction; set again only through addFloatView.
     */
    private var floatView: MiviVelView? = null

    /** 投递到视图消息队列后再添加浮标 */
    private fun addFloatView() {
        val activity = activity
        if (activity != null && activity.isFinishing) return
        // Posting defers creation to the view's message queue; if there is no view yet, nothing is
        // posted.
        view?.post { doAddFloatView() }
    }

    private fun doAddFloatView() {
        val activity = activity
        if (activity != null && activity.isFinishing) return
        // Checked again here because the fragment may be hidden or detached between the post and
        // this run.
        if (!isAdded || isHidden) return
        // 先关闭旧浮标，再创建新浮标
        floatView?.onMenuClose()
        floatView = MiviVelView(activity).apply {
            setOnClickCallback {
                // The frozen check comes first, so a frozen account never reaches the login check
                // or the feedback screen.
                if (TestApp.accountFrozen){
                    ToastUtils2.showToast("您的账号已经被冻结")
                    return@setOnClickCallback
                }
                val bean = AppInfo.getUserInfo()

                // Only a user whose state is "1" opens feedback; a missing user or any other state
                // gets the login dialog.
                if (bean != null && bean.state=="1"){
                    Analytics.trackEvent("意见反馈")
                    ARouter.getInstance().build("/feedback/activity").withString("entrance", "体育").navigation()

                }else{
                    LoginTipDialogFragment.newInstance(3).show(requireActivity().supportFragmentManager, "LoginTipDialogFragment")
                }
            }
        }
        floatView?.onMenuOpen()
    }

    override fun initView() {
        // Registered again for each new view, since onDestroyView removes the subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initData()
    }

    private fun initData() {
        addFloatView()

        viewmdoel.data.observe(viewLifecycleOwner) { it ->
            materiatitle.clear()
            fragmentList.clear()
            // A new adapter starts the pager at page 0.
            pos = 0
            oneLiveTabName = null
            // 标记是否有 oneLive tab
            sHasOneLiveTab = it.any { item -> item.type == "oneLive" && !item.extra.isNullOrEmpty() }
            // Types not matched below are skipped, so tab positions follow the order of the
            // recognized items only.
            it.forEach { ite->
                when(ite.type){
                    "oneLive"->{
                        if (!ite.extra.isNullOrEmpty()) {
                            // A null or empty name falls back to "游戏", so an item named "" gets
                            // the title "游戏".
                            val tabName = ite.name?.takeIf { n -> n.isNotEmpty() } ?: "游戏"
                            materiatitle.add(tabName)
                            fragmentList.add(OneWebViewFragment.newInstance(ite.extra!!))
                            // If several oneLive items qualify, the last one's title is the one
                            // kept for event jumps.
                            oneLiveTabName = tabName
                        }
                    }
                    "imChat"->{
                        materiatitle.add("电竞")
                        fragmentList.add(eSportsFragment)
                    }
                    "live"->{
                        materiatitle.add("直播中")
                        fragmentList.add(liveing)
                    }
                    "football"->{
                        materiatitle.add("足球")
                        fragmentList.add(football)
                    }
                    "basketball"->{
                        materiatitle.add("篮球")
                        fragmentList.add(basketball)
                    }

                }
            }
            initViewpager()
        }

        // Fresh page fragments for each initData call; the observer adds whichever ones the loaded
        // list names.
        allBall = GamePagerFragment.newInstance(0, 0)
        liveing = GamePagerFragment.newInstance(7, 0)
        football = GamePagerFragment.newInstance(1, 0)
        basketball = GamePagerFragment.newInstance(2, 0)
        eSportsFragment = GamePagerFragment.newInstance(99, 0)
        viewmdoel.launchUI { viewmdoel.gyqTitleList() }

    }

    fun initViewpager() {
        val tabLayout = binding.tabLayout
        tabLayout.setmSelectTextsize(16f)
        tabLayout.setmTextsize(14f)

        // A new adapter is made on each emission from the current lists.
        materialAdapter = MaterialAdapter(childFragmentManager, fragmentList, materiatitle)

        binding.relRefresh.setOnClickListener { view: View ->
            val objectAnimator =
                ObjectAnimator.ofFloat(binding.imgRefresh, View.ROTATION, 0f, 720f)
            objectAnimator.duration = 2000
            objectAnimator.interpolator = LinearInterpolator()
            objectAnimator.start()
            // pos is updated by onPageSelected and reset to 0 when the lists are rebuilt;
            // getOrNull tolerates an empty list.
            val bal = fragmentList.getOrNull(pos)
            // Only sport pages refresh; a web tab at pos is left alone.
            if (bal is GamePagerFragment) {
                bal.relRefresh()
            }
        }

        binding.mViewPager.setAdapter(materialAdapter) // 将适配器设置给ViewPager
        binding.tabLayout.setViewPager(binding.mViewPager)
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // recreate them.
        binding.mViewPager.setOffscreenPageLimit(fragmentList.size) //这行代码设置了ViewPager的缓存页面数量。该方法传递的参数为要保留的缓存页面数量。

        binding.mViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                pos = position
                // Lets a web tab know it has become the visible page.
                notifyCurrentWebTabVisible(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // 初始化时通知当前位置的 WebView tab 可见
        notifyCurrentWebTabVisible(binding.mViewPager.currentItem)
    }

    private fun notifyCurrentWebTabVisible(index: Int) {
        // getOrNull turns an out-of-range index into a no-op.
        val currentFragment = fragmentList.getOrNull(index)
        if (currentFragment is OneWebViewFragment) {
            currentFragment.onTabVisible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered guard avoids registering twice, which EventBus rejects with an
        // exception, since initView may also register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removal is here; initView registers again when the view is recreated after leaving the
        // back stack.
        EventBus.getDefault().unregister(this)
        floatView?.onMenuClose()
        floatView = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OpenGameEvent) {
        // Each case maps an event code to a tab title; if that title is not in the current list,
        // switchTab does nothing.
        when (val eventId = event.text) {
            "oneLive" -> {
                // Does nothing when no oneLive tab was built in the last emission.
                oneLiveTabName?.takeIf { it.isNotEmpty() }?.let { switchTab(it) }
            }
            "31" -> switchTab("足球")
            "32" -> switchTab("篮球")
            "4101", "4102", "4103", "4106" -> {
                switchTab("电竞")
                // Forwarded even when the 电竞 tab is absent, letting the e-sports page pick its own
                // sub-tab.
                eSportsFragment.switchTab(eventId)
            }
        }
    }

    fun switchTab(tabName: String) {
        // Uses the first matching title: with titles [直播中, 足球], "足球" gives 1 and both pager and
        // strip move to 1; an unknown name gives -1 and nothing changes.
        val index = materiatitle.indexOf(tabName)
        if (index != -1) {
            binding.mViewPager.setCurrentItem(index)
            binding.tabLayout.setCurrentTab(index)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            floatView?.onMenuClose()
            floatView = null
        } else {
            // Creates the button only if none is currently showing.
            if (floatView?.isShowing() != true) addFloatView()
        }
    }

    override fun onPause() {
        super.onPause()
        // 离屏时销毁浮标，再次显示由 onResume / onHiddenChanged 重新创建。
        floatView?.onMenuClose()
        floatView = null
    }

    override fun onResume() {
        super.onResume()
        // Skipped while hidden; onHiddenChanged creates the button when the fragment is shown
        // again.
        if (!isHidden && floatView?.isShowing() != true) addFloatView()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutGameListTabBinding = LayoutGameListTabBinding.inflate(inflater, container, false)

    companion object {
        /** 标记是否有 oneLive tab */
        @JvmStatic
        @Volatile
        var sHasOneLiveTab: Boolean = false

        fun newInstance() = GameListTabFragment()
    }
}
