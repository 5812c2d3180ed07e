/*
 * Pairs an int type with a time string in public fields set by the constructor.
 */
package com.sylaza.caa65eb4ac.javabean;

import java.io.Serializable;

public class SignBean implements Serializable {
    public int type = 0;
    public String time;

    public SignBean(int type, String time) {
        this.type = type;
        this.time = time;
    }
}
