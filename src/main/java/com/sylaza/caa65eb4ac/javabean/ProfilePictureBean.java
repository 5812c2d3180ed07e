/*
 * An avatar choice read by Gson from the keys "id" and "pic", which match the field names; both
 * stay text.
 */
package com.sylaza.caa65eb4ac.javabean;

/**
 * An avatar the user can pick.
 */
public class ProfilePictureBean {
    private String id;
    private String pic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
