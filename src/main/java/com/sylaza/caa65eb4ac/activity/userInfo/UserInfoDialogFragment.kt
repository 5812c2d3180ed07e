/*
 * Shows one user's profile in a dialog and serves as the view for UserInfoPresenter. The presenter
 * loads the data and sends it back through the UserInfoView setters, and the fragment passes
 * follow, like and load-more taps on to the presenter. The user id and type come from the
 * arguments set by newInstance; onCreate reads them before the view is built. ButterKnife fills
 * the view fields in onCreateView, and onDestroyView clears them and detaches the presenter, so
 * every setter reaches its view through a null check. The fragment keeps the last UserInfoBean it
 * was given, which holds the ids needed to undo a follow or a like.
 */
package com.sylaza.caa65eb4ac.activity.userInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.ImageLoader
import app.userinfo.UserInfoVideoAdapter
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.UserInfoBean
import com.sylaza.caa65eb4ac.ui.widget.NoDefaultPaddingTextView
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter
import userview.UserInfoView

/**
 * A user's profile in a dialog over the player: counts, follow and like, and the video grid in
 * its window layout, whose cells don't open the player. Tapping the card opens the full profile.
 */
class UserInfoDialogFragment : DialogFragment(), UserInfoView {

    @JvmField var mTvLikeCount: NoDefaultPaddingTextView? = null
    @JvmField var mTvFollowCount: NoDefaultPaddingTextView? = null
    @JvmField var mTvFansCount: NoDefaultPaddingTextView? = null
    @JvmField var mIvAvatar: ImageView? = null
    @JvmField var mTvUserName: TextView? = null
    @JvmField var mCheckBoxFollow: CheckBox? = null
    @JvmField var mCheckBoxLike: CheckBox? = null
    @JvmField var mGroup: Group? = null
    @JvmField var mTvVideoCount: TextView? = null
    @JvmField var mLoadMoreView: SmartRefreshLayout? = null
    @JvmField var mRvVideo: RecyclerView? = null
    @JvmField var mLayoutNetworkError: View? = null
    @JvmField var mLayoutEmpty: View? = null
    @JvmField var mLayoutLoading: View? = null
    @JvmField var mIvLoading: ImageView? = null
    @JvmField var mTvMore: TextView? = null

