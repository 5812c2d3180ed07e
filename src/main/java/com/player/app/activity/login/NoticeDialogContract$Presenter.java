/*
 * An abstract presenter base that pairs the notice dialog model interface with a UserCenterView
 * and adds no members.
 */
package com.player.app.activity.login;

import com.example.app.framework.BasePresenter;

import user.UserCenterView;

public abstract class NoticeDialogContract$Presenter<M extends NoticeDialogContract$Model> extends BasePresenter<NoticeDialogContract$Model, UserCenterView> {
}
