/*
 * Shows a full-screen, transparent calendar dialog anchored to the top of the screen, fills its
 * months with match data and reports day taps to a listener. onCreate reads the arguments.
 * onActivityCreated wires the calendar callback. Each month change calls getCalendarMatch, which
 * shows the loading overlay and asks the view model for that month's matches, using either the
 * esports request or the regular one. onCreateView collects the view model's data, pushes each
 * emission into the adapter of the month on screen after a short delay, and then hides the
 * overlay.
 */
package com.sylaza.caa65eb4ac.activity.kgq

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.sylaza.caa65eb4ac.R as BaseR
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp
import com.score.app.ui.widget.calendar.PandaCalendarView
import com.score.app.ui.widget.calendar.adapter.CustomCalendarAdapter
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import io.reactivex.disposables.Disposable
import java.util.Date
import kotlinx.coroutines.launch
import coroutine.launchCoroutine
import calendarbean.DateBean
import calendarbean.DayMatchBean
import dateutil.DateUtils

class CalendarFragment : DialogFragment() {

    /**
     * Created on first use and scoped to this fragment, so the collector in onCreateView and the
     * requests from getCalendarMatch use the same view model.
     */
    private val vm by lazy { ViewModelProvider(this).get(CalendarViewModel::class.java) }

    /**
     * Filled from the id, ballType and matchTime arguments in onCreate, each 0 when absent.
     * mMatchTime is read as seconds: onResume multiplies it by 1000, so 86400 becomes 86,400,000
     * ms.
     */
    private var mId: Int = 0
    private var mBallType: Int = 0
    private var mMatchTime: Long = 0
    internal var mHasDataToday = false
    /**
     * Made in onCreate and used only to delay the adapter update in the data collector, which
     * skips the update while this is null.
     */
    internal var mHandler: Handler? = null

    /**
     * Set through setCalendarListener. While it is null, day taps and today clicks go nowhere
     * because every call uses ?.
     */
    private var mCalendarListener: CalendarListener? = null

    private var mIsHot: Boolean = false
    /**
     * From the isEsports argument. It decides whether getCalendarMatch calls calendarEsportsMatch
     * or calendarMatch.
     */
    private var is_esports: Boolean = false
    private var mDisposable: Disposable? = null

