/*
 * Presenter base for the commentary feed, tying the contract's model type to the CommentaryView
 * screen interface.
 */
package com.video.app.activity.shortvideo.commentary;

import com.example.app.framework.BasePresenter;

import mvp.CommentaryView;

public abstract class VideoCommentaryContract$Presenter<M extends VideoCommentaryContract$Model> extends BasePresenter<VideoCommentaryContract$Model, CommentaryView> {
}
