package com.solletor.core.activity.video;

import com.sylaza.caa65eb4ac.javabean.HotSearchWordListBean;
import com.sylaza.caa65eb4ac.javabean.UpdateCountBean;

import io.reactivex.Observable;

/**
 * Data source for the video screen's top bar: hot search words for the search box and the count
 * shown on the today-update view.
 */
public interface VideoContractModel {

    Observable<HotSearchWordListBean> fetchHotSearchWords();

    Observable<UpdateCountBean> fetchUpdateCount();

}
