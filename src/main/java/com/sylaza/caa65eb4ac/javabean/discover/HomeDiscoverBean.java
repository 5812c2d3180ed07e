package com.sylaza.caa65eb4ac.javabean.discover;

import java.util.List;

/**
 * One section of the discover home page: its name and the category cards shown in one row.
 */
public class HomeDiscoverBean {
    private String id;
    private String name;
    private List<HomeDiscoverItemBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<HomeDiscoverItemBean> getList() {
        return list;
    }

    public void setList(List<HomeDiscoverItemBean> list) {
        this.list = list;
    }
}
