/*
 * Display contract a search presenter drives: suggestions for the current query, keyed result
 * lists, sort types, per-type counts, and loading, empty, status and toast states.
 */
package app.search;

import com.sylaza.caa65eb4ac.javabean.SearchSortTypeBean;

import mvp.MvpView;

import java.util.LinkedHashMap;
import java.util.List;

import me.drakeet.multitype.Items;

public interface SearchSortView extends MvpView {
    void showSuggestions(List<String> suggestions, String currentQuery);

    void hideSuggestions();

    void clearResults();

    void cancelLoadingView();

    void showResult(Items items, String key);

    void showSortTypes(List<SearchSortTypeBean> searchSortTypeBeanList);

    /**
     * LinkedHashMap keeps the types in insertion order.
     */
    void showTypeCounts(LinkedHashMap<String, Integer> countsMap);

    void showEmpty();

    void showStatus(boolean isOn, String key);

    void showLoadingView();

    void showToast(String msg, String key);
}
