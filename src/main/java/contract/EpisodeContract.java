package contract;

import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideoBean;

import java.util.List;

import mvp.MvpView;

/**
 * The short-drama feed as its presenter sees it: a page of videos, the loading and refresh state,
 * and the network error.
 */
public interface EpisodeContract extends MvpView {

    void finishRefresh();

    void showNetworkError();

    void hideLoadingView();

    void showLoadingView();

    /** One loaded page; the bean carries the paging and jump switch of the whole list. */
    void onVideoListLoaded(List<MicroVideo> videos, MicroVideoBean microVideoBean);
}
