package ui;

import com.sylaza.caa65eb4ac.javabean.HomePageNoticeBean;
import com.sylaza.caa65eb4ac.javabean.RecommendModuleBean;

import java.util.List;

/**
 * The home recommend tab's module grid and notice strip, as VideoRecommendPresenter fills them.
 */
public interface RecommendView {

    void showModules(List<RecommendModuleBean> beans);

    void showNotices(List<HomePageNoticeBean> beans);
}
