package com.client.app.activity.welfare

import app.api.ErrorConsumer
import app.media.DeviceIds
import app.media.LogUtils

import com.sylaza.caa65eb4ac.TestApp

import io.reactivex.functions.Consumer

import invite.InviteCodeUtil
import prefs.PreferenceStore

/**
 * 福利中心：活动配置、邀请状态、每日签到与绑定手机。
 *
 * WelfareActivity implements the SignInView calls under these meanings: onSignInFailed shows the
 * progress dialog and hideLoading dismisses it; showLoading is the bind-phone success (it disables
 * the bind button, stores bind state "0" and posts ReceiveBindPhoneSucc).
 */
class WelfarePresenter : WelfareContract.Presenter<WelfareModel>() {

    fun getTag(): String = tag

    /** The activity config (which sections show) and the invitation state. */
    fun loadData() {
        val context = TestApp.getInstance()
        val deviceId = DeviceIds.getStoredImei(context) ?: ""
        val ip = PreferenceStore.getString(context, "getIP", "") ?: ""
        val code = InviteCodeUtil.getCode(context) ?: ""
        addDisposable(model.getConfigInfo(deviceId, ip, code).subscribe(
            Consumer { view.showConfig(it) },
            ErrorConsumer<RuntimeException>(Consumer { ConfigInfoErrorHandler(this)(it) })))
        loadInvitation()
    }

    /** On each resume: the invitation may have been filled in on the commit-code screen. */
    fun refreshData() {
        addDisposable(model.getUserInvitationShowOne().subscribe(
            InvitationShowOneConsumer(this),
            ErrorConsumer<RuntimeException>(Consumer { InvitationShowOneErrorLogger(this)(it) })))
    }

    private fun loadInvitation() {
        addDisposable(model.getUserInvitationShowOne().subscribe(
            InvitationShowOneConsumer(this),
            ErrorConsumer<RuntimeException>(Consumer { InvitationShowOneErrorHandler(this)(it) })))
    }

    private var signInfoAsked = false

    /**
     * The seven days of sign-in and today's state, asked once: the cached config and the fresh
     * one both show the sign section (updateConfigView).
     */
    fun loadSignInfo() {
        if (signInfoAsked) return
        signInfoAsked = true
        view.onSignInFailed()
        addDisposable(model.getSignInfo().subscribe(
            SignInfoConsumer(this),
            ErrorConsumer<RuntimeException>(Consumer { SignInfoErrorHandler(this)(it) })))
    }

    /** Today's sign-in; the answer marks its day on the screen. */
    fun sign() {
        view.onSignInFailed()
        addDisposable(model.sign().subscribe(
            Consumer {
                view.hideLoading()
                view.showSignDetail(it)
            },
            ErrorConsumer<RuntimeException>(Consumer { SignErrorHandler(this)(it) })))
    }

    /** Adds the account's phone number to its welfare record. */
    fun bindPhone() {
        view.onSignInFailed()
        addDisposable(model.bindPhone().subscribe(
            Consumer {
                view.hideLoading()
                view.showLoading()
            },
            ErrorConsumer<RuntimeException>(Consumer {
                view.hideLoading()
                LogUtils.info(tag, "bindPhone error," + it.message)
            })))
    }
}
