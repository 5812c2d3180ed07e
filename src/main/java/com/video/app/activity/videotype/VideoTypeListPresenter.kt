package com.video.app.activity.videotype

import ui.base.PageView

/**
 * The list presenter of a plain video-type page; the page's model type is the argument. A page
 * that names the presenter with the plain model (MoreShortVideoFragment) leaves no class argument
 * to make the model from, so the plain model is made here.
 */
open class VideoTypeListPresenter<M : VideoTypeListModel> : BaseVideoTypeListPresenter<M, PageView>() {

    init {
        if (model == null) {
            @Suppress("UNCHECKED_CAST")
            model = VideoTypeListModel() as M
        }
    }
}
