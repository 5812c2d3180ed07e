package contract;

import com.sylaza.caa65eb4ac.javabean.MusicAlbumDetailApiBean;

import mvp.MvpView;

/**
 * The album detail screen as its presenter sees it: the busy state of a collect action, the first
 * page and the following pages of songs, the collect state and the messages.
 */
public interface AlbumDetailView extends MvpView {

    void onActionBusy(boolean busy);

    void setHasMore(boolean hasMore);

    void onDetailLoaded(MusicAlbumDetailApiBean data);

    void onError(String message);

    void onMoreSongsLoaded(MusicAlbumDetailApiBean data);

    /** A load-more failure. */
    void onMessage(String tips);

    void onToast(String tips);

    void onCollectState(boolean collected, String countText);
}
