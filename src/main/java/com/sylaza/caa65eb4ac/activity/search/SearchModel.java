/*
 * Implements the search model by calling the RetrofitHelper singleton for each request and
 * composing the RxSchedulers io and mainThread transformers onto the returned Observable. The
 * first page of a search and all later pages go to two different RetrofitHelper endpoints, chosen
 * by the page number.
 */
package com.sylaza.caa65eb4ac.activity.search;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.AssociationBean;
import com.sylaza.caa65eb4ac.javabean.SearchResultBean;
import com.sylaza.caa65eb4ac.javabean.SearchSortTypeBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

import java.util.List;

public class SearchModel implements SearchContract$Model {
    @Override
    public Observable<List<SearchSortTypeBean>> getSortTypes() {
        return RetrofitHelper.getInstance()
                .getSortTypes()
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<SearchResultBean> searchResults(String key, String lx, int page) {
        // Only page 1 passes the page number on; for any other page, searchContent receives just
        // the keyword and type, so the page value does not reach it.
        if (page == 1) {
            return RetrofitHelper.getInstance()
                    .searchByKeyword(key, lx, page)
                    .compose(RxSchedulers.io())
                    .compose(RxSchedulers.mainThread());
        }
        return RetrofitHelper.getInstance()
                .searchContent(key, lx)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread());
    }

    @Override
    public Observable<AssociationBean> getAssociation(String keywordEnc) {
        return RetrofitHelper.getInstance()
                .getAssociation(keywordEnc)
                .compose(RxSchedulers.mainThread())
                .compose(RxSchedulers.io());
    }
}
