/*
 * Fetches one page of a category's videos as an Observable list.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import com.sylaza.caa65eb4ac.javabean.VideoBean;

import io.reactivex.Observable;

import java.util.List;

public interface DiscoveryMoreContract$Model {
    Observable<List<VideoBean>> fetchVideos(int page, int categoryId, int pageSize);
}
