/*
 * Gson holder for the list key; getList returns an immutable empty list when the key is missing or
 * null.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class LocalPushListApiBean {
    @SerializedName("list")
    private List<LocalPushItemBean> list;

    public List<LocalPushItemBean> getList() {
        return list == null ? Collections.emptyList() : list;
    }
}
