package mvp;

import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideoBean;

import java.util.List;

/**
 * The commentary feed as its presenter sees it: a page of videos, the loading and refresh state,
 * and the error.
 */
public interface CommentaryView extends MvpView {

    /** One loaded page; the bean carries the paging of the whole list. */
    void showVideos(List<MicroVideo> videoList, MicroVideoBean microBean);

    void hideLoadingView();

    void showError();

    void stopRefresh();

    void showLoadingView();
}
