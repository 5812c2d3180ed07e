/*
 * Carries a comic's state change as a mutable holder: the poster sets type and the fields that
 * type needs. toString prints all four fields whatever the type.
 */
package com.sylaza.caa65eb4ac.javabean.event;

/**
 * Change of a comic's state: type 1 carries the collect state, type 2 the chapter last read.
 */
public class MangaUpStateEvent {
    /**
     * Decides which other field holds meaning: state for type 1 and chapterId for type 2. A field
     * the type does not use keeps its default (0 or null).
     */
    private int type;
    private int id;
    private int state;
    private String chapterId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    @Override
    public String toString() {
        return "MangaUpStateEvent{type=" + type + ", id=" + id + ", state=" + state
                + ", chapterId='" + chapterId + "'}";
    }
}
