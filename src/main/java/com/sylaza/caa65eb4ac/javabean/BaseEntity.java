package com.sylaza.caa65eb4ac.javabean;

/**
 * A list entry that carries the view type it is drawn with.
 */
public class BaseEntity {
    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public BaseEntity(int viewType) {
        this.viewType = viewType;
    }
}
