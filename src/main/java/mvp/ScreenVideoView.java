package mvp;

import com.sylaza.caa65eb4ac.javabean.ScreenNewBean;
import com.sylaza.caa65eb4ac.javabean.VideoBean;

import java.util.List;

/**
 * What ScreenVideoPresenter calls back on the filter page: the filter rows, the first page and
 * later pages of the grid, and the refresh indicators. setupAdapters, loadFilters and setTitle
 * are the page's own set-up hooks.
 */
public interface ScreenVideoView extends MvpView {

    void setupAdapters();

    void loadFilters();

    void setTitle();

    /** The filter rows for the current tid; the page picks the first value of each row. */
    void setFilters(ScreenNewBean filters);

    /** Page 1 replaces the grid. */
    void setVideos(List<VideoBean> videoList);

    /** A later page is appended. */
    void appendVideos(List<VideoBean> videoList);

    void finishRefresh(boolean success);

    void finishLoadMore();

    void showNoMoreData();

    void showError();
}
