/*
 * Wraps a list row in a Type enum; getItemType reports that type's number to the multi-item
 * adapter, and each type also names its layout resource.
 */
package com.sylaza.caa65eb4ac.javabean

import com.sylaza.caa65eb4ac.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import androidx.annotation.Keep

@Keep
data class MangaModel(
    val viewType: Type,
    val text: String? = null,
) : MultiItemEntity {

    @Keep
    enum class Type(val type: Int, val layoutId: Int) {
        ITEM_MANGA_TYPE_1(1, R.layout.item_manga_type_1),
        ITEM_MANGA_TYPE_2(2, R.layout.item_manga_type_2),
        ITEM_MANGA_TYPE_3(3, R.layout.item_manga_type_3),
        ITEM_MANGA_TYPE_TITLE(4, R.layout.item_manga_type_title);

        @Keep
        companion object {
            /**
             * Searches the four constants in turn; an unknown number such as 5 gives null rather
             * than an exception.
             */
            fun fromType(type: Int): Type? {
                return values().find { it.type == type }
            }
        }
    }

    override fun getItemType(): Int {
        return viewType.type
    }
}
