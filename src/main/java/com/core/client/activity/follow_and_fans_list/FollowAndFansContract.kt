/*
 * Declares an empty Model marker and a Presenter base that binds a model type to
 * FollowAndFansView.
 */
package com.core.client.activity.follow_and_fans_list

import com.example.app.framework.BasePresenter
import app.follow.FollowAndFansView

interface FollowAndFansContract {

    interface Model

    abstract class Presenter<M : Model> :
        BasePresenter<M, FollowAndFansView>() {

    }
}
