/*
 * One subcategory block of a discovery page: its name and id, a list total kept as a String, an
 * end-category string and the VideoBean list to show. Gson can fill it by field name. The month
 * flag starts false and is changed only through setShowMonth.
 */
package com.sylaza.caa65eb4ac.javabean;

import java.util.List;

public class DiscoveryRecomDIYBean {
    private String subCategory;
    private String subCategoryId;
    private String listTotal;
    private String endCategory;
    /**
     * Null until set, and returned as the same instance, so edits through getList change this
     * bean.
     */
    private List<VideoBean> list;
    private boolean isShowMonth = false;//是否展示月份

    public String getEndCategory() {
        return endCategory;
    }


    public List<VideoBean> getList() {
        return list;
    }


    public String getListTotal() {
        return listTotal;
    }


    /**
     * Accessors drop the is prefix of the field, so code must call getShowMonth and setShowMonth;
     * a JSON key would still have to be isShowMonth.
     */
    public boolean getShowMonth() {
        return isShowMonth;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setEndCategory(String endCategory) {
        this.endCategory = endCategory;
    }

    public void setList(List<VideoBean> list) {
        this.list = list;
    }

    public void setListTotal(String listTotal) {
        this.listTotal = listTotal;
    }

    public void setShowMonth(boolean showMonth) {
        isShowMonth = showMonth;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

}
