package com.sylaza.caa65eb4ac.javabean.event;

/**
 * Carries the invite count shown on the swap screen.
 */
public class SwapEvent {
    private int inviteCount;

    public SwapEvent(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public int getInviteCount() {
        return inviteCount;
    }
}
