/*
 * Mutable holder pairing a chapter index with an optional ComicReadBean.Item0.
 */
package app.model

import com.sylaza.caa65eb4ac.javabean.ComicReadBean

class ChapterHolder  {
    var index: Int = 0
    var item:ComicReadBean.Item0? = null
}