    /**
     * Both lookups go through requireView(), which throws if onCreateView produced no view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<View>(R.id.gap).setOnClickListener { v: View ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        requireView().findViewById<PandaCalendarView>(R.id.id_fragment_calendar_panda_calendar)
            .setCallback(object : PandaCalendarView.Callback<DayMatchBean> {
                // Requests the newly shown month's matches. A null month becomes an empty date
                // string.
                override fun monthChanged(dateBean: DateBean?) {
                    Log.e("calendarMatch", "calendarMatch-->1111111111")
                    getCalendarMatch(dateBean?.toString() ?: "", true)
                }

                override fun onDayOfMonthSelected(
                    year: Int,
                    month: Int,
                    day: Int,
                    dayMatch: DayMatchBean?
                ) {
                    // Formats year, month and day in that order with calendar_format_date2. This
                    // code always passes forceRefresh as false.
                    val date =
                        getString(BaseR.string.calendar_format_date2, year, month, day)
                    mCalendarListener?.onSelectDate(date, false)
                }

                override fun onTodayClick() {
                    mCalendarListener?.onTodayClick()
                }

                override fun getStartDate() = DateUtils.parse("2010-01-01", 4)

                override fun getEndDate() = DateUtils.parse("2030-01-01", 4)

                // The collector in onCreateView casts the current page's adapter back to
                // CustomCalendarAdapter, so this must stay that type.
                override fun getCustomAdapter(dateBean: DateBean): RecyclerView.Adapter<*> {
                    // Keeps the callback itself, because inside apply below this refers to the
                    // adapter.
                    val callback = this
                    return CustomCalendarAdapter(dateBean, activity).apply {
                        setOnItemClickListener { adapter, _, position ->
                            // Year and month come from the adapter's own month, the day from the tapped item
                            val monthBean = this.dateBean
                            val dayMatch = adapter.getItem(position) as DayMatchBean
                            // Stores the tapped match id in shared app state before the selection
                            // is reported.
                            TestApp.selectedMatchId = dayMatch.matchId
                            val selectedDate = dayMatch.day
                            // If the adapter has no month, year and month fall back to 0.
                            callback.onDayOfMonthSelected(
                                monthBean?.year ?: 0,
                                monthBean?.month ?: 0,
                                selectedDate,
                                dayMatch
                            )
                        }
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            mId = it.getInt("id", 0)
            mBallType = it.getInt("ballType", 0)
            mIsHot = it.getBoolean("isHot", false)
            is_esports = it.getBoolean("isEsports", false)
            mMatchTime = it.getLong("matchTime", 0)
        }

        mHandler = Handler()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(BaseR.layout.fragment_calendar, container)
        view.findViewById<View>(BaseR.id.gap1).setOnClickListener { v: View ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Runs while the view is at least STARTED, is cancelled below that and restarts when the
        // view starts again, so emissions are not handled while it is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.data.collect { data ->
                    Log.e("CalendarFragment", "onCreateView: ${data.size}")
                    // Waits 300 ms so the calendar can lay out its month page first. The update is
                    // skipped when the fragment is detached or the handler is missing.
                    if (isAdded && mHandler != null) {
                        // Give the calendar time to lay out the current month before filling it
                        mHandler!!.postDelayed({
                            // Checks again after the delay because the view may have been
                            // destroyed meanwhile. The current page must be a RecyclerView holding
                            // a CustomCalendarAdapter, or the casts throw.
                            if (this@CalendarFragment.view?.findViewById<PandaCalendarView?>(R.id.id_fragment_calendar_panda_calendar) != null) {
                                val customAdapter = (requireView().findViewById<PandaCalendarView>(
                                    R.id.id_fragment_calendar_panda_calendar
                                ).currentView as RecyclerView).adapter as CustomCalendarAdapter

                                customAdapter.updateData(data)
                            }
                        }, 300)
                    }

                    if (activity != null) {
                        if (mHasDataToday) {
                        }
                    }
                    // Hides the overlay on every emission, even when the delayed update is
                    // skipped, which ends the loading begun in getCalendarMatch.
                    showLoading(false)
                }
            }
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()

        // Highlights the match day on every resume. With no matchTime argument this is Date(0).
        requireView().findViewById<PandaCalendarView>(R.id.id_fragment_calendar_panda_calendar)
            ?.setSelectedDate(Date(mMatchTime * 1000))
        FragmentTrackHelper.trackFragmentResume(this)
    }

    /**
     * Sets up the window on each start: transparent background, top gravity, no dimming and full
     * width and height.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.let {
            it.setBackgroundDrawableResource(BaseR.color.transparent)
            val params = it.attributes
            params.gravity = Gravity.TOP
            params.dimAmount = 0f
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = params
        }
    }

    /**
     * The result arrives through vm.data rather than a return value. Because showLoading(true)
     * needs the view, this must be called while it exists.
     */
    private fun getCalendarMatch(dateStr: String, isShowLoading: Boolean) {

        showLoading(true)
        Log.e("calendarMatch", "calendarMatch--->222222")

        launchCoroutine {
            Log.e("calendarMatch", "calendarMatch--->3333333333")
            if (is_esports) {
                vm.calendarEsportsMatch(dateStr, mBallType, mId, mIsHot)
            } else {
                vm.calendarMatch(dateStr, mBallType, mId, mIsHot)
            }
        }
    }

    fun setCalendarListener(calendarListener: CalendarListener) {
        this.mCalendarListener = calendarListener
    }

    /**
     * These overrides pass each lifecycle or visibility change to the tracking helper after the
     * framework handles it.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Implemented by the host. onSelectDate receives the formatted date text.
     */
    interface CalendarListener {
        fun onSelectDate(dateStr: String, forceRefresh: Boolean)
        fun onTodayClick()
    }

    /**
     * Sets the overlay and the calendar's busy flag from the same value, so the calendar is busy
     * exactly while the overlay shows. The show path casts loading2 to AnimationDrawable, and the
     * cast throws for any other drawable. The hide path clears both the image and the background.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            requireView().findViewById<LinearLayout>(R.id.id_fragment_calendar_panda_calendar_loading_container)
                .setVisibility(View.VISIBLE)
            requireView().findViewById<ImageView?>(R.id.id_fragment_calendar_panda_calendar_loading_img)
                .setImageDrawable(context?.resources?.getDrawable(BaseR.drawable.loading2))
            (requireView().findViewById<ImageView>(R.id.id_fragment_calendar_panda_calendar_loading_img).drawable as AnimationDrawable).start()
        } else {
            requireView().findViewById<ImageView>(R.id.id_fragment_calendar_panda_calendar_loading_img)
                .setImageDrawable(null)
            requireView().findViewById<ImageView>(R.id.id_fragment_calendar_panda_calendar_loading_img)
                .setBackground(null)
            requireView().findViewById<LinearLayout>(R.id.id_fragment_calendar_panda_calendar_loading_container)
                .setVisibility(View.GONE)
        }
        requireView().findViewById<PandaCalendarView>(R.id.id_fragment_calendar_panda_calendar)
            .setBusy(show)
    }

}
