/*
 * A notice-strip line that Gson fills from keys matching its four field names; type stays a
 * String, so any branch on it compares text, and any key the server leaves out comes back null.
 */
package com.sylaza.caa65eb4ac.javabean;

/**
 * One line of the home page's scrolling notice strip.
 */
public class HomePageNoticeBean {
    private String id;
    private String type;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
