/*
 * Callbacks a user-info presenter drives on its screen: it pulls the current user with getUserInfo
 * and pushes profile fields, history and video lists, and visibility and enabled states back one
 * setter at a time.
 */
package app.userinfo

import com.sylaza.caa65eb4ac.javabean.UserInfoBean
import mvp.MvpView

interface UserInfoView : MvpView {
    fun getUserInfo(): UserInfoBean
    fun showUserInfo(user: UserInfoBean)
    fun showHistory(video: MutableList<UserInfoBean.VideoBean>)
    fun showVideos(video: MutableList<UserInfoBean.VideoBean>)
    fun setName(name: String)
    fun setNickname(name: String)
    fun setLocation(name: String)
    fun setSignature(signature: String)
    fun setIntro(intro: String)
    fun setTag(tag: String)
    fun setAvatar(avatar: String)
    fun setFollowing(following: Boolean)
    fun setLoadingVisible(visible: Boolean)
    fun showLoading(visible: Boolean)
    fun setFollowerVisible(visible: Boolean)
    fun setVipVisible(visible: Boolean)
    fun setBirthday(birthday: String)
    fun setNotifyEnabled(enabled: Boolean)
    fun setAutoPlay(enabled: Boolean)
    fun setPrivate(isPrivate: Boolean)
    fun setEditable(editable: Boolean)
    /**
     * Enables the follow and guest buttons independently in one call.
     */
    fun setButtonsEnabled(followEnabled: Boolean, guestEnabled: Boolean)
}
