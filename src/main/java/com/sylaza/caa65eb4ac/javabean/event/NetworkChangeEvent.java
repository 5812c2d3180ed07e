package com.sylaza.caa65eb4ac.javabean.event;

/**
 * Network state change: type 0 means no connection, any other value a connection of that kind.
 */
public class NetworkChangeEvent {
    private int type;

    public NetworkChangeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
