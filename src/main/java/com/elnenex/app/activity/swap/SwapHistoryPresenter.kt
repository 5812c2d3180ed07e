package com.elnenex.app.activity.swap

import app.api.ErrorConsumer
import io.reactivex.functions.Consumer

/**
 * Pages the exchange history: page 1 on refresh replaces the rows, the next page on load-more is
 * appended; a short page means the end.
 */
class SwapHistoryPresenter : SwapHistoryContract.Presenter<SwapHistoryModel>() {

    private var page = 1

    fun refresh() {
        load(1)
    }

    fun loadMore() {
        load(page + 1)
    }

    private fun load(page: Int) {
        addDisposable(model.getSwapHistory(page, PAGE_SIZE).subscribe(Consumer { result ->
            this.page = page
            val list = result.list ?: emptyList()
            if (page == 1) {
                view?.setData(list)
                view?.setRefreshing(true)
            } else {
                view?.appendData(list)
            }
            if (list.size < PAGE_SIZE) {
                view?.hideLoading()
            } else {
                view?.showError()
            }
        }, ErrorConsumer<RuntimeException>(Consumer {
            if (page == 1) view?.setRefreshing(false)
            view?.showError()
        })))
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
