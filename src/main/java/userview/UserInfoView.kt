/*
 * Callbacks for the profile screen. They cover identity setters, header counts passed as
 * ready-made texts, the video list and the visibility toggles. The list has a replace path and an
 * append path, and finishLoadMore closes each paging round. getUserInfo is the only member that
 * returns a value, giving back the bean held by the view.
 */
package userview

import com.sylaza.caa65eb4ac.javabean.UserInfoBean
import mvp.MvpView

/**
 * View side of the user profile screen: what UserInfoPresenter fills in after each request.
 */
interface UserInfoView : MvpView {
    fun setUserId(userId: String?)
    fun setUserType(userType: String?)
    fun getUserInfo(): UserInfoBean?
    fun setUserInfo(info: UserInfoBean?)
    /**
     * Unlike the neighbouring setters, this takes a non-null String.
     */
    fun loadAvatar(avatar: String)
    fun setName(name: String?)
    fun setVideoCountText(text: String?)
    fun setFansCountText(text: String?)
    fun setFollowCountText(text: String?)
    fun setLikeCountText(text: String?)
    fun setVideoList(videos: List<UserInfoBean.VideoBean>)
    /**
     * Adds a further page to the list; setVideoList replaces the list instead.
     */
    fun appendVideos(videos: List<UserInfoBean.VideoBean>)
    fun setLiked(liked: Boolean)
    fun setFollowState(isFollowing: Boolean)
    fun setVipIconVisible(visible: Boolean)
    fun setGroupVisible(visible: Boolean)
    fun showLoading(visible: Boolean)
    fun setNetworkErrorVisible(visible: Boolean)
    fun setEmptyVisible(visible: Boolean)
    fun setVideoCountVisible(visible: Boolean)
    fun setLoadMoreVisible(visible: Boolean)
    /**
     * Closes a load-more round; noMoreData says that no further page follows.
     */
    fun finishLoadMore(success: Boolean, noMoreData: Boolean)
}
