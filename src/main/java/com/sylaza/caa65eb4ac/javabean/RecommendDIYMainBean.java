/*
 * Carries one page of DIY recommendation items together with the page size and the total count,
 * all set and read through plain accessors with no checks.
 */
package com.sylaza.caa65eb4ac.javabean;

import java.util.List;

public class RecommendDIYMainBean {
    private int pageSize;
    private int totalVod;
    /**
     * Null until set; the getter hands back this same list, so callers share it.
     */
    private List<DiscoveryRecomDIYBean> vodList;

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalVod() {
        return totalVod;
    }

    public List<DiscoveryRecomDIYBean> getVodList() {
        return vodList;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalVod(int totalVod) {
        this.totalVod = totalVod;
    }

    public void setVodList(List<DiscoveryRecomDIYBean> vodList) {
        this.vodList = vodList;
    }
}
