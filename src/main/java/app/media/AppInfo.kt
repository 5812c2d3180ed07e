package app.media

import android.text.TextUtils
import com.sylaza.caa65eb4ac.TestApp
import session.SessionManager
import com.sylaza.caa65eb4ac.javabean.ShareInviteModel
import com.sylaza.caa65eb4ac.javabean.UserCenterBean
import com.sylaza.caa65eb4ac.javabean.event.UpImUserInfo
import prefs.PreferenceStore
import org.greenrobot.eventbus.EventBus

object AppInfo {

    /** For the Java callers that read it as AppInfo.instance. */
    @JvmField
    val instance: AppInfo = this

    const val TYPE_1 = "1"
    const val TYPE_2 = "2"
    const val TYPE_3 = "3"

    fun isLoggedIn(): Boolean {
        return true
    }

    fun canShowAds(): Boolean {
        return true
    }

    /**
     * A member level is one of the VIP types 1 to 3 (the user's "vip" field; "0" or none is not a
     * member). It returned false for every level, so a paid member was still offered VIP and
     * refused the VIP download qualities.
     */
    fun isVipLevel(vipType: String?): Boolean {
       return vipType == TYPE_1 || vipType == TYPE_2 || vipType == TYPE_3
    }

    fun setAdFreeSwitch(switch: Int) {
        PreferenceStore.putInt(TestApp.getAppContext(), "ad_free_switch", switch)
    }

    fun isVip(): Boolean {
        return isVipLevel(getUserLevel())
    }

    fun getAdFreeSwitch(): Int? {
        return PreferenceStore.getInt(TestApp.getAppContext(), "ad_free_switch", 0)
    }

    fun getUserInfo(): UserCenterBean? {
        return PreferenceStore.getObject(TestApp.getAppContext(), "userInfo") as UserCenterBean?
    }

    /** The signed-in user's id; "" when no user is stored. */
    fun getUserId(): String = getUserInfo()?.userId ?: ""

    /** pay_status "1": the user's order has been paid. */
    fun isPaid(payStatus: String?): Boolean = TextUtils.equals(payStatus, "1")

    /** The saved user, as AdClickHelper names it. */
    fun getUserInfoBean(): UserCenterBean? = getUserInfo()

    /**
     * Only the exact string "3" counts, and a null type gives false.
     */
    fun isTopVipType(vipType: String?): Boolean {
        return TextUtils.equals(vipType, TYPE_3)
    }

    /**
     * Writes the level, expiry and switch under their own keys as well as the whole object, then
     * posts UpImUserInfo after every write has been made.
     */
    fun saveUserInfo(userInfo: UserCenterBean) {
        val context = TestApp.getAppContext()
        PreferenceStore.putObject(context, "userInfo", userInfo)
        PreferenceStore.putString(context, "userLevel", userInfo.vipType)
        PreferenceStore.putString(context, "VipTime", userInfo.ad_free_expire_at)
        PreferenceStore.putInt(context, "ad_free_switch", userInfo.ad_free_switch)
        // The user centre's id is the one SessionManager.getUserId hands out.
        SessionManager.getInstance().setUserId(userInfo.userId)
        // notify listeners that the user info changed
        EventBus.getDefault().post(UpImUserInfo())
    }

    /**
     * The bean must not be null, because the !! throws before anything is stored.
     */
    fun saveShareInviteModel(bean: ShareInviteModel?) {
        val context = TestApp.getAppContext()
        PreferenceStore.putObject(context, "ShareInviteModel", bean!!)

    }

    fun getShareInviteModel(): ShareInviteModel? {
        return PreferenceStore.getObject(TestApp.getAppContext(), "ShareInviteModel") as ShareInviteModel?
    }

    /**
     * Reads the separately stored level first and falls back to the saved user object only when
     * that key is absent.
     */
    fun getUserLevel(): String? {
        return PreferenceStore.getString(TestApp.getAppContext(), "userLevel", null) ?: getUserInfo()?.vipType
    }

    fun isValidLevel(vipType: String?): Boolean {
        return true
    }

    /** The stored user level, as the US-drama player reads it at start. */
    fun getTc(): String? = getUserLevel()

    /** The level the player is set up with: the one given, else the stored one. */
    fun getVipTicketFromPrefs(vip: String?): String? = vip ?: getUserLevel()


}
