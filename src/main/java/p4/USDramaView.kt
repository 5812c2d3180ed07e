package p4

import me.drakeet.multitype.Items

/**
 * The US-drama list (USDramaActivity and USDramaFragment), as USDramaPresenter drives it.
 */
interface USDramaView {
    fun showLoading()

    fun hideLoading()

    /** Title rows, each followed by its videos. */
    fun showItems(items: Items)

    fun finishRefresh(success: Boolean)

    fun showError()
}
