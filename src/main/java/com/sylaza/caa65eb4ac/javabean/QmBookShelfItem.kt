package com.sylaza.caa65eb4ac.javabean

import ee.c_2
import si.i_2

/**
 * 书架项目实体类
 * 表示书架中的单本书信息
 */
@i_2
data class QmBookShelfItem(
    /**
     * 收藏记录ID
     */
    @c_2("collect_record_id") var collectRecordId: String = "",
    
    /**
     * 书籍ID
     */
    @c_2("book_id") var bookId: String = "",
    
    /**
     * 收藏状态
     */
    @c_2("collect_status") var collectStatus: String = "",
    
    /**
     * 添加时间
     */
    @c_2("addtime") var addtime: String = "",
    
    /**
     * 保存时间
     */
    @c_2("savetime") var savetime: String = "",
    
    /**
     * 阅读历史
     */
    @c_2("read_history") var readHistory: QmBookReadHistoryItem? = null,
    
    /**
     * 书籍详情
     */
    @c_2("book_detail") var bookDetail: QmBookBookItem? = null
)
