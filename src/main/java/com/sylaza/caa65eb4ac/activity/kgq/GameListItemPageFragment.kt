/*
 * Shows one tag's match list, loading pages through GameListItemViewModel and rebuilding the
 * RecyclerView whenever the view model's data LiveData emits. Each request is built by loadData
 * from shared cursor fields (date, mFrame, is_live and the isInit/isUp/isRefresh flags), so
 * callers must set those fields before calling it. The observer reads the same flags to decide
 * whether the page replaces the list, is added at the top or the bottom, or is shown as the live
 * list. Pull-to-refresh and scrolling near the top load earlier pages, load-more and reaching the
 * bottom load later ones, and the calendar dialog picks a date. While the fragment is visible to
 * the user, the list is reloaded for today every minute.
 */
package com.sylaza.caa65eb4ac.activity.kgq

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.LayoutGameListItemPageBinding
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean
import com.sylaza.caa65eb4ac.javabean.Match
import com.sylaza.caa65eb4ac.javabean.TagBean
import com.media.app.ui.base.kgq.BaseKgqFragment
import com.blankj.utilcode.util.ToastUtils
import com.hjq.language.MultiLanguages
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import prefs.PreferenceStore as SpUtils
import coroutine.launchCoroutine
import decoration.SpaceItemDecoration
import app.model.LiveCountEvent
import app.model.OpenGameEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.PreferenceStore
import utils.MediaUtils
import app.media.DateUtils as TimeUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale

/**
 * Serves as its own click, refresh and load-more listener, so every pull gesture and the wired
 * buttons come back into this class.
 */
