/*
 * Holds a sub-category's id and name, which bind by field name because no key is renamed. It also
 * holds a selected flag that only the picker's list sets and reads.
 */
package com.sylaza.caa65eb4ac.javabean.discover;

/**
 * One sub-category in the type picker; selected is list state only.
 */
public class DiscoveTypeInfoBean {
    private String cateId;
    private String name;
    private boolean selected;

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
