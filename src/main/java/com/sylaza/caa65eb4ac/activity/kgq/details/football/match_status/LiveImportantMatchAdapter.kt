/*
 * Renders a list of football match incidents as a timeline in a RecyclerView, with one layout per
 * item view type: neutral, general event, goal, substitution and VAR. convert sets the connecting
 * lines from the row's position, looks up the description and icon resources for the incident's
 * type through MatchEventType, and passes both to the setTypeView method for the row's view type.
 * Each of those methods puts the event on the left (position 1), right (position 2) or centre
 * (position 0) of the timeline. Missing player names fall back to the team names given to the
 * constructor, and VAR codes become text through getVarReasonDesc and getVarResultDesc.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.football.match_status

import android.content.Context
import android.widget.ImageView
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.FootDataModel
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * homeName and awayNamen are read only by setTextStr, as fallbacks for rows whose player name is
 * null or empty.
 */
class LiveImportantMatchAdapter(private val homeName: String, private val awayNamen: String, data: MutableList<FootDataModel.Incident>) : BaseMultiItemQuickAdapter<FootDataModel.Incident, BaseViewHolder>(data) {

    /**
     * The library inflates the layout registered under the key that the item reports as its item
     * type, so these keys must match the cases handled in convert.
     */
    init {
        addItemType(0, R.layout.live_important_recy_item_zhongli)//中立
        addItemType(1, R.layout.live_important_recy_item_type_1)
        addItemType(2, R.layout.live_important_recy_item_type_2)//进球
        addItemType(3, R.layout.live_important_recy_item_type_3)//换人
        addItemType(4, R.layout.live_important_recy_item_type_4)//VAR
    }

    /**
     * 中立
     */
    private fun setTypeView0(helper: BaseViewHolder, item: FootDataModel.Incident, realId: Int?, iconId: Int?) {

        // Types -1 and -2 are the marker rows the fragment puts at the top and, for status 2, at
        // the bottom of the list; they show only the ic_bsks icon and no title.
        if (item.type == -1 || item.type == -2) {
            // In this library setGone(id, true) makes a view VISIBLE and setGone(id, false) makes
            // it GONE, while setVisible(id, false) makes it INVISIBLE and keeps its space.
            helper.setGone(R.id.tvTitle, false)
            helper.setImageResource(R.id.imgType, R.mipmap.ic_bsks)
            helper.setGone(R.id.imgType, true)
        } else {
            //显示分钟、类型名称、类型图标
            val time = item.time.toString()
            // For any other type the title takes the description resource, or only the minute if
            // MatchEventType has none for it. With time 45 and a description of "Corner", the
            // title reads "45'Corner".
            val realName = time + "'" + (realId?.let { mContext.getString(it) } ?: "")
            helper.setText(R.id.tvTitle, realName)
            helper.setGone(R.id.tvTitle, true)
            // Without an icon resource the image is removed, so the title stands alone.
            if (iconId != null) {
                helper.setGone(R.id.imgType, true)
                helper.setImageResource(R.id.imgType, iconId)
            } else {
                helper.setGone(R.id.imgType, false)
            }
        }
    }

