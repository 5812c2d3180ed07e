/*
 * Shows the member-recommendation video list with a user header card and a membership purchase
 * popup. The presenter fetches user info and the VIP ad each time the tab is selected. It fetches
 * user info again when the fragment is unhidden and after recharge, phone-binding or avatar
 * EventBus events. Results come back through showUserInfo, which styles the header for members or
 * non-members, and onVipAdLoaded, which sets the popup image. Unless the one-time young-mode
 * notice is shown, showUserInfo then calls refreshVipPop, which shows or hides the popup and
 * recolours the status bar. Every companion click handler reports the click to Sensors analytics.
 * The EventBus subscription lasts from onViewCreated to onDestroyView.
 */
package com.video.app.activity.videotype

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp
import com.solletor.core.activity.videorecommend.VideoRecommendHorizontalViewBinder
import com.solletor.core.activity.videorecommend.VideoRecommendViewBinder
import com.sylaza.caa65eb4ac.javabean.AdInfoBean
import com.sylaza.caa65eb4ac.javabean.BindPhoneBean
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean
import com.sylaza.caa65eb4ac.javabean.FooterViewBean
import com.sylaza.caa65eb4ac.javabean.FragmentVipStatueEvent
import com.sylaza.caa65eb4ac.javabean.VideoBean
import com.sylaza.caa65eb4ac.javabean.VideoRecommendBean
import com.sylaza.caa65eb4ac.javabean.VideoTitleBean
import com.sylaza.caa65eb4ac.javabean.VipAdBean
import com.sylaza.caa65eb4ac.javabean.event.CancelYoungTypeEvent
import com.sylaza.caa65eb4ac.javabean.event.FragmentStatueEvent
import com.sylaza.caa65eb4ac.javabean.event.ProfilePicEvent
import com.sylaza.caa65eb4ac.javabean.event.RechargeEvent
import com.sylaza.caa65eb4ac.ui.viewbinder.VideoTitleItemViewBinder
import com.sylaza.caa65eb4ac.ui.widget.NoticeYoungTypeDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.media.AppInfo
import app.media.DensityUtils
import app.media.LogUtils
import prefs.PreferenceStore
import binder.AdInfoViewBinder
import binder.FooterViewBinder
import contract.VipRecommendView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.greenrobot.eventbus.ThreadMode

class VipRecommendFragment : BaseVideoTypeListFragment<VipRecommendPresenter>(), VipRecommendView {
    /**
     * Mirrors the last onHiddenChanged value; while it is true, showUserInfo skips refreshVipPop,
     * so a hidden fragment leaves the popup and status bar alone.
     */
    var hidden: Boolean = false
    /**
     * Read from preferences in initViews; it supplies the popup text and, in showUserInfo, the
     * value that picks the timed-member wording. When it is null the layout keeps its own text and
     * showUserInfo uses the permanent wording.
     */
    var userConfigInfo: ConfigInfoBean ?= null
    val gridSpan = 1
    override fun getLayoutId() = R.layout.fragment_video_list_vip_recommend

    lateinit var ivAvatar: ImageView

    lateinit var tvUserName: TextView

    lateinit var tvVipStatus: TextView

    lateinit var ivRecharge: ImageView

    lateinit var ivBgUserInfo: ImageView

    lateinit var lyParent: FrameLayout

    lateinit var llPopVip: LinearLayout


    /**
     * Guests and non-members get the popup and the dimmed status bar; members get neither.
     */
    fun refreshVipPop(){
        //访客和非会员都显示，vip不显示
        // Mended: the test read isVipLevel without the negation, so VIP users got the buy pop-up
        // and guests never did, against the line above.
        if(!AppInfo.isVipLevel(PreferenceStore.getString(mContext, "userLevel", null))){
            // The level is read from stored preferences, not from the userLevel passed to
            // showUserInfo. The state event is posted on every refresh, even when the popup was
            // already in that state.
            org.greenrobot.eventbus.EventBus.getDefault().post(FragmentVipStatueEvent(true))
            llPopVip.isClickable = true
            llPopVip.visibility = View.VISIBLE
            // Color.parseColor reads this as #AARRGGBB, so the status bar becomes mostly opaque
            // black while the popup shows.
            applyStatusBarColor("#cc000000")
        }else {
            org.greenrobot.eventbus.EventBus.getDefault().post(FragmentVipStatueEvent(false))
            llPopVip.isClickable = false
            llPopVip.visibility = View.GONE
            applyStatusBarColor("#FFFFFF")
        }
    }


