/*
 * Contract for fetching one page of discovery data, by id, page index and page size, as an
 * Observable of RecommendDIYMainBean.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import com.sylaza.caa65eb4ac.javabean.RecommendDIYMainBean;

import io.reactivex.Observable;

public interface BeanDiscoveryContract$Model {

    Observable<RecommendDIYMainBean> getDiscoveryVideos(String id,int pageIndex, int pageSize);

    Observable<RecommendDIYMainBean> getDiscoveryRecommend(String id,int pageIndex, int pageSize);
}
