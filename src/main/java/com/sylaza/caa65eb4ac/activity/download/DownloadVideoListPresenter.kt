/*
 * Both loads show the loading state, subscribe to the model, choose the empty or content state and
 * then push the episodes to the view. loadDownloaded keeps only the tasks whose videoTotalName
 * equals title, which the screen sets from its "title" extra. loadDownloading passes every task
 * on.
 */
package com.sylaza.caa65eb4ac.activity.download

/**
 * The episodes of one video (title is its name): the downloaded ones, or those still downloading.
 */
class DownloadVideoListPresenter : DownloadVideoListContract.Presenter<DownloadVideoListModel>() {

    fun loadDownloaded() {
        view?.showLoading()
        model!!.observeDownloaded()
            .subscribe({ all ->
                val episodes = all.filter { it.videoTotalName == title }
                if (episodes.isEmpty()) view?.showEmpty() else view?.showContent()
                view?.showDownloads(episodes)
            }, PrintErrorHandler)
            .let { addDisposable(it) }
    }

    fun loadDownloading() {
        view?.showLoading()
        model!!.observeDownloading()
            .subscribe({ all ->
                if (all.isEmpty()) view?.showEmpty() else view?.showContent()
                view?.showDownloads(all)
            }, StackTraceHandler)
            .let { addDisposable(it) }
    }
}
