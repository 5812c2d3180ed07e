package com.sylaza.caa65eb4ac.javabean;

/**
 * A source the player can switch to; the switch dialog lists it by its name.
 */
public class SwitchVideoBean {
    private final String name;
    private final String url;

    public SwitchVideoBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return name;
    }
}
