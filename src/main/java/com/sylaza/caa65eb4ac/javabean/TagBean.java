/*
 * Describes one channel tag parsed by Gson, with flags for the channel kind and for whether the
 * user follows it. Follow state arrives as a string under is_care and is read through isCared. A
 * channel number of 1 or 2 selects what the code comments call football and basketball. timeStamp
 * records when the tag was created, or last refreshed through updateTimeStamp.
 */
package com.sylaza.caa65eb4ac.javabean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Description : 标签
 */
public class TagBean extends BaseEntity implements java.io.Serializable {
    public static final String CHANEL_CARED = "1";
    public static final String CHANEL_NOT_CARED = "0";
    public int id;
    public String name;
    public int all;
    public int ball_type;
    public int bar_type;
    public int channel;
    public int cup_type;
    /**
     * Kept as a String; only "1" counts as followed.
     */
    @SerializedName("is_care")
    public String isCared;
    public boolean isEsports;
    public boolean isLive;
    public boolean isAll;
    public boolean isHot;

    //更新的时间戳
    public long timeStamp = System.currentTimeMillis();

    /**
     * 当前自定义栏目是否被用户关注
     */
    public boolean isCared() {
        // TextUtils.equals accepts null, so a missing is_care key reads as not followed; "0" or
        // any other text also gives false.
        return TextUtils.equals(isCared, CHANEL_CARED);
    }

    public boolean isEsports() {
        return isEsports;
    }

    public void setEsports(boolean esports) {
        isEsports = esports;
    }

    public TagBean(int viewTypeRes) {
        super(viewTypeRes);
    }

    public TagBean() {
        // Passes 0 to BaseEntity as the view type. Gson also uses this constructor, so a parsed
        // tag gets its timeStamp at parse time unless the JSON carries a timeStamp key.
        super(0);
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * 是否为足球栏目
     */
    public boolean isChanelFootball() {
        // Any channel value other than 1 or 2 makes both this check and the next one false.
        return channel == 1;
    }

    /**
     * 是否为篮球栏目
     */
    public boolean isChanelBasketball() {
        return channel == 2;
    }

    @Override
    public String toString() {
        // Leaves out isCared, isLive and timeStamp.
        return "TagBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", all=" + all +
                ", ball_type=" + ball_type +
                ", bar_type=" + bar_type +
                ", channel=" + channel +
                ", cup_type=" + cup_type +
                ", isAll=" + isAll +
                ", isEsports=" + isEsports +
                ", isHot=" + isHot +
                '}';
    }

    /**
     * 更新时间戳
     */
    public void updateTimeStamp() {
        // Resets the stamp to the current wall-clock time in milliseconds.
        this.timeStamp = System.currentTimeMillis();
    }
}
