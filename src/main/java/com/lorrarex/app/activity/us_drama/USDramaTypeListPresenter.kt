package com.lorrarex.app.activity.us_drama

import com.video.app.utils.ToastUtils2
import wj.d_2

class USDramaTypeListPresenter : `USDramaTypeListContract$Presenter`<USDramaTypeListModel>() {

    fun loadVideoList(showId: String){
        // Refresh is finished before the items are shown; an error ends the refresh as failed,
        // shows the error state and toasts the message.
        val t = model.queryVideoList(showId)
            .N({
                view.finishRefresh(true)
                // The result's list is wrapped in a new d_2 before it is handed to the view.
                view.showItems(d_2(it.list))
            }, { t ->
                view.finishRefresh(false)
                view.showError()
                ToastUtils2.showToast(t.message)
            })
        addDisposable(t)
    }

    override fun start() {
    }
}
