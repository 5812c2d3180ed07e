/*
 * Drives the splash ad screen: it fetches ad info, caches and shows it, then runs a skip countdown
 * before closing the screen. loadSplash opens two streams at once: a fetch whose end always
 * triggers showCachedSplash, and a hand-made signal stream whose emitter is kept in a field. When
 * loadAdImage reports the image finished, that emitter fires and starts the countdown. If the
 * emitter stays silent for five seconds, the timeout starts the countdown anyway or finishes a
 * page that is no longer alive. The adShowing flag, set by startCountdown, keeps a late image
 * callback from signalling again, while loadAdParams separately copies playback parameters into
 * two shared stores.
 */
package com.sylaza.caa65eb4ac.activity.ad

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.javabean.ParamBean
import com.sylaza.caa65eb4ac.javabean.SplashBean
import com.sylaza.caa65eb4ac.network.AdResult
import config.PlaybackConfig
import app.api.ErrorConsumer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import playback.PlaybackState
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import prefs.PreferenceStore
import app.media.AdImageLoader
import app.media.CountdownUtils
import app.media.LogUtils
import app.media.MatomoTracker
import app.media.RxSchedulers
import java.util.concurrent.TimeUnit

class AdPresenter : AdContract.Presenter<AdModel>() {

    /**
     * Set once the countdown begins and never reset in this class; loadAdImage reads it so the
     * start signal is emitted at most once.
     */
    private var adShowing = false

    /**
     * Captured when the signal stream in loadSplash is subscribed; while it is null, the safe
     * calls in the image callback do nothing.
     */
    var emitter: ObservableEmitter<Any>? = null
        private set

    /**
     * Holds only the countdown subscription, so disposeCountdown can stop it without clearing the
     * other subscriptions.
     */
    private var disposable: Disposable? = null
    /**
     * Latest info fetched in this session; stays null when the fetch fails or returns the empty
     * instance, leaving the stored copy as it was.
     */
    private var splashBean: SplashBean? = null

