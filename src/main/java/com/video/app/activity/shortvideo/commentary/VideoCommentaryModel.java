package com.video.app.activity.shortvideo.commentary;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.micro.MicroVideoBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

public class VideoCommentaryModel implements VideoCommentaryContract$Model {

    @Override
    public Observable<MicroVideoBean> getMicroVideos(String commentaryId, String microType, int pageIndex, int maxPage) {
        // The request runs on the IO thread and the result is delivered on the main thread, so
        // views can be updated directly.
        // The endpoint takes micro_type first and the channel (pid) second; the two were passed
        // the other way round.
        return RetrofitHelper.getInstance().getMicroVideoList(microType, commentaryId, pageIndex, maxPage)
                .compose(RxSchedulers.ioThread())
                .compose(RxSchedulers.mainThread());
    }
}