    /**
     * Draws a general event: the minute always goes into the title, and the position picks the
     * side. A position other than 0, 1 or 2 changes only the title, and the rest keeps whatever
     * state the reused row last had.
     */
    private fun setTypeView1(helper: BaseViewHolder, item: FootDataModel.Incident, realId: Int?, iconId: Int?) {
        helper.setText(R.id.tvTitle, item.time.toString() + "'")
        when (item.position) {
            1 -> {
                //显示左侧事件
                helper.setVisible(R.id.leftViewRoot, true)
                helper.setVisible(R.id.rightViewRoot, false)
                helper.setGone(R.id.imgType, false)

                // Both images on this side are shown or removed together according to iconId, but
                // Glide loads the icon into leftTopImg only; leftBtImg gets no image here.
                if (iconId == null) {
                    helper.setGone(R.id.leftTopImg, false)
                    helper.setGone(R.id.leftBtImg, false)
                } else {
                    helper.setGone(R.id.leftTopImg, true)
                    helper.setGone(R.id.leftBtImg, true)
                    Glide.with(mContext).load(iconId)
                        .into(helper.getView<ImageView>(R.id.leftTopImg))
                }
                // Place 1 makes setTextStr fall back to the home team name when player_name is
                // null or empty.
                helper.setText(R.id.leftTopText, setTextStr(item.player_name, 1))
                // An event type with no description resource leaves the text empty.
                helper.setText(R.id.leftBtText, realId?.let { mContext.getString(it) } ?: "")
            }

            2 -> {
                //显示右侧事件
                helper.setVisible(R.id.leftViewRoot, false)
                helper.setVisible(R.id.rightViewRoot, true)
                helper.setGone(R.id.imgType, false)

                // Mirrors the left-hand branch with the right-side views, and setTextStr place 2
                // falls back to the away team name.
                if (iconId == null) {
                    helper.setGone(R.id.rightTopImg, false)
                    helper.setGone(R.id.rightBtImg, false)
                } else {
                    helper.setGone(R.id.rightTopImg, true)
                    helper.setGone(R.id.rightBtImg, true)
                    Glide.with(mContext).load(iconId)
                        .into(helper.getView<ImageView>(R.id.rightTopImg))
                }
                helper.setText(R.id.rightTopText, setTextStr(item.player_name, 2))
                helper.setText(R.id.rightBtText, realId?.let { mContext.getString(it) } ?: "")
            }

            0 -> {
                //显示中立事件
                helper.setVisible(R.id.leftViewRoot, false)
                helper.setVisible(R.id.rightViewRoot, false)
                // A neutral event hides both side roots as INVISIBLE, so the row keeps their
                // space, and shows the centre icon only when MatchEventType supplies one.
                if (iconId != null) {
                    helper.setGone(R.id.imgType, true)
                    helper.setImageResource(R.id.imgType, iconId)
                } else {
                    helper.setGone(R.id.imgType, false)
                }
            }
        }
    }

    /**
     * 进球
     */
    private fun setTypeView2(helper: BaseViewHolder, item: FootDataModel.Incident, realId: Int?, iconId: Int?) {
        helper.setText(R.id.tvTitle, item.time.toString() + "'")
        when (item.position) {
            1 -> {
                //显示左侧进球
                helper.setVisible(R.id.leftViewRoot, true)
                helper.setVisible(R.id.rightViewRoot, false)
                helper.setGone(R.id.imgType, false)

                // The score after the goal is built from both teams' scores, so home_score 2 and
                // away_score 1 read as "2-1".
                helper.setText(R.id.leftText1, "" + item.home_score + "-" + item.away_score)
                helper.setText(R.id.leftText2, setTextStr(item.player_name, 1))
                // The scorer line always carries the ic_jq icon, and the assist line ic_zg.
                helper.setImageResource(R.id.leftImg2, R.mipmap.ic_jq)

                //助攻球员为-1，说明没有进球助攻信息。
                if (item.assist1_id == -1) {
                    //隐藏助攻球员
                    helper.setGone(R.id.leftView3, false)
                } else {
                    //显示助攻球员
                    helper.setGone(R.id.leftView3, true)
                    helper.setText(R.id.leftText3, item.assist1_name.toString())
                    helper.setImageResource(R.id.leftImg3, R.mipmap.ic_zg)
                }
            }

            2 -> {
                //显示右侧进球
                helper.setVisible(R.id.leftViewRoot, false)
                helper.setVisible(R.id.rightViewRoot, true)
                helper.setGone(R.id.imgType, false)

                // Same content as the left-hand goal, drawn into the right-side views with the
                // away-name fallback.
                helper.setText(R.id.rightText1, "" + item.home_score + "-" + item.away_score)
                helper.setText(R.id.rightText2, setTextStr(item.player_name, 2))
                helper.setImageResource(R.id.rightImg2, R.mipmap.ic_jq)

                //助攻球员为-1，说明没有进球助攻信息。
                if (item.assist1_id == -1) {
                    //隐藏助攻球员
                    helper.setGone(R.id.rightView3, false)
                } else {
                    //显示助攻球员
                    helper.setGone(R.id.rightView3, true)
                    helper.setText(R.id.rightText3, item.assist1_name.toString())
                    helper.setImageResource(R.id.rightImg3, R.mipmap.ic_zg)
                }
            }

            0 -> {
                //显示中立进球
                helper.setVisible(R.id.leftViewRoot, false)
                helper.setVisible(R.id.rightViewRoot, false)
                if (iconId != null) {
                    helper.setGone(R.id.imgType, true)
                    helper.setImageResource(R.id.imgType, iconId)
                } else {
                    helper.setGone(R.id.imgType, false)
                }
            }
        }
    }

