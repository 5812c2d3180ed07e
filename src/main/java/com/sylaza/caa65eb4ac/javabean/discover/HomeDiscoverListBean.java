package com.sylaza.caa65eb4ac.javabean.discover;

import java.util.List;

/**
 * The discover home page: its sections, each a title and a row of category cards.
 */
public class HomeDiscoverListBean {
    private List<HomeDiscoverBean> list;

    public List<HomeDiscoverBean> getList() {
        return list;
    }

    public void setList(List<HomeDiscoverBean> list) {
        this.list = list;
    }
}
