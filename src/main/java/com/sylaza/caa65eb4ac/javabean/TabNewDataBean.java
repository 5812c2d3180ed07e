/*
 * Describes one tab entry with active and normal icons, a title, a type and a zt_id, parsed by
 * Gson from keys that match the field names. getType and getZtId return stored fields. Every other
 * IPageJumpBean method, getWebUrl included, hands this bean to JumpRouter, so a tab's route is
 * worked out there rather than stored here.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import pagejump.JumpRouter;

public class TabNewDataBean implements IPageJumpBean, Serializable {
    private String ico_active;

    private String ico_normal;

    private String title;

    private String type;

    /**
     * Primitive, so a missing zt_id key leaves 0.
     */
    @SerializedName("zt_id")
    private int zt_id;

    public String getIco_active() {
        return ico_active;
    }

    public String getIco_normal() {
        return ico_normal;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public int getZtId() {
        return zt_id;
    }

    public int getZt_id() {
        return zt_id;
    }

    public void setIco_active(String ico_active) {
        this.ico_active = ico_active;
    }

    public void setIco_normal(String ico_normal) {
        this.ico_normal = ico_normal;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZt_id(int zt_id) {
        this.zt_id = zt_id;
    }

    /*------------------------------For IPageJump------------------------------*/

    @Override
    public String getAndroidRouter() {
        return JumpRouter.getAndroidRouter(this);
    }

    @Override
    public String getDownloadUrl() {
        return JumpRouter.getDownloadUrl(this);
    }

    @Override
    public String getId() {
        return JumpRouter.getId(this);
    }

    @Override
    public String getTargetName() {
        return JumpRouter.getTargetName(this);
    }

    @Override
    public BannerTopicBean getTopicRouter() {
        return JumpRouter.getTopicRouter(this);
    }

    @Override
    public String getVideoType() {
        return JumpRouter.getVideoType(this);
    }

    @Override
    public String getVodId() {
        return JumpRouter.getVodId(this);
    }

    @Override
    public String getWebUrl() {
        // Unlike SplashBean and the banner entries, no web URL field is stored on this bean; the
        // value comes from JumpRouter.
        return JumpRouter.getWebUrl(this);
    }
}
