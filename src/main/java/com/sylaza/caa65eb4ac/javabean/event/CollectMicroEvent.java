package com.sylaza.caa65eb4ac.javabean.event;

/**
 * A short drama was collected (collect true, with the video id and the new collect id) or
 * uncollected (collect false, id null and the video id).
 */
public class CollectMicroEvent {
    private final boolean collect;
    private final String id;
    private final String collectId;

    public CollectMicroEvent(boolean collect, String id, String collectId) {
        this.collect = collect;
        this.id = id;
        this.collectId = collectId;
    }

    public boolean isCollect() {
        return collect;
    }

    public String getId() {
        return id;
    }

    public String getCollectId() {
        return collectId;
    }
}
