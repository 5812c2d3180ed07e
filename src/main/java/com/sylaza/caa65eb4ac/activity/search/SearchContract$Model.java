/*
 * Declares the search screen's data calls as RxJava Observables: the sort types, one page of
 * results for a keyword and type, and association data for an encoded keyword.
 */
package com.sylaza.caa65eb4ac.activity.search;

import com.sylaza.caa65eb4ac.javabean.AssociationBean;
import com.sylaza.caa65eb4ac.javabean.SearchResultBean;
import com.sylaza.caa65eb4ac.javabean.SearchSortTypeBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract$Model {
    Observable<List<SearchSortTypeBean>> getSortTypes();

    Observable<SearchResultBean> searchResults(String keyword, String type, int page);

    Observable<AssociationBean> getAssociation(String keywordEnc);
}
