/*
 * Holds a title entry; pid maps by property name and name by annotation.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.SerializedName

data class VipTitleListBean(
    var pid: String? = null,
    @SerializedName("name")
    var name: String? = null
)