    fun loadSplash() {

        // The emitter is stored so loadAdImage can push the start signal later. For example, if
        // the image finishes after 2 s, onNext starts the countdown; if no signal arrives within 5
        // s, the timeout error takes the second branch.
        val dummy = Observable.create<Any> { this.emitter = it }
                .timeout(5, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .subscribe(
                        Consumer<Any> {
                            startCountdown(mView as Context, mView.countdownSeconds)
                        },
                        Consumer<Throwable> {
                            // A timeout on a page that is no longer alive closes it instead of
                            // starting a countdown on it.
                            if (mView.isPageAlive) {
                                startCountdown(mView as Context, mView.countdownSeconds)
                            } else {
                                mView.finish()
                            }
                        }
                )
        addDisposable(dummy)

        // 用来获取SplashBean
        model.fetchSplashAd()
        // doFinally runs after success, error or disposal, so the cached ad is shown whether or
        // not this fetch worked.
        val dummy2 = model.fetchSplashAd()
                .timeout(5, TimeUnit.SECONDS)
                .compose(RxSchedulers.io_main())
                .doFinally { showCachedSplash() }
                .subscribe(
                        Consumer<AdResult<SplashBean>> {
                            LogUtils.debug(TAG, "getSplashBean == success")
                            // The fetched info is compared with the bean's empty instance, so
                            // splashBean is only replaced by a fetched info.
                            if (it.info != SplashBean.EMPTY_INSTANCE) {
                                splashBean = it.info
                            }
                        },
                        Consumer<Throwable> { LogUtils.debug(TAG, "getSplashBean == error : " + it.message) }
                )
        addDisposable(dummy2)
    }

    /**
     * 缓存拿到的启动广告并展示缓存中的广告
     */
    fun showCachedSplash() {
        // Persists the fresh bean first, then always reads back from the store, so a failed fetch
        // falls back to a bean saved earlier.
        if (splashBean != null) {
            PreferenceStore.put(TestApp.appContext(), "splashBean", splashBean!!)
        }
        val bean = PreferenceStore.get(TestApp.appContext(), "splashBean") as SplashBean?
        if (TextUtils.isEmpty(bean?.picUrl)) {
            mView.skipAd()
        } else {
            // Any exception while showing the splash becomes a skip instead of escaping the
            // doFinally callback.
            try {
                mView.showSplash(bean)
                mView.onSplashShown()
            } catch (e: Exception) {
                mView.skipAd()
            }

        }
    }

    fun isAdShowing(): Boolean {
        return adShowing
    }

    fun loadAdImage(picUrl: String, ivAd: ImageView) {
        // The request manager is tied to the view as an Activity, so mView must be an Activity
        // here.
        val loader = Glide.with(mView as Activity)
        AdImageLoader.loadAdImage(picUrl, ivAd, loader, object : AdImageLoader.ImageLoadCallback() {
            override fun onFinished() {
                // Signals only while the countdown has not begun; onComplete right after onNext
                // ends the stream, so its timeout no longer applies.
                if (!isAdShowing()) {
                    emitter?.onNext(Any())
                    emitter?.onComplete()
                }
            }

            override fun onError(err: String?) {}

            override fun onCached() {

                // Records an exposure event only when the loader reports the image as cached.
                val tracker = MatomoTracker.getInstance(mView as Context, "release")
                tracker.trackEvent("/曝光/首屏广告", "/曝光/首屏广告")
            }

            // Drawable and bitmap requests each get the matching cross-fade transition.
            override fun applyDrawableRequest(request: RequestBuilder<Drawable>): RequestBuilder<Drawable> {
                return request.transition(DrawableTransitionOptions.withCrossFade())
            }

            override fun applyBitmapRequest(request: RequestBuilder<Bitmap>): RequestBuilder<Bitmap> {
                return request.transition(BitmapTransitionOptions.withCrossFade())
            }
        })
    }

    fun disposeCountdown() {
        // Null is assigned afterwards, so a second call finds nothing to dispose.
        if (disposable != null && !disposable!!.isDisposed) disposable!!.dispose()
        disposable = null
    }

    /**
     * 启动倒计时与跳过按钮
     */
    fun startCountdown(context: Context, countdownSeconds: Int) {
        // Set first, so an image callback arriving after this point does not emit a second start
        // signal.
        adShowing = true
        mView.adSkipView.visibility = View.VISIBLE
        mView.adSkipView.isEnabled = true
        // The label is filled before the first tick, so it never starts blank; for example, 5
        // gives "广告 5s".
        mView.adCountdownText?.setText("广告 " + countdownSeconds + "s")
        // Each tick rewrites the label, errors are only logged, and completion closes the ad view;
        // the subscription is also registered through addDisposable, so presenter-wide disposal
        // stops it too.
        val countdown = CountdownUtils.countdown(countdownSeconds)
                .subscribe(
                        Consumer<Int> { value -> mView.adCountdownText?.setText("广告 " + value + "s") },
                        Consumer<Throwable> { throwable -> LogUtils.error(TAG, "countdown error: " + throwable.message) },
                        { closeAdView() }
                )
        disposable = countdown
        addDisposable(countdown)
    }

    /**
     * 关闭广告界面
     */
    private fun closeAdView() {
        var text = mView.adCountdownText
        if (text != null) {
            text.setText("广告")
        }
        // skipAd is called only for a live page, but finish runs in every case.
        if (mView.isPageAlive) {
            mView.skipAd()
        }
        mView.finish()
    }

    override fun onDetach() {

    }

    /**
     * 获取APP参数
     */
    fun loadAdParams() {
        // Failures are only logged, leaving the playback stores with whatever values they already
        // held.
        addDisposable(
                model!!.fetchParamBean()
                        .subscribe(
                                Consumer<ParamBean> { bean -> saveAdParams(bean) },
                                ErrorConsumer<RuntimeException> { throwable -> logError(throwable) }
                        )
        )
    }

    companion object {

        private const val TAG = "AdPresenter"

        /**
         * 保存播放参数
         */
        private fun saveAdParams(bean: ParamBean) {
            LogUtils.info(TAG, "Sa :" + bean.playKey)
            // 空处理
            var playRef = bean.playRef
            // A null playRef becomes an empty string, so both stores receive a non-null value;
            // playKey is copied as given.
            if (playRef == null) {
                playRef = ""
            }
            // The same key and ref go into both PlaybackConfig and PlaybackState, so the two stay
            // in step.
            PlaybackConfig.appPlayKey = bean.playKey
            PlaybackConfig.appPlayRef = playRef
            PlaybackState.instance().setPlayKey(bean.playKey)
            PlaybackState.instance().setPlayRef(playRef)
        }

        private fun logError(throwable: Throwable) {
            LogUtils.info(TAG, "Sa  : Error" + throwable.message)

        }
    }
}
