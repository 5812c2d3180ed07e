package com.solletor.core.activity.video;

import com.sylaza.caa65eb4ac.javabean.HotSearchWordListBean;
import com.sylaza.caa65eb4ac.javabean.UpdateCountBean;

import fh.n_2;

/**
 * Data source for the video screen's top bar: hot search words for the search box and the count
 * shown on the today-update view.
 */
public interface VideoContractModel {

    n_2<HotSearchWordListBean> fetchHotSearchWords();

    n_2<UpdateCountBean> fetchUpdateCount();

}
