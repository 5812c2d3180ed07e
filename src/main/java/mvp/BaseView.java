package mvp;

import com.sylaza.caa65eb4ac.javabean.HomeTopNavBean;
import com.sylaza.caa65eb4ac.javabean.HotSearchWordListBean;
import com.sylaza.caa65eb4ac.javabean.UpdateCountBean;
import com.sylaza.caa65eb4ac.javabean.VersionInfoBean;

import java.util.List;

/**
 * The view of the plain MVP screens (settings, the video home tab, the local player). Each screen
 * answers the calls its presenter makes; the rest keep these empty defaults.
 */
public interface BaseView extends MvpView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    /** Settings: the server's version entry for Android. */
    default void showVersionInfo(VersionInfoBean.InfoBean versionInfo) {
    }

    /** Settings: the user asked to check for an update; showVersionInfo has run first. */
    default void showUpdateTip() {
    }

    /** Settings: the formatted size of the cache and download folders. */
    default void showCacheSize(String size) {
    }

    /** Video tab: the hot search words for the search box. */
    default void showHotWords(HotSearchWordListBean bean) {
    }

    /** Video tab: today's update count. */
    default void showUpdateCount(UpdateCountBean bean) {
    }

    default void showTabs(List<HomeTopNavBean> tabs) {
    }
}
