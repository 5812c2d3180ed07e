package contract;

import com.sylaza.caa65eb4ac.javabean.VideoBean;

import java.util.List;

import mvp.MvpView;

/**
 * A category's video list (DiscoveryMoreCateVideoActivity) as its presenter sees it: the pages of
 * videos and the refresh and load-more indicators. setupVideoList, loadData and setToolbarTitle
 * are the page's own set-up hooks.
 */
public interface DiscoveryMoreCateVideoContract$View extends MvpView {

    void loadData();

    void setupVideoList();

    /** One page; the page itself decides whether it replaces or appends. */
    void showVideos(List<VideoBean> list);

    void finishRefresh(boolean success);

    void finishLoadMore();

    void showNoMoreData();

    void setToolbarTitle();

    /** A request starts: the page's loading overlay is already up from initView until the first page. */
    default void showLoading() {
    }
}
