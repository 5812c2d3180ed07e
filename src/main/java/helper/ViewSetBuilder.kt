package helper

import android.view.View
import app.media.ViewSizeUtils

/**
 * Sizes a row of cells to one column width: each container gets the width, each image the width
 * and the cover aspect height (ViewSizeUtils.setViewWidthByRatio). Applied by build().
 */
class ViewSetBuilder(private val itemWidth: Int) {

    private val containers = mutableListOf<View>()
    private val images = mutableListOf<View>()

    fun addContainer(view: View): ViewSetBuilder {
        containers.add(view)
        return this
    }

    fun addImage(view: View): ViewSetBuilder {
        images.add(view)
        return this
    }

    fun build() {
        containers.forEach { ViewSizeUtils.setViewWidth(it, itemWidth) }
        @Suppress("DEPRECATION")
        images.forEach { ViewSizeUtils.setViewWidthByRatio(it, itemWidth) }
    }
}
