package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * 书架历史记录实体类
 * 包含历史记录、收藏状态等信息
 */
@Keep
data class QmBookRecordShelfHistoryResp(
    /**
     * 收藏记录ID
     */
    @SerializedName("collect_record_id") var collectRecordId: String = "",

    /**
     * 历史记录ID
     */
    @SerializedName("history_record_id") var historyRecordId: String = "",

    /**
     * 收藏状态
     */
    @SerializedName("collect_status") var collectStatus: String = "",

    /**
     * 收藏更新时间
     */
    @SerializedName("collect_updated") var collectUpdated: String = ""
)