    /**
     * The presenter is created with the fragment, so it outlives a view that is destroyed and
     * rebuilt. attachView and detachView tie it to each view in turn.
     */
    private val presenter = UserInfoPresenter()
    private val videoAdapter = MultiTypeAdapter()
    private var unbinder: Unbinder? = null
    /**
     * Set through setUserInfo; null until the profile has loaded.
     */
    private var userInfo: UserInfoBean? = null
    private var userId: String? = null
    private var userType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE removes the dialog's title bar, and the update_dialog theme supplies the
        // rest of its look.
        setStyle(STYLE_NO_TITLE, R.style.update_dialog)
        // Read here, before onViewCreated starts loading with them. The presenter may replace them
        // through setUserId and setUserType.
        userId = arguments?.getString("userId")
        userType = arguments?.getString("userType")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_fragment_user_info, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mIvLoading?.let { ImageLoader.with(this).load(R.drawable.ic_gif_loading).into(it) }
        mRvVideo?.layoutManager = GridLayoutManager(context, 3)
        videoAdapter.register(UserInfoBean.VideoBean::class.java, UserInfoVideoAdapter(true))
        mRvVideo?.adapter = videoAdapter
        // Only load-more is used; pull-to-refresh is turned off.
        mLoadMoreView?.setEnableRefresh(false)
        mLoadMoreView?.setOnLoadMoreListener { presenter.loadMoreVideos(userId, userType) }
        mCheckBoxFollow?.setOnClickListener { onFollowClick() }
        mCheckBoxLike?.setOnClickListener { onLikeClick() }
        // The presenter is attached before the first load so that its results have a view to
        // reach.
        presenter.attachView(this)
        presenter.loadUserInfo(userId, userType)
    }

    /** The box has already toggled when the click arrives, so its state is the one asked for. */
    private fun onFollowClick() {
        // Without a bound check box, the click is ignored.
        val follow = mCheckBoxFollow?.isChecked ?: return
        // Unfollowing needs followId from the loaded profile. Before the profile exists, no
        // request is sent, and the box is set back to checked.
        if (follow) presenter.follow(userId, userType)
        else if (userInfo != null) presenter.cancelFollow(userInfo!!.followId, userType)
        else mCheckBoxFollow?.isChecked = true
    }

    private fun onLikeClick() {
        // Without a bound check box, the click is ignored.
        val like = mCheckBoxLike?.isChecked ?: return
        // Follows the same rule as following, but undoes the like with zanId.
        if (like) presenter.like(userId, userType)
        else if (userInfo != null) presenter.cancelLike(userInfo!!.zanId, userType)
        else mCheckBoxLike?.isChecked = true
    }

    /**
     * ButterKnife wires this method to both ids when bind runs in onCreateView.
     */
    @OnClick(R.id.iv_close, R.id.layout_content)
    fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> dismiss()
            R.id.layout_content -> {
                // The full profile opens with the host activity as context, and the dialog is
                // dismissed once navigation has started.
                ARouter.getInstance().build("/userinfo/activity")
                    .withString("userId", userId)
                    .withString("userType", userType)
                    .navigation(activity)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // The presenter is detached before unbind, so it stops calling setters while the views are
        // being cleared.
        presenter.detachView()
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun setUserId(userId: String?) {
        this.userId = userId
    }

    override fun setUserType(userType: String?) {
        this.userType = userType
    }

    /**
     * Returns what setUserInfo stored, or null before that.
     */
    override fun getUserInfo(): UserInfoBean? = userInfo

    override fun setUserInfo(info: UserInfoBean?) {
        userInfo = info
    }

    override fun loadAvatar(avatar: String) {
        mIvAvatar?.let {
            ImageLoader.with(this).load(avatar).placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(it)
        }
    }

    override fun setName(name: String?) {
        mTvUserName?.text = name
    }

    override fun setVideoCountText(text: String?) {
        mTvVideoCount?.text = text
    }

    override fun setFansCountText(text: String?) {
        // The count widgets are NoDefaultPaddingTextView, and the number goes into their inner
        // textView.
        mTvFansCount?.textView?.text = text
    }

    override fun setFollowCountText(text: String?) {
        mTvFollowCount?.textView?.text = text
    }

    override fun setLikeCountText(text: String?) {
        mTvLikeCount?.textView?.text = text
    }

    override fun setVideoList(videos: List<UserInfoBean.VideoBean>) {
        // Replaces the whole list, and notifyDataSetChanged redraws every cell.
        videoAdapter.items = videos
        videoAdapter.notifyDataSetChanged()
    }

    override fun appendVideos(videos: List<UserInfoBean.VideoBean>) {
        // The current items are copied into a new Items before appending, so the adapter is handed
        // a new list and the old one is left unchanged.
        val items = Items(videoAdapter.items)
        items.addAll(videos)
        videoAdapter.items = items
        videoAdapter.notifyDataSetChanged()
    }

    override fun setLiked(liked: Boolean) {
        mCheckBoxLike?.isChecked = liked
    }

    override fun setFollowState(isFollowing: Boolean) {
        mCheckBoxFollow?.isChecked = isFollowing
    }

    override fun setVipIconVisible(visible: Boolean) {
        // Passing 0 for the end drawable removes the icon. This call also clears any start, top
        // and bottom drawables.
        mTvUserName?.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (visible) R.drawable.ic_vip_usercenter else 0, 0)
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
        // noMoreData takes priority over success: the footer shows its end state instead of a
        // success or failure result.
        if (noMoreData) mLoadMoreView?.finishLoadMoreWithNoMoreData() else mLoadMoreView?.finishLoadMore(success)
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: String?, userType: String?): UserInfoDialogFragment {
            val fragment = UserInfoDialogFragment()
            fragment.arguments = Bundle().apply {
                putString("userId", userId)
                putString("userType", userType)
            }
            return fragment
        }
    }
}
