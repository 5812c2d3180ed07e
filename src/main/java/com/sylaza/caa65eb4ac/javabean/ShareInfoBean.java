/*
 * Holds share settings from a response: invite code, description, icon, picture, share and web
 * links, and a total count, all as strings. Gson maps each field from a snake_case JSON key,
 * except inviteCode, whose key matches its name. Values are set and read through plain accessors
 * with no checks.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class ShareInfoBean {
    /**
     * The annotation repeats the field name, so renaming the field still keeps the JSON key
     * inviteCode.
     */
    @SerializedName("inviteCode")
    private String inviteCode;
    @SerializedName("share_description")
    private String shareDescription;
    @SerializedName("share_icon")
    private String shareIcon;
    @SerializedName("share_pic")
    private String sharePic;
    @SerializedName("share_url")
    private String shareUrl;
    /**
     * A string, so parse it before using it as a number; parsing fails if the server sends
     * non-digits.
     */
    @SerializedName("total_num")
    private String totalNum;
    @SerializedName("web_url")
    private String webUrl;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
