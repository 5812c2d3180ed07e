package com.sylaza.caa65eb4ac.javabean

import ee.c_2
import si.i_2

/**
 * 书架历史记录实体类
 * 包含历史记录、收藏状态等信息
 */
@i_2
data class QmBookRecordShelfHistoryResp(
    /**
     * 收藏记录ID
     */
    @c_2("collect_record_id") var collectRecordId: String = "",

    /**
     * 历史记录ID
     */
    @c_2("history_record_id") var historyRecordId: String = "",

    /**
     * 收藏状态
     */
    @c_2("collect_status") var collectStatus: String = "",

    /**
     * 收藏更新时间
     */
    @c_2("collect_updated") var collectUpdated: String = ""
)
