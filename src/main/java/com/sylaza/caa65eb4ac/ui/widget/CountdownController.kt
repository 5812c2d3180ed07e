/*
 * Runs two independent one-shot RxJava timers, a 4-second finish timer and a 3-second delayed
 * timer, each calling its own method on the optional listener on the Android main thread. Each
 * start method first disposes its own earlier subscription, so restarting one resets only that
 * countdown. A pending timer is stopped only through its matching dispose method.
 */
package com.sylaza.caa65eb4ac.ui.widget

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CountdownController {
    private var timerDisposable: Disposable? = null
    private var delayedDisposable: Disposable? = null
    /**
     * 开启计时器
     */
    fun startFinishTimer() {
        // Cancelling first means a repeated call restarts the 4-second count instead of firing
        // twice.
        disposeTimer()
        //计时4秒
        val timerObservable = Observable.timer(4, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        timerDisposable = timerObservable.subscribe {
            // The listener is read when the timer fires, so one set or cleared after starting
            // still counts; if it is null, the event is dropped.
            listener?.run {
                onFinishElapsed()
            }

        }
    }

    fun startDelayedTimer(){
        // Same restart rule as the finish timer, applied to the 3-second delayed subscription.
        disposeDelayedTimer()
        val timerObservable = Observable.timer(3, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        delayedDisposable = timerObservable.subscribe {
            listener?.run {
                onDelayedElapsed()
            }
        }
    }

    /**
     * 关闭计时器
     */
    fun disposeTimer() {
        // A null disposable, meaning the timer was never started, makes this a no-op.
        timerDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    fun disposeDelayedTimer() {
        delayedDisposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    companion object {

    }
    interface Callback {
        fun onFinishElapsed()
        fun onDelayedElapsed()
    }
    var listener: Callback? = null
}
