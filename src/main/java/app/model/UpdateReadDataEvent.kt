package app.model

import com.sylaza.caa65eb4ac.javabean.ComicReadBean

/**
 * Asks the novel (iconType 1) or comic (iconType 2) home page to move item to the front of its
 * "continue reading" row.
 */
class UpdateReadDataEvent {
    var iconType: Int = 0

    var item: ComicReadBean.Item0? = null
}
