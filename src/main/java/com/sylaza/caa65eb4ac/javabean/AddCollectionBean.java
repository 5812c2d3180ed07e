/*
 * Carries one collect_id string behind a plain getter and setter.
 */
package com.sylaza.caa65eb4ac.javabean;

public class AddCollectionBean {

    private String collect_id;

    public String getCollect_id() {
        return collect_id;
    }

    public void setCollect_id(String collect_id) {
        this.collect_id = collect_id;
    }

}
