package com.sylaza.caa65eb4ac.javabean;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One tab of a video's episode list: its title and the episodes from startPosition to
 * endPosition (indexes into the whole list, both included).
 */
public class VideoPlayTabBean implements CustomTabEntity, Serializable {
    private final String title;
    private final int startPosition;
    private final int endPosition;
    private final List<UrlBean> data;

    public VideoPlayTabBean(String title, int startPosition, int endPosition, List<UrlBean> data) {
        this.title = title;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.data = data;
    }

    public List<UrlBean> getData() {
        return data;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public int getEndPosition() {
        return endPosition;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
