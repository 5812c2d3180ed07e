/*
 * Serializable class with no fields whose only method makes a new SignalBean on every call.
 */
package com.sylaza.caa65eb4ac.javabean;

import java.io.Serializable;

import androidx.annotation.Keep;

@Keep
public class CommentarySource implements Serializable {
    public SignalBean toSingleBean() {
        return new SignalBean();
    }
}
