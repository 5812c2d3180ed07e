/*
 * Holds the string field url_pic, exposed under the accessor names getPicurl and setPicurl.
 */
package com.sylaza.caa65eb4ac.javabean;

public class AvatarBean {
    private String url_pic;

    public String getPicurl() {
        return url_pic;
    }

    public void setPicurl(String url_pic) {
        this.url_pic = url_pic;
    }
}
