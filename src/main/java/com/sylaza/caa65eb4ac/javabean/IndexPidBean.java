/*
 * Gson holder pairing an int pid with a name, whose JSON key name lands in pidName; each field has
 * a getter and setter.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class IndexPidBean {

    private int pid;
    @SerializedName("name")
    private String pidName;

    public int getPid() {
        return pid;
    }

    public String getPidName() {
        return pidName;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPidName(String pidName) {
        this.pidName = pidName;
    }
}
