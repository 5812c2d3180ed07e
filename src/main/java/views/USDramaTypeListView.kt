package views

import me.drakeet.multitype.Items

/**
 * One US-drama show type's list (USDramaTypeListActivity).
 */
interface USDramaTypeListView {
    fun showItems(items: Items)

    fun finishRefresh(success: Boolean)

    fun showError()
}
