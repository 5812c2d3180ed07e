package com.sylaza.caa65eb4ac.javabean.event;

/**
 * Posted after the avatar or the name changed, so screens reload the user info.
 */
public class ProfilePicEvent {
    private final String url;

    public ProfilePicEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
