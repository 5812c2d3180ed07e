/*
 * Describes one styled piece of text: the string plus int ids for background, text color and text
 * size, and a special flag, each set and read by final accessors.
 */
package com.sylaza.caa65eb4ac.javabean;

import kotlin.Metadata;

@Metadata
public final class RichText {
    /**
     * Ids default to 0 and the flag to false until set; nothing here checks that an id is valid.
     */
    private int bgId;
    private boolean isSpecial;
    private String str;
    private int textColorId;
    private int textSizeId;

    public final void setBgId(int bgId) {
        this.bgId = bgId;
    }

    /**
     * The setter drops the is prefix, pairing with isSpecial() as the boolean accessor pair.
     */
    public final void setSpecial(boolean isSpecial) {
        this.isSpecial = isSpecial;
    }

    public final void setStr(String str) {
        this.str = str;
    }

    public final void setTextColorId(int textColorId) {
        this.textColorId = textColorId;
    }

    public final void setTextSizeId(int textSizeId) {
        this.textSizeId = textSizeId;
    }

    public final String getStr() {
        return this.str;
    }

    public final int getTextColorId() {
        return this.textColorId;
    }

    public final int getTextSizeId() {
        return this.textSizeId;
    }

    public final int getBgId() {
        return this.bgId;
    }

    public final boolean isSpecial() {
        return this.isSpecial;
    }
}
