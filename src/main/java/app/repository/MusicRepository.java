package app.repository;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.MusicSearchApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSongRelationApiBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

/**
 * Music search and related-music requests for the view models. Replies are unwrapped; the callers
 * add the schedulers.
 */
public class MusicRepository {

    /** type: 1 playlists, 2 albums, 3 songs, 4 artists. */
    public Observable<MusicSearchApiBean> searchMusic(int type, int page, int pageSize, String keyword) {
        return RetrofitHelper.getInstance().searchMusic(type, page, pageSize, keyword)
                .compose(RxSchedulers.handleResult());
    }

    public Observable<MusicSongRelationApiBean> getRelatedList(String songId, int type, int page, int pageSize) {
        return RetrofitHelper.getInstance().getSongRelations(songId, page, pageSize, type)
                .compose(RxSchedulers.handleResult());
    }
}
