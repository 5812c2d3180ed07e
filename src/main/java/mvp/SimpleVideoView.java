package mvp;

import me.drakeet.multitype.Items;

/**
 * The simple video list as its presenter sees it: the home-page columns flattened into rows, the
 * end of a refresh and the error.
 */
public interface SimpleVideoView extends MvpView {

    void showVideos(Items items);

    void finishRefresh(boolean success);

    void showError();
}