    /**
     * 换人
     */
    private fun setTypeView3(helper: BaseViewHolder, item: FootDataModel.Incident, realId: Int?, iconId: Int?) {
        helper.setText(R.id.tvTitle, item.time.toString() + "'")
        when (item.position) {
            1 -> {
                //显示左侧事件
                helper.setVisible(R.id.leftViewRoot, true)
                helper.setVisible(R.id.rightViewRoot, false)
                helper.setGone(R.id.imgType, false)
                // The incoming player goes into the first text and the outgoing player into the
                // second; unlike the other row types, these names have no team-name fallback.
                helper.setText(R.id.leftText1, item.in_player_name.toString())
                helper.setText(R.id.leftText2, item.out_player_name.toString())
            }

            2 -> {
                //显示右侧事件
                helper.setVisible(R.id.leftViewRoot, false)
                helper.setVisible(R.id.rightViewRoot, true)
                helper.setGone(R.id.imgType, false)
                helper.setText(R.id.rightText1, item.in_player_name.toString())
                helper.setText(R.id.rightText2, item.out_player_name.toString())
            }

            0 -> {
                //显示中立事件
                helper.setVisible(R.id.leftViewRoot, false)
                helper.setVisible(R.id.rightViewRoot, false)
                if (iconId != null) {
                    helper.setGone(R.id.imgType, true)
                    helper.setImageResource(R.id.imgType, iconId)
                } else {
                    helper.setGone(R.id.imgType, false)
                }
            }
        }
    }

    /**
     * VAR
     */
    private fun setTypeView4(helper: BaseViewHolder, item: FootDataModel.Incident, realId: Int?, iconId: Int?) {
        // A null var_reason or var_result is treated as code 0, which reads as var_reason_other
        // for the reason but var_result_unknown for the result.
        helper.setText(R.id.tvTitle, item.time.toString() + "'")
        when (item.position) {
            1 -> {
                //显示左侧事件
                helper.setVisible(R.id.leftViewRoot, true)
                helper.setVisible(R.id.rightViewRoot, false)
                helper.setGone(R.id.imgType, false)

                helper.setText(R.id.leftText1, setTextStr(item.player_name, 1))
                helper.setText(R.id.leftText2, getVarReasonDesc(mContext, item.var_reason ?: 0).toString())
                helper.setText(R.id.leftText3, getVarResultDesc(mContext, item.var_result ?: 0).toString())
            }

            2 -> {
                //显示右侧事件
                helper.setVisible(R.id.leftViewRoot, false)
                helper.setVisible(R.id.rightViewRoot, true)
                helper.setGone(R.id.imgType, false)
                helper.setText(R.id.rightText1, setTextStr(item.player_name, 2))
                helper.setText(R.id.rightText2, getVarReasonDesc(mContext,item.var_reason ?: 0).toString())
                helper.setText(R.id.rightText3, getVarResultDesc(mContext,item.var_result ?: 0).toString())
            }

            0 -> {
                //显示中立事件
                helper.setVisible(R.id.leftViewRoot, false)
                helper.setVisible(R.id.rightViewRoot, false)
                if (iconId != null) {
                    helper.setGone(R.id.imgType, true)
                    helper.setImageResource(R.id.imgType, iconId)
                } else {
                    helper.setGone(R.id.imgType, false)
                }
            }
        }
    }

