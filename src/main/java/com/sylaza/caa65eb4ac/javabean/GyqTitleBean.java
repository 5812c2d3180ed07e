/*
 * Plain holder of three strings and three ints, each with a getter and a setter that store values
 * unchecked and add no logic.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class GyqTitleBean {

    /**
     * The explicit key equals the field name, so under Gson's default naming it maps the same way
     * as the unannotated fields.
     */
    @SerializedName("extra")
    private String extra;
    /**
     * Int fields read as 0 when never set, so 0 cannot be told apart from an absent value.
     */
    private int is_show_kenny;
    private String name;
    private int pid;
    private int t_id;
    private String type;

    public String getExtra() {
        return extra;
    }

    public int getIs_show_kenny() {
        return is_show_kenny;
    }

    public String getName() {
        return name;
    }

    public int getPid() {
        return pid;
    }

    public int getT_id() {
        return t_id;
    }

    public String getType() {
        return type;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setIs_show_kenny(int is_show_kenny) {
        this.is_show_kenny = is_show_kenny;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setT_id(int t_id) {
        this.t_id = t_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
