/*
 * View contract for a video list: it receives fetched VideoBean lists or an error signal, shows
 * titles and messages, and sets the page index and the loading or refreshing state.
 */
package app.video;

import com.sylaza.caa65eb4ac.javabean.VideoBean;

import mvp.MvpView;

import java.util.List;

public interface VideoListView extends MvpView {
    void onApiCallVideoResult(List<VideoBean> posts);
    void onApiCallVideoError();
    void showTitle(String s);
    void showSubtitle(String s);
    void showErrorMessage(String message);
    void showMessage(String message);
    void setPageIndex(int index);

    void setLoading(boolean b);
    void setRefreshing(boolean b);
}
