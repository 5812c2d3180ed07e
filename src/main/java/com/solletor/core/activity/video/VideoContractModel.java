package com.solletor.core.activity.video;

import com.sylaza.caa65eb4ac.javabean.HomeTopNavBean;
import com.sylaza.caa65eb4ac.javabean.HotSearchWordListBean;
import com.sylaza.caa65eb4ac.javabean.UpdateCountBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Data source for the video screen: its tabs, hot search words for the search box and the count
 * shown on the today-update view.
 */
public interface VideoContractModel {

    Observable<HotSearchWordListBean> fetchHotSearchWords();

    Observable<UpdateCountBean> fetchUpdateCount();

    Observable<List<HomeTopNavBean>> fetchTopNav();

}
