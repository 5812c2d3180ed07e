package com.sylaza.caa65eb4ac.javabean.event;

/**
 * Posted on a list retry, so the hot-word views reload.
 */
public class HotWorsEvent {
}
