/*
 * Sends a tap on an ad or jump bean to the screen, web page, download or event-bus message that
 * its type code selects, and for most paths reports the tap to the tracker afterwards. Four
 * dispatchers (dispatchAdClick, jumpToTarget, dispatchJump and dispatchHomeAd) each switch on a
 * type string with near-identical branches. jumpAndReport is a narrower path that handles music
 * detail pages and the game hall, and otherwise opens the bean's web URL. All of them share
 * helpers that open links, append the session uid, and build the game URL from the stored config
 * and user info. A "104" type writes the shared channelCode, which a later takeChannelCode or
 * consumeChannelCode call returns once before resetting it to 6.
 */
package app.media

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.activity.homepage.HomepageActivity
import com.sylaza.caa65eb4ac.activity.music.MusicHomeData
import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean
import com.sylaza.caa65eb4ac.javabean.HomeAdBean
import com.sylaza.caa65eb4ac.javabean.UserCenterBean
import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean
import com.sylaza.caa65eb4ac.javabean.event.JumpGamePageEvent
import com.sylaza.caa65eb4ac.ui.widget.LoginTipDialogFragment
import app.model.OpenGameEvent
import app.model.ShowMangaEvent
import app.model.ShowTabEvent
import invite.InviteCodeUtil
import prefs.PreferenceStore
import session.SessionManager

// The share pages have no route; they are started by class name.
private const val NEW_SHARE_LOGIN_ACTIVITY = "com.sylaza.caa65eb4ac.activity.share2.NewShareLoginActivity"
/**
 * Both share activities are started with Intent.setClassName, so no class reference is compiled
 * in; a wrong name fails only when startActivity runs.
 */
private const val NEW_SHARE_NOT_LOGIN_ACTIVITY = "com.sylaza.caa65eb4ac.activity.share2.NewShareNotLoginActivity"

/**
 * Has no instance state or members, so every entry point lives in the companion below.
 */
class AdClickHelper {