    var btnOpenVip: Button ?= null
    var ivAdPop: ImageView ?= null
    lateinit var tv_content: TextView

    override fun initViews() {
        banner  = view?.findViewById(R.id.banner_videoList_fragment)
        refreshLayout  = view?.findViewById(R.id.refresh_videoList_Fragment)
        recyclerView  = view?.findViewById(R.id.rv_videoList_Fragment)
        loadingView  = view?.findViewById(R.id.loadingView)
        ivAvatar = view!!.findViewById(R.id.iv_avatar)
        tvUserName = view!!.findViewById(R.id.tv_user_name)
        tvVipStatus = view!!.findViewById(R.id.tv_vip_status)
        ivRecharge = view!!.findViewById(R.id.iv_recharge)
        ivBgUserInfo = view!!.findViewById(R.id.iv_bg_userInfo)
        lyParent = view!!.findViewById(R.id.ly_parent)
        llPopVip = view!!.findViewById(R.id.ll_pop_vip)
        tv_content = view!!.findViewById(R.id.tv_content)
        // The cast is to a nullable type, so a missing entry gives null; a stored object of
        // another type would still throw ClassCastException.
        userConfigInfo =  PreferenceStore.getObject(mContext, "user_config_info") as ConfigInfoBean?
        if (userConfigInfo != null) {
            tv_content.text = userConfigInfo?.userVipText
        }
        // This is the starting handler; showUserInfo replaces it with onContractClick for members
        // whose expiry is below the threshold.
        ivRecharge.setOnClickListener{ onOpenVipClick(it) }
        btnOpenVip = view!!.findViewById(R.id.btn_open_vip)
        ivAdPop = view!!.findViewById(R.id.iv_ad_pop)
        btnOpenVip?.setOnClickListener{ onNonMemberOpenClick(it) }
    }


    override fun onFragmentSelected(position: Int) {
        // Both requests start before the base class handles the selection, and they run on every
        // selection, not just the first.
        presenter.getUserInfo() //获取用户信息
        presenter.getVipAd()    //获取广告信息
        super.onFragmentSelected(position)
    }

    var vipAdPic: String ?= null

    /**
     * An empty URL shows the bundled fallback drawable; any other value is loaded remotely with
     * only the top corners rounded (radius 40, margin 0). Nothing is loaded while ivAdPop is null.
     */
    fun showAdPop(url: String) {
        if (url.isEmpty()) {
            ivAdPop?.let {
                com.bumptech.glide.Glide.with(mContext)
                    .asBitmap()
                    .load(R.drawable.bg_notice_vip)
                    .into(it)
            }
        } else {
            val cornersTransform = RoundedCornersTransformation(
                40, 0,
                RoundedCornersTransformation.CornerType.TOP
            )
            ivAdPop?.let {
                com.bumptech.glide.Glide.with(mContext)
                    .load(url)
                    .transform(cornersTransform)
                    .into(it)
            }
        }
    }

