/*
 * Shows a user's profile screen. ARouter fills userId and userType from the intent before the
 * layout is set; initViews then sets up the fonts, the loading gif, the load-more footer and a
 * three-column video grid, and asks the presenter to load the profile. The presenter sends results
 * back through the UserInfoView setters, which only update bound views. The activity keeps the
 * loaded UserInfoBean and the follow flag as the state the click handlers read. Follow and like
 * taps are locked for two seconds and passed to the presenter, and the fans and follow counts open
 * another screen through ARouter.
 */
package com.sylaza.caa65eb4ac.activity.userInfo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.DensityUtils
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.UserInfoBean
import com.media.app.ui.base.BaseActivity
import com.sylaza.caa65eb4ac.ui.widget.CancelFollowConfirmDialog
import com.sylaza.caa65eb4ac.ui.widget.NoDefaultPaddingTextView
import app.media.ToastUtils2
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import app.media.ImageLoader
import com.bumptech.glide.load.resource.bitmap.CircleCrop as SingletonListUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout as RefreshLayout2
import userview.UserInfoView
import app.userinfo.UserInfoVideoAdapter as VideoViewBinder
import decoration.SpaceItemDecoration
import com.bumptech.glide.request.RequestOptions as ImageRequestOptions
import me.drakeet.multitype.Items as ClickListener
import me.drakeet.multitype.MultiTypeAdapter

/**
 * Registered under this route so ARouter can launch it; callers pass userId and userType as string
 * extras.
 */
@Route(path = "/userinfo/activity")
class UserInfoActivity : BaseActivity<UserInfoPresenter>(), UserInfoView {

    /**
     * One adapter for the video grid; setVideoList and appendVideos replace its items list instead
     * of changing it in place.
     */
    private val videoAdapter = MultiTypeAdapter()

    /**
     * Profile last handed over by the presenter; while it is null, the avatar, fans/follow,
     * unfollow and unlike taps do nothing.
     */
    private var userInfo: UserInfoBean? = null

    /**
     * Set from the intent extra of the same name during beforeSetContentView, then sent with the
     * load, load-more, follow and like requests.
     */
    @JvmField
    @Autowired(name = "userId")
    var userId: String? = null

    @JvmField
    @Autowired(name = "userType")
    var userType: String? = null

    @JvmField
    @BindView(R.id.appBarLayout)
    var mAppBarLayout: AppBarLayout? = null

    @JvmField
    @BindView(R.id.layout_toolbar)
    var mToolbar: FrameLayout? = null

    @JvmField
    @BindView(R.id.tv_title_toolbar)
    var mTvTitle: TextView? = null

    @JvmField
    @BindView(R.id.layout_loading)
    var mLayoutLoading: View? = null

    @JvmField
    @BindView(R.id.iv_loading)
    var mIvLoading: ImageView? = null

    @JvmField
    @BindView(R.id.layout_network_error)
    var mLayoutNetworkError: View? = null

    @JvmField
    @BindView(R.id.tv_empty)
    var mLayoutEmpty: View? = null

    @JvmField
    @BindView(R.id.group_operation)
    var mGroup: androidx.constraintlayout.widget.Group? = null

    @JvmField
    @BindView(R.id.iv_avatar)
    var mIvAvatar: ImageView? = null

    @JvmField
    @BindView(R.id.tv_username)
    var mTvUserName: TextView? = null

    @JvmField
    @BindView(R.id.tv_video_count)
    var mTvVideoCount: TextView? = null

    @JvmField
    @BindView(R.id.tv_fans_count)
    var mTvFansCount: NoDefaultPaddingTextView? = null

    @JvmField
    @BindView(R.id.tv_follow_count)
    var mTvFollowCount: NoDefaultPaddingTextView? = null

    @JvmField
    @BindView(R.id.tv_like_count)
    var mTvLikeCount: NoDefaultPaddingTextView? = null

    @JvmField
    @BindView(R.id.checkbox_follow)
    var mCheckBoxFollow: TextView? = null