    /**
     * The companion has a name, so Java sees the nested type AdClickHelper.AdActions; the two
     * fields below hand Java callers that same object under two more names.
     */
    companion object AdActions {
        @Volatile
        @JvmStatic
        var channelCode: Int = 6

        /** Java callers reach the companion as AdClickHelper.actions or AdClickHelper.INSTANCE. */
        @JvmField
        val actions: AdActions = this

        @JvmField
        val INSTANCE: AdActions = this

        /** With a channel: the per-type route, as callers name it handleAdClick, onAdClick or dispatchClick. */
        fun handleAdClick(t: String, jump: IPageJumpBean, context: Context, channel: String?) = dispatchAdClick(t, jump, context, channel)

        fun onAdClick(t: String, jump: IPageJumpBean, context: Context, channel: String?) = dispatchAdClick(t, jump, context, channel)

        fun dispatchClick(t: String, jump: IPageJumpBean, context: Context, channel: String?) = dispatchAdClick(t, jump, context, channel)

        /** Navigates with the defaults, as callers name it handle. */
        fun handle(jump: IPageJumpBean, context: Context) = jumpWithDefaults(jump, context)

        /**
         * This three-argument overload goes to jumpAndReport, while the four-argument
         * handleAdClick above goes to dispatchAdClick, so adding or dropping the channel argument
         * changes which routing table runs.
         */
        @JvmStatic
        fun handleAdClick(adType: String, bean: IPageJumpBean, context: Context) {
            jumpAndReport(adType, bean, context)
        }

        /**
         * One-shot read: it returns the current channelCode and restores 6, so a second call with
         * no new write in between returns 6.
         */
        @JvmStatic
        fun takeChannelCode(): Int = consumeChannelCode()

        /**
         * Opens the stored game URL tagged with adPosition in the web program page, and does
         * nothing when no game URL can be built.
         */
        @JvmStatic
        fun openAdPosition(context: Context, adPosition: Int) {
            openAdUrl(context, adPosition)
        }

        /**
         * t is an ad-slot code and is remapped only for the report; for example "1" is reported as
         * "6", "5" as "2", and any unlisted code such as "9" is reported unchanged. jump.type
         * alone picks the destination. url2 gathers the URL that goes into the report, and the
         * report is sent once after the when block, except on the feedback login path, which
         * returns early.
         */
        fun dispatchAdClick(t: String, jump: IPageJumpBean, context: Context, channel: String?) {
            Log.e("clickAd", "t:" + t + " jumpBean:" + jump + " channel:" + channel)
            Log.e("clickAd", "clickAd ztId->" + jump.ztId)

            // 广告位映射为上报类型
            val reportType = when (t) {
                "1" -> "6"
                "2" -> "1"
                "3" -> "7"
                "4" -> "8"
                "5" -> "2"
                "6" -> "3"
                "7" -> "4"
                "8" -> "5"
                else -> t
            }
            // A null channel becomes "", so the player route below always receives a non-null
            // channelName extra.
            val channel1 = channel ?: ""
            // url2 stays "" for branches that open no URL, such as video, native route and the
            // match pages, and is reported that way.
            var url2 = ""

            // A type that matches no branch navigates nowhere, but the report at the end still
            // runs for it.
            when (jump.type) {
                "1" -> { // 视频 直接跳播放器

                    if (jump.videoType != null && jump.vodId != null) {
                        // Both videoType and vodId must be non-null, or nothing opens. videoType
                        // "64" selects the short-video route with isFir set; any other videoType
                        // opens the full player.
                        if (TextUtils.equals(jump.videoType, "64")) {
                            ARouter.getInstance().build("/short/micro/video")
                                .withString("vodId", jump.vodId)
                                .withBoolean("isFir", true)
                                .withString("entrance", "\u5e7f\u544a")
                                .navigation()
                        } else {
                            // playChannel is fixed at "23" for every ad-driven play, whatever
                            // channel was passed.
                            ARouter.getInstance().build("/player/activity")
                                .withString("vodId", jump.vodId)
                                // Mended: passed as "channel", which PlayerActivity never reads
                                // (its extra is "channelName").
                                .withString("channelName", channel1)
                                .withString("playChannel", "23")
                                .withString("movieViewEntrance", "\u5e7f\u544a")
                                .navigation()
                        }
                    }
                }

                "2" -> { // 跳原生界面
                    val str = jump.androidRouter

                    // An empty or null androidRouter skips this branch with no navigation.
                    if (!TextUtils.isEmpty(str)) {
                        // The stored object is cast to a nullable type, so a missing entry yields
                        // null and skips the login check. A stored object of a different type
                        // would throw ClassCastException here.
                        val userInfo = PreferenceStore.readObject(
                            TestApp.getContext(),
                            "userInfo"
                        ) as UserCenterBean?
                        // 未绑定手机号时反馈页先提示登录
                        if (str == "/feedback/activity" && userInfo != null && TextUtils.isEmpty(userInfo.mobile)) {
                            // The same dialog is shown on whichever fragment manager the context
                            // type offers. A context that matches none of the three checks shows
                            // nothing, yet still returns below.
                            if (context is FragmentActivity) {
                                LoginTipDialogFragment.newInstance(3)
                                    .show(context.supportFragmentManager, "LoginTipDialogFragment")
                            } else if (context is AppCompatActivity) {
                                LoginTipDialogFragment.newInstance(3)
                                    .show(context.supportFragmentManager, "LoginTipDialogFragment")
                            } else if ((context as Any) is Fragment) {
                                LoginTipDialogFragment.newInstance(3)
                                    .show(
                                        (context as Any as Fragment).childFragmentManager,
                                        "LoginTipDialogFragment"
                                    )
                            }
                            // This return skips both the navigation and the tracker report, so a
                            // feedback tap by a user without a mobile number is not reported.
                            return
                        }
                        // Any other non-empty route string is passed to ARouter unchanged, without
                        // a login check.
                        ARouter.getInstance().build(str).navigation()
                    }
                }

                "3", "13" -> { // 第三方app跳转
                    // url2 is set before the link opens, so the report carries the URL even when
                    // no app can handle it and only the toast shows.
                    if (!TextUtils.isEmpty(jump.webUrl)) {
                        url2 = jump.webUrl!!
                        openExternalLink(jump.webUrl, context)
                    }
                }

                "21" -> { // 跳转到专题
                    LogUtils.info("AdUtils", "BANNER_TYPE_Topic")
                    val bean = jump.topicRouter

                    if (bean != null) {
                        val zt_pid = bean.zt_pid
                        val zt_tag = bean.zt_tag
                        val zt_type = bean.zt_type
                        // Only zt_tag reaches the topic list page, as its "tag" extra.
                        ARouter.getInstance().build("/topicVideoList/activity")
                            .withString("tag", zt_tag).navigation()
                    }
                }

                "22" -> {
                    // The request page opens only when the stored user's state is exactly "1".
                    // Otherwise the login tip is shown, but only when the context is a
                    // FragmentActivity; any other context gets nothing.
                    val bean1 = AppInfo.getUserInfoBean()

                    if (bean1 != null && TextUtils.equals(bean1.state, "1")) {
                        ARouter.getInstance().build("/requestpiece/activity").navigation()
                    } else if (context is FragmentActivity) {
                        LoginTipDialogFragment.newInstance(2)
                            .show(context.supportFragmentManager, "LoginTipDialogFragment")
                    }
                }

                "27" -> {
                    if (!TextUtils.isEmpty(jump.webUrl)) {
                        url2 = jump.webUrl!!
                        // Type "27" opens the URL in the in-app web program page rather than in an
                        // external app.
                        openWebProgram(jump.webUrl)
                    }
                }

                "31", "32" -> {
                    // Called before either branch below, so it runs whether a match detail page
                    // opens or tab events are posted.
                    ActivityStack.getInstance().returnTo(HomepageActivity::class.java)
                    // A non-zero ztId is used as match_id for the detail page, with game_type 1
                    // for "31" and 2 for "32". A ztId of 0 instead posts a ShowTabEvent for tab 1,
                    // followed by an OpenGameEvent that carries the raw type.
                    if (jump.ztId != 0) {
                        ARouter.getInstance()
                            .build("/kgq/details/gameVideo") //跳转到赛事视频详情
                            .withBoolean("isEsports", false)
                            .withInt("mid", 0)
                            .withInt("game_type", if ("31" == jump.type) 1 else 2)
                            .withInt("match_id", jump.ztId)
                            .navigation()
                    } else {
                        val sstab = ShowTabEvent()
                        sstab.setTab(1)
                        EventBus.getDefault().post(sstab)
                        val evm = OpenGameEvent()
                        // The !! cannot throw here, because jump.type has just matched a non-null
                        // string literal.
                        evm.setEvent(jump.type!!)
                        EventBus.getDefault().post(evm)
                    }
                }

                "4101", "4102", "4103", "4106" -> {
                    ActivityStack.getInstance().returnTo(HomepageActivity::class.java)
                    // game_type is the type with every '4' removed, parsed as an int: "4101"
                    // becomes 101, "4103" becomes 103 and "4106" becomes 106. Only these four
                    // listed codes reach this branch.
                    if (jump.ztId != 0) {
                        ARouter.getInstance()
                            .build("/kgq/details/gameVideo") //跳转到赛事视频详情
                            .withBoolean("isEsports", true)
                            .withInt("mid", 0)
                            .withInt(
                                "game_type",
                                Integer.parseInt(jump.type!!.replace("4", ""))
                            )
                            .withInt("match_id", jump.ztId)
                            .navigation()
                    } else {
                        val sstab = ShowTabEvent()
                        sstab.setTab(1)
                        EventBus.getDefault().post(sstab)
                        val evm = OpenGameEvent()
                        evm.setEvent(jump.type!!)
                        EventBus.getDefault().post(evm)
                    }
                }

                "93" -> {
                    val downloadUrl = jump.downloadUrl
                    if (downloadUrl != null) {
                        url2 = downloadUrl
                        // url2 records the download URL for the report before the download starts.
                        DownloadHelper.startDownload(context, downloadUrl)
                    }
                }

                "94" -> if (!TextUtils.isEmpty(jump.webUrl)) {
                    // The !! holds because webUrl was just checked non-empty, so appendUserId
                    // returns a non-null value. A URL with no '?' gains "?uid=" plus the uid; a
                    // URL that already has one gains "&uid=" instead. The uid-tagged form is what
                    // gets reported.
                    url2 = appendUserId(jump.webUrl, context)!!
                    openExternalLink(url2, context)
                }

                "95", "96" -> if (!TextUtils.isEmpty(jump.webUrl)) {
                    url2 = appendUserId(jump.webUrl, context)!!
                    // Types "95" and "96" open the uid-tagged URL in the in-app browser route, not
                    // in an external app.
                    openBrowser(url2)
                }

                "98" -> {
                    if (!TextUtils.isEmpty(jump.webUrl)) {
                        url2 = jump.webUrl!!
                        openBrowser(jump.webUrl)
                    }
                }

                "99" -> {
                    // jump.id goes through as pid, and nothing opens when it is null. targetName
                    // is passed even when null.
                    val pid = jump.id

                    if (pid != null) {
                        ARouter.getInstance().build("/king/kong/activity")
                            .withString("pid", pid)
                            .withString("targetName", jump.targetName)
                            .navigation()
                    }
                }

                "104" -> {
                    // Here the ad-slot code t, not the channel argument, sets channelCode; for
                    // example t "5" gives 1, t "4" gives 7 and t "1" gives 6.
                    setChannelFromString(t)
                    EventBus.getDefault().post(JumpGamePageEvent())
                }

                "105" -> ARouter.getInstance().build("/game/GameHallActivity").navigation()

                "107" -> {
                    ActivityStack.getInstance().returnTo(HomepageActivity::class.java)
                    // 有详情 跳转详情
                    if (jump.ztId != 0) {
                        context.startActivity(
                            Intent(context, MangaDetailsActivity::class.java)
                                .putExtra("comic_id", jump.ztId)
                                .putExtra("iconType", 2)
                        )
                    } else {
                        val sstab = ShowTabEvent()
                        sstab.setTab(2)
                        EventBus.getDefault().post(sstab)
                        val evm = ShowMangaEvent()
                        evm.setShowLong(false)
                        EventBus.getDefault().post(evm)
                    }
                }

                "108" -> {
                    ActivityStack.getInstance().returnTo(HomepageActivity::class.java)
                    // 有详情 跳转详情
                    if (jump.ztId != 0) {
                        context.startActivity(
                            Intent(context, MangaDetailsActivity::class.java)
                                .putExtra("comic_id", jump.ztId)
                                .putExtra("iconType", 1)
                        )
                    } else {
                        val sstab = ShowTabEvent()
                        sstab.setTab(2)
                        EventBus.getDefault().post(sstab)
                        val evm = ShowMangaEvent()
                        evm.setShowLong(true)
                        EventBus.getDefault().post(evm)
                    }
                }

                "109" -> {
                    val userInfoBean = AppInfo.getUserInfoBean()
                    if (userInfoBean != null && userInfoBean.state == "1") {
                        context.startActivity(Intent().setClassName(context, NEW_SHARE_LOGIN_ACTIVITY))
                    } else {
                        context.startActivity(
                            Intent().setClassName(
                                context,
                                NEW_SHARE_NOT_LOGIN_ACTIVITY
                            )
                        )
                    }
                }
            }

            // A second pass over "104" that only builds the URL for the report. It joins game_url
            // with "&userId=" and an optional "&invite_code=". Example: game_url G, userId 7 and
            // invite code abc give "G&userId=7&invite_code=abc". If the config, game_url, user
            // info or userId is missing, return@run leaves only this block, so url2 stays "" and
            // the report below still runs.
            if (jump.type == "104") run {
                val bean = PreferenceStore.readObject(
                    context,
                    "user_config_info"
                ) as ConfigInfoBean?
                if (bean == null) return@run
                val userUrl = bean.game_url
                if (userUrl == null) return@run
                val userInfo = AppInfo.getUserInfoBean() ?: return@run
                val s = userInfo.userId ?: return@run
                val inviteCode = InviteCodeUtil.getInviteCode(TestApp.getContext())

                // 拼接邀请码
                url2 = if (!TextUtils.isEmpty(inviteCode)) {
                    "$userUrl&userId=$s&invite_code=$inviteCode"
                } else {
                    "$userUrl&userId=$s"
                }
            }
            // The mapped reportType goes first and the raw jump.type last, so both the slot
            // mapping and the destination type are recorded.
            TestApp.getTracker().reportAdClick(
                reportType,
                jump.id,
                url2,
                jump.type
            )
        }

        /**
         * Follows the same destinations as dispatchAdClick, with three differences: the player
         * gets no channelName extra, "/feedback/activity" has no login check, and nothing is
         * reported to the tracker.
         */
        fun jumpToTarget(jump: IPageJumpBean, context: Context, channel: String?) {
            Log.e("clickAd", "clickAd->" + jump.type)
            Log.e("clickAd", "clickAd ztId->" + jump.ztId)
            when (jump.type) {
                "1" -> {
                    if (jump.videoType != null && jump.vodId != null) {
                        if (TextUtils.equals(jump.videoType, "64")) {
                            ARouter.getInstance().build("/short/micro/video")
                                .withString("vodId", jump.vodId)
                                .withBoolean("isFir", true)
                                .withString("entrance", "\u5e7f\u544a")
                                .navigation()
                        } else {
                            // Unlike the other dispatchers, this player route passes no
                            // channelName extra.
                            ARouter.getInstance().build("/player/activity")
                                .withString("vodId", jump.vodId)
                                .withString("playChannel", "23")
                                .withString("movieViewEntrance", "\u5e7f\u544a")
                                .navigation()
                        }
                    }
                }

                "2" -> {
                    val str = jump.androidRouter

                    if (!TextUtils.isEmpty(str)) {
                        // Any non-empty route, including the feedback page, is opened directly
                        // with no login check.
                        ARouter.getInstance().build(str).navigation()
                    }
                }

                "3", "13" -> {
                    if (!TextUtils.isEmpty(jump.webUrl)) {
                        openExternalLink(jump.webUrl, context)
                    }
                }

                "21" -> {
                    LogUtils.info("AdUtils", "BANNER_TYPE_Topic")
                    val bean = jump.topicRouter

                    if (bean != null) {
                        val zt_pid = bean.zt_pid
                        val zt_tag = bean.zt_tag
                        val zt_type = bean.zt_type
                        ARouter.getInstance().build("/topicVideoList/activity")
                            .withString("tag", zt_tag).navigation()
                    }
                }

                "22" -> {
                    val bean1 = AppInfo.getUserInfoBean()

                    if (bean1 != null && bean1.state == "1") {
                        ARouter.getInstance().build("/requestpiece/activity").navigation()
                    } else if (context is FragmentActivity) {
                        LoginTipDialogFragment.newInstance(2)
                            .show(context.supportFragmentManager, "LoginTipDialogFragment")
                    }
                }

                "27" -> {
                    if (!TextUtils.isEmpty(jump.webUrl)) {
                        openWebProgram(jump.webUrl)
                    }
                }

                "31", "32" -> {
                    // ztId 0 falls back to the homepage tab 1 events; otherwise game_type is 1 for
                    // "31" and 2 for "32".
                    ActivityStack.getInstance().returnTo(HomepageActivity::class.java)
                    if (jump.ztId != 0) {
                        ARouter.getInstance().build("/kgq/details/gameVideo")
                            .withBoolean("isEsports", false)
                            .withInt("mid", 0)
                            .withInt("game_type", if ("31" == jump.type) 1 else 2)
                            .withInt("match_id", jump.ztId)
                            .navigation()
                    } else {
                        val sstab = ShowTabEvent()
                        sstab.setTab(1)
                        EventBus.getDefault().post(sstab)
                        val evm = OpenGameEvent()
                        evm.setEvent(jump.type!!)
                        EventBus.getDefault().post(evm)
                    }
                }

                "4101", "4102", "4103", "4106" -> {
                    ActivityStack.getInstance().returnTo(HomepageActivity::class.java)

                    if (jump.ztId != 0) {
                        // Same derivation as in dispatchAdClick: every '4' is stripped, so "4102"
                        // becomes 102.
                        val type = Integer.parseInt(jump.type!!.replace("4", ""))
                        ARouter.getInstance().build("/kgq/details/gameVideo")
                            .withBoolean("isEsports", true)
                            .withInt("mid", 0)
                            .withInt("game_type", type)
                            .withInt("match_id", jump.ztId)
                            .navigation()
                    } else {
                        val sstab = ShowTabEvent()
                        sstab.setTab(1)
                        EventBus.getDefault().post(sstab)
                        val evm = OpenGameEvent()
                        evm.setEvent(jump.type!!)
                        EventBus.getDefault().post(evm)
                    }
                }

                "93" -> {
                    val downloadUrl = jump.downloadUrl
                    if (downloadUrl != null) {
                        DownloadHelper.startDownload(context, downloadUrl)
                    }
                }
                "94" -> {
                    // The webUrl is tagged with the uid before it opens externally; a URL without
                    // '?' gains "?uid=".
                    if (!TextUtils.isEmpty(jump.webUrl)) {
                        openExternalLink(
                            appendUserId(jump.webUrl, context),
                            context
                        )
                    }
                }

                "95", "96" -> {
                    if (!TextUtils.isEmpty(jump.webUrl)) {
                        openBrowser(appendUserId(jump.webUrl, context))
                    }
                }

                "98" -> {
                    if (!TextUtils.isEmpty(jump.webUrl)) {
                        openBrowser(jump.webUrl)
                    }
                }

                "99" -> {
                    val pid = jump.id

                    if (pid != null) {
                        ARouter.getInstance().build("/king/kong/activity")
                            .withString("pid", pid)
                            .withString("targetName", jump.targetName)
                            .navigation()
                    }
                }

                "105" -> ARouter.getInstance().build("/game/GameHallActivity").navigation()

                "108" -> {
                    ActivityStack.getInstance().returnTo(HomepageActivity::class.java)

                    // 有详情 跳转详情
                    if (jump.ztId != 0) {
                        context.startActivity(
                            Intent(context, MangaDetailsActivity::class.java)
                                .putExtra("comic_id", jump.ztId)
                                .putExtra("iconType", 1)
                        )
                    } else {
                        val sstab = ShowTabEvent()
                        sstab.setTab(2)
                        EventBus.getDefault().post(sstab)
                        val evm = ShowMangaEvent()
                        evm.setShowLong(true)
                        EventBus.getDefault().post(evm)
                    }
                }

                "107" -> {
                    ActivityStack.getInstance().returnTo(HomepageActivity::class.java)

                    if (jump.ztId != 0) {
                        context.startActivity(
                            Intent(context, MangaDetailsActivity::class.java)
                                .putExtra("comic_id", jump.ztId)
                                .putExtra("iconType", 2)
                        )
                    } else {
                        val sstab = ShowTabEvent()
                        sstab.setTab(2)
                        EventBus.getDefault().post(sstab)
                        val evm = ShowMangaEvent()
                        evm.setShowLong(false)
                        EventBus.getDefault().post(evm)
                    }
                }

                "109" -> {
                    val userInfoBean = AppInfo.getUserInfoBean()

                    if (userInfoBean != null && userInfoBean.state == "1") {
                        context.startActivity(Intent().setClassName(context, NEW_SHARE_LOGIN_ACTIVITY))
                    } else {
                        context.startActivity(
                            Intent().setClassName(
                                context,
                                NEW_SHARE_NOT_LOGIN_ACTIVITY
                            )
                        )
                    }
                }

                "104" -> {
                    // Unlike dispatchAdClick, the channel argument (not an ad-slot code) is mapped
                    // here; for example "10" gives 3, and null gives 6.
                    setChannelFromString(channel)
                    EventBus.getDefault().post(JumpGamePageEvent())
                }
            }

            val url = jump
            if (url.type == "104") run {
                val bean = PreferenceStore.readObject(
                    context,
                    "user_config_info"
                ) as ConfigInfoBean?
                if (bean == null) return@run
                val userUrl = bean.game_url
                if (userUrl == null) return@run
                val userInfo = AppInfo.getUserInfoBean() ?: return@run
                val s = userInfo.userId ?: return@run
                TextUtils.isEmpty(InviteCodeUtil.getInviteCode(TestApp.getContext()))
            }
        }

        /**
         * Same routing and URL reporting as dispatchAdClick, with three differences: there is no
         * ad-slot remapping, no login check for the feedback route, and "104" always resets
         * channelCode to 6.
         */
        fun dispatchJump(jump: IPageJumpBean, context: Context, channel: String?) {
            Log.e("clickAd", "clickAd ztId->" + jump.ztId)
            // A null channel becomes "" for the player's channelName extra.
            val channel1 = channel ?: ""
            var url2 = ""

            // 直接跳转到路由 或者打开网页
            when (jump.type) {
                "1" -> { // 视频 直接跳播放器

                    if (jump.videoType != null && jump.vodId != null) {
                        if (TextUtils.equals(jump.videoType, "64")) {
                            ARouter.getInstance().build("/short/micro/video")
                                .withString("vodId", jump.vodId)
                                .withBoolean("isFir", true)
                                .withString("entrance", "\u5e7f\u544a")
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/player/activity")
                                .withString("vodId", jump.vodId)
                                // Mended: passed as "channel", which PlayerActivity never reads
                                // (its extra is "channelName").
                                .withString("channelName", channel1)
                                .withString("playChannel", "23")
                                .withString("movieViewEntrance", "\u5e7f\u544a")
                                .navigation()
                        }
                    }
                }

                "2" -> { // 跳原生界面
                    val str = jump.androidRouter

                    // No login check here, unlike dispatchAdClick; any non-empty route is opened.
                    if (!TextUtils.isEmpty(str)) {
                        ARouter.getInstance().build(str).navigation()
                    }
                }

                "3", "13" -> { // 第三方app跳转
                    if (!TextUtils.isEmpty(jump.webUrl)) {
                        url2 = jump.webUrl!!
                        openExternalLink(jump.webUrl, context)
                    }
                }

                "21" -> { // 跳转到专题
                    LogUtils.info("AdUtils", "BANNER_TYPE_Topic")
                    val bean = jump.topicRouter

                    if (bean != null) {
                        val zt_pid = bean.zt_pid
                        val zt_tag = bean.zt_tag
                        val zt_type = bean.zt_type
                        ARouter.getInstance().build("/topicVideoList/activity")
                            .withString("tag", zt_tag).navigation()
                    }
                }

                "22" -> {
                    val bean1 = AppInfo.getUserInfoBean()

                    if (bean1 != null && TextUtils.equals(bean1.state, "1")) {
                        ARouter.getInstance().build("/requestpiece/activity").navigation()
                    } else if (context is FragmentActivity) {
                        LoginTipDialogFragment.newInstance(2)
                            .show(context.supportFragmentManager, "LoginTipDialogFragment")
                    }
                }

                "27" -> {
                    if (!TextUtils.isEmpty(jump.webUrl)) {
                        url2 = jump.webUrl!!
                        openWebProgram(jump.webUrl)
                    }
                }

                "31", "32" -> {
                    ActivityStack.getInstance().returnTo(HomepageActivity::class.java)
                    if (jump.ztId != 0) {
                        ARouter.getInstance()
                            .build("/kgq/details/gameVideo") //跳转到赛事视频详情
                            .withBoolean("isEsports", false)
                            .withInt("mid", 0)
                            .withInt(
                                "game_type",
                                if ("31" == jump.type) 1 else 2
                            )
                            .withInt("match_id", jump.ztId)
                            .navigation()
                    } else {
                        val sstab = ShowTabEvent()
                        sstab.setTab(1)
                        EventBus.getDefault().post(sstab)
                        val evm = OpenGameEvent()
                        evm.setEvent(jump.type!!)
                        EventBus.getDefault().post(evm)
                    }
                }

                "4101", "4102", "4103", "4106" -> {
                    ActivityStack.getInstance().returnTo(HomepageActivity::class.java)
                    if (jump.ztId != 0) {
                        ARouter.getInstance()
                            .build("/kgq/details/gameVideo") //跳转到赛事视频详情
                            .withBoolean("isEsports", true)
                            .withInt("mid", 0)
                            .withInt(
                                "game_type",
                                Integer.parseInt(jump.type!!.replace("4", ""))
                            )
                            .withInt("match_id", jump.ztId)
                            .navigation()
                    } else {
                        val sstab = ShowTabEvent()
                        sstab.setTab(1)
                        EventBus.getDefault().post(sstab)
                        val evm = OpenGameEvent()
                        evm.setEvent(jump.type!!)
                        EventBus.getDefault().post(evm)
                    }
                }

                "93" -> {
                    val downloadUrl = jump.downloadUrl
                    if (downloadUrl != null) {
                        url2 = downloadUrl
                        DownloadHelper.startDownload(context, downloadUrl)
                    }
                }
                "94" -> if (!TextUtils.isEmpty(jump.webUrl)) {
                    url2 = appendUserId(jump.webUrl, context)!!
                    openExternalLink(url2, context)
                }

                "95", "96" -> if (!TextUtils.isEmpty(jump.webUrl)) {
                    url2 = appendUserId(jump.webUrl, context)!!
                    openBrowser(url2)
                }

                "98" -> {
                    if (!TextUtils.isEmpty(jump.webUrl)) {
                        url2 = jump.webUrl!!
                        openBrowser(jump.webUrl)
                    }
                }

                "99" -> {
                    val pid = jump.id

                    if (pid != null) {
                        ARouter.getInstance().build("/king/kong/activity")
                            .withString("pid", pid)
                            .withString("targetName", jump.targetName)
                            .navigation()
                    }
                }

                "104" -> {
                    // mapChannelCode(null) falls into its else case, so this always sets
                    // channelCode to 6.
                    setChannelFromString(null)
                    EventBus.getDefault().post(JumpGamePageEvent())
                }

                "109" -> {
                    val userInfoBean = AppInfo.getUserInfoBean()
                    if (userInfoBean != null && userInfoBean.state == "1") {
                        context.startActivity(Intent().setClassName(context, NEW_SHARE_LOGIN_ACTIVITY))
                    } else {
                        context.startActivity(
                            Intent().setClassName(
                                context,
                                NEW_SHARE_NOT_LOGIN_ACTIVITY
                            )
                        )
                    }
                }

                "108" -> {
                    ActivityStack.getInstance().returnTo(HomepageActivity::class.java)
                    // 有详情 跳转详情
                    if (jump.ztId != 0) {
                        context.startActivity(
                            Intent(context, MangaDetailsActivity::class.java)
                                .putExtra("comic_id", jump.ztId)
                                .putExtra("iconType", 1)
                        )
                    } else {
                        val sstab = ShowTabEvent()
                        sstab.setTab(2)
                        EventBus.getDefault().post(sstab)
                        val evm = ShowMangaEvent()
                        evm.setShowLong(true)
                        EventBus.getDefault().post(evm)
                    }
                }

                "107" -> {
                    ActivityStack.getInstance().returnTo(HomepageActivity::class.java)
                    if (jump.ztId != 0) {
                        context.startActivity(
                            Intent(context, MangaDetailsActivity::class.java)
                                .putExtra("comic_id", jump.ztId)
                                .putExtra("iconType", 2)
                        )
                    } else {
                        val sstab = ShowTabEvent()
                        sstab.setTab(2)
                        EventBus.getDefault().post(sstab)
                        val evm = ShowMangaEvent()
                        evm.setShowLong(false)
                        EventBus.getDefault().post(evm)
                    }
                }
            }

            val jump1 = jump
            // Builds the reported game URL exactly as dispatchAdClick does; missing config,
            // game_url, user info or userId leaves url2 as "".
            if (jump1.type == "104") run {
                val bean = PreferenceStore.readObject(
                    context,
                    "user_config_info"
                ) as ConfigInfoBean?
                if (bean == null) return@run
                val userUrl = bean.game_url
                if (userUrl == null) return@run
                val userInfo = AppInfo.getUserInfoBean() ?: return@run
                val s = userInfo.userId ?: return@run
                val inviteCode = InviteCodeUtil.getInviteCode(TestApp.getContext())

                // 拼接邀请码
                url2 = if (!TextUtils.isEmpty(inviteCode)) {
                    "$userUrl&userId=$s&invite_code=$inviteCode"
                } else {
                    "$userUrl&userId=$s"
                }
            }
            // With no slot code here, jump1.type fills both the first and the last report
            // argument.
            TestApp.getTracker().reportAdClick(
                jump1.type,
                jump1.id,
                url2,
                jump1.type
            )
        }

        /**
         * Reads HomeAdBean's snake_case fields (android_router, web_url, zt_id). It has no branch
         * for "21" or "93", so those types only reach the report. sign serves both as the channel
         * to map for "104" and as the report's first argument.
         */
        fun dispatchHomeAd(sign: String, adHome: HomeAdBean, context: Context, channel: String?) {
            var url2 = ""
            // A null channel becomes "" so the player always gets a non-null channelName.
            val channel1 = channel ?: ""

            when (adHome.type) {
                "1" -> { // 视频 直接跳播放器

                    if (adHome.videoType != null && adHome.vodId != null) {
                        if (TextUtils.equals(adHome.videoType, "64")) {
                            ARouter.getInstance().build("/short/micro/video")
                                .withString("vodId", adHome.vodId)
                                .withBoolean("isFir", true)
                                .withString("entrance", "\u5e7f\u544a")
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/player/activity")
                                .withString("vodId", adHome.vodId)
                                // Mended: passed as "channel", which PlayerActivity never reads
                                // (its extra is "channelName").
                                .withString("channelName", channel1)
                                .withString("playChannel", "23")
                                .withString("movieViewEntrance", "\u5e7f\u544a")
                                .navigation()
                        }
                    }
                }

                "2" -> { // 跳原生界面
                    val str = adHome.android_router

                    // An empty android_router skips navigation; there is no login check on this
                    // path.
                    if (!TextUtils.isEmpty(str)) {
                        ARouter.getInstance().build(str).navigation()
                    }
                }

                "3", "13" -> { // 第三方app跳转
                    if (!TextUtils.isEmpty(adHome.web_url)) {
                        url2 = adHome.web_url!!
                        openExternalLink(adHome.web_url, context)
                    }
                }

                "22" -> {
                    val bean1 = AppInfo.getUserInfoBean()

                    if (bean1 != null && TextUtils.equals(bean1.state, "1")) {
                        ARouter.getInstance().build("/requestpiece/activity").navigation()
                    } else if (context is FragmentActivity) {
                        LoginTipDialogFragment.newInstance(2)
                            .show(context.supportFragmentManager, "LoginTipDialogFragment")
                    }
                }

                "27" -> {
                    if (!TextUtils.isEmpty(adHome.web_url)) {
                        url2 = adHome.web_url!!
                        openWebProgram(adHome.web_url)
                    }
                }

                "31", "32" -> {
                    ActivityStack.getInstance().returnTo(HomepageActivity::class.java)
                    // A zt_id of 0 falls back to tab 1 plus an OpenGameEvent carrying the raw
                    // type.
                    if (adHome.zt_id != 0) {
                        ARouter.getInstance()
                            .build("/kgq/details/gameVideo") //跳转到赛事视频详情
                            .withBoolean("isEsports", false)
                            .withInt("mid", 0)
                            .withInt(
                                "game_type",
                                if ("31" == adHome.type) 1 else 2
                            )
                            .withInt("match_id", adHome.zt_id)
                            .navigation()
                    } else {
                        val sstab = ShowTabEvent()
                        sstab.setTab(1)
                        EventBus.getDefault().post(sstab)
                        val evm = OpenGameEvent()
                        evm.setEvent(adHome.type!!)
                        EventBus.getDefault().post(evm)
                    }
                }

                "4101", "4102", "4103", "4106" -> {
                    ActivityStack.getInstance().returnTo(HomepageActivity::class.java)
                    // game_type strips every '4' from the type: "4106" becomes 106.
                    if (adHome.zt_id != 0) {
                        ARouter.getInstance()
                            .build("/kgq/details/gameVideo") //跳转到赛事视频详情
                            .withBoolean("isEsports", true)
                            .withInt("mid", 0)
                            .withInt(
                                "game_type",
                                Integer.parseInt(adHome.type!!.replace("4", ""))
                            )
                            .withInt("match_id", adHome.zt_id)
                            .navigation()
                    } else {
                        val sstab = ShowTabEvent()
                        sstab.setTab(1)
                        EventBus.getDefault().post(sstab)
                        val evm = OpenGameEvent()
                        evm.setEvent(adHome.type!!)
                        EventBus.getDefault().post(evm)
                    }
                }

                "94" -> if (!TextUtils.isEmpty(adHome.web_url)) {
                    // The !! holds since web_url was just checked non-empty. The reported URL is
                    // the uid-tagged one.
                    url2 = appendUserId(adHome.web_url, context)!!
                    openExternalLink(url2, context)
                }

                "95", "96" -> if (!TextUtils.isEmpty(adHome.web_url)) {
                    url2 = appendUserId(adHome.web_url, context)!!
                    openBrowser(url2)
                }

                "98" -> {
                    if (!TextUtils.isEmpty(adHome.web_url)) {
                        url2 = adHome.web_url!!
                        openBrowser(adHome.web_url)
                    }
                }

                "108" -> {
                    ActivityStack.getInstance().returnTo(HomepageActivity::class.java)
                    // 有详情 跳转详情
                    if (adHome.zt_id != 0) {
                        context.startActivity(
                            Intent(context, MangaDetailsActivity::class.java)
                                .putExtra("comic_id", adHome.zt_id)
                                .putExtra("iconType", 1)
                        )
                    } else {
                        val sstab = ShowTabEvent()
                        sstab.setTab(2)
                        EventBus.getDefault().post(sstab)
                        val evm = ShowMangaEvent()
                        evm.setShowLong(true)
                        EventBus.getDefault().post(evm)
                    }
                }

                "107" -> {
                    ActivityStack.getInstance().returnTo(HomepageActivity::class.java)
                    // Mirrors "108", but with iconType 2 and showLong false.
                    if (adHome.zt_id != 0) {
                        context.startActivity(
                            Intent(context, MangaDetailsActivity::class.java)
                                .putExtra("comic_id", adHome.zt_id)
                                .putExtra("iconType", 2)
                        )
                    } else {
                        val sstab = ShowTabEvent()
                        sstab.setTab(2)
                        EventBus.getDefault().post(sstab)
                        val evm = ShowMangaEvent()
                        evm.setShowLong(false)
                        EventBus.getDefault().post(evm)
                    }
                }

                "109" -> {
                    val userInfoBean = AppInfo.getUserInfoBean()
                    if (userInfoBean != null && userInfoBean.state == "1") {
                        context.startActivity(Intent().setClassName(context, NEW_SHARE_LOGIN_ACTIVITY))
                    } else {
                        context.startActivity(
                            Intent().setClassName(
                                context,
                                NEW_SHARE_NOT_LOGIN_ACTIVITY
                            )
                        )
                    }
                }

                "104" -> {
                    // sign picks the channel: for example "25" gives 4, and any unlisted value
                    // gives 6.
                    setChannelFromString(sign)
                    EventBus.getDefault().post(JumpGamePageEvent())
                }

                "99" -> {
                    val pid = adHome.id

                    if (pid != null) {
                        // HomeAdBean supplies no target name here, so an empty string is sent.
                        ARouter.getInstance().build("/king/kong/activity")
                            .withString("pid", pid)
                            .withString("targetName", "")
                            .navigation()
                    }
                }
            }

            val home = adHome
            // The same game URL assembly as in the other dispatchers; any missing piece leaves
            // url2 as "" and only exits the run block.
            if (home.type == "104") run {
                val bean = PreferenceStore.readObject(
                    context,
                    "user_config_info"
                ) as ConfigInfoBean?
                if (bean == null) return@run
                val userUrl = bean.game_url
                if (userUrl == null) return@run
                val userInfo = AppInfo.getUserInfoBean() ?: return@run
                val s = userInfo.userId ?: return@run
                val inviteCode = InviteCodeUtil.getInviteCode(TestApp.getContext())

                // 拼接邀请码
                url2 = if (!TextUtils.isEmpty(inviteCode)) {
                    "$userUrl&userId=$s&invite_code=$inviteCode"
                } else {
                    "$userUrl&userId=$s"
                }
            }
            // sign is reported unmapped, with home.id and home.type.
            TestApp.getTracker().reportAdClick(
                sign,
                home.id,
                url2,
                home.type
            )
        }

        // ==================== 公共方法 ====================

        fun jumpAndReport(sign: String, jump: IPageJumpBean, context: Context) {
            // Every field is trimmed and null becomes "", so the checks below compare clean
            // strings. Types "111" to "113" open music pages only when getJumpId yields a non-zero
            // id. If the id is not usable, they fall through to the web handling below. "104"
            // always returns from inside the first when. Every path reports exactly once before it
            // returns.
            val type = jump.type?.trim() ?: ""
            val webUrl = jump.webUrl?.trim() ?: ""
            // For a MusicBanner this is its trimmed ztIdText; for any other bean it is ztId as
            // text, or "" when ztId is 0.
            val id = getJumpId(jump)
            val targetName = jump.targetName?.trim() ?: ""

            // 直接跳转到路由 或者打开网页
            when (type) {
                "111" -> {
                    // 歌单详情页
                    if (isNonZeroId(id)) {
                        // The trimmed targetName becomes the playlist name, or "" when the bean
                        // has none.
                        ARouter.getInstance().build("/music/playlist_detail/activity")
                            .withString("playlistId", id)
                            .withString("playlistName", targetName).navigation()
                        TestApp.getTracker().reportAdClick(sign, jump.id, webUrl, type)
                        return
                    }
                }
                "112" -> {
                    // 歌手详情页
                    if (isNonZeroId(id)) {
                        ARouter.getInstance().build("/music/singer_detail/activity")
                            .withString("singerId", id)
                            .withString("singerName", targetName).navigation()
                        // Reports and returns at once, so a singer page never also opens webUrl.
                        TestApp.getTracker().reportAdClick(sign, jump.id, webUrl, type)
                        return
                    }
                }
                "113" -> {
                    // 专辑详情页
                    if (isNonZeroId(id)) {
                        ARouter.getInstance().build("/music/album_detail/activity")
                            .withString("albumId", id)
                            .withString("albumName", targetName).navigation()
                        TestApp.getTracker().reportAdClick(sign, jump.id, webUrl, type)
                        return
                    }
                }
                "104" -> {
                    // 游戏大厅：设置渠道、发送跳转事件、获取游戏URL
                    setChannelFromString(null)
                    EventBus.getDefault().post(JumpGamePageEvent())
                    // buildGameUrl returns null only when the config or its game_url is missing.
                    // In that case the bean's own trimmed webUrl is reported instead.
                    val gameUrl = buildGameUrl(context)
                    val url = gameUrl ?: webUrl
                    TestApp.getTracker().reportAdClick(sign, jump.id, url, type)
                    return
                }
            }

            // Reached by every type except "104", and by "111" to "113" when their id is empty or
            // "0". With no URL, the tap is still reported but opens nothing.
            if (webUrl.isEmpty()) {
                TestApp.getTracker().reportAdClick(sign, jump.id, webUrl, type)
                return
            }

            // Every type not listed here also opens the web program. For example, type "2" with a
            // web URL opens that URL rather than a native route, and "111" with id "0" opens its
            // webUrl.
            when (type) {
                "3", "13" -> openIntentOrWeb(webUrl, context)
                "27" -> openWebProgram(webUrl)
                "98" -> openBrowser(webUrl)
                else -> openWebProgram(webUrl)
            }
            TestApp.getTracker().reportAdClick(sign, jump.id, webUrl, type)
        }

        /**
         * Read-then-reset: after setChannelFromString("10"), the first call returns 3 and the next
         * returns 6.
         */
        fun consumeChannelCode(): Int {
            val result = channelCode
            channelCode = 6
            return result
        }

        /**
         * "" and "0" are rejected; any other string, including "00" or "-1", is accepted.
         */
        fun isNonZeroId(id: String): Boolean = id.isNotEmpty() && id != "0"

        /**
         * Any value that mapChannelCode does not list, including null, stores 6.
         */
        fun setChannelFromString(s: String?) {
            channelCode = mapChannelCode(s)
        }

        /**
         * "WEBVIEW" opens the uid-tagged URL in the in-app browser and "WEB" opens it externally;
         * any other type string does nothing. A null url passes through appendUserId as null and
         * stops in either opener.
         */
        fun openLink(url: String?, type: String, context: Context) {
            when (type) {
                "WEBVIEW" -> openBrowser(appendUserId(url, context))
                "WEB" -> openExternalLink(appendUserId(url, context), context)
            }
        }

        fun openBrowser(url: String?) {
            // A null URL returns without navigating.
            val url = url ?: return

            ARouter.getInstance().build("/browser/activity")
                .withString("mWebUrl", url).navigation()
        }

        fun openAdUrl(context: Context, adPosition: Int) {
            // buildAdUrl returns null when the config or its game_url is missing, and the method
            // then returns without opening anything.
            val adUrl = buildAdUrl(context, adPosition) ?: return // 这里只是处理 game 的 url  如果 game 数据为空或者异常 直接不处理

            if (adUrl.isNullOrEmpty()) return

            openWebProgram(adUrl)
        }

        fun openExternalLink(url: String?, context: Context) {
            val url = url ?: return
            // resolveActivity checks whether any installed activity can take the view intent
            // before startActivity is called. Without a handler, only a short toast is shown.
            val intent = WebIntentUtils.createViewIntent(url)
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                Toast.makeText(
                    context,
                    "\u6ca1\u6709\u5e94\u7528\u53ef\u4ee5\u6253\u5f00\u8be5\u94fe\u63a5",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * Falls back to the in-app web program both when no app resolves the intent and when any
         * Exception is thrown while building or starting it, so the user always gets some page.
         */
        fun openIntentOrWeb(url: String, context: Context) {
            try {
                val intent = WebIntentUtils.createViewIntent(url)
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                    return
                }

                // 如果没有可以处理该意图的应用，则作为 web 打开
                openWebProgram(url)
            } catch (e: Exception) {
                openWebProgram(url)
            }
        }

        fun openWebProgram(url: String?) {
            // A null URL returns without navigating.
            val url = url ?: return

            ARouter.getInstance().build("/webProgram/activity")
                .withString("webUrl", url).navigation()
        }

        // ==================== 工具方法 ====================

        /** 追加 userId 到 URL */
        fun appendUserId(url: String?, context: Context): String? {
            // The separator depends only on whether url contains '?': a URL without one gains
            // "?uid=" plus the uid, and a URL with one gains "&uid=" plus the uid. The uid comes
            // from SessionManager and is joined by string concatenation.
            if (url == null) return null
            val uid = SessionManager.getInstance().getUid()
            val sep = if (url.contains("?")) "&" else "?"
            return url + sep + "uid=" + uid
        }

        /** 追加广告位参数 */
        fun appendAdPosition(url: String, pos: Int): String {
            // Example: a URL that contains '?', with pos 3, gains "&ad_position=3"; without '?',
            // it gains "?ad_position=3" instead.
            val sep = if (url.contains("?")) "&" else "?"
            return "$url${sep}ad_position=$pos"
        }

        /** 映射 channel 字符串到渠道号 */
        fun mapChannelCode(channel: String?): Int = when (channel) {
            "5" -> 1
            "2", "19" -> 2
            "10" -> 3
            "25" -> 4
            "12" -> 5
            "4", "18" -> 7
            else -> 6
        }

        /** 获取跳转对象的 ID */
        fun getJumpId(jump: IPageJumpBean): String = when (jump) {
            is MusicHomeData.MusicBanner -> jump.ztIdText.trim()
            else -> if (jump.ztId != 0) jump.ztId.toString() else ""
        }

        /**
         * The game URL built below, plus an ad_position parameter; null when no game URL can be
         * built.
         */
        fun buildAdUrl(context: Context, adPosition: Int): String? {
            val gameUrl = buildGameUrl(context) ?: return null
            return appendAdPosition(gameUrl, adPosition)
        }

        /** 构建游戏页面URL（含用户信息） */
        fun buildGameUrl(context: Context): String? {
            // Differs from the inline "104" blocks: a missing user or userId here still returns
            // the bare game_url instead of nothing. Only a missing config or game_url gives null.
            val configInfo = PreferenceStore.readObject(
                context,
                "user_config_info"
            ) as ConfigInfoBean?
            if (configInfo == null) {
                return null
            }
            val gameUrl = configInfo.game_url
            if (gameUrl == null) {
                return null
            }
            val userInfo = AppInfo.getUserInfoBean()
            if (userInfo == null) {
                return gameUrl
            }
            val userId = userInfo.userId
            if (userId == null) {
                return gameUrl
            }
            val inviteCode = InviteCodeUtil.getInviteCode(TestApp.getContext())
            // userId and invite code are joined with '&' whether or not game_url has a '?'; an
            // empty invite code drops the invite_code part. Example: game_url G, userId 7 and no
            // invite code give "G&userId=7".
            return if (!TextUtils.isEmpty(inviteCode)) {
                "$gameUrl&userId=$userId&invite_code=$inviteCode"
            } else {
                "$gameUrl&userId=$userId"
            }
        }

        /**
         * Passing a null channel means a "104" type sets channelCode to 6. Because it goes through
         * jumpToTarget, no click is reported.
         */
        fun jumpWithDefaults(jump: IPageJumpBean, context: Context) {
            jumpToTarget(jump, context, null)
        }
    }
}
