/*
 * Base presenter for the share screen, pairing ShareContract$Model with ShareView.
 */
package com.sylaza.caa65eb4ac.activity.share;

import app.invite.ShareView;

import com.example.app.framework.BasePresenter;

public abstract class ShareContract$Presenter<M extends ShareContract$Model> extends BasePresenter<ShareContract$Model, ShareView> {
}
