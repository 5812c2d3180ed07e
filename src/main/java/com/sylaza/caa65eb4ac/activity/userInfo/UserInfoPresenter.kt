/*
 * Drives the profile screen: loadUserInfo resets paging and fills every view field from one
 * UserInfoBean, and loadMoreVideos appends later pages of its video list. Follow and like calls go
 * through the model. Once the server takes them, they write the new id and count back onto the
 * bean the view holds, so later taps and counts read the current state. On failure they toast the
 * error and set the button back to its state before the tap.
 */
package com.sylaza.caa65eb4ac.activity.userInfo

import android.view.View
import app.media.ClickThrottle
import app.media.LogUtils
import app.media.ToastUtils2
import com.sylaza.caa65eb4ac.javabean.UserInfoBean

/**
 * Loads one user's profile page by page and sends follow and like changes for it.
 */
class UserInfoPresenter : UserInfoContract.Presenter<UserInfoModel>() {

    /** Page of the video list last loaded; the profile request carries the first. */
    private var page = 1

    override fun loadUserInfo(userId: String?, userType: String?) {
        // Every full load restarts at page 1, so the next load-more asks for page 2.
        page = 1
        view.showLoading(true)
        addDisposable(model.fetchUserInfo(userId, userType, page, PAGE_SIZE).subscribe({ info ->
            view.showLoading(false)
            view.setNetworkErrorVisible(false)
            showUserInfo(info)
        }, {
            LogUtils.info(tag, "loadUserInfo error," + it.message)
            view.showLoading(false)
            view.setNetworkErrorVisible(true)
        }))
    }

    private fun showUserInfo(info: UserInfoBean) {
        view.setUserInfo(info)
        view.setUserId(info.userId)
        view.setUserType(info.userType)
        view.setName(info.username)
        view.loadAvatar(info.pic ?: "")
        // The VIP icon shows only for the exact string "1"; null or any other value hides it.
        view.setVipIconVisible("1" == info.vip)
        // Follow and like are offered on other users' pages only.
        view.setGroupVisible(!info.isMy)
        // A null or empty id counts as not followed, which is why the cancel handlers store an
        // empty string.
        view.setFollowState(!info.followId.isNullOrEmpty())
        view.setLiked(!info.zanId.isNullOrEmpty())
        view.setFansCountText(info.fansNum.toString())
        view.setFollowCountText(info.followNum.toString())
        view.setLikeCountText(info.zanNum.toString())
        view.setVideoCountText("作品 " + info.videoNum)
        val videos = info.list ?: emptyList()
        view.setVideoCountVisible(videos.isNotEmpty())
        view.setEmptyVisible(videos.isEmpty())
        view.setLoadMoreVisible(videos.isNotEmpty())
        view.setVideoList(videos)
        // A first page shorter than PAGE_SIZE, for example 7 videos against 12, ends load-more at
        // once with no more data.
        if (videos.size < PAGE_SIZE) view.finishLoadMore(true, true)
    }

    fun loadMoreVideos(userId: String?, userType: String?) {
        // page moves to next only on success, so a failed load-more asks for the same page again
        // on the next try.
        val next = page + 1
        addDisposable(model.fetchUserInfo(userId, userType, next, PAGE_SIZE).subscribe({ info ->
            page = next
            val videos = info.list ?: emptyList()
            view.appendVideos(videos)
            // A short page, such as 5 of 12, tells the view there is nothing more to load; a full
            // page keeps load-more open.
            view.finishLoadMore(true, videos.size < PAGE_SIZE)
        }, {
            LogUtils.info(tag, "loadMoreVideos error," + it.message)
            view.finishLoadMore(false, false)
        }))
    }

    fun follow(userId: String?, userType: String?) {
        addDisposable(model.follow(userId, userType).subscribe({ result ->
            view.getUserInfo()?.followId = result.followId
            moveCount(fans = true, by = 1)
        }, {
            ToastUtils2.show(it.message)
            view.setFollowState(false)
        }))
    }

    fun cancelFollow(followId: String?, userType: String?) {
        addDisposable(model.cancelFollow(followId, userType).subscribe({ response ->
            if (response.isSuccess) {
                view.getUserInfo()?.followId = ""
                moveCount(fans = true, by = -1)
            } else {
                ToastUtils2.show(response.message)
                view.setFollowState(true)
            }
        }, {
            ToastUtils2.show(it.message)
            view.setFollowState(true)
        }))
    }

    fun like(userId: String?, userType: String?) {
        addDisposable(model.like(userId, userType).subscribe({ result ->
            view.getUserInfo()?.zanId = result.likeId
            moveCount(fans = false, by = 1)
        }, {
            ToastUtils2.show(it.message)
            view.setLiked(false)
        }))
    }

    fun cancelLike(zanId: String?, userType: String?) {
        addDisposable(model.cancelLike(zanId, userType).subscribe({ response ->
            if (response.isSuccess) {
                view.getUserInfo()?.zanId = ""
                moveCount(fans = false, by = -1)
            } else {
                ToastUtils2.show(response.message)
                view.setLiked(true)
            }
        }, {
            ToastUtils2.show(it.message)
            view.setLiked(true)
        }))
    }

    /** Shows the fans or like count moved by the follow or like that the server has taken. */
    private fun moveCount(fans: Boolean, by: Int) {
        // Changes the bean's own count, so follows and cancels add up from the last shown value:
        // 10 fans, follow gives 11, cancel gives 10 again.
        val info = view.getUserInfo() ?: return
        if (fans) {
            info.fansNum += by
            view.setFansCountText(info.fansNum.toString())
        } else {
            info.zanNum += by
            view.setLikeCountText(info.zanNum.toString())
        }
    }

    /**
     * False for a second tap within the throttle window, so one tap sends one request.
     */
    fun checkClick(view: View): Boolean = !ClickThrottle.isDoubleClick()

    companion object {
        private const val PAGE_SIZE = 12
    }
}
