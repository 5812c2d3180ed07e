/*
 * Base ViewModel that gathers RxJava subscriptions in one CompositeDisposable, which is cleared
 * when the ViewModel is cleared. It also offers helpers that start coroutines in viewModelScope,
 * or start them from a Fragment in its view lifecycle scope.
 */
package com.media.app.ui.base.kgq

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel(), LifecycleObserver {

    private val compositeDisposable = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun launchOnMain(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(Dispatchers.Main) {
            block()
        }

    /**
     *启动一个协程
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job {
        // viewModelScope runs on Dispatchers.Main.immediate, so a call from the main thread can
        // start the block at once. This is the difference from launchOnMain.
        return viewModelScope.launch {
            block()
        }
    }

    /**
     *启动一个协程
     */
    fun Fragment.launchWhenStarted(block: suspend CoroutineScope.() -> Unit) {
        // viewLifecycleOwner throws when the Fragment has no view, so this must run between
        // onCreateView and onDestroyView.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            block()
        }
    }

    public override fun onCleared() {
        super.onCleared()
        // clear() disposes every added subscription but leaves the container usable.
        compositeDisposable.clear()
    }
}
