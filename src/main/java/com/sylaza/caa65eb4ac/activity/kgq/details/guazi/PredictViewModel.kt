package com.sylaza.caa65eb4ac.activity.kgq.details.guazi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.media.RxSchedulers
import com.media.app.ui.base.kgq.BaseViewModel
import com.sylaza.caa65eb4ac.javabean.ResultData
import com.sylaza.caa65eb4ac.javabean.SportlAdInfoModel
import com.sylaza.caa65eb4ac.network.RetrofitHelper

/**
 * Backs PredictFragment. One stream, data, carries either the PredictionMatchListsModel of the
 * match or the ResultData of an add (type 1) or re-predict (type 2) call; bannerData carries the
 * sport ad banner.
 */
class PredictViewModel : BaseViewModel() {
    internal val _data = MutableLiveData<Any?>()

    internal val _bannerData = MutableLiveData<SportlAdInfoModel?>()
    val bannerData: LiveData<SportlAdInfoModel?> = _bannerData

    fun getData(): LiveData<Any?> = _data

    /** Who backs each side (App/Sport/predictionMatchList). */
    fun predictionMatchList(matchType: Int, matchId: Int) {
        addDisposable(
            RetrofitHelper.getInstance().getPredictionMatchLists(matchType, matchId)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(PredictionMatchListSuccess(this)::invoke, PredictionMatchListError(this)::invoke)
        )
    }

    /** Predicts teamId to win (App/Sport/predictionMatchAdd, is_del 0). */
    fun predictionMatchAdd(matchType: Int, matchId: Int, teamId: Int) {
        addDisposable(
            RetrofitHelper.getInstance().addPredictionMatch(matchType, matchId, teamId, 0)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe({ _data.postValue(ResultData(true, 1)) }, PredictionMatchAddError(this)::invoke)
        )
    }

    /** Withdraws the prediction so the user can predict again (predictionMatchAdd, is_del 1). */
    fun clickReClick(matchType: Int, matchId: Int, teamId: Int) {
        addDisposable(
            RetrofitHelper.getInstance().addPredictionMatch(matchType, matchId, teamId, 1)
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe({ _data.postValue(ResultData(true, 2)) }, ClickReClickError(this)::invoke)
        )
    }

    /** The banner above the prediction (App/Ad/sportAdInfo). */
    fun sportAdInfo() {
        addDisposable(
            RetrofitHelper.getInstance().getSportAd()
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(SportAdInfoSuccess(this)::invoke, SportAdInfoError(this)::invoke)
        )
    }
}
