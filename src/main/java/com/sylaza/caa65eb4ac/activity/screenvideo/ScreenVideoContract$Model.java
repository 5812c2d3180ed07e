/*
 * Model contract for the screen: fetchFilters returns a tid's filter rows and fetchVideos returns
 * one page of results for string query parameters, both as RxJava Observables.
 */
package com.sylaza.caa65eb4ac.activity.screenvideo;

import com.sylaza.caa65eb4ac.javabean.ScreenNewBean;
import com.sylaza.caa65eb4ac.javabean.ScreenResultBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ScreenVideoContract$Model {
    Observable<ScreenNewBean> fetchFilters(String tid);

    Observable<ScreenResultBean> fetchVideos(Map<String, String> params);
}
