/*
 * Fetches the read tab's top menu through RetrofitHelper, unwraps the reply with handleResult and
 * applies io_main for its threads. Replies go to resultLiveData and failures to errorLiveData,
 * both observed by the tab. isLoading lets one request run at a time and is cleared by both
 * handlers.
 */
package com.sylaza.caa65eb4ac.activity.novelandmanga

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media.RxSchedulers
import com.sylaza.caa65eb4ac.javabean.TopMenuIconModel
import com.sylaza.caa65eb4ac.network.RetrofitHelper
import io.reactivex.disposables.CompositeDisposable

class NovelAndMangaViewModel : ViewModel() {

    private var isLoading = false
    private val hasPlaybackPoint = MutableLiveData<Boolean>()
    private val resultLiveData = MutableLiveData<TopMenuIconModel>()
    private val errorLiveData = MutableLiveData<String>()
    private val disposables = CompositeDisposable()

    fun topMenuData(): LiveData<TopMenuIconModel> = resultLiveData

    fun errorMessage(): LiveData<String> = errorLiveData

    /**
     * Loads the read tab's top menu (ant_read/top-menu-icon/index). A load already under way is not
     * started again. The tab passes [show] from its setLoading; the menu loads either way.
     */
    fun loadTopMenu(show: Boolean) {
        if (isLoading) return
        // Set before subscribing so that a second call made during the request returns early; only
        // the two handlers reset it.
        isLoading = true
        disposables.add(
            RetrofitHelper.getInstance().getTopMenuIcons()
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(ListLoadedHandler(this)::invoke, ErrorHandler(this)::invoke)
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes an unfinished request so neither handler runs after the view model is cleared.
        disposables.clear()
    }


    private class ListLoadedHandler(
        private val viewModel: NovelAndMangaViewModel,
    ) : (TopMenuIconModel) -> Unit {
        /**
         * The model is posted whether or not its list has items, and the tab itself falls back to
         * its cached menu on an empty list; only hasPlaybackPoint records which case occurred.
         */
        override fun invoke(model: TopMenuIconModel) {
            viewModel.isLoading = false
            if (model.list?.filterNotNull().isNullOrEmpty()) {
                viewModel.setHasPlaybackPoint(false)
                viewModel.resultLiveData.postValue(model)
            } else {
                viewModel.setHasPlaybackPoint(true)
                Log.e("playbackPoint", "playbackPoint o->$model")
                viewModel.resultLiveData.postValue(model)
            }
        }
    }

    private class ErrorHandler(
        private val viewModel: NovelAndMangaViewModel,
    ) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            viewModel.isLoading = false
            viewModel.setHasPlaybackPoint(false)
            // A null exception message gives the fixed fallback text, so the tab's toast, which
            // skips empty strings, still shows.
            viewModel.errorLiveData.postValue(e.message ?: "阅读导航加载失败")
            Log.e("playbackPoint", "playbackPoint throwable->${e.message}")
        }
    }

    private fun setHasPlaybackPoint(value: Boolean) {
        hasPlaybackPoint.postValue(value)
    }

}
