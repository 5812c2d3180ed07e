package contract;

import com.sylaza.caa65eb4ac.javabean.discover.DiscoverRankingVideoBean;

import mvp.MvpView;

/**
 * A ranking's video list with inline previews (DiscoverMorePlayActivity) as its presenter sees it:
 * each page of the ranking and the refresh and load-more indicators. setupVideoList, loadData and
 * setToolbarTitle are the page's own set-up hooks.
 */
public interface DiscoveryMorePlayContract$View extends MvpView {

    void loadData();

    void setupVideoList();

    /** One page of the ranking with its header (picture, name, whether More shows). */
    void showRankingVideo(DiscoverRankingVideoBean data);

    void finishRefresh(boolean success);

    void finishLoadMore();

    void showNoMoreData();

    void setToolbarTitle();

    /** A request starts: the page's loading overlay is already up from initView until the first page. */
    default void showLoading() {
    }
}
