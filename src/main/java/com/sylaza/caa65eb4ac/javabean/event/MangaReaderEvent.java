package com.sylaza.caa65eb4ac.javabean.event;

/**
 * Sent to an open reader: type 1 asks it to check the login tip, type 2 jumps to the chapter
 * given by id (or idStr).
 */
public class MangaReaderEvent {
    private int type;
    private int id;
    private String idStr;

    public MangaReaderEvent(int type) {
        this.type = type;
    }

    public MangaReaderEvent(int type, int id) {
        this.type = type;
        this.id = id;
    }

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

    public String getIdStr() {
        return idStr;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }
}
