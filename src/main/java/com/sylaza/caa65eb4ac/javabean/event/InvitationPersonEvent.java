package com.sylaza.caa65eb4ac.javabean.event;

/**
 * Posted after an invite code was accepted (success true).
 */
public class InvitationPersonEvent {
    private final boolean success;

    public InvitationPersonEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
