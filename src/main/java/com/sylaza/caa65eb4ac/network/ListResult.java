/*
 * Serializable holder for a list of T items with two integer counts, listCount and totalNumber,
 * filled through setters and read through getters.
 */
package com.sylaza.caa65eb4ac.network;

import java.io.Serializable;
import java.util.List;

public class ListResult<T> implements Serializable {
    private int listCount;

    private int totalNumber;
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public int getListCount() {
        return listCount;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setListCount(int listCount) {
        this.listCount = listCount;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
}
