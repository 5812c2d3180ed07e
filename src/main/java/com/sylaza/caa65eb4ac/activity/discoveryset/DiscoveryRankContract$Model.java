/*
 * Fetches the ranking list for a type string as an Observable of DiscoveryRankBean lists.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import com.sylaza.caa65eb4ac.javabean.DiscoveryRankBean;

import io.reactivex.Observable;

import java.util.List;

public interface DiscoveryRankContract$Model {
    Observable<List<DiscoveryRankBean>> fetchRankList(String type);
}
