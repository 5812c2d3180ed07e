package com.sylaza.caa65eb4ac.javabean;

/**
 * A server address the app may use.
 */
public class IpBean {
    private String ip;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
