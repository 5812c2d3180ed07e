/*
 * Ties the invite-history presenter to InviteHistoryView and to a model type limited by the empty
 * Model marker interface.
 */
package com.sylaza.caa65eb4ac.activity.share

import app.invite.InviteHistoryView
import com.example.app.framework.BasePresenter

interface InviteHistoryContract {
    abstract class Presenter<M : Model> :
        BasePresenter<M, InviteHistoryView>()

    interface Model 
}
