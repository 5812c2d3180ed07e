package com.sylaza.caa65eb4ac.javabean.discover;

import java.util.List;

/**
 * A page of a category's sub-categories, for the type picker.
 */
public class DiscoverRankingTypeBean {
    private String name;
    private List<DiscoveTypeInfoBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DiscoveTypeInfoBean> getList() {
        return list;
    }

    public void setList(List<DiscoveTypeInfoBean> list) {
        this.list = list;
    }
}
