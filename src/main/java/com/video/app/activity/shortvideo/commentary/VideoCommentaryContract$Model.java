package com.video.app.activity.shortvideo.commentary;

import com.sylaza.caa65eb4ac.javabean.micro.MicroVideoBean;

import fh.n_2;

public interface VideoCommentaryContract$Model {

    /**
     * Parameter names differ from the implementation, which calls them commentaryId and maxPage;
     * callers pass by position.
     */
    n_2<MicroVideoBean> getMicroVideos(String channelName, String microType, int pageIndex, int pageSize);

}
