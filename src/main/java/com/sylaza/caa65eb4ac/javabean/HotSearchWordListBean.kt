/*
 * Gson builds this type with HotSearchWordJsonAdapter because of the @JsonAdapter annotation.
 */
package com.sylaza.caa65eb4ac.javabean

import com.google.gson.annotations.JsonAdapter
import androidx.annotation.Keep

@Keep
@JsonAdapter(HotSearchWordJsonAdapter::class)
data class HotSearchWordListBean(val data:Map<String,List<String>>)
