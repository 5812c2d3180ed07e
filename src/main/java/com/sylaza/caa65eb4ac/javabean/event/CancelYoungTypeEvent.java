package com.sylaza.caa65eb4ac.javabean.event;

/**
 * Posted when the youth-mode notice is closed.
 */
public class CancelYoungTypeEvent {
    private boolean hide;

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }
}
