package app.model

import com.sylaza.caa65eb4ac.javabean.ComicReadBean

/**
 * A chapter was opened in a reader: type 1 for a novel, 2 for a comic; item is the read record to
 * move to the front of the matching read list.
 */
class ComicReadEvent {
    var item: ComicReadBean.Item0? = null

    var type: Int = 0
}
