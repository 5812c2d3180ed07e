package com.lorrarex.app.activity.us_drama

import app.media.ToastUtils2
import me.drakeet.multitype.Items

class USDramaTypeListPresenter : `USDramaTypeListContract$Presenter`<USDramaTypeListModel>() {

    fun loadVideoList(showId: String){
        // Refresh is finished before the items are shown; an error ends the refresh as failed,
        // shows the error state and toasts the message.
        val t = model.queryVideoList(showId)
            .subscribe({
                view.finishRefresh(true)
                // The result's list is wrapped in a new Items before it is handed to the view.
                view.showItems(Items(it.list))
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
