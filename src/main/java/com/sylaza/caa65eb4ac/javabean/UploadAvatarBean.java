/*
 * Holds one string field, url_pic, with a plain getter and setter.
 */
package com.sylaza.caa65eb4ac.javabean;

public class UploadAvatarBean {
    private String url_pic;

    // Getter
    public String getUrl_pic() {
        return url_pic;
    }

    // Setter
    public void setUrl_pic(String url_pic) {
        this.url_pic = url_pic;
    }
}
