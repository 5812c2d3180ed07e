/*
 * Hosts a tab row above a ViewPager2 whose pages come from a server title list loaded by
 * GYQViewModel. initView registers for EventBus, observes the list and then requests it, and each
 * delivery rebuilds the pages, titles, tab row, adapter and page callback. The types find, imChat,
 * apply and micVod each add one page. The find and imChat positions decide the starting tab, the
 * phone-binding check on tab clicks and the TabSwitchEvent jump. Swiping is turned off, so pages
 * change only through tab clicks, events or code.
 */
package com.sylaza.caa65eb4ac.activity.gyq

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.activity.discoveryset.home.DiscoverNewFragment
import com.sylaza.caa65eb4ac.activity.homepage.HomepageActivity
import com.sylaza.caa65eb4ac.activity.shortvideo.ShortVideoModuleFragment
import com.sylaza.caa65eb4ac.databinding.LayoutGyqTabBinding
import com.app.client.game.GameHallFragment
import com.sylaza.caa65eb4ac.javabean.GyqTitleBean
import com.sylaza.caa65eb4ac.javabean.UserCenterBean
import com.media.app.ui.base.kgq.BaseKgqFragment

import app.model.ShowHideEvent
import app.model.TabSwitchEvent

import prefs.PreferenceStore

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class GYQFragment : BaseKgqFragment<LayoutGyqTabBinding>() {
    companion object {
        fun newInstance(): GYQFragment {
            return GYQFragment()
        }
    }

    val viewModel: GYQViewModel by lazy {
        ViewModelProvider(this)[GYQViewModel::class.java]
    }
    /**
     * Indexed by pager position and read directly by the adapter; it is filled in the same
     * branches as titles, so the two lists match entry for entry.
     */
    val fragments = ArrayList<Fragment>()
    /**
     * Pager positions of the chat and discover tabs; -1 when absent. Unknown types add no page,
     * so these are counted in pages, not in the server list.
     */
    private var imChatIndex = -1
    private var findIndex = -1
    val titles: MutableList<String> = ArrayList()
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        viewModel.data.observe(viewLifecycleOwner) {
            // Mended: only titles was cleared here, so fragments kept their old entries and the
            // page list grew each time the data was delivered again.
            titles.clear()
            fragments.clear()
            findIndex = -1
            imChatIndex = -1
            // An empty server list returns before any view is touched.
            if (it.isEmpty()) {
                return@observe
            }
            it.forEachIndexed { i, gyqTitleBean ->
                if (gyqTitleBean.type == "find") {
                    // Mended: the server-list index i was stored, but unknown types add no page,
                    // so the pager index is the page's own position.
                    findIndex = fragments.size
                    fragments.add(DiscoverNewFragment.newInstance())
                    // Uses the server name when present, and a fixed default title otherwise.
                    titles.add(gyqTitleBean.name ?: "发现")
                } else if (gyqTitleBean.type == "imChat") {
                    imChatIndex = fragments.size
                    fragments.add(GYQWebViewFragment.newInstance(TestApp.im_h5, 1))
                    titles.add(gyqTitleBean.name ?: "瓜友交流群")
                } else if (gyqTitleBean.type == "apply") {
                    fragments.add(GameHallFragment.newInstance(0))
                    titles.add(gyqTitleBean.name ?: "应用")
                }else if (gyqTitleBean.type == "micVod") {
                    fragments.add(ShortVideoModuleFragment.newInstance("shortVideo"))
                    titles.add(gyqTitleBean.name ?: "短剧")
                }
            }
            // When no type matched, the tab row and pager are left as they were.
            if (titles.isEmpty()) return@observe
            binding.myTabView.setTabs(titles)

            // 设置适配器
            binding.viewPager.offscreenPageLimit = fragments.size
            // A new adapter is built on each delivery and returns the stored instances by
            // position. offscreenPageLimit equals the page count, so pages beyond the direct
            // neighbours are kept as well.
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getItemCount(): Int {
                    return fragments.size
                }
            }

            // Opens on the discover tab when present, otherwise on the chat tab. The jump is not
            // smooth: the new pages are not laid out yet, and a smooth scroll to them stops at once.
            if (findIndex != -1) {
                binding.viewPager.setCurrentItem(findIndex, false)
                binding.myTabView.setCurrentItem(findIndex)
            } else if (imChatIndex != -1) {
                binding.viewPager.setCurrentItem(imChatIndex, false)
                binding.myTabView.setCurrentItem(imChatIndex)
            }


            // Runs after CustomTabView has already restyled the clicked tab. With switching
            // enabled, picking the chat tab while the stored user has an empty mobile opens the
            // phone-binding screen and returns to discover if that tab exists; a null user or any
            // other tab simply switches the pager. With switching disabled, every click is sent
            // back to the chat tab.
            binding.myTabView.onTabSelectedListener = { i ->
                if(TestApp.tabSwitchEnabled){
                    // 检查用户是否已登录，如果已登录但未绑定手机号，则跳转到绑定手机号页面
                    val userCenterBean = PreferenceStore.get(requireActivity(),"userInfo") as UserCenterBean?
                    // 若有为绑定项则需要跳转到绑定页面 更新指点 否则正常切换 ->  “瓜友交流群”为绑定指点
                    // 如果尝试跳转到"瓜友交流群"
                    if (i== imChatIndex) {
                        if(userCenterBean != null && TextUtils.isEmpty(userCenterBean.mobile)) {
                            // 跳转到绑定手机号页面
                            ARouter.getInstance().build("/setPhone/activity").withString("title", getString(
                                R.string.user_login)).navigation()
                            //其他地方需要判断绑定 则需要再次跳回 发现
                            if (findIndex != -1) {
                                binding.viewPager.currentItem = findIndex
                                binding.myTabView.setCurrentItem(findIndex)
                            }
                        }else{
                            binding.viewPager.currentItem = i
                        }
                    }else{
                        binding.viewPager.currentItem = i
                    }
                }else{
                    if (imChatIndex != -1) {
                        binding.viewPager.currentItem = imChatIndex
                        binding.myTabView.setCurrentItem(imChatIndex)
                    }
                }
            }

            binding.viewPager.isUserInputEnabled = false

            // Removes the previous delivery's callback so that each page change is handled once.
            pageCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
            pageCallback = object : ViewPager2.OnPageChangeCallback() {
                // Keeps the tab row in step with page changes made in code and tells
                // HomepageActivity whether a page other than the first is showing.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    (requireActivity() as HomepageActivity).onGyqPageSelected(position != 0)
                    binding.myTabView.setCurrentItem(position)
                }
            }
            binding.viewPager.registerOnPageChangeCallback(pageCallback!!)


        }

        // Called after the observer is attached, so the result reaches it.
        viewModel.gyqTitleList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutGyqTabBinding {
        return LayoutGyqTabBinding.inflate(inflater, container, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TabSwitchEvent) {
        // Ignored when there is no discover tab.
        if (findIndex == -1) return
        // Setting currentItem also fires onPageSelected, where selectTab then finds the tab
        // already selected.
        binding.viewPager.currentItem = findIndex
        binding.myTabView.setCurrentItem(findIndex)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showHideEvent(event: ShowHideEvent) {
        Log.e("showHideEvent","showHideEvent->$event")
        // Shows or hides only the tab row; the pager is unaffected.
        binding.myTabView.visibility = if (event.isVisible) View.VISIBLE else View.GONE
    }

}
