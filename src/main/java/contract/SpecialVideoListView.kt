package contract

import com.sylaza.caa65eb4ac.javabean.SpecialTopBean
import ui.base.PageView

/**
 * The special-topic page: the big top item and the slide strip, over the column list.
 */
interface SpecialVideoListView : PageView {

    fun showSpecialSlides(slidesBean: SpecialTopBean.SlideData?)

    fun showBigData(subTopsBean: SpecialTopBean.BigData?)

    fun setRefreshing(refreshing: Boolean)

    fun finishLoading()
}
