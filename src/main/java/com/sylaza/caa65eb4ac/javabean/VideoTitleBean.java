package com.sylaza.caa65eb4ac.javabean;

/**
 * The header row of a group of videos in a list, built from the group (HomepageVideoBean): its title
 * (type) and icon, where "more" leads (parentId, pid, tag, jumpType, screenPid, showId), its column
 * span and whether a divider is drawn above it.
 */
public class VideoTitleBean {
    private String parentId;
    private int pid;
    private String tag;
    private String jumpType;
    private int screenPid;
    private String type;
    private String typePic;
    private String showId;
    private int columnType;
    private boolean showDivider;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public int getScreenPid() {
        return screenPid;
    }

    public void setScreenPid(int screenPid) {
        this.screenPid = screenPid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypePic() {
        return typePic;
    }

    public void setTypePic(String typePic) {
        this.typePic = typePic;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public int getColumnType() {
        return columnType;
    }

    public void setColumnType(int columnType) {
        this.columnType = columnType;
    }

    public boolean getShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }
}
