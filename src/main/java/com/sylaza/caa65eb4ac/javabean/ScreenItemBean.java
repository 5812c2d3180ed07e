package com.sylaza.caa65eb4ac.javabean;

/**
 * One choice of a filter row on the filter page: the label shown and the value sent.
 */
public class ScreenItemBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
