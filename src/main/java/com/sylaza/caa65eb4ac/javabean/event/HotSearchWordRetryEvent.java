package com.sylaza.caa65eb4ac.javabean.event;

/**
 * Posted when the user retries a failed list, so the hot search words are requested again.
 */
public class HotSearchWordRetryEvent {
}
