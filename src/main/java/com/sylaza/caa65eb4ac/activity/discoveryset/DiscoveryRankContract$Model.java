package com.sylaza.caa65eb4ac.activity.discoveryset;

import com.sylaza.caa65eb4ac.javabean.DiscoveryRankBean;

import fh.n_2;

import java.util.List;

public interface DiscoveryRankContract$Model {
    /**
     * Returns the ranking list for a type, with no paging parameters.
     */
    n_2<List<DiscoveryRankBean>> fetchRankList(String type);
}
