/*
 * A help-centre entry read by Gson, whose JSON keys id, title and content match the field names
 * exactly, so renaming a field changes the key it reads.
 */
package com.sylaza.caa65eb4ac.javabean;

/**
 * A help-centre question and its answer.
 */
public class HelpCenterBean {
    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
