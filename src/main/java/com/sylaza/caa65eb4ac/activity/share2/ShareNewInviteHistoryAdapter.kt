/*
 * Binds each invite record to a row of the history list, filling in its name, time, reward and
 * running-total text.
 */
package com.sylaza.caa65eb4ac.activity.share2

import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.InviteRecordModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

// 邀请记录数据适配器
class ShareNewInviteHistoryAdapter : BaseQuickAdapter<InviteRecordModel.InviteRecordItemModel, BaseViewHolder>(R.layout.layout_recyle_share_invite_history_item) {

    override fun convert(helper: BaseViewHolder, item: InviteRecordModel.InviteRecordItemModel?) {
        helper.setText(R.id.tv_invite_name, item?.title)
            .setText(R.id.tv_invite_time, item?.install_time_desc)
            .setText(R.id.tv_invite_time_tip, item?.reward_desc)
            .setText(R.id.tv_invite_code, "累计邀请${item?.cumulative_invited}人")
        // The reward tip shows only when reward_desc is non-empty; BaseViewHolder.setGone hides
        // the view when it is passed false.
        helper.setGone(R.id.tv_invite_time_tip, (item != null) && (item?.reward_desc != null) && ((item?.reward_desc?.length ?: 0) > 0))
    }

}
