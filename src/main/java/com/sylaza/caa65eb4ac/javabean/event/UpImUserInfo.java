package com.sylaza.caa65eb4ac.javabean.event;

/**
 * Posted after the stored user info has been written, so web pages can read it again.
 */
public class UpImUserInfo {
}
