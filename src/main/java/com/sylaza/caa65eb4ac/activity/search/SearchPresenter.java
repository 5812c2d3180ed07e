package com.sylaza.caa65eb4ac.activity.search;

import android.text.TextUtils;

import app.api.ErrorConsumer;
import app.media.LogUtils;

import com.sylaza.caa65eb4ac.javabean.SearchNoMoreDataBean;
import com.sylaza.caa65eb4ac.javabean.SearchResultBean;

import me.drakeet.multitype.Items;

/**
 * Drives the search screen: the sort types, the result list for a keyword and sort value, and the
 * association words while typing.
 */
public class SearchPresenter extends SearchContract$Presenter<SearchModel> {

    /** Footer text under the last result. */
    public static final String NO_MORE_TEXT = "没有更多了";

    /**
     * The screen's searchType extra. The model's third value reaches findMoreVod's search_type:
     * 1 asks for that type alone, 0 (the default) searches every type without it.
     */
    public int searchType;

    public void loadSortTypes() {
        addDisposable(model.getSortTypes()
                .subscribe(list -> {
                    if (mvpView != null && list != null) {
                        mvpView.showSortTypes(list);
                    }
                }, new ErrorConsumer<RuntimeException>(throwable ->
                        LogUtils.error("SearchPresenter", "getSortTypes error: " + throwable.getMessage()))));
    }

    /**
     * Searches page 1 for the keyword with the sort value; an empty list shows the empty view.
     */
    public void search(String keyword, String sortValue) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        mvpView.hideSuggestions();
        mvpView.clearResults();
        mvpView.showLoadingView();
        addDisposable(model.searchResults(keyword, sortValue, searchType)
                .subscribe(bean -> showResult(keyword, bean),
                        new ErrorConsumer<RuntimeException>(throwable -> {
                            if (mvpView == null) return;
                            mvpView.cancelLoadingView();
                            mvpView.showToast(throwable.getMessage(), keyword);
                            LogUtils.error("SearchPresenter", "search error: " + throwable.getMessage());
                        })));
    }

    public void showResult(String keyword, SearchResultBean bean) {
        if (mvpView == null) return;
        mvpView.cancelLoadingView();
        if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
            mvpView.showEmpty();
            return;
        }
        Items items = new Items();
        items.addAll(bean.getList());
        items.add(new SearchNoMoreDataBean(NO_MORE_TEXT));
        mvpView.showResult(items, keyword);
    }

    /**
     * Association words for what is typed; none found shows the plain "search for" line.
     */
    public void loadAssociation(String word) {
        if (TextUtils.isEmpty(word)) {
            mvpView.hideSuggestions();
            return;
        }
        addDisposable(model.getAssociation(word)
                .subscribe(bean -> {
                    if (mvpView == null) return;
                    if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
                        mvpView.showStatus(true, word);
                    } else {
                        mvpView.showStatus(false, word);
                        mvpView.showSuggestions(bean.getList(), word);
                    }
                }, new ErrorConsumer<RuntimeException>(throwable -> {
                    if (mvpView != null) mvpView.showStatus(true, word);
                    LogUtils.error("SearchPresenter", "getAssociation error: " + throwable.getMessage());
                })));
    }
}
