/*
 * Loads the ranking list for a type and drives the view's loading states around the request. Page
 * 1 uses the refresh indicator and other pages use a loading view. onStart shows the right one
 * when the subscription starts, and onNext closes it. An error passes through onFetchFailed and
 * then handleError, which shows a loading error. The list itself reaches the view through
 * showRankList.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import android.os.Handler;
import android.os.Looper;

import app.media.LogUtils;

import app.api.ErrorConsumer;

import com.sylaza.caa65eb4ac.javabean.DiscoveryRankBean;
import com.sylaza.caa65eb4ac.network.BaseException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Name：DiscoveryRankPresenter
 */
public class DiscoveryRankPresenter extends DiscoveryRankContract$Presenter<DiscoveryRankModel> {

    /**
     * Bound to the main looper, so delayed view calls run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public void loadRankList(String type, int currentPageNo) {
        // doOnSubscribe runs on the scheduler of the subscribeOn below it, so onStart touches the
        // view on the main thread, while the fetch above it is subscribed on io.
        addDisposable(model.fetchRankList(type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe((disposable) -> onStart(currentPageNo, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((rankList) -> onNext(currentPageNo, rankList))
                .doOnError((throwable) -> onFetchFailed(throwable))
                .subscribe(rankList -> showRankList(rankList), new ErrorConsumer<RuntimeException>(throwable -> handleError(currentPageNo, throwable))));
    }

    @Override
    public void onDestroy() {

    }

    private void onStart(int currentPageNo, Disposable disposable) throws Exception {
        if (currentPageNo == 1) {
            view.startRefresh();
        } else {
            view.showLoadingView();
        }

    }

    private void onNext(int currentPageNo, List videoList) throws Exception {
        if (currentPageNo == 1) {
            view.finishRefresh(true);
        } else {
            // For pages other than 1, the loading view is hidden 300 ms after the data arrives,
            // not at once.
            handler.postDelayed(() -> hideLoading(), 300);
        }
    }

    private void onFetchFailed(Throwable throwable) throws Exception {
        view.finishRefresh(false);
    }

    private void showRankList(List<DiscoveryRankBean> rankList) throws Exception {
        view.showRankList(rankList);
    }

    private void handleError(int currentPageNo, Throwable throwable) throws Exception {
        if (currentPageNo == 0) {
            view.cancelLoadingView();
        }
        if (throwable instanceof BaseException) {
            BaseException exception = (BaseException) throwable;
            // Only error code 423 passes the server's message to the view; every other failure
            // passes null.
            if (exception.getErrorCode() == 423) {
                view.showLoadingError(exception.getErrorMsg());
            } else {
                view.showLoadingError(null);
            }
        }else {
            view.showLoadingError(null);
        }
        LogUtils.error("DiscoveryRankPresenter","getHomePageVideoList Error == " + throwable.getMessage());
    }

    private void hideLoading(){
        view.cancelLoadingView();
    }
}
