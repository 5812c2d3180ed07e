package com.sylaza.caa65eb4ac.javabean.event;

/**
 * Posted after a payment or share reward; success is true when VIP was granted.
 */
public class RechargeEvent {
    private final boolean success;

    public RechargeEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
