/*
 * Playback speed option shown in a list adapter. It carries a label, a float speed factor, current
 * and previous selection flags, and the item type the adapter reads through MultiItemEntity.
 */
package com.sylaza.caa65eb4ac.javabean.micro;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @Description: 视频播放速度
 */
public class VideoSpeedBean implements MultiItemEntity {
    private String name;
    private float mSpeed;
    /**
     * isPreviousSelected and isSelected are independent, and setting one never clears the other.
     */
    private boolean isPreviousSelected;
    private boolean isSelected;
    /**
     * itemType starts at 0. getItemType returns it so a multi-type adapter can choose a layout per
     * item, and setItemType changes it.
     */
    private int itemType = 0;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public float getmSpeed() {
        return mSpeed;
    }

    public boolean isPreviousSelected() {
        return isPreviousSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreviousSelected(boolean previousSelected) {
        isPreviousSelected = previousSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setmSpeed(float mSpeed) {
        this.mSpeed = mSpeed;
    }
}