    @JvmField
    @BindView(R.id.checkbox_like)
    var mCheckBoxLike: CheckBox? = null

    @JvmField
    @BindView(R.id.rv_video)
    var mRvVideo: RecyclerView? = null

    /**
     * Follow state as last set by setFollowState; the follow tap flips this value instead of
     * reading the button.
     */
    private var following = false

    /**
     * Used only for load-more, because initRefreshLayout switches pull-to-refresh off.
     */
    @JvmField
    @BindView(R.id.refresh_layout)
    var mLoadMoreView: SmartRefreshLayout? = null

    override fun getLayoutId(): Int = R.layout.activity_user_info

    override fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun setUserType(userType: String?) {
        this.userType = userType
    }

    override fun getUserInfo(): UserInfoBean? = userInfo

    override fun setUserInfo(info: UserInfoBean?) {
        userInfo = info
    }

    /**
     * The KITKAT branch covers KitKat only; LOLLIPOP and later releases take the branch below.
     */
    override fun setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            val decorView = window.decorView
            // Lets the layout extend under the now transparent status bar, with STABLE keeping the
            // insets steady as the system bars change.
            val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            decorView.systemUiVisibility = option
        }
    }

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        // Must run before the views are built, so that userId and userType are already set when
        // initViews calls loadUserInfo.
        ARouter.getInstance().inject(this)
    }

    override fun initViews() {
        applyTypeface()
        showLoadingGif()
        initRefreshLayout()
        initListRecyclerView()
        // Fades the toolbar in as the app bar collapses. verticalOffset runs from 0 down to minus
        // the scroll range, so with a range of 300 px an offset of -150 gives alpha 0.5, and full
        // collapse gives 1.
        mAppBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset: Int ->
            val onPixel = layout.totalScrollRange
            val radio: Float = verticalOffset.toFloat() / onPixel
            mToolbar?.alpha = Math.abs(radio)
        })
        // First load; the presenter answers through the setters below.
        presenter.loadUserInfo(userId, userType)
    }

    private fun applyTypeface() {
        // Loaded from assets on each call and applied to the inner TextView of the three count
        // widgets.
        val fontDin = Typeface.createFromAsset(assets, "font/DIN-Bold.otf")
        mTvLikeCount?.textView?.typeface = fontDin
        mTvFollowCount?.textView?.typeface = fontDin
        mTvFansCount?.textView?.typeface = fontDin
    }

    private fun showLoadingGif() {
        mIvLoading?.let {
            ImageLoader.with(this).load(R.drawable.ic_gif_loading).into(it)
        }
    }

    private fun initListRecyclerView() {
        // Both null checks stop a repeated call from adding a second layout manager, a second
        // spacing decoration or a duplicate binder registration.
        if (mRvVideo?.layoutManager == null) {
            mRvVideo?.layoutManager = GridLayoutManager(this, 3)
        }
        if (mRvVideo?.adapter == null) {
            // Converts 3 dp to pixels for the decoration; at a density of 3 that is 9 px.
            val spacePx = DensityUtils.dp2px(this, 3f)
            mRvVideo?.addItemDecoration(SpaceItemDecoration(0, spacePx))
            // Only VideoBean items have a binder registered here.
            videoAdapter.register(UserInfoBean.VideoBean::class.java, VideoViewBinder())
            mRvVideo?.adapter = videoAdapter
        }
    }

    private fun initRefreshLayout() {
        mLoadMoreView?.setEnableRefresh(false)
        mLoadMoreView?.setRefreshFooter(ClassicsFooter(this))
        // Each footer load-more asks the presenter for the next page, and the presenter closes it
        // through finishLoadMore.
        mLoadMoreView?.setOnLoadMoreListener { onRefresh(it) }
    }

    /**
     * The layout argument is not used; only userId and userType are sent.
     */
    private fun onRefresh(it: RefreshLayout2) {
        presenter.loadMoreVideos(userId, userType)
    }

    override fun loadAvatar(avatar: String) {
        mIvAvatar?.let {
            // Shows the default avatar while loading and on failure, and crops the image to a
            // circle with the aliased CircleCrop transform.
            ImageLoader.with(this)
                .load(avatar)
                .placeholder(R.drawable.ic_avatar)
                .error(R.drawable.ic_avatar)
                .apply(ImageRequestOptions.bitmapTransform(SingletonListUtils()))
                .into(it)
        }
    }

    override fun setName(name: String?) {
        mTvUserName?.text = name
        // The same name fills both the header and the collapsed toolbar title.
        mTvTitle?.text = name
    }

    override fun setVideoCountText(text: String?) {
        mTvVideoCount?.text = text
    }

    override fun setFansCountText(text: String?) {
        mTvFansCount?.textView?.text = text
    }

    override fun setFollowCountText(text: String?) {
        mTvFollowCount?.textView?.text = text
    }

    override fun setLikeCountText(text: String?) {
        mTvLikeCount?.textView?.text = text
    }

    override fun setVideoList(videos: List<UserInfoBean.VideoBean>) {
        videoAdapter.items = videos
        videoAdapter.notifyDataSetChanged()
    }

    override fun appendVideos(videos: List<UserInfoBean.VideoBean>) {
        // Builds a new list from the current items plus the new page, so 12 shown and 12 received
        // gives 24, then redraws every cell.
        val items = ClickListener()
        items.addAll(videoAdapter.items)
        items.addAll(videos)
        videoAdapter.items = items
        videoAdapter.notifyDataSetChanged()
    }

    override fun setLiked(liked: Boolean) {
        mCheckBoxLike?.isChecked = liked
    }

    override fun setFollowState(isFollowing: Boolean) {
        // Stored first so the next follow tap flips from this state; the button background is the
        // only visual cue.
        following = isFollowing
        mCheckBoxFollow?.setBackgroundResource(if (isFollowing) R.drawable.ic_btn_follow_check_user else R.drawable.ic_btn_follow_default_user)
    }

    override fun setVipIconVisible(visible: Boolean) {
        // Arguments are left, top, right and bottom resource ids; only the right-hand drawable is
        // set, and 0 removes it.
        mTvUserName?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (visible) R.drawable.ic_vip_usercenter else 0,
            0
        )
    }

    override fun setGroupVisible(visible: Boolean) {
        mGroup?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showLoading(visible: Boolean) {
        mLayoutLoading?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setNetworkErrorVisible(visible: Boolean) {
        mLayoutNetworkError?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setEmptyVisible(visible: Boolean) {
        mLayoutEmpty?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setVideoCountVisible(visible: Boolean) {
        mTvVideoCount?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setLoadMoreVisible(visible: Boolean) {
        mLoadMoreView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun finishLoadMore(success: Boolean, noMoreData: Boolean) {
        // With noMoreData set, the footer ends in its no-more-data state and the success flag is
        // ignored.
        if (noMoreData) {
            mLoadMoreView?.finishLoadMoreWithNoMoreData()
        } else {
            mLoadMoreView?.finishLoadMore(success)
        }
    }

    @OnClick(
        R.id.ib_back_toolbar,
        R.id.ib_back_toolbar_userInfo,
        R.id.iv_avatar,
        R.id.tv_fans_count,
        R.id.tv_fans_count_title,
        R.id.tv_follow_count,
        R.id.tv_follow_count_title,
        R.id.tv_username,
        R.id.checkbox_follow,
        R.id.checkbox_like
    )
    fun onClick(view: View) {
        when (view.id) {
            R.id.ib_back_toolbar,
            R.id.ib_back_toolbar_userInfo,
            -> {
                finish()
            }
            R.id.iv_avatar -> {
                //查看头像
                if (userInfo != null && userInfo!!.isMy()) {
                    ARouter.getInstance().build("/profilePic/activity")
                        .withString("picUrl", userInfo!!.getPic()).navigation()
                }
            }
            R.id.tv_fans_count,
            R.id.tv_fans_count_title,
            -> {
                // currentPage 1 is used for the fans entries and 0 for the follow entries.
                openFansOrFollowList(1)
            }
            R.id.tv_follow_count,
            R.id.tv_follow_count_title,
            -> {
                openFansOrFollowList(0)
            }
            R.id.tv_username -> {
                // Copies the name as displayed, not the bean's field.
                copyToClipboard(mTvUserName!!.text.toString())
            }
            R.id.checkbox_follow -> {
                // The button stays disabled for 2000 ms whatever follows, so at most one follow
                // action runs every two seconds.
                view.isEnabled = false
                view.postDelayed(resetFollowRunnable, 2000)
                if (presenter.checkClick(view)) {
                    // Following updates the button at once, without waiting for the request;
                    // unfollowing waits for the dialog's confirmation.
                    val newIsFollowing = !following
                    if (newIsFollowing) {
                        presenter.follow(userId, userType)
                        setFollowState(newIsFollowing)
                    } else {
                        if (userInfo != null) {
                            showCancelFollowDialog()
                        }
                    }
                }
            }
            R.id.checkbox_like -> {
                view.isEnabled = false
                view.postDelayed(resetLikeRunnable, 2000)
                if (presenter.checkClick(view)) {
                    // A CheckBox toggles itself before the click listener runs, so isChecked
                    // already holds the new state, and true means the user has just liked.
                    val checked = (view as CheckBox).isChecked
                    if (checked) {
                        presenter.like(userId, userType)
                        ToastUtils2.show("点赞成功")
                    } else {
                        if (userInfo != null) {
                            // Unliking sends the bean's zan id rather than userId.
                            presenter.cancelLike(userInfo!!.getZanId(), userType)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Drops the pending re-enable runnables so they cannot touch the views after the activity
        // is destroyed.
        mCheckBoxFollow?.removeCallbacks(resetFollowRunnable)
        mCheckBoxLike?.removeCallbacks(resetLikeRunnable)
        super.onDestroy()
    }

    /**
     * Property initializers run at construction, so these runnables exist before any click, even
     * though they are declared below onClick.
     */
    private val resetFollowRunnable = Runnable { resetFollowEnabled() }

    private fun resetFollowEnabled() {
        mCheckBoxFollow?.isEnabled = true
    }

    private val resetLikeRunnable = Runnable { resetLikeEnabled() }

    private fun resetLikeEnabled() {
        mCheckBoxLike?.isEnabled = true
    }

    private fun openFansOrFollowList(currentPage: Int) {
        // The bean must carry both ids before navigation, but the extras themselves come from the
        // activity's userId and userType fields.
        if (userInfo == null || userInfo!!.getUserId() == null || userInfo!!.getUserType() == null) return
        ARouter.getInstance().build("/followAndFans/activity")
            .withString("userId", userId)
            .withString("userType", userType)
            .withBoolean("isMy", userInfo!!.isMy())
            .withInt("currentPage", currentPage)
            .navigation()
    }

    private fun showCancelFollowDialog() {
        val cancelFollowConfirmDialog = CancelFollowConfirmDialog
            .newInstance(object : CancelFollowConfirmDialog.OnConfirmListener {
                override fun onConfirm() {
                    // The unfollow request and the button reset run only inside onConfirm, using
                    // the bean's follow id.
                    presenter.cancelFollow(userInfo!!.getFollowId(), userType)
                    setFollowState(false)
                }
            })
        cancelFollowConfirmDialog.show(supportFragmentManager, "CancelFollowConfirmDialog")
    }

    private fun copyToClipboard(text: String) {
        val clipboard =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has no label, only the plain text.
        val clip = ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)
        ToastUtils2.show("复制成功")
    }

    /**
     * Plain accessors for the injected ids, which stay null when the intent had no such extras.
     */
    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    fun getUserId(): String? = userId

    fun getUserType(): String? = userType
}
