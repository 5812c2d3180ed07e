package com.sylaza.caa65eb4ac.javabean.discover;

/**
 * A section title row of the discover home list, built from a section: the title (type), whether it
 * is the first row (which carries the search and navigation icons) and whether a divider shows.
 */
public class HomeDiscoverTitleBean {
    private String type;
    private boolean first;
    private boolean showDivider;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }
}
