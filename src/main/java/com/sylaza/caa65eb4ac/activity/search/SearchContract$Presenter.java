/*
 * Base presenter type for search, pairing the search model contract with SearchSortView.
 */
package com.sylaza.caa65eb4ac.activity.search;

import com.example.app.framework.BasePresenter;

import app.search.SearchSortView;

public abstract class SearchContract$Presenter<M extends SearchContract$Model> extends BasePresenter<SearchContract$Model, SearchSortView> {
}
