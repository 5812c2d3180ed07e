package com.sylaza.caa65eb4ac.javabean;

/**
 * Posted when the user has bound a phone number, so pages showing the user's state reload it.
 */
public class BindPhoneBean {
}
