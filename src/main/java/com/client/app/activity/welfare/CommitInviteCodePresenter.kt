package com.client.app.activity.welfare

import app.api.ErrorConsumer

import io.reactivex.functions.Consumer

/**
 * Sends the invite code; on success the screen says so and closes, on failure it shows the
 * server's reason and stays open.
 */
class CommitInviteCodePresenter : CommitInviteCodeContract.Presenter<CommitInviteCodeModel>() {

    fun commitInviteCode(code: String) {
        addDisposable(model.commitInviteCode(code).subscribe(
            Consumer { view.showMessage("邀请码提交成功") },
            ErrorConsumer<RuntimeException>(Consumer { InviteHistoryErrorHandler(this)(it) })))
    }
}
