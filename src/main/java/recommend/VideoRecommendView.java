package recommend;

import com.sylaza.caa65eb4ac.javabean.HomeAdResult;

import ui.RecommendView;
import ui.base.PageView;

/**
 * 主页-推荐: the paged video list of its type, plus the module grid, notices and the floating ad.
 */
public interface VideoRecommendView extends PageView, RecommendView {

    void showHomeAd(HomeAdResult result);

    void showContent();

    void hideContent();

    /** No modules: the module grid is hidden. */
    default void showEmpty() {
        hideContent();
    }
}
