package contract;

import com.sylaza.caa65eb4ac.activity.music.MusicSongSection;

import mvp.MvpView;

/**
 * The module "more" grid as its presenter sees it: one page of cards, or the failure of one page.
 */
public interface MusicAlbumMoreView extends MvpView {

    void onLoadSuccess(String requestModuleId, int requestPage, MusicSongSection section, boolean append);

    void onLoadFailed(String requestModuleId, int requestPage, String errorMessage, boolean append);
}
