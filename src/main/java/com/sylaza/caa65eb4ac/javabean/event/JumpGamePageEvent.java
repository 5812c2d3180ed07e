package com.sylaza.caa65eb4ac.javabean.event;

/**
 * Posted by an ad or banner click that should open the game page.
 */
public class JumpGamePageEvent {
}
