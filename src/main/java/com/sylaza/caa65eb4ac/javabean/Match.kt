/*
 * Maps one match record from JSON through Gson's SerializedName keys and turns its integer codes
 * into display values for a two-row scoreboard item. The status code picks the scores, subtitle
 * text, icon and colours. ball_Type decides which team fills the upper and lower rows, so most
 * display getters read status and ball_Type together. Flags stored as 0/1 integers are wrapped by
 * boolean getters and has/show methods. Because the class is Serializable, every object held in
 * its fields must also be serializable for a Match to be written out.
 */
package com.sylaza.caa65eb4ac.javabean

import android.graphics.Color
import app.media.DateUtils
import com.sylaza.caa65eb4ac.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import androidx.annotation.Keep

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can then start from these defaults and overwrite only the keys present in the JSON.
 */
@Keep
data class Match(
    //第三方数据id
    @SerializedName("mid")
    var mid: Int = 0,


    //1Fb配置信息
    @SerializedName("one_fb_setting")
    var oneFbSetting: OneFbSetting = OneFbSetting(),

    //官方的赛事ID
    @SerializedName("match_id")
    var matchId: Int = 0,
    @SerializedName("event_id")
    var eventId: Int = 0,
    //0:否；1：是
    @SerializedName("isEsports")
    var isEsports: Int = 0,
    @SerializedName("eid")
    var eId: Int = 0,

    @SerializedName("event_name")
    var eventName: String? = null,
    @SerializedName("event_logo")
    var eventLogo: String? = null,

    @SerializedName("stage")
    var stage: String? = null,
    @SerializedName("statusInfo")
    var statusInfo: String? = null,
    @SerializedName("match_time")
    var matchTime: Long = 0,
    //比赛UNIX时间戳
    @SerializedName("match_timestamp")
    var matchTimestamp: Long = 0,

    //1FB
    @SerializedName("one_fb_popup")
    var one_fb_popup: OnFBPopupBean? = null,
    @SerializedName("ball_type")
    var ball_Type: Int = 0,

    //0：否；1：是
    @SerializedName("hot")
    var hot: Int = 0,

    @SerializedName("home")
    var homeTeam: Team? = null,
    @SerializedName("visiting")
    var awayTeam: Team? = null,
    @SerializedName("m_status")
    var status: Int = 2,
    @SerializedName("frame")
    var frame: String? = null,

    @SerializedName("match_status_info")
    var matchStatusInfo: String? = null,
    @SerializedName("line_name")
    var lineName: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("video_id")
    var videoId: Int = 0,
    @SerializedName("care")
    var care: Int = 0,
    @SerializedName("plans")
    var plans: Int = 0,
    @SerializedName("lines")
    var lines: List<LiveSourceBean>? = null,
    @SerializedName("is_Highlights")
    var isHighlights: Int = 0,
    @SerializedName("highlights_info")
    var highlightsInfo: HighlightsInfo? = null,
    //0：否；1：是
    @SerializedName("show_index")
    var showIndex: Int = 0,
    @SerializedName("position")
    var position: Int = 1,

    @SerializedName("watermark")
    var watermark: String? = null,
    @SerializedName("share_url")
    var shareUrl: String? = null,

    //赛前seek信息
    @SerializedName("p_id")
    var pId: Int = 0,
    @SerializedName("p_logo")
    var pLogo: String? = null,
    @SerializedName("p_background")
    var pBackground: String? = null,
    @SerializedName("p_note")
    var pNote: String? = null,
    @SerializedName("p_name")
    var pName: String? = null,
    @SerializedName("p_display")
    var pDisplay: Int = 0,
    @SerializedName("p_startTime")
    var pStartTime: Long = 0,
    @SerializedName("p_timestamp")
    var pTimestamp: String? = null,
    @SerializedName("url")
    var pUrl: String? = null,
    @SerializedName("m3u8")
    var pM3u8: String? = null,



    @SerializedName("description")
    var description: String? = null,
    @SerializedName("share_copywriting")
    var share_copywriting: String? = null,
    @SerializedName("after")
    var after: Int = 0,
    @SerializedName("game_type")
    var game_type: Int = 0,
    @SerializedName("issueInfo")
    var issueInfo: String? = null,

    @SerializedName("liveStatus")
    var liveStatus: Int = 0,
    @SerializedName("infor")
    var infor: Int = 0,
    @SerializedName("news_ids")
    var newsIds: String? = null,
    var isTitle: Boolean = false,//是否是标题
    /**
     * 是否有情报
     * 是否有阵容
     * 是否有动画直播
     * */
    @SerializedName("intelligence_icon_status")
    var intelligence_icon_status: Int = 0,
    @SerializedName("lineup_icon_status")
    var lineup_icon_status: Int = 0,
    @SerializedName("live_icon_status")
    var live_icon_status: Int = 0,

    /**
     * 方案的数量
     */
    @SerializedName("scheme_num")
    var scheme_num: Int = 0,
    @SerializedName("foot_jc_issue")
    var footJcIssue: String? = null,
    /**
     * 视频显示类型
     * */
    @SerializedName("video_content_type")
    var videoContentType: String? = null,
    var noticeList: List<MatchNoticeBean>? = null,
    @SerializedName("has_quiz")
    var hasQuiz: Int? = null,

    //赛事直播聊天室
    @SerializedName("chat_room_id")
    var mChatRoomID: String? = null,
    /**
     * 动画主播的配置
     * */
    @SerializedName("anchor_live")
    var anchorLive: String? = null,
    /**
     * 动画主播的配置文件
     * */
    @SerializedName("anchor_live_2")
    var anchorLive2: String? = null,
    /**
     * 一直播赛事
     * */
    @SerializedName("one_live_show")
    var oneLiveShow: Int = 0,
    /**
     * 底部广告文字
     * */
    @SerializedName("ad_text")
    var adText: String? = null,
    /**
     * 是否有锦囊
     * */
    @SerializedName("ai_count")
    var hasJinNang: Int? = null,
    /**
     * //0：否；  1：是，推荐赛事
     * */
    @SerializedName("is_recomment")
    private val isRedomment: Int = 0,

    @SerializedName("box")
    var box: Int = 0,
    /**
     * 主播列表
     */
    @SerializedName("anchor_list")
    val anchorList: ArrayList<CommentaryAnchor> = ArrayList(),
    /**
     * 解说列表
     */
    @SerializedName("line_list")
    var lineList: ArrayList<CommentaryLine> = ArrayList(),
    /**
     * 比赛直播线路
     */
    @SerializedName("live_line")
    var live_line: ArrayList<SignalBean> = ArrayList(),
) : Serializable {
    // This is declared in the class body rather than the primary constructor, so the data class
    // leaves it out of equals, hashCode, toString and copy.
    var isShowAnchorInfoLayout: Boolean = false

    val ballType: BallType
        get() = BallType.fromValues(
            ball_Type
        )

    // With ball_Type 2 the home team sits in the lower row; any other type puts the away team
    // there. The !! throws when the chosen team or its name is null.
    val downName: String
        get() = if (ball_Type == 2) homeTeam?.name!! else awayTeam?.name!!

    val downScore: String
        get() = when (status) {
            // Only status 1 and 2 show real scores, and they are read with !!, so a missing team
            // or score throws here.
            1, 2 -> if (ball_Type == 2) homeTeam?.score!!.toString() else awayTeam?.score!!.toString()
            // Status 11 and 0 show an underscore placeholder; any other status shows an empty
            // string.
            11, 0 -> "_"
            else -> ""
        }
    val downScoreColor: Int
        get() = when (status) {
            // Status 1 paints the lower score blue regardless of the result, matching
            // upScoreColor.
            1 -> Color.parseColor("#00AFFF")
            // For status 2 the team scores are compared only when ball_Type is 2, where the home
            // team sits in the lower row. A home score below the away score gives grey #999999,
            // and a draw or higher home score gives #333333.
            2 -> if (ball_Type == 2) if (homeTeam?.score!! < awayTeam?.score!!) {
                Color.parseColor("#999999")
            } else {
                Color.parseColor("#333333")
            }
            else Color.parseColor("#333333")
            else -> Color.parseColor("#333333")
        }
    val ivIcon: Int
        get() = when (status) {
            1, 11 -> R.mipmap.ic_video_live
            // With status 2, a videoId of 0 selects the grey highlights icon; any other id keeps
            // the waiting icon.
            2 -> if ((videoId == 0)) {
                R.mipmap.ic_highlights_grey
            } else {
                R.mipmap.ic_video_live_wait
            }
            else -> R.mipmap.ic_video_live_wait
        }
    val matchStatus: MatchStatus
        get() = MatchStatus.fromStatus(
            status
        )

    // The count is turned into text by string concatenation, so scheme_num 3 gives "3方案".
    val programText: String
        get() = "" + scheme_num + "方案"

    val subtitle: String
        get() = when (status) {
            // Status 1 and 11 join the status info and the time text directly, with no separator
            // between them.
            1, 11 -> matchStatusInfo + time
            // The two fixed labels for status 2 follow the same videoId test as ivIcon, so the
            // icon and the text stay in step.
            2 -> if ((videoId == 0)) {
                "赛况回顾"
            } else {
                "集锦"
            }
            // matchTime is in seconds and DateUtils.format is given milliseconds, so 1700000000
            // becomes 1700000000000 before formatting.
            0 -> DateUtils.format(matchTime * 1000, "MM-dd HH:mm")
            else -> ""
        }
    val subtitleColor: Int
        get() = when (status) {
            // Only status 1 and 11 get blue; all other branches return the same grey.
            1, 11 -> Color.parseColor("#00AFFF")
            2 -> Color.parseColor("#999999")
            0 -> Color.parseColor("#999999")
            else -> Color.parseColor("#999999")
        }
    // Mirrors downName: with ball_Type 1 the home team takes the upper row. As in downName, !!
    // throws on a missing team or name.
    val upName: String
        get() = if (ball_Type == 1) {
            homeTeam?.name!!
        } else awayTeam?.name!!

    val upScore: String
        get() = when (status) {
            1, 2 -> if (ball_Type == 1) homeTeam?.score!!.toString() else awayTeam?.score!!.toString()
            11, 0 -> "_"
            else -> ""
        }
    val upScoreColor: Int
        get() = when (status) {
            1 -> Color.parseColor("#00AFFF")
            2 -> {
                // football compares the scores; other ball types yield #999999
                if (ball_Type == 1) {
                    // The home score is compared with !! on both teams. A higher home score keeps
                    // the upper row dark.
                    if (homeTeam?.score!! > awayTeam?.score!!) {
                        Color.parseColor("#333333")
                    } else {
                        // A draw is detected by comparing the scores as strings. With 1 and 1 the
                        // row stays #333333, while 1 against 2 falls through to grey.
                        if (homeTeam?.score!!.toString() == awayTeam?.score!!.toString()) {
                            Color.parseColor("#333333")
                        } else {
                            Color.parseColor("#999999")
                        }
                    }
                } else {
                    Color.parseColor("#999999")
                }
            }
            else -> Color.parseColor("#333333")
        }

    fun hasAdText(): Boolean {
        // The property is copied to a local val so that the null check smart-casts it; a mutable
        // property could not be smart-cast.
        val adText = adText
        return adText != null && !adText.isBlank()
    }

    fun hasJinNang(): Boolean {
        // Null counts as false, and only the exact value 1 returns true, so 2 also returns false.
        return hasJinNang != null && hasJinNang == 1
    }

    /**
     * 是否有问卷
     * */
    fun hasQuiz(): Boolean {
        // Same rule as hasJinNang: null or any value other than 1 gives false.
        return hasQuiz != null && hasQuiz == 1
    }

    val isHot: Boolean
        get() = hot == 1
    val isPlaying: Boolean
        get() = status == 1
    val isRecommended: Boolean
        get() = isRedomment == 1
    val isTypeFootball: Boolean
        get() = ball_Type == 1
    // Both conditions are needed, so the flag set to 1 with no highlightsInfo still yields false.
    val isVideoHighLight: Boolean
        get() = isHighlights == 1 && highlightsInfo != null

    /*是否显示情报*/
    fun showIntelligence(): Boolean {
        // Unlike the other flags, any non-zero value counts here, so 2 also shows the icon.
        return intelligence_icon_status != 0
    }

    /*是否显示阵容*/
    fun showLineUp(): Boolean {
        // Same non-zero rule as showIntelligence.
        return lineup_icon_status != 0
    }

    /**
     * 是否显示一直播按钮
     * */
    fun showOneLiveButton(): kotlin.Boolean {
        // Only the exact value 1 shows the button.
        return oneLiveShow == 1
    }

    //是否显示方案
    fun showProgram(): Boolean {
        // A negative count is treated the same as zero and hides the entry.
        return scheme_num > 0
    }

    // A nested stream-line record whose three strings default to empty rather than null. It is
    // Serializable, so it can travel inside a serialized Match.
    @Keep
    data class LiveLineBean(
        @SerializedName("m3u8")
        val m3u8: String = "",
        @SerializedName("url")
        val url: String = "",
        @SerializedName("name")
        val name: String = ""
    ) : Serializable
}
