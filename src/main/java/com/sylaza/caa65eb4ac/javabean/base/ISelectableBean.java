package com.sylaza.caa65eb4ac.javabean.base;

/**
 * A list item that can be ticked in the collection lists' edit mode.
 */
public interface ISelectableBean {
    boolean isSelected();

    void setSelected(boolean selected);
}
