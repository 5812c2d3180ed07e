/*
 * Builds the playlist requests as Rx streams. Each public method passes its arguments to the
 * matching call on the RetrofitHelper singleton and composes RxSchedulers.handleResult onto the
 * reply. The two calls that take id lists flatten them through join first. The class has no
 * fields, so one instance can serve any number of callers.
 */
package data;

import android.text.TextUtils;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.MusicAddPlayHistoryApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicAddSongsToPlaylistApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicCreatePlaylistApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicEditPlaylistApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicPlaylistDetailApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicRemoveSongsFromPlaylistApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicUserPlaylistListApiBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Playlist requests for the playlist screens and the collect sheet. Each reply is unwrapped
 * (a failed code ends the stream with the server's message); the callers add the schedulers.
 * Id lists are sent as one comma-separated field, as the endpoints take them.
 */
public class PlaylistApi {

    public Observable<MusicAddPlayHistoryApiBean> addPlayHistory(int songId, int sourceId, int sourceType) {
        return RetrofitHelper.getInstance().addPlayHistory(songId, sourceId, sourceType)
                .compose(RxSchedulers.handleResult());
    }

    public Observable<MusicPlaylistDetailApiBean> getPlaylistDetail(String playlistId, int page, int pageSize) {
        return RetrofitHelper.getInstance().getPlaylistDetail(playlistId, page, pageSize)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * This goes through getPlaylistInfo with a user playlist id, not through getPlaylistDetail,
     * yet it yields the same bean type as getPlaylistDetail.
     */
    public Observable<MusicPlaylistDetailApiBean> getUserPlaylistDetail(String userPlaylistId, int page, int pageSize) {
        return RetrofitHelper.getInstance().getPlaylistInfo(userPlaylistId, page, pageSize)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * songIds goes through join, so a null list or one holding only nulls still sends the request,
     * with an empty id field.
     */
    public Observable<MusicRemoveSongsFromPlaylistApiBean> removeSongsFromPlaylist(String userPlaylistId, List<Integer> songIds) {
        return RetrofitHelper.getInstance().removeSongsFromPlaylist(userPlaylistId, join(songIds))
                .compose(RxSchedulers.handleResult());
    }

    public Observable<MusicEditPlaylistApiBean> editPlaylist(String userPlaylistId, String title, String subtitle) {
        return RetrofitHelper.getInstance().editPlaylist(userPlaylistId, title, subtitle)
                .compose(RxSchedulers.handleResult());
    }

    public Observable<MusicUserPlaylistListApiBean> getUserPlaylists(int page, int pageSize) {
        return RetrofitHelper.getInstance().getUserPlaylists(page, pageSize)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * Each list is flattened on its own. For example, playlists ["a","b"] and songs [3,5] are sent
     * as "a,b" and "3,5".
     */
    public Observable<MusicAddSongsToPlaylistApiBean> addSongsToPlaylists(List<String> userPlaylistIds, List<Integer> songIds) {
        return RetrofitHelper.getInstance().addSongsToPlaylist(join(userPlaylistIds), join(songIds))
                .compose(RxSchedulers.handleResult());
    }

    /** songIds may be null: the playlist is then created empty. */
    public Observable<MusicCreatePlaylistApiBean> createPlaylist(String title, String subtitle, String songIds) {
        return RetrofitHelper.getInstance().createPlaylist(title, subtitle, songIds)
                .compose(RxSchedulers.handleResult());
    }

    /**
     * Null elements are skipped rather than sent as "null": [7, null, 9] gives "7,9". A null or
     * empty list gives empty text, since TextUtils.join over no parts returns "".
     */
    private static String join(List<?> values) {
        List<String> parts = new ArrayList<>();
        if (values != null) {
            for (Object value : values) {
                if (value != null) {
                    // Each element is written with its toString, so the Integer 12 becomes "12".
                    parts.add(String.valueOf(value));
                }
            }
        }
        return TextUtils.join(",", parts);
    }
}
