package views;

import com.sylaza.caa65eb4ac.javabean.VideoBean;

import java.util.List;

import mvp.MvpView;

/**
 * What DiscoveryMorePresenter calls back on the more-videos page of a discovery category.
 */
public interface DiscoveryMoreView extends MvpView {

    void startRefresh();

    void finishRefresh(boolean success);

    void finishLoadMore();

    /** One page of videos; the page itself decides whether it replaces or appends. */
    void showVideos(List<VideoBean> list);

    void showTitle();
}
