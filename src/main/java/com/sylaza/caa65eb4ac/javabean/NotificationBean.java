package com.sylaza.caa65eb4ac.javabean;

/**
 * Posted (sticky) when a notification arrives for the home recommend page, which takes it and
 * handles it once its view exists.
 */
public class NotificationBean {
}
