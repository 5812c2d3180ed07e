package com.sylaza.caa65eb4ac.javabean

import android.graphics.Color
import util.DateFormatter
import com.live.video.app.R
import json.FieldName
import java.io.Serializable
import meta.JsonBean

@JsonBean
data class Match(
    //第三方数据id
    @FieldName("mid")
    var mid: Int = 0,


    //1Fb配置信息
    @FieldName("one_fb_setting")
    var oneFbSetting: OneFbSetting = OneFbSetting(),

    //官方的赛事ID
    @FieldName("match_id")
    var matchId: Int = 0,
    @FieldName("event_id")
    var eventId: Int = 0,
    //0:否；1：是
    @FieldName("isEsports")
    var isEsports: Int = 0,
    @FieldName("eid")
    var eId: Int = 0,

    @FieldName("event_name")
    var eventName: String? = null,
    @FieldName("event_logo")
    var eventLogo: String? = null,

    @FieldName("stage")
    var stage: String? = null,
    @FieldName("statusInfo")
    var statusInfo: String? = null,
    @FieldName("match_time")
    var matchTime: Long = 0,
    //比赛UNIX时间戳
    @FieldName("match_timestamp")
    var matchTimestamp: Long = 0,

    //1FB
    @FieldName("one_fb_popup")
    var one_fb_popup: OnFBPopupBean? = null,
    @FieldName("ball_type")
    var ball_Type: Int = 0,

    //0：否；1：是
    @FieldName("hot")
    var hot: Int = 0,

    @FieldName("home")
    var homeTeam: Team? = null,
    @FieldName("visiting")
    var awayTeam: Team? = null,
    @FieldName("m_status")
    var status: Int = 2,
    @FieldName("frame")
    var frame: String? = null,

    @FieldName("match_status_info")
    var matchStatusInfo: String? = null,
    @FieldName("line_name")
    var lineName: String? = null,
    @FieldName("time")
    var time: String? = null,
    @FieldName("video_id")
    var videoId: Int = 0,
    @FieldName("care")
    var care: Int = 0,
    @FieldName("plans")
    var plans: Int = 0,
    @FieldName("lines")
    var lines: List<LiveSourceBean>? = null,
    @FieldName("is_Highlights")
    var isHighlights: Int = 0,
    @FieldName("highlights_info")
    var highlightsInfo: HighlightsInfo? = null,
    //0：否；1：是
    @FieldName("show_index")
    var showIndex: Int = 0,
    @FieldName("position")
    var position: Int = 1,

    @FieldName("watermark")
    var watermark: String? = null,
    @FieldName("share_url")
    var shareUrl: String? = null,

    //赛前seek信息
    @FieldName("p_id")
    var pId: Int = 0,
    @FieldName("p_logo")
    var pLogo: String? = null,
    @FieldName("p_background")
    var pBackground: String? = null,
    @FieldName("p_note")
    var pNote: String? = null,
    @FieldName("p_name")
    var pName: String? = null,
    @FieldName("p_display")
    var pDisplay: Int = 0,
    @FieldName("p_startTime")
    var pStartTime: Long = 0,
    @FieldName("p_timestamp")
    var pTimestamp: String? = null,
    @FieldName("url")
    var pUrl: String? = null,
    @FieldName("m3u8")
    var pM3u8: String? = null,



    @FieldName("description")
    var description: String? = null,
    @FieldName("share_copywriting")
    var share_copywriting: String? = null,
    @FieldName("after")
    var after: Int = 0,
    @FieldName("game_type")
    var game_type: Int = 0,
    @FieldName("issueInfo")
    var issueInfo: String? = null,

    @FieldName("liveStatus")
    var liveStatus: Int = 0,
    @FieldName("infor")
    var infor: Int = 0,
    @FieldName("news_ids")
    var newsIds: String? = null,
    var isTitle: Boolean = false,//是否是标题
    /**
     * 是否有情报
     * 是否有阵容
     * 是否有动画直播
     * */
    @FieldName("intelligence_icon_status")
    var intelligence_icon_status: Int = 0,
    @FieldName("lineup_icon_status")
    var lineup_icon_status: Int = 0,
    @FieldName("live_icon_status")
    var live_icon_status: Int = 0,

    /**
     * 方案的数量
     */
    @FieldName("scheme_num")
    var scheme_num: Int = 0,
    @FieldName("foot_jc_issue")
    var footJcIssue: String? = null,
    /**
     * 视频显示类型
     * */
    @FieldName("video_content_type")
    var videoContentType: String? = null,
    var noticeList: List<MatchNoticeBean>? = null,
    @FieldName("has_quiz")
    var hasQuiz: Int? = null,

    //赛事直播聊天室
    @FieldName("chat_room_id")
    var mChatRoomID: String? = null,
    /**
     * 动画主播的配置
     * */
    @FieldName("anchor_live")
    var anchorLive: String? = null,
    /**
     * 动画主播的配置文件
     * */
    @FieldName("anchor_live_2")
    var anchorLive2: String? = null,
    /**
     * 一直播赛事
     * */
    @FieldName("one_live_show")
    var oneLiveShow: Int = 0,
    /**
     * 底部广告文字
     * */
    @FieldName("ad_text")
    var adText: String? = null,
    /**
     * 是否有锦囊
     * */
    @FieldName("ai_count")
    var hasJinNang: Int? = null,
    /**
     * //0：否；  1：是，推荐赛事
     * */
    @FieldName("is_recomment")
    private val isRedomment: Int = 0,

    @FieldName("box")
    var box: Int = 0,
    /**
     * 主播列表
     */
    @FieldName("anchor_list")
    val anchorList: ArrayList<CommentaryAnchor> = ArrayList(),
    /**
     * 解说列表
     */
    @FieldName("line_list")
    var lineList: ArrayList<CommentaryLine> = ArrayList(),
    /**
     * 比赛直播线路
     */
    @FieldName("live_line")
    var live_line: ArrayList<SignalBean> = ArrayList(),
) : Serializable {
    // This is a plain class property rather than a constructor parameter, so it stays out of
    // equals, hashCode, copy and toString.
    var isShowAnchorInfoLayout: Boolean = false

    val ballType: BallType
        get() = BallType.fromValues(
            ball_Type
        )

    val downName: String
        get() = if (ball_Type == 2) homeTeam?.name!! else awayTeam?.name!!

    val downScore: String
        get() = when (status) {
            1, 2 -> if (ball_Type == 2) homeTeam?.score!!.toString() else awayTeam?.score!!.toString()
            11, 0 -> return "_"
            else -> ""
        }
    val downScoreColor: Int
        get() = when (status) {
            1 -> Color.parseColor("#00AFFF")
            // For status 2 the team scores are compared only when ball_Type is 2, where the home
            // team sits in the lower row. A home score above the away score gives grey #999999,
            // and a draw or lower home score gives #333333.
            2 -> if (ball_Type == 2) if (homeTeam?.score!! > awayTeam?.score!!) {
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
            // A finished match with no video, where videoId is 0, gets the grey highlights icon.
            // With a video it gets the waiting icon.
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

    val programText: String
        get() = "" + scheme_num + "方案"

    val subtitle: String
        get() = when (status) {
            // Either part may be null and would then be joined in as the text "null".
            1, 11 -> matchStatusInfo + time
            // For a finished match, videoId 0 selects the recap label and any other value selects
            // the highlights label.
            2 -> if ((videoId == 0)) {
                "赛况回顾"
            } else {
                "集锦"
            }
            // matchTime is multiplied by 1000 before formatting, so it is read as seconds. For
            // example, 1700000000 becomes 1700000000000 ms before it is formatted as MM-dd HH:mm.
            0 -> DateFormatter.format(matchTime * 1000, "MM-dd HH:mm")
            else -> ""
        }
    val subtitleColor: Int
        get() = when (status) {
            1, 11 -> Color.parseColor("#00AFFF")
            2 -> Color.parseColor("#999999")
            0 -> Color.parseColor("#999999")
            else -> Color.parseColor("#999999")
        }
    val upName: String
        get() = if (ball_Type == 1) {
            homeTeam?.name!!
        } else awayTeam?.name!!

    val upScore: String
        get() = when (status) {
            1, 2 -> if (ball_Type == 1) homeTeam?.score!!.toString() else awayTeam?.score!!.toString()
            11, 0 -> return "_"
            else -> ""
        }
    val upScoreColor: Int
        get() = when (status) {
            1 -> Color.parseColor("#00AFFF")
            2 -> {
                // the compared color is computed but not returned; status 2 always yields #999999
                if (ball_Type == 1) {
                    if (homeTeam?.score!!.toString().compareTo(
                            awayTeam?.score!!.toString()
                        ) > 0
                    ) {
                        Color.parseColor("#333333")
                    } else {
                        if (homeTeam?.score!!.toString() == awayTeam?.score!!.toString()) {
                            Color.parseColor("#333333")
                        } else {
                            Color.parseColor("#999999")
                        }
                    }
                }
                Color.parseColor("#999999")
            }
            else -> Color.parseColor("#333333")
        }

    fun hasAdText(): Boolean {
        val adText = adText
        // A null, empty or whitespace-only text counts as having no ad text.
        return adText != null && !adText.isBlank()
    }

    fun hasJinNang(): Boolean {
        // A null value counts as false, and only the value 1 counts as true.
        return hasJinNang != null && hasJinNang == 1
    }

    /**
     * 是否有问卷
     * */
    fun hasQuiz(): Boolean {
        // A null value counts as false, and only the value 1 counts as true.
        return hasQuiz != null && hasQuiz == 1
    }

    val isHot: Boolean
        get() = hot == 1
    val isPlaying: Boolean
        get() = status == 1
    // Only 1 marks the match as recommended, and the backing field is private so callers use this
    // instead.
    val isRecommended: Boolean
        get() = isRedomment == 1
    val isTypeFootball: Boolean
        get() = ball_Type == 1
    val isVideoHighLight: Boolean
        get() = isHighlights == 1 && highlightsInfo != null

    /*是否显示情报*/
    fun showIntelligence(): Boolean {
        // Any non-zero value counts as shown, unlike the flags that accept only 1.
        return intelligence_icon_status != 0
    }

    /*是否显示阵容*/
    fun showLineUp(): Boolean {
        return lineup_icon_status != 0
    }

    /**
     * 是否显示一直播按钮
     * */
    fun showOneLiveButton(): kotlin.Boolean {
        return oneLiveShow == 1
    }

    //是否显示方案
    fun showProgram(): Boolean {
        // Negative counts are treated the same as zero.
        return scheme_num > 0
    }

    @JsonBean
    data class LiveLineBean(
        @FieldName("m3u8")
        val m3u8: String = "",
        @FieldName("url")
        val url: String = "",
        @FieldName("name")
        val name: String = ""
    ) : Serializable
}
