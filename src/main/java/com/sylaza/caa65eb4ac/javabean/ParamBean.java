/*
 * Holds parameter values: a list of IpBean entries, play key and ref strings, a username limit
 * kept as text, and a web address, each behind a plain getter and setter.
 */
package com.sylaza.caa65eb4ac.javabean;

import java.util.List;

/**
 * @function:接口参数信息
 */

public class ParamBean {
    private List<IpBean> ips;
    private String playKey;
    private String playRef;
    /**
     * Kept as a String, so any numeric limit must be parsed before use.
     */
    private String username_limit_size;
    private String web_url;

    public List<IpBean> getIps() {
        return ips;
    }

    public void setIps(List<IpBean> ips) {
        this.ips = ips;
    }

    public String getPlayKey() {
        return playKey;
    }

    public void setPlayKey(String playKey) {
        this.playKey = playKey;
    }

    public String getPlayRef() {
        return playRef;
    }

    public void setPlayRef(String playRef) {
        this.playRef = playRef;
    }

    public String getUsername_limit_size() {
        return username_limit_size;
    }

    public void setUsername_limit_size(String username_limit_size) {
        this.username_limit_size = username_limit_size;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    /**
     * Writes the same field as setPlayKey, so either name sets the value getPlayKey returns.
     */
    public void setplayKey(String playKey) {
        this.playKey = playKey;
    }
}