    /**
     * 获取VAR审查原因描述
     * @param reason VAR审查原因代码
     * @return 原因描述
     */
    fun getVarReasonDesc(context: Context,reason: Int): String {
        // Codes -1 through 7 each have their own text; any other code, such as 8, falls to
        // var_reason_unknown.
        when(reason) {
            -1 -> return context.getString(R.string.var_reason_not_collected)
            0 -> return context.getString(R.string.var_reason_other)
            1 -> return context.getString(R.string.var_reason_goal_confirmed)
            2 -> return context.getString(R.string.var_reason_goal_not_confirmed)
            3 -> return context.getString(R.string.var_reason_penalty_confirmed)
            4 -> return context.getString(R.string.var_reason_penalty_not_confirmed)
            5 -> return context.getString(R.string.var_reason_red_card_confirmed)
            6 -> return context.getString(R.string.var_reason_card_punishment_confirmed)
            7 -> return context.getString(R.string.var_reason_mistaken_identity)
            else -> return context.getString(R.string.var_reason_unknown)
        }
    }

    /**
     * 获取VAR审查结果描述
     * @param result VAR审查结果代码
     * @return 结果描述
     */
    fun getVarResultDesc(context: Context,result: Int): String {
        // Codes -1 and 1 to 10 have distinct texts; 0 and every unlisted value share
        // var_result_unknown, so code 0 and code 42 look the same.
        when(result) {
            -1 -> return context.getString(R.string.var_result_not_collected)
            0 -> return context.getString(R.string.var_result_unknown)
            1 -> return context.getString(R.string.var_result_goal_valid)
            2 -> return context.getString(R.string.var_result_goal_invalid)
            3 -> return context.getString(R.string.var_result_penalty_valid)
            4 -> return context.getString(R.string.var_result_penalty_cancelled)
            5 -> return context.getString(R.string.var_result_red_card_valid)
            6 -> return context.getString(R.string.var_result_red_card_cancelled)
            7 -> return context.getString(R.string.var_result_card_verified)
            8 -> return context.getString(R.string.var_result_card_changed)
            9 -> return context.getString(R.string.var_result_upheld)
            10 -> return context.getString(R.string.var_result_changed)
            else -> return context.getString(R.string.var_result_unknown)
        }
    }

    /**
     * 判断是否为空，为空替换默认文本
     */
    fun setTextStr(text: String?, place: Int): String {
        // name starts as an empty string and is only replaced by a team name for place 1 or 2, so
        // the !! below cannot fail. A null text with place 2 returns awayNamen, and with place 3
        // returns an empty string.
        var name: String? = ""
        if (!text.isNullOrEmpty())
            return text
        else {
            when (place) {
                1 -> {
                    name = homeName
                }
                2 -> {
                    name = awayNamen
                }
            }
        }
        return name!!
    }

    /**
     * The first and last rows hide their outer connecting line. With a single-row list, position 0
     * is also data.size - 1, but the first branch wins, so line2 stays visible.
     */
    override fun convert(helper: BaseViewHolder, item: FootDataModel.Incident) {


        //隐藏第一条数据上面的线
        if (helper.adapterPosition == 0) {
            // The first row hides its upper line and the last row hides its lower line. Every
            // branch sets both lines, so a reused row keeps no earlier line state.
            helper.setVisible(R.id.line1, false)
            helper.setVisible(R.id.line2, true)
        } else if (helper.adapterPosition == data.size - 1) {
            //隐藏最后一条数据下面的线
            helper.setVisible(R.id.line1, true)
            helper.setVisible(R.id.line2, false)
        } else {
            helper.setVisible(R.id.line1, true)
            helper.setVisible(R.id.line2, true)
        }

        //全部事件类型
        val descRes: Int?
        val iconRes: Int?

        val realId: MatchEventType? = MatchEventType.fromType(item.type ?: 0)
        // A null item.type is looked up as 0, and when fromType finds no match both resources are
        // null. The view methods read a null description as empty text and a null icon as no
        // image.
        descRes = realId?.descRes    //描述资源ID
        iconRes = realId?.iconRes    //具体图标ID

        // Dispatches on the view type the library assigned from the item, not on item.type. A view
        // type outside 0 to 4 leaves the row with only its lines set.
        when (helper.itemViewType) {
            0 -> setTypeView0(helper, item, descRes, iconRes)

            1 -> setTypeView1(helper, item, descRes, iconRes)

            2 -> setTypeView2(helper, item, descRes, iconRes)

            3 -> setTypeView3(helper, item, descRes, iconRes)

            4 -> setTypeView4(helper, item, descRes, iconRes)
        }


    }
}
