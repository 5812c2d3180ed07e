package com.sylaza.caa65eb4ac.javabean.event;

/**
 * Posted on a list retry, so screens waiting on the login state load again.
 */
public class LoginEvent {
}
