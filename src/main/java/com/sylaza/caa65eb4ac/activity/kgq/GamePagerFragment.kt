/*
 * Shows a tab strip over a ViewPager of GameListItemPageFragment pages, and the integer "type"
 * argument decides which tabs are built. Type 99 builds a fixed set of esports tabs. Type 7 builds
 * three live tabs, loads a top banner and the live count for each channel, and keeps those counts
 * in three fields. Any other type asks the view model for tags and puts two header pages before
 * them. initView picks the branch and initViewPager builds the pages once and binds them. The
 * counts, which come from LiveData and EventBus, choose the starting tab and trigger a toast when
 * an empty live tab is opened.
 */
package com.sylaza.caa65eb4ac.activity.kgq

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.media.AdClickHelper
import com.sylaza.caa65eb4ac.databinding.LayoutGamePageBinding
import com.sylaza.caa65eb4ac.javabean.TagBean
import com.media.app.ui.base.kgq.BaseKgqFragment
import com.bumptech.glide.Glide
import app.model.LiveCountEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.media.ToastUtils2 as ToastUtil2
import java.util.ArrayList

class GamePagerFragment :
    BaseKgqFragment<LayoutGamePageBinding>() {

    /**
     * Scoped to this fragment. Its data, bannerData and liveChannel LiveData are observed in
     * initView, and its loaders are started there through launchUI.
     */
    private val viewmdoel by lazy {
        ViewModelProvider(this).get(GamePagerViewModel::class.java)
    }
    /**
     * Read from the "type" argument in initView. It chooses the tab-building branch, and only the
     * value 7 enables the live-count toast and onEvent.
     */
    private var mType = 0
    private var mChannel=0
    private var materialAdapter: MaterialAdapter? = null
    /**
     * fragmentList and materiatitle are parallel lists, so title i belongs to page i. Only
     * initViewPager appends to them, so their order is the tab index order that switchTab and the
     * live logic rely on.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val materiatitle = ArrayList<String>()

    //定义liveNum的变量，存储不同moudle的liveNum值
    private var liveFootballNum = 0
    private var liveBasketballNum = 0
    private var liveGameNum = 0
    /**
     * Index of the last page selected by the user. It starts at 0 and is updated only in
     * onPageSelected, and relRefresh uses it to find the current page.
     */
    private var pos = 0
    /**
     * Builds the pages only once. Later calls reuse the existing adapter and pages and only bind
     * them to the current view, so repeated LiveData emissions or a second call from initView do
     * not duplicate tabs.
     */
    private fun initViewPager(list: List<TagBean>,addHeaderTabs: Boolean = true) {
        // The lists are filled only on the first call. For example, with a null adapter and empty
        // lists, two header tabs plus three tags give five pages. A later call skips this block
        // and only rebinds the adapter to the view.
        if (materialAdapter == null || fragmentList.isEmpty()) {
            // With header tabs, positions 0 and 1 are the header pages and tags start at index 2.
            // Types 7 and 99 pass false, so their tags start at index 0.
            if (addHeaderTabs) {
                fragmentList.add(GameListItemPageFragment.newInstance(getTagBean(mType, true), 0))
                materiatitle.add("全部")
                fragmentList.add(GameListItemPageFragment.newInstance(getTagBean(mType, false,true), mType))
                materiatitle.add("热门")
            }
            list.forEach { tag ->
                fragmentList.add(GameListItemPageFragment.newInstance(tag, tag.channel))
                materiatitle.add(tag.name)
            }
            // The adapter is given the same list instances, so it sees exactly the pages and
            // titles built above.
            materialAdapter = MaterialAdapter(childFragmentManager, fragmentList, materiatitle)
        }
        binding.tabLayout.setmSelectTextsize(16f)
        binding.tabLayout.setmTextsize(14f)
        binding.mViewPager.adapter = materialAdapter

        // The titles are copied into an array after the adapter is set, so the tab count matches
        // the page count.
        binding.tabLayout.setViewPager(binding.mViewPager, materiatitle.toTypedArray())
        binding.mViewPager.offscreenPageLimit = 1
        // setOnPageChangeListener replaces any earlier listener, so calling this method again does
        // not stack listeners.
        binding.mViewPager.setOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                pos = position
                //如果mType==7，则根据当前页判断liveFootballNum、liveBasketballNum或liveGameNum的值，如果小于1，则弹出提示"现在没有直播中的赛事，为您列出今天即将直播的赛事"
                if (mType==7){
                    when (position) {
                        0 -> {
                            if (liveFootballNum <=0){
                                ToastUtil2.showToast(requireActivity(),  "现在没有直播中的赛事，为您列出今天即将直播的赛事")
                            }
                        }
                        1 -> {
                            if (liveBasketballNum <=0){
                                ToastUtil2.showToast(requireActivity(),  "现在没有直播中的赛事，为您列出今天即将直播的赛事")
                            }
                        }
                        2 -> {
                            if (liveGameNum <=0){
                                ToastUtil2.showToast(requireActivity(),  "现在没有直播中的赛事，为您列出今天即将直播的赛事")
                            }
                        }
                    }
                }

            }
        })
    }

    /**
     * Builds the synthetic tag for the two header pages. flag sets isAll and isHot sets isHot. The
     * first header passes (mType, true) and the second passes (mType, false, true), and all other
     * fields are fixed at 0.
     */
    fun getTagBean(ballType: Int, flag: Boolean = false, isHot: Boolean = false) =
        TagBean().apply {
            all = 0
            id = 0
            name = "所有"
            ball_type = ballType
            bar_type = 0
            channel = ballType
            cup_type = 0
            isAll = flag
            this.isHot = isHot
        }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutGamePageBinding {
        return LayoutGamePageBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // A missing argument falls back to 0, which goes to the else branch below and fetches tab
        // data.
        mType = arguments?.getInt("type") ?: 0
        mChannel=arguments?.getInt("channel")?:0
        // Registration happens here as well as in onCreate because onDestroyView unregisters. When
        // the view is recreated, onCreate does not run again. The isRegistered check avoids
        // EventBus rejecting a second registration.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        // Types 7 and 99 have already built their pages by the time this can emit, so an emission
        // for those types only rebinds the existing adapter.
        viewmdoel.data.observe(viewLifecycleOwner) { list ->
            initViewPager(list)
        }
        viewmdoel.bannerData.observe(viewLifecycleOwner) {
            val data = it?.liveEventTopData
            Log.e("bannerData", "bannerData: $it")
            // A null or empty list hides the banner area, even though type 7 showed it first
            // further down.
            if (data.isNullOrEmpty()) {
                binding.rel1.visibility = View.GONE
            } else {
                binding.rel1.visibility = View.VISIBLE
                // One item shows a single wide image. Otherwise the two-image row is shown, and
                // only items 0 and 1 are used, so any extra items are not displayed.
                if (data.size == 1) {
                    binding.lin1.visibility = View.GONE
                    binding.img3.visibility = View.VISIBLE
                    Glide.with(binding.img3).load(data[0]?.play_ad_url ?: "").into(binding.img3)
                    binding.img3.setOnClickListener {
                        AdClickHelper.dispatchAdClick(
                            "25",
                            data[0]!!,
                            requireContext(),
                            null
                        )
                    }
                } else {
                    binding.lin1.visibility = View.VISIBLE
                    binding.img3.visibility = View.GONE
                    Glide.with(binding.img1).load(data[0]?.play_ad_url ?: "").into(binding.img1)
                    Glide.with(binding.img2).load(data[1]?.play_ad_url ?: "").into(binding.img2)
                    binding.img1.setOnClickListener {
                        AdClickHelper.dispatchAdClick(
                            "25",
                            data[0]!!,
                            requireContext(),
                            null
                        )
                    }
                    binding.img2.setOnClickListener {
                        AdClickHelper.dispatchAdClick(
                            "25",
                            data[1]!!,
                            requireContext(),
                            null
                        )
                    }
                }
            }

        }
        /**football:足球，basketball:篮球，game:电竞**/
        viewmdoel.liveChannel.observe(viewLifecycleOwner) {
            //获取各赛事的liveNum值，然后存储到外层定义三个变量中
            liveFootballNum = it?.football ?: 0//足球
            liveBasketballNum = it?.basketball ?: 0//篮球
            liveGameNum = it?.game ?: 0//电竞
            //依次判断liveFootballNum != 0，liveBasketballNum != 0，liveGameNum != 0，切换到第一个有直播的tab
            if (liveFootballNum != 0) {
                // The counts are stored before the pager moves, so onPageSelected checks the fresh
                // values. For example, football 0 and basketball 3 selects page 1 with no toast.
                // If all three counts are 0, the current tab is left as it is.
                binding.mViewPager.currentItem = 0
                binding.tabLayout.setCurrentTab(0)
            } else if (liveBasketballNum != 0) {
                binding.mViewPager.currentItem = 1
                binding.tabLayout.setCurrentTab(1)
            } else if (liveGameNum != 0) {
                binding.mViewPager.currentItem = 2
                binding.tabLayout.setCurrentTab(2)
            }
        }
        // This is only the initial visibility. The bannerData observer can hide the area later.
        if (mType == 7) {
            //如果是直播页面，显示顶部banner
            binding.rel1.visibility = View.VISIBLE
        } else {
            //如果不是直播页面，隐藏顶部banner
            binding.rel1.visibility = View.GONE
        }
        when (mType) {
            // Builds fixed tags in index order 0 to 4, and switchTab depends on that order. The
            // first entry has ball type 0 and plays the role of the all tab, because header tabs
            // are turned off.
            99 -> {
                //电竞
                initViewPager(mutableListOf<TagBean>().apply {
                    listOf(
                        Triple(0,"全部",true),
                        Triple(101,"LOL",true),
                        Triple(102,"CS-GO",true),
                        Triple(103,"DOTA2",true),
                        Triple(106,"KOG",true)
                    ).forEach {
                        add(TagBean().apply {
                            all = 0
                            id = 0
                            name = it.second
                            ball_type = it.first
                            bar_type = 0
                            channel = it.first
                            cup_type = 0
                            isAll = it.third
                            isHot = false
                            isLive=false
                            isEsports=true
                        })
                    }
                },false)
            }
            // The pages are built synchronously here, before the live-count request is launched.
            // That way the three pages already exist when the liveChannel observer sets the
            // current item.
            7->{
                //直播
                viewmdoel.launchUI {
                    viewmdoel.getBanner()//获取顶部banner推广数据
                }
                initViewPager(mutableListOf<TagBean>().apply {
                    add(TagBean().apply {
                        all = 0
                        id = 0
                        name = "足球"
                        ball_type = 1
                        bar_type = 0
                        channel = 1
                        cup_type = 0
                        isAll = true
                        isHot = false
                        isLive=true
                    })
                    add(TagBean().apply {
                        all = 0
                        id = 0
                        name = "篮球"
                        ball_type = 2
                        bar_type = 0
                        channel = 2
                        cup_type = 0
                        isAll = true

                        isHot = false
                        isLive=true
                    })
                    add(TagBean().apply {
                        all = 0
                        id = 0
                        name = "电竞"
                        ball_type = 0
                        bar_type = 0
                        channel = 0
                        cup_type = 0
                        isAll = true
                        isHot = false
                        isLive=true
                        isEsports=true
                    })
                },false)
                viewmdoel.launchUI {
                    viewmdoel.getLiveChannel()//获取各频道的直播数量
                }
            }
            else -> {
                // Only this branch builds pages from fetched tags. It does so in the data
                // observer, where the header tabs are added in front.
                viewmdoel.launchUI {
                    viewmdoel.getTabData(
                        mType
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in initView. It stops events from reaching a fragment whose
        // binding is gone.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveCountEvent) {
        // The counts are only kept for type 7, because only that type reads them in
        // onPageSelected.
        if (mType!=7)return
        Log.e("SetLiveNumEvent", "onEvent: $event")
        //判断接收到的数据，然后赋值给liveFootballNum，liveBasketballNum，liveGameNum
        when (event.sportType) {
            0 -> {
                //足球
                liveFootballNum = event.count
            }
            1 -> {
                //篮球
                liveBasketballNum = event.count
            }
            2 -> {
                //电竞
                liveGameNum = event.count
            }
        }
    }

    fun relRefresh(){
        // Every page added by initViewPager is a GameListItemPageFragment, so the cast holds. The
        // size check skips the call before any pages exist.
        if (fragmentList.size!=0){
            (fragmentList[pos] as GameListItemPageFragment).relRefresh()
        }
    }
    /**
     * The indices assume the type 99 tab order built in initView, for example "4103" goes to DOTA2
     * at index 3.
     */
    fun switchTab(name:String){
        // GameListTabFragment forwards the OpenGameEvent ids "4101/4102/4103/4106"; DOTA2 and KOG
        // were matched as "103"/"106" and never selected.
        when(name){
            "4103"->{
                binding.mViewPager.currentItem=3
                binding.tabLayout.setCurrentTab(3)
            }
            "4106"->{
                binding.mViewPager.currentItem=4
                binding.tabLayout.setCurrentTab(4)
            }
            "4101"->{
                // "4101" maps to index 1 because index 0 is the all tab. An id that matches no
                // branch leaves the pager unchanged.
                binding.mViewPager.currentItem=1
                binding.tabLayout.setCurrentTab(1)
            }
            "4102"->{
                binding.mViewPager.currentItem=2
                binding.tabLayout.setCurrentTab(2)
            }
        }
    }

    companion object {
        /**
         * initView reads these two keys back. "channel" is stored into mChannel.
         */
        fun newInstance(type: Int, channel:Int) = GamePagerFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
                putInt("channel", channel)
            }
        }
    }
}
