package common;

import com.sylaza.caa65eb4ac.javabean.DiscoveryRecomDIYBean;

import java.util.List;

import mvp.MvpView;

/**
 * A paged discovery list as its presenter (BeanDiscoveryPresenter) sees it: the first page
 * replaces the list, later pages are appended.
 */
public interface DiscoveryView extends MvpView {

    void onRefreshSuccess(List<DiscoveryRecomDIYBean> list);

    void onMoreSuccess(List<DiscoveryRecomDIYBean> list);

    /** Ends the pull-to-refresh, told whether the first page came. */
    void onRefreshFinished(boolean success);

    void onNoMoreData();

    void onLoadMoreFinished();

    void showLoadingView();

    void cancelLoadingView();

    /** A pull-to-refresh reload: the refresh header the user pulled is already showing. */
    default void showRefreshing() {
    }
}
