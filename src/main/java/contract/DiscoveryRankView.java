package contract;

import com.sylaza.caa65eb4ac.javabean.DiscoveryRankBean;

import java.util.List;

import mvp.MvpView;

/**
 * A ranking list as DiscoveryRankPresenter sees it: loading and refresh states, the list, and the
 * error view with or without the server's message.
 */
public interface DiscoveryRankView extends MvpView {

    void showLoadingSuccess();

    void finishRefresh(boolean success);

    void finishLoadMore();

    void showLoadingError(String text);

    void showLoadingView();

    void cancelLoadingView();

    void showRankList(List<DiscoveryRankBean> list);

    /** A pull-to-refresh reload: the refresh header the user pulled is already showing. */
    default void startRefresh() {
    }
}
