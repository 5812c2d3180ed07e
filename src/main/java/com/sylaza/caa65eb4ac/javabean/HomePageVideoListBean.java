package com.sylaza.caa65eb4ac.javabean;

import java.util.List;

/**
 * A home or channel page: its banners and its groups of videos.
 */
public class HomePageVideoListBean {
    private List<BannerBean> banner;
    private List<HomepageVideoBean> list;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public List<HomepageVideoBean> getList() {
        return list;
    }

    public void setList(List<HomepageVideoBean> list) {
        this.list = list;
    }
}
