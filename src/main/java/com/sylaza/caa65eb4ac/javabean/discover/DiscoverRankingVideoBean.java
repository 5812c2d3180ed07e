package com.sylaza.caa65eb4ac.javabean.discover;

import com.sylaza.caa65eb4ac.javabean.VideoBean;
import java.util.List;

/**
 * A page of a discover category or ranking: the category (id, name, cover), whether it has
 * sub-categories to pick from (more), and the page's videos.
 */
public class DiscoverRankingVideoBean {
    private int cateId;
    private String name;
    private String pic;
    private boolean more;
    private List<VideoBean> list;

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public List<VideoBean> getList() {
        return list;
    }

    public void setList(List<VideoBean> list) {
        this.list = list;
    }
}
