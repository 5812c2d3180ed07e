package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * 书架项目实体类
 * 表示书架中的单本书信息
 */
@Keep
data class QmBookShelfItem(
    /**
     * 收藏记录ID
     */
    @SerializedName("collect_record_id") var collectRecordId: String = "",
    
    /**
     * 书籍ID
     */
    @SerializedName("book_id") var bookId: String = "",
    
    /**
     * 收藏状态
     */
    @SerializedName("collect_status") var collectStatus: String = "",
    
    /**
     * 添加时间
     */
    @SerializedName("addtime") var addtime: String = "",
    
    /**
     * 保存时间
     */
    @SerializedName("savetime") var savetime: String = "",
    
    /**
     * 阅读历史
     */
    @SerializedName("read_history") var readHistory: QmBookReadHistoryItem? = null,
    
    /**
     * 书籍详情
     */
    @SerializedName("book_detail") var bookDetail: QmBookBookItem? = null
)