class GameListItemPageFragment : BaseKgqFragment<LayoutGameListItemPageBinding>(), View.OnClickListener, OnRefreshListener,
    OnLoadMoreListener {
    companion object {
        /**
         * The "channel" and "tag" keys written here are read back by initView, which casts the tag
         * without a null check, so the fragment should be made through this method.
         */
        fun newInstance(tag: TagBean, channel: Int): GameListItemPageFragment {
            val fragment = GameListItemPageFragment()
            val bundle = Bundle()
            bundle.putInt("channel", channel)
            bundle.putSerializable("tag", tag)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    /**
     * Sent as the "tag" parameter; setType sets it to 0 when the tag is marked isAll.
     */
    private var id: Int = 0
    private var channel = 0
    private var ballType = 0
    private var isHot = false
    private var date: String? = null
    /**
     * Paging cursor sent as "frame": "0" starts over, onNext takes the last row's frame and
     * onPrevious takes the first non-title row's frame.
     */
    private var mFrame = "0"
    /**
     * Live list mode sent as "is_live": it starts at "1", the observer switches it to "2" when a
     * "1" request comes back empty, and onPrevious sets it back to "1".
     */
    private var is_live = "1"
    private var isLive = false// 是否进入滚球页
    private var matchesList: MutableList<Match>? = null
    private lateinit var mGameAdapter: GameListAdapter
    private var mCalendarFragment: CalendarFragment? = null
    private var isRefreshAllLive = false
    private var isInit = false
    private var isRefresh = false
    private var isUp = false
    /**
     * Set just before a request starts and cleared when the observer receives data, so
     * scroll-triggered loads cannot stack while one is in flight.
     */
    private var isLoading = false
    private var mChannel = 0
    private var mTagBean: TagBean? = null
    private var mIsBackFromPlayerActivity = false
    private var mTagIds: String? = null
    private var mIsVisibleToUser = false
    private var currentCalendar: Calendar? = null
    private var format: DateFormat? = null
    private var mMatchTime: Long = 0//赛事时间戳
    /**
     * Adapter position of the last updateInsertPosition jump; the scroll listener shows the today
     * button once this position leaves the visible range.
     */
    private var mInitPosition = 0//当前定位条目
    private var requestJob: Job? = null//轮询任务
    private var isRequesting = false// 是否轮询

    /**
     * Lazily created and scoped to this fragment, so the data LiveData observed in initView
     * belongs to this page.
     */
    private val vm: GameListItemViewModel by lazy {
        ViewModelProvider(this).get(GameListItemViewModel::class.java)
    }

    /**
     * Stores the four flags for the observer to read, then builds the query. For example,
     * setType's call (true, false, true, false) sends no date, frame "0" and no "way", while
     * onNext's (false, false, false, false) sends the last row's date, its frame and way "0".
     */
    private fun loadData(isInit: Boolean, isUp: Boolean, isRefresh: Boolean, isRefreshAllLive: Boolean) {
        if (isLoading) return
        this.isUp = isUp
        this.isInit = isInit
        this.isRefresh = isRefresh
        this.isRefreshAllLive = isRefreshAllLive
        val map = ArrayMap<String, String?>()
        // Initial loads let the server choose the day, and the live list never sends a date.
        if (!isInit && !isLive) {
            map["date"] = date
        }
        map["type"] = ballType.toString()
        map["tag"] = id.toString()
        if (!TextUtils.isEmpty(mTagIds)) {
            map["eids"] = mTagIds
        }
        // A refresh of all live matches always asks for hot "1", whatever the tag's own isHot
        // value.
        if (isRefreshAllLive) {
            map["hot"] = "1"
        }else{
            map["hot"] = (if (isHot) 1 else 0).toString()
        }
        if (isRefresh) {
            mFrame = "0"
        }
        map["frame"] = mFrame
        // Earlier pages use way "1". A call that is both init and refresh sends no "way" at all.
        if (isUp) {
            map["way"] = "1"
        } else if (!isInit || !isRefresh) {
            map["way"] = "0"
        }
        // Live mode ignores paging: it empties the adapter, resets the frame and always asks for
        // the first page with the current is_live.
        if (isLive) {
            mFrame = "0"
            matchesList = ArrayList()
            mGameAdapter.setData(null)
            map["frame"] = mFrame
            map["is_live"] = is_live
            map["way"] = "0"
        }
        Log.e("isliveislive","islive==="+is_live)
        // The loading artwork is shown only when the list is empty or being replaced, so appended
        // pages do not cover the rows on screen.
        if (mGameAdapter.itemCount <= 0 || isRefresh) {
            setLoadingView()
        }
        // Once bottomDateIndex is past the stored "keepDay" limit (default 14), paging stops and
        // no request is sent.
        if(bottomDateIndex > SpUtils.getInt(getActivity(),"keepDay",14)){
            setNoMoreData(true)
            finishLoadMore(true)
            cancelLoadingView()
            return
        }else{
            setNoMoreData(false)
        }
        isLoading = true
        // The result does not come back here. It arrives through vm.data, and that observer is
        // what clears isLoading.
        launchCoroutine {
            vm.streamMatches(map, mTagBean)
        }
    }




    // 停轮询
    private fun stopRequestLoop() {
        // Clearing the flag ends the polling loop's while check, and the cancel also interrupts a
        // pending delay.
        isRequesting = false
        requestJob?.cancel()
    }

    /**
     * Undoes showLoadingView by hiding the overlay and stopping its animation.
     */
    fun cancelLoadingView() {
        binding.rLoadingView?.visibility = View.GONE
        binding.videoLoadingView?.cancelAnimation()
    }


    /**
     * Empties the list at once, then scrolls and reloads in a posted block so the RecyclerView has
     * handled the cleared data first. The calendar's flag is passed as isInit, so when it is true
     * the stored date is not sent.
     */
    fun choseDate(date: String?, isRefreshAllLive: Boolean) {
        this.date = date
        mGameAdapter.getMatches().clear()
        mGameAdapter.notifyDataSetChanged()
        mGameAdapter.getMatches()
        binding.rvEmptySupport.post {
            binding.rvEmptySupport.scrollToPosition(0)
            loadData(isRefreshAllLive, false, true, false)
        }

    }

    /**
     * The refresh layout is checked before use, and both finish helpers stop the header or footer
     * animation.
     */
    fun finishLoadMore(success: Boolean) {
        if ( binding.srlGameList == null) return
        binding.srlGameList.finishLoadMore(success)
    }

    fun finishRefresh(success: Boolean) {
        if ( binding.srlGameList == null) return
        binding.srlGameList.finishRefresh(success)
    }


    /**
     * Reads straight from the adapter, so the position must be valid for its current rows.
     */
    fun getMatch(position: Int): Match {
        val match: Match = mGameAdapter.getItem(position)
        return match
    }

     /**
      * Reads the arguments, wires the listeners, sets the adapter and the date to today, registers
      * the data observer, and then starts the first load once through setType.
      */
     override fun initView() {
        mChannel = arguments?.getInt("channel") ?: 0
        mTagBean = arguments?.getSerializable("tag") as TagBean
        // The live flag decides whether load-more, the calendar button and the list spacing are
        // used.
        isLive = mTagBean?.isLive ?: false
        with(binding) {
            ivGameListFilter.setOnClickListener(this@GameListItemPageFragment)
            ivGameListCalendar.setOnClickListener(this@GameListItemPageFragment)
            btnRefresh.setOnClickListener(this@GameListItemPageFragment)
            tvToday.setOnClickListener(this@GameListItemPageFragment)
            ivGameListUpdate.setOnClickListener(this@GameListItemPageFragment)
            ivGameListCalendar.setOnClickListener(this@GameListItemPageFragment)
            if (isLive) {
                srlGameList.setEnableLoadMore(false)
            }
            // This initial list is shared with the adapter. The observer later points matchesList
            // at the adapter's own list or a new one.
            matchesList = LinkedList()
            mGameAdapter = GameListAdapter(activity, matchesList)
            mGameAdapter.setLive(mTagBean?.isLive ?: false)
            // OneSport 入口开关（1 显示）
            val c = PreferenceStore.getObject(requireContext(), "user_config_info") as ConfigInfoBean?
            val v = c?.oneSportLiveBtnShow?.trim()?.toString()
            // Accepts any trimmed value that is "1" or parses to 1. For example " 1 " and "01"
            // both enable the button, but "yes" does not.
            val enabled = v == "1" || (v?.toIntOrNull() == 1)
            mGameAdapter.setOneSportLiveBtnEnabled(enabled)
            // Item clicks are debounced by isFastClick, and the position is read from the row
            // view's tag. When a match has a pId outside esports, a zero pDisplay shows the
            // not-started toast; otherwise the click goes on to open the match like any other.
            mGameAdapter.setItemClickListener { v ->
                if (MediaUtils.isFastClick()) return@setItemClickListener
                val position = v.tag as Int
                val item: Match = mGameAdapter.getItem(position) ?: return@setItemClickListener
                if (item.pId != 0 && !mTagBean!!.isEsports()) {
                    //直播链接未开启
                    if (item.pDisplay == 0) {
                        ToastUtils.showShort(R.string.show_has_not_started)
                        return@setItemClickListener
                    }
                    mIsBackFromPlayerActivity = true
                }
                if (item != null) {
                    mIsBackFromPlayerActivity = true
                    // OneSport（oneLive）比赛：发送 oneLive 事件
                    if (mGameAdapter.isOneSportLiveBtnEnabled &&
                        item.showOneLiveButton() &&
                        item.isPlaying &&
                        GameListTabFragment.sHasOneLiveTab
                    ) {
                        val x = OpenGameEvent()
                        x.setEvent("oneLive")
                        EventBus.getDefault().post(x)
                        return@setItemClickListener
                    }
                    // Opens the match details route with the esports flag, the mid, the tag's
                    // channel as game_type, and the match id.
                    ARouter.getInstance().build("/kgq/details/gameVideo")
                        .withBoolean("isEsports", mTagBean!!.isEsports())
                        .withInt("mid", item.mid)
                        .withInt("game_type", mTagBean!!.channel)
                        .withInt("match_id", item.matchId)
                        .navigation()
                }
            }
            // Unlike the row click, a match with a nonzero pId on a non-esports tag never
            // navigates from this button. It only shows the toast or sets the flag, so only pId 0
            // or esports matches open the details page.
            mGameAdapter.setLiveBtnClickListener { v ->
                if (MediaUtils.isFastClick()) return@setLiveBtnClickListener
                val position = v.getTag() as Int
                val item: Match = mGameAdapter.getItem(position) ?: return@setLiveBtnClickListener
                if (item.pId != 0 && !mTagBean!!.isEsports()) {
                    //直播链接未开启
                    if (item.pDisplay == 0) {
                        ToastUtils.showShort(R.string.show_has_not_started)
                        return@setLiveBtnClickListener
                    }
                    mIsBackFromPlayerActivity = true
                    return@setLiveBtnClickListener
                }

                if (item != null) {
                    mIsBackFromPlayerActivity = true
                    ARouter.getInstance().build("/kgq/details/gameVideo")
                        .withBoolean("isEsports", mTagBean!!.isEsports())
                        .withInt("mid", item.mid)
                        .withInt("game_type", mTagBean!!.channel)
                        .withInt("match_id", item.matchId)
                        .navigation()
                }
            }
            // Source clicks are debounced and then do nothing further.
            mGameAdapter.setSourceClickListener { match, source ->
                if (MediaUtils.isFastClick()
                ) return@setSourceClickListener

            }
            // Today's date in the same yyyy-MM-dd pattern that showTodayPosition compares rows
            // against.
            currentCalendar = Calendar.getInstance()
            val date = currentCalendar!!.time
            format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            this@GameListItemPageFragment.date = format!!.format(date)
            // layoutRvSupport holds the image and text that setLoadingView and setEmptyView
            // change.
            rvEmptySupport.setEmptyView(layoutRvSupport)
            rvEmptySupport.layoutManager = LinearLayoutManager(requireActivity())
            if (!isLive) {
                rvEmptySupport.addItemDecoration(SpaceItemDecoration(0, 10))
                ivGameListCalendar.visibility=View.VISIBLE
            } else {
                ivGameListCalendar.visibility=View.GONE
            }
            // With no item animator, the range change the observer sends after each page redraws
            // rows without animation.
            rvEmptySupport.itemAnimator = null
            rvEmptySupport.setAdapter(mGameAdapter)
            mGameAdapter.notifyDataSetChanged()
            // Pull-to-refresh goes to onPrevious, which adds earlier matches at the top, and
            // load-more goes to onNext.
            srlGameList.setOnRefreshListener(this@GameListItemPageFragment)
            srlGameList.setOnLoadMoreListener(this@GameListItemPageFragment)
            // For non-live lists this records the first visible match time for the calendar and
            // pages by scroll direction. For example, first visible 3 with dy -12 calls
            // onPrevious, and the last row visible with dy > 0 calls onNext.
            rvEmptySupport.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (mTagBean!!.isLive) {
                        return
                    }
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (layoutManager != null) {
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        val firstMatch =
                            mGameAdapter.getItem(firstVisibleItemPosition) ?: return
                        mMatchTime = firstMatch.matchTime
                        if (firstVisibleItemPosition < 5 && dy < 0) onPrevious()
                        if (rvEmptySupport.getAdapter() != null && lastVisibleItemPosition >= rvEmptySupport.getAdapter()!!.itemCount - 1 && dy > 0) onNext()
                        // The today button appears only when the row chosen by the last
                        // positioning jump is off screen.
                        if (firstVisibleItemPosition > mInitPosition || mInitPosition > lastVisibleItemPosition) {
                            binding.tvToday.visibility = View.VISIBLE
                        } else binding.tvToday.visibility = View.GONE
                    }
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
            // Picking a date reloads that day, and Today reloads from scratch; each choice also
            // closes the dialog.
            mCalendarFragment = CalendarFragment()
            mCalendarFragment!!.setCalendarListener(object : CalendarFragment.CalendarListener {
                override fun onSelectDate(date: String, isRefreshAllLive: Boolean) {
                    choseDate(date, isRefreshAllLive)
                    mCalendarFragment!!.dismiss()
                }


                override fun onTodayClick() {
                    onRefresh(false)
                    mCalendarFragment!!.dismiss()
                }
            })
            // isLoading is cleared first, so the reloads started from inside this observer are not
            // blocked.
            vm.data.observe(viewLifecycleOwner, Observer { matches: List<Match>? ->
                isLoading = false
                if (mTagBean!!.isEsports()) {
                    Log.e("GameListIt", "onChanged: ")
                }
                // An empty first live request switches to is_live "2" and asks again; the list
                // changes only when that second answer arrives.
                if (isLive && (matches.isNullOrEmpty()) && is_live == "1") {
                    is_live = "2"
                    loadData(true, false, false, false)
                    return@Observer
                }
                if (matches == null) {
                    finishRefresh(true)
                    finishLoadMore(true)
                    return@Observer
                }
                // The live path replaces all rows and reports the count through LiveCountEvent.
                // Count is 0 in mode "2", otherwise the page size; sportType is 2 for esports, 0
                // for ball_type 1, and 1 otherwise. For example, 8 live rows with ball_type 1 post
                // count 8 and sportType 0.
                if (isLive) {
                    finishRefresh(true)
                    finishLoadMore(true)
                    matchesList = ArrayList()
                    mGameAdapter.setData(matches)
                    if (is_live == "2") {
                        mGameAdapter.setIsShowLive(2)
                        if (mTagBean != null && mTagBean!!.isEsports) {
                            val b = LiveCountEvent()
                            b.count = 0
                            b.sportType = 2
                            EventBus.getDefault().post(b)
                        } else {
                            val b = LiveCountEvent()
                            b.count = 0
                            b.sportType =  if (mTagBean != null && mTagBean!!.ball_type == 1) 0 else 1
                            EventBus.getDefault().post(b)
                        }
                    } else {
                        mGameAdapter.setIsShowLive(1)
                        if (mTagBean != null && mTagBean!!.isEsports) {
                            val b = LiveCountEvent()
                            b.count = matches.size
                            b.sportType = 2
                            EventBus.getDefault().post(b)
                        } else {
                            val b = LiveCountEvent()
                            b.count = matches.size
                            b.sportType =  if (mTagBean != null && mTagBean!!.ball_type == 1) 0 else 1
                            EventBus.getDefault().post(b)
                        }
                    }
                    isLoading = false
                    matchesList = mGameAdapter.getMatches()
                    if ( matchesList.isNullOrEmpty()) {
                        setEmptyView()
                    }
                    cancelLoadingView()
                    return@Observer
                } else {
                    Log.e("GameListIt", "isUp:" + isUp)
                    Log.e("GameListIt", "isRefresh:" + isRefresh)
                    // An earlier page is added at the top, then the list scrolls by the number of
                    // rows added. For example, 20 rows growing to 32 scroll to position 12,
                    // keeping the old first row in place.
                    if (isUp) {
                        finishRefresh(true)
                        val itemCount = mGameAdapter.itemCount
                        mGameAdapter.insertDateToTop(matches)
                        updateInsertPosition(mGameAdapter.itemCount - itemCount, 0)
                    } else {
                        finishLoadMore(true)
                        // A refresh replaces all rows. An appended page that comes back empty
                        // marks the footer as having no more data.
                        if (isRefresh) {
                            matchesList = ArrayList()
                            mGameAdapter.setData(matches)
                        } else {
                            mGameAdapter.addMatches(matches)
                            if(matches!=null&&matches.isEmpty()){
                                setNoMoreData(true)
                            }
                        }
                        Log.e("GameListIt", "isInit:" + isInit)
                        Log.e("GameListIt", "ad size:" + matches!!.size)
                        Log.e("GameListIt", "size:" + mGameAdapter.getMatches().size)
                        // After an initial load, the list jumps to the first row with status 1, 11
                        // or 0. From index 2 on, it stops one row above that row, or two rows
                        // above when the row above is a title, with a 35dp offset. For example, a
                        // hit at 5 with a title at 4 scrolls to 3. With no hit, it goes to the
                        // last row.
                        if( isInit ){
                            //非直播：进行初始化定位
                            val size = mGameAdapter.getMatches().size
                            for (i in 0 until size) {
                                val item = mGameAdapter.getItem(i)
                                if (item.status == 1 || item.status == 11 || item.status == 0) {
                                    if (i - 1 > 0) {
                                        if (mGameAdapter
                                                .getItem(i - 1)
                                                .isTitle
                                        ) {
                                            updateInsertPosition(
                                                i - 2,
                                                MediaUtils.dp2px(activity, 35f)
                                            )
                                        } else {
                                            updateInsertPosition(
                                                i - 1,
                                                MediaUtils.dp2px(activity, 35f)
                                            )
                                        }
                                    } else {
                                        updateInsertPosition(i, 0)
                                    }
                                    break
                                }
                                if (i == mGameAdapter.getMatches().size - 1) {
                                    updateInsertPosition(mGameAdapter.itemCount - 1, 0)
                                }
                            }
                        }
                    }
                }
                // Every non-live result ends here: the empty artwork if no rows are left, a
                // NetworkConnectedEvent, a redraw of all rows, and the loading overlay hidden.
                matchesList = mGameAdapter.getMatches()
                if (matchesList.isNullOrEmpty()) {
                    setEmptyView()
                }
                EventBus.getDefault().post(Event.NetworkConnectedEvent())
                mGameAdapter.notifyItemRangeChanged(0, matchesList!!.size)
                cancelLoadingView()
            })
            // The flag outlives the view, so the first setType load runs only once per fragment
            // instance even if initView runs again.
            if (!hasObserved) {
                hasObserved = true
                setType(mChannel, mTagBean)
            }
        }
    }

    private var  hasObserved  = false

    /**
     * The calendar button toggles the dialog, passing the tag's details and the time of the first
     * visible match so the dialog can open near it.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_today -> showTodayPosition()
            R.id.iv_game_list_calendar -> if (mCalendarFragment != null) {
                val calendarbundle = Bundle()
                calendarbundle.putInt("id", mTagBean!!.id)
                calendarbundle.putInt("ballType", mTagBean!!.channel)
                calendarbundle.putBoolean("isHot", mTagBean!!.isHot)
                calendarbundle.putBoolean("isEsports", mTagBean!!.isEsports())
                calendarbundle.putLong("matchTime", mMatchTime)
                mCalendarFragment!!.setArguments(calendarbundle)
                if (!mCalendarFragment!!.isAdded()) {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(mCalendarFragment!!, "CalendarFragment").commit()
                } else {
                    mCalendarFragment!!.dismiss()
                }
            }
        }
        // The click is reported to the analytics auto-track helper after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The registration check keeps a second onCreate from registering this subscriber twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }




    override fun onLoadMore(refreshLayout: RefreshLayout) {
        onNext()
    }


    /**
     * The next page begins at the last row. Its matchTime is in seconds, so it is multiplied by
     * 1000 before being formatted as the request date. A null frame there throws.
     */
    fun onNext() {
        val matchesList = this.matchesList
        if (matchesList != null && !matchesList.isEmpty()) {
            date = TimeUtils.format(
                matchesList[matchesList.size - 1].matchTime * 1000,
                "yyyy-MM-dd"
            )
            mFrame = matchesList[matchesList.size - 1].frame!!
        } else {
            mFrame = "0"
        }
        loadData(false, false, false, false)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Going back always returns the list to live mode "1". The cursor skips a leading title row
     * and uses the row after it.
     */
    fun onPrevious() {
        is_live = "1"
        mGameAdapter.setIsShowLive(1)
        val matchesList = this.matchesList
        if (matchesList != null && !matchesList.isEmpty()) {
            mFrame = if (matchesList[0].isTitle) {
                matchesList[1].frame!!
            } else {
                matchesList[0].frame!!
            }
        } else {
            mFrame = "0"
        }
        loadData(false, true, false, false)
    }


    /**
     * A full reload with init and refresh set, unlike the pull gesture below, which only pages
     * backward.
     */
    fun onRefresh(isRefreshAllLive: Boolean) {
        loadData(true, false, true, isRefreshAllLive)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        onPrevious()
    }

    /**
     * 刷新event
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshPage(event: Event.RefreshEvent) {
        // Only code 9 is handled: a network event is posted, then a full reload asks for hot "1".
        if (event.code == 9) {
            EventBus.getDefault().post(Event.NetworkConnectedEvent())
            onRefresh(true)
        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * 避免在已经销毁的activity下操作FragmentManager
     */
    override fun onStop() {
        super.onStop()
        if (requireActivity() == null || requireActivity().isDestroyed) {
            return
        }
        // commitAllowingStateLoss is used because by onStop the state may already be saved, and a
        // plain commit would throw then.
        if (mCalendarFragment != null && mCalendarFragment!!.isAdded) {
            requireActivity().supportFragmentManager.beginTransaction().remove(mCalendarFragment!!)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Same reset as update(), but also shows the full loading overlay first.
     */
    fun relRefresh() {
        showLoadingView()
        currentCalendar = Calendar.getInstance()
        val date = currentCalendar!!.time
        format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        this@GameListItemPageFragment.date = format!!.format(date)
        mFrame = "0"
        loadData(true, false, true, false)
    }

    /**
     * 没有赛事的View
     */
    fun setEmptyView() {
        // The binding field is checked before the empty artwork and hint-colored text are set.
        if ( binding.ivRvSupport == null) return
        binding.ivRvSupport.setImageResource(R.mipmap.icon_detail_no_data)
        binding.tvRvSupport.setText(R.string.empty_data)
        binding.tvRvSupport.setTextColor(
            requireActivity().getResources().getColor(R.color.colorTextHint)
        )
    }

    /**
     * 加载中的View
     */
    fun setLoadingView() {
        // The cast requires loading2 to be an animation drawable; its animation is started so the
        // empty area shows progress.
        if ( binding.ivRvSupport == null) return
        binding.ivRvSupport.setImageResource(R.drawable.loading2)
        val loadingDrawable = binding.ivRvSupport.getDrawable() as AnimationDrawable
        loadingDrawable!!.start()
        binding.tvRvSupport.setText(R.string.loading)
    }

    /**
     * Controls the refresh layout's footer, which stops load-more once set to true.
     */
    fun setNoMoreData(isNoMoreData: Boolean) {
        if (binding.srlGameList == null) return
        binding.srlGameList.setNoMoreData(isNoMoreData)
    }

    /**
     * 设置类型
     * @param channel
     * @param tagBean
     */
    fun setType(channel: Int, tagBean: TagBean?) {
        this.channel = channel
        if (tagBean != null) {
            ballType = tagBean.channel
            isHot = tagBean!!.isHot
            id = if (tagBean!!.isAll) 0 else tagBean.id
        }
        mTagBean = tagBean

        loadData(true, false, true, false)
    }

    /**
     * Each time the page becomes visible, a loop is started in lifecycleScope that waits a minute
     * and then calls update(). Becoming hidden ends the loop, and the scope also ends it when the
     * fragment is destroyed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        mIsVisibleToUser = isVisibleToUser
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            isRequesting = true
            requestJob = lifecycleScope.launch {
                while (isRequesting ) {
                    delay(60000) // 1min
                    update()
                }
            }
        } else {
            stopRequestLoop()
        }
    }

    fun showLoadingView() {
        if (binding.rLoadingView != null) {
            binding.rLoadingView.setVisibility(View.VISIBLE)
        }
        // A traditional Chinese (zh-TW) app language gets its own animation asset; every other
        // language uses the default one.
        if ((MultiLanguages.getAppLanguage(requireActivity()).toLanguageTag() == "zh-TW")) {
            if (binding.videoLoadingView != null) {
                binding.videoLoadingView.setAnimation("video_content_loadingView_tw.json")
            }
        } else {
            if (binding.videoLoadingView != null) {
                binding.videoLoadingView.setAnimation("video_content_loadingView.json")
            }
        }
        if (binding.videoLoadingView != null) {
            binding.videoLoadingView.playAnimation()
        }
    }

    /**
     * 回今天按钮
     */
    fun showTodayPosition() {
        val size = mGameAdapter.getMatches().size
        for (i in 0 until size) {
            val item = mGameAdapter.getItem(i)
            if (format!!.format(currentCalendar!!.time) == TimeUtils.format(
                    item.matchTime * 1000,
                    "yyyy-MM-dd"
                )
            ) {
                if (item.status == 1 || item.status == 11 || item.status == 0) {
                    if (i - 1 > 0) {
                        if (mGameAdapter
                                .getItem(i - 1)
                                .isTitle
                        ) {
                            updateInsertPosition(i - 2, MediaUtils.dp2px(requireActivity(), 35f))
                        } else {
                            updateInsertPosition(i - 1, MediaUtils.dp2px(requireActivity(), 35f))
                        }
                    } else {
                        updateInsertPosition(i, 0)
                    }
                    break
                }
                if (i == mGameAdapter.getMatches().size - 1) {
                    updateInsertPosition(mGameAdapter.itemCount - 1, 0)
                }
            } else {
                if (i == mGameAdapter.getMatches().size - 1) {
                    onRefresh(false)
                }
            }
        }
    }

       /**
        * Compared in loadData with the stored "keepDay" limit to decide whether more pages may
        * load.
        */
       private var bottomDateIndex:Int = 0

    // 刷新
    fun update() {
        currentCalendar = Calendar.getInstance()
        val date = currentCalendar!!.time
        format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        this@GameListItemPageFragment.date = format!!.format(date)
        mFrame = "0"
        loadData(true, false, true, false)
    }

    /**
     * 更新插入位置
     * @param updateposition
     * @param offsets
     */
    fun updateInsertPosition(updateposition: Int, offsets: Int) {
        mInitPosition = updateposition
        if ( binding.rvEmptySupport.getLayoutManager() != null) {
            (binding.rvEmptySupport.getLayoutManager() as LinearLayoutManager)
                .scrollToPositionWithOffset(updateposition, offsets)
        }
    }

    /**
     * Inflated without attaching to the container, as the fragment adds its view later.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutGameListItemPageBinding {
        return LayoutGameListItemPageBinding.inflate(inflater, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
