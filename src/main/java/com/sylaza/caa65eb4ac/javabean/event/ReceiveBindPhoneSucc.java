package com.sylaza.caa65eb4ac.javabean.event;

/**
 * Posted after the phone number has been bound to the account.
 */
public class ReceiveBindPhoneSucc {
}
