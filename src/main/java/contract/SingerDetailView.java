package contract;

import com.sylaza.caa65eb4ac.javabean.MusicAlbumDetailApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSingerAlbumsApiBean;
import com.sylaza.caa65eb4ac.javabean.MusicSingerDetailApiBean;

import java.util.List;

import mvp.MvpView;

/**
 * The singer detail screen as its presenter sees it: the combined load of detail, hot songs and
 * albums, the collect request and its result, and the messages.
 */
public interface SingerDetailView extends MvpView {

    void showLoading(boolean loading);

    void onSingerLoaded(MusicSingerDetailApiBean detail,
                        List<MusicAlbumDetailApiBean.SongItem> hotSongsList,
                        List<MusicSingerAlbumsApiBean.AlbumItem> albumItems,
                        int albumCountValue);

    void onCollectSubmitting(boolean running);

    void onCollectStatus(boolean isCollected, String collectCount);

    void showToast(String msg);
}
