/*
 * Holds the filter options for a screen, one list of ScreenItemBean per dimension: area, column,
 * language, sort, subtitle, type and year. Gson fills each list by its field name, except type,
 * which reads the JSON key class. Each getter returns the stored list, which is null when the key
 * is absent.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScreenNewBean {
    //        vodArea 地区
//        vodClass 类型
//        vodColumn 专辑
//        vodLang 语言
//        vodSort 排序
//        vodSub 字幕
//        vodYear 年份
    private List<ScreenItemBean> area;
    private List<ScreenItemBean> column;
    private List<ScreenItemBean> lang;
    private List<ScreenItemBean> sort;
    private List<ScreenItemBean> sub;
    /**
     * class is a Java keyword, so no field can carry that name; the annotation maps the JSON key
     * onto type instead.
     */
    @SerializedName("class")
    private List<ScreenItemBean> type;
    private List<ScreenItemBean> year;

    public List<ScreenItemBean> getArea() {
        return area;
    }

    public List<ScreenItemBean> getColumn() {
        return column;
    }

    public List<ScreenItemBean> getLang() {
        return lang;
    }

    public List<ScreenItemBean> getSort() {
        return sort;
    }

    public List<ScreenItemBean> getSub() {
        return sub;
    }

    public List<ScreenItemBean> getType() {
        return type;
    }

    public List<ScreenItemBean> getYear() {
        return year;
    }

    public void setArea(List<ScreenItemBean> area) {
        this.area = area;
    }

    public void setColumn(List<ScreenItemBean> column) {
        this.column = column;
    }

    public void setLang(List<ScreenItemBean> lang) {
        this.lang = lang;
    }

    public void setSort(List<ScreenItemBean> sort) {
        this.sort = sort;
    }

    public void setSub(List<ScreenItemBean> sub) {
        this.sub = sub;
    }

    /**
     * Serializing writes this list back under the key class, not type.
     */
    public void setType(List<ScreenItemBean> type) {
        this.type = type;
    }

    public void setYear(List<ScreenItemBean> year) {
        this.year = year;
    }
}
