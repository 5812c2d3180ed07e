/*
 * Loads recommended modules from the model and pushes the result to the view. Start and refresh
 * both run the same load. Each request is added as a disposable, and when it ends the view is told
 * to stop its refresh animation. An empty list and an error both show the empty state.
 */
package com.app.client.game;

import com.sylaza.caa65eb4ac.javabean.RecommendModuleBean;
import com.sylaza.caa65eb4ac.network.ListResult;

import app.api.ErrorConsumer;

import java.util.List;

public class GameHallPresenter extends GameHallContract.Presenter<GameHallModel> {

    public void refresh() {
        loadData();
    }

    public void loadData() {
        // The list is taken out of the result wrapper before it reaches onDataLoaded.
        addDisposable(model.fetchRecommendModules()
                .doFinally(this::onRequestFinally)
                .map(ListResult::getList)
                .subscribe(this::onDataLoaded,
                        new ErrorConsumer<RuntimeException>(this::onRequestError))
        );
    }

    private void onRequestFinally() throws Exception {
        view.finishRefresh();
    }

    private void onDataLoaded(List<RecommendModuleBean> data) throws Exception {
        // An empty list shows the empty state instead of an empty grid.
        if (data.isEmpty()) {
            view.showEmpty();
        } else {
            view.showData(data);
            view.showContent();
        }
    }

    /**
     * Errors are not passed on to the view; they show the same empty state as no data.
     */
    private void onRequestError(Throwable throwable) throws Exception {
       view.showEmpty();
    }

    public void start() {
        loadData();
    }

    @Override
    public void init() {

    }
}
