package contract;

import com.sylaza.caa65eb4ac.javabean.RecommendModuleBean;

import java.util.List;

import mvp.MvpView;

/**
 * The game hall grid as GameHallPresenter drives it: the modules, the empty state and the end of a
 * pull-to-refresh.
 */
public interface GameHallView extends MvpView {

    void showContent();

    void showEmpty();

    void showData(List<RecommendModuleBean> data);

    void finishRefresh();
}