    /**
     * 设置状态栏颜色
     */
    fun applyStatusBarColor(color: String) {
        (mContext as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        (mContext as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        (mContext as Activity).window.statusBarColor = Color.parseColor(color)
        (mContext as Activity).window.navigationBarColor = ContextCompat.getColor(mContext, R.color.colorStatusBarColor)
        // The translucent flag is cleared and system-bar drawing enabled above because the window
        // ignores statusBarColor otherwise. The navigation bar always takes the resource colour,
        // whatever is passed. mContext must be an Activity, or each cast throws.
        val decorView = (mContext as Activity).window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // LAYOUT_STABLE is ORed in, so flags already set on the decor view stay in place.
        decorView.systemUiVisibility = decorView.systemUiVisibility or option
    }


    companion object {
        @SensorsDataInstrumented
        @JvmStatic
        fun onOpenVipClick(view: View?) {
            // Members only produce the analytics event; non-members are sent to the recharge
            // screen first. Both paths report the click.
            if (AppInfo.isVip()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                return
            }
            ARouter.getInstance()
                .build("/recharge/activity")
                .withString("mStartEntrance", "午夜剧场-开通按钮")
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun onNonMemberOpenClick(view: View?) {
            // Unlike onOpenVipClick, this opens recharge without a membership check, and its
            // entrance label marks the non-member popup.
            ARouter.getInstance()
                .build("/recharge/activity")
                .withString("mStartEntrance", "午夜剧场-非会员打开弹窗")
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun onContractClick(view: View?) {
            // Same route and entrance label as onOpenVipClick, but without the member check;
            // showUserInfo binds it to the recharge button of members below the expiry threshold.
            ARouter.getInstance()
                .build("/recharge/activity")
                .withString("mStartEntrance", "午夜剧场-开通按钮")
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        @SensorsDataInstrumented
        @JvmStatic
        fun onBgContractClick(view: View?) {
            // Identical to onContractClick, but bound to the header background instead of the
            // button.
            ARouter.getInstance()
                .build("/recharge/activity")
                .withString("mStartEntrance", "午夜剧场-开通按钮")
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        //创建一个新的实例
        fun newInstance(): VipRecommendFragment {
            val fragment = VipRecommendFragment()
            fragment.setVideoType(7)
            return fragment
        }
    }

    /**
     * A null picture leaves the current popup image unchanged; an empty one switches to the
     * fallback drawable through showAdPop.
     */
    override fun onVipAdLoaded(vipAdBean: VipAdBean) {
        vipAdPic = vipAdBean.pic
        vipAdPic?.let {
            showAdPop(it)
        }
    }


    /**
     * Only userLevel chooses the branch: the avatar is used only for non-members, and userName and
     * expireTime only for members.
     */
    @SuppressLint("SetTextI18n")
    override fun showUserInfo(userName: String, avatar: String, userLevel: String?, expireTime: String) {
        ivBgUserInfo.visibility = View.VISIBLE
        // This branch shows the marketing banner instead of the user name.
        // Mended: it is the non-member branch (buy button, "尊享6项观影特权"); the else branch shows
        // the membership expiry, so the test was inverted as in refreshVipPop.
        if (!AppInfo.isVipLevel(userLevel)) {
            // The avatar is circle-cropped, and the default avatar shows while loading and on
            // failure.
            com.bumptech.glide.Glide.with(this)
                .load(avatar)
                .error(R.drawable.ic_avatar)
                .placeholder(R.drawable.ic_avatar)
                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .into(ivAvatar)
            ivBgUserInfo.setImageResource(R.drawable.pic_bg_vip_default)
            tvUserName.setTextColor(Color.WHITE)
            tvVipStatus.setTextColor(Color.parseColor("#9F9CAF"))
            tvUserName.text = "免广告+蓝光画质+极速观影"
            tvVipStatus.text = "尊享6项观影特权"
            ivRecharge.setImageResource(R.drawable.btn_vip_open)
        } else {
            tvUserName.text = userName
            val color = Color.parseColor("#614017")
            tvUserName.setTextColor(color)
            tvVipStatus.setTextColor(color)
            // INVISIBLE rather than GONE keeps the avatar's space in the header layout.
            ivAvatar.visibility = View.INVISIBLE
            try {
                // Dashes are stripped and the rest parsed as Int. Any other non-digit throws
                // NumberFormatException, which is caught silently, so the status text and button
                // stay as the previous call left them.
                val expireTimeNum = expireTime.replace("-", "").toInt()
                // Values at or above this number get the long-term look. An exact "限时" config
                // value picks the timed wording; anything else, including a null config, picks the
                // permanent wording.
                if (expireTimeNum >= 20330518) {
                    if(userConfigInfo?.app_user_vip_max_text=="限时"){
                        tvVipStatus.text = "您已是限时会员"
                        ivRecharge.setImageResource(R.drawable.btn_vip_forever_time)
                    }else{
                        tvVipStatus.text = "您已是永久会员"
                        ivRecharge.setImageResource(R.drawable.btn_vip_forever)
                    }
                    // This blocks taps, but a later call that takes the contract branch makes the
                    // button clickable again, because setOnClickListener enables clicks.
                    ivRecharge.isClickable = false
                    ivBgUserInfo.setImageResource(R.drawable.ic_bg_vip_forever)
                } else {
                    tvVipStatus.text = "观影特权: $expireTime"
                    ivRecharge.setImageResource(R.drawable.btn_vip_contract)
                    ivBgUserInfo.setImageResource(R.drawable.ic_bg_vip_contract)
                    // Both this handler and the one it replaces open the same recharge route with
                    // the same entrance label.
                    ivRecharge.setOnClickListener { onContractClick(it) }
                    ivBgUserInfo.setOnClickListener { onBgContractClick(it) }
                }
            } catch (ex: Exception) {
            }
        }
        // The preference defaults to true, so the notice shows on the first call and the flag is
        // then stored as false. That call skips refreshVipPop; the CancelYoungTypeEvent subscriber
        // below runs it whenever that event arrives.
        if(PreferenceStore.getBoolean(mContext,"is_show_young_type",true)){
            val dialogFragment = NoticeYoungTypeDialogFragment()
            // activity!! throws if the fragment is detached when the user info arrives.
            val fm: FragmentManager = activity!!.supportFragmentManager
            dialogFragment.show(fm,"VipRecommendFragment")
            PreferenceStore.putBoolean(mContext,  "is_show_young_type", false)//显示弹窗后继续false
        }else {
            if (!hidden) {
                refreshVipPop()
            }
        }
    }

    override fun getItemSpacing(): Int { //左右
        // Converted with the application context, so it does not depend on this fragment being
        // attached.
        return DensityUtils.dpToPx(TestApp.getAppContext(), 6F)
    }

    override fun getListPadding(): Int { //上下
        return DensityUtils.dpToPx(TestApp.getAppContext(), 12F)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // hidden is stored before the fetch, so the showUserInfo call it leads to sees false and
        // refreshes the popup. Only user info is refetched here; the ad is fetched only in
        // onFragmentSelected.
        this.hidden = hidden
        if (!hidden) {
            presenter.getUserInfo() //获取用户信息
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registering here pairs with the unregister in onDestroyView, one of each per view
        // lifetime; EventBus throws if the same subscriber is registered twice.
        super.onViewCreated(view, savedInstanceState)
        //注册eventBus
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }


    override fun initAdapter() {
        // The adapter is built only when none exists, so a recreated view keeps the existing
        // adapter and its binders.
        adapter?:run{
            adapter = me.drakeet.multitype.MultiTypeAdapter()
            adapter?.register(VideoTitleBean::class.java, VideoTitleItemViewBinder(false, DensityUtils.dpToPx(context, 1f), gridSpan))
            val adInfoViewBinder = AdInfoViewBinder()
            // Ad taps go to the presenter with this fragment's context and the channel that the
            // binder reports.
            adInfoViewBinder.setOnAdClickListener{ adinfo,channel->
                this.presenter.onAdClick(this.mContext,adinfo,channel)
            }
            adapter?.register(AdInfoBean::class.java, adInfoViewBinder)
            adapter?.register(VideoRecommendBean::class.java, VideoRecommendHorizontalViewBinder(true))
            adapter?.register(VideoBean::class.java, VideoRecommendViewBinder(false, true))
            adapter?.register(FooterViewBean::class.java, FooterViewBinder())
        }
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
    }
    /*** --------------------------------------------EventBus-------------------------------------------------------*/
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun showOpenVipPop(event: CancelYoungTypeEvent) {
        // This runs even while the fragment is hidden, unlike the refresh in showUserInfo.
        refreshVipPop()
    }
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun vipStatusPop(event: FragmentStatueEvent) {
        // Only a not-hidden event refreshes; a hide event leaves the popup as it is.
        if(!event.isHide){
            refreshVipPop()
        }
    }
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun bindPhoneSuccess(bean:BindPhoneBean) {
        LogUtils.info(logTag(),"bindPhoneSuccess")
         presenter.getUserInfo()
    }
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun showOpenVipPop(event: RechargeEvent) {
        // Failed recharges are ignored; a success refetches user info, so the header and popup
        // pick up the new level.
        if (event.isSuccess) {
            presenter.getUserInfo()
        }
    }
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun updateProfilePicSuccess(event: ProfilePicEvent) {
        LogUtils.info(logTag(),"updateProfilePicSuccess")
        presenter.getUserInfo()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }
}//class end
