/*
 * Maps the integer event codes of a football match feed to a description string resource and an
 * optional icon resource, and finds the constant for a given code. The codes are not contiguous:
 * 14 and 20 have no constant, so looking them up gives null. Many events carry a null icon, so
 * callers of getIconRes must handle null.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.football.match_status;

import com.sylaza.caa65eb4ac.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

/**
 * 事件枚举
 *
 */
@Keep
public enum MatchEventType {
    /**
     * 进球
     */
    GOAL(1, R.string.event_goal, R.mipmap.ic_jq),
    /**
     * 角球
     */
    CORNER(2, R.string.event_corner, R.mipmap.ic_jiaoqiu),
    /**
     * 黄牌
     */
    YELLOW_CARD(3, R.string.event_yellow_card, R.mipmap.ic_hp),
    /**
     * 红牌
     */
    RED_CARD(4, R.string.event_red_card, R.mipmap.ic_hongpai),
    /**
     * 界外球
     */
    THROW_IN(5, R.string.event_throw_in, null),
    /**
     * 任意球
     */
    FREE_KICK(6, R.string.event_free_kick, null),
    /**
     * 球门球
     */
    GOAL_KICK(7, R.string.event_goal_kick, null),
    /**
     * 点球
     */
    PENALTY(8, R.string.event_penalty, R.mipmap.ic_dq),
    /**
     * 换人
     */
    SUBSTITUTION(9, R.string.event_substitution, R.mipmap.ic_hr),
    /**
     * 比赛开始
     */
    START(10, R.string.event_start, R.mipmap.ic_bsks),
    /**
     * 半场
     */
    HALF_TIME(11, R.string.event_half_time, null),
    /**
     * 比赛结束
     */
    END(12, R.string.event_end, null),
    /**
     * 半场比分
     */
    HALF_SCORE(13, R.string.event_half_score, null),
    /**
     * 黄变红
     */
    TWO_YELLOWS_TO_RED(15, R.string.event_two_yellows_to_red, R.mipmap.ic_lhyh),
    /**
     * 点球未进
     */
    MISSED_PENALTY(16, R.string.event_missed_penalty, R.mipmap.ic_dqwj),
    /**
     * 乌龙
     */
    OWN_GOAL(17, R.string.event_own_goal, R.mipmap.ic_wlq),
    /**
     * 助攻
     */
    ASSIST(18, R.string.event_assist, R.mipmap.ic_zg),
    /**
     * 伤停补时
     */
    STOPPAGE_TIME(19, R.string.event_stoppage_time, null),
    /**
     * 射正
     */
    SHOT_ON_TARGET(21, R.string.event_shot_on_target, R.mipmap.ic_sz),
    /**
     * 射偏
     */
    SHOT_OFF_TARGET(22, R.string.event_shot_off_target, R.mipmap.ic_sp),
    /**
     * 进攻
     */
    ATTACK(23, R.string.event_attack, null),
    /**
     * 危险进攻
     */
    DANGEROUS_ATTACK(24, R.string.event_dangerous_attack, null),
    /**
     * 控球率
     */
    POSSESSION(25, R.string.event_possession, null),
    /**
     * 加时赛结束
     */
    EXTRA_TIME_END(26, R.string.event_extra_time_end, null),
    /**
     * 点球大战结束
     */
    PENALTY_SHOOTOUT_END(27, R.string.event_penalty_shootout_end, null),
    /**
     * 视频助理裁判
     */
    VAR(28, R.string.event_var, R.mipmap.ic_var),
    /**
     * 点球大战2
     */
    PENALTY_SHOOTOUT_2(29, R.string.event_penalty_shootout_2, null),
    /**
     * 点球大战失败
     */
    PENALTY_MISSED(30, R.string.event_penalty_missed, null);

    /**
     * The only Companion instance, built through the marker constructor with a null argument. The
     * static fromType forwards to it.
     */
    public static final Companion Companion = new Companion(null);
    private final int type;
    private final int descRes;
    /**
     * Boxed so that events without an icon can hold null. THROW_IN, FREE_KICK, HALF_TIME and the
     * other entries built with null return null from getIconRes.
     */
    private final Integer iconRes;

    MatchEventType(int type, int descRes, Integer iconRes) {
        this.type = type;
        this.descRes = descRes;
        this.iconRes = iconRes;
    }

    public final int getDescRes() {
        return descRes;
    }

    public final Integer getIconRes() {
        return iconRes;
    }

    /**
     * The same lookup as Companion.fromType, callable as MatchEventType.fromType.
     */
    public static MatchEventType fromType(int type) {
        // Delegates to the companion, so both call styles share one lookup and the same
        // null-on-miss result.
        return Companion.fromType(type);
    }

    public final int getType() {
        return type;
    }

    @Keep
    public static final class Companion {
        private Companion() {}

        /**
         * 按类型查找事件，找不到时返回 null
         */
        public final MatchEventType fromType(int type) {
            // Stays null unless the scan finds a match, so an unknown code such as 14 or 20
            // returns null rather than throwing.
            MatchEventType resultEnum = null;
            // values() returns a fresh array on every call, and the scan is linear over all
            // constants in declaration order.
            MatchEventType[] enumAry = MatchEventType.values();
            for (MatchEventType anEnumAry : enumAry) {
                if (anEnumAry.getType() == type) {
                    resultEnum = anEnumAry;
                    // Stops at the first constant with an equal code. Since no two constants share
                    // a code, the order does not change the result.
                    break;
                }
            }

            return resultEnum;
        }

        /**
         * Ignores the marker and runs the private no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
