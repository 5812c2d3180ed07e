/*
 * Holds one block parsed by Gson, whose list field goes through the nested VideoJsonAdapter. For
 * each JSON object in the array, the adapter inspects parent_id and hands the element back to Gson
 * as either VideoRecommendBean or VideoBean, so the list mixes both types in JSON order. The other
 * fields bind by @SerializedName or by name, and adInfo is marked to stay out of Gson and is left
 * to setAdInfo.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class HomepageVideoBean {

    private String type;
    @SerializedName("parent_id")
    private String parentId;
    private String tag;
    @SerializedName("show_id")
    private String showId;
    @SerializedName("type_pic")
    private String typePic;
    private int pid;
    @SerializedName("show_pid")
    private int screenPid;
    @SerializedName("p_type")
    private String moreJumpType;
    @Expose(serialize = false, deserialize = false)
    private AdInfoBean adInfo;

    /**
     * 两种条目，结构不同用子类处理
     */
    @JsonAdapter(VideoJsonAdapter.class)
    private List<Object> list;

    public AdInfoBean getAdInfo() {
        return adInfo;
    }

    /**
     * Raw List whose elements, after the adapter runs, are VideoBean or VideoRecommendBean
     * objects, so callers must test each with instanceof. It is null when the key was absent or
     * not an array.
     */
    public List getList() {
        return list;
    }

    public String getMoreJumpType() {
        return moreJumpType;
    }

    public String getParentId() {
        return parentId;
    }

    public int getPid() {
        return pid;
    }

    public int getScreenPid() {
        return screenPid;
    }

    public String getShowId() {
        return showId;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public String getTypePic() {
        return typePic;
    }

    public void setAdInfo(AdInfoBean adInfo) {
        this.adInfo = adInfo;
    }

    public void setList(List list) {
        this.list = list;
    }

    public void setMoreJumpType(String moreJumpType) {
        this.moreJumpType = moreJumpType;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setScreenPid(int screenPid) {
        this.screenPid = screenPid;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypePic(String typePic) {
        this.typePic = typePic;
    }

    /**
     * VideoBean 和 VideoRecommendBean 的自定义解析器
     */
    public static class VideoJsonAdapter implements JsonDeserializer<List<Object>> {

        @Override
        public ArrayList<Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // A value that is not an array yields null rather than an empty list.
            if (json == null || !json.isJsonArray())
                return null;
            ArrayList<Object> videoBeans = new ArrayList<>();
            JsonArray jsonArray = json.getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonElement jsonElement = jsonArray.get(i);
                // Elements that are not objects, such as numbers or nulls, are dropped, so the
                // result can be shorter than the JSON array.
                if (!jsonElement.isJsonObject())
                    continue;
                JsonElement j = jsonElement.getAsJsonObject().get("parent_id");
                // A numeric parent_id above zero marks a recommend entry; a missing, zero,
                // negative or non-primitive parent_id gives a VideoBean. A primitive that is not a
                // number also gives a VideoBean.
                if (j != null && j.isJsonPrimitive() && isPositiveInt(j)) {
                    videoBeans.add(context.deserialize(jsonElement, VideoRecommendBean.class));
                } else {
                    videoBeans.add(context.deserialize(jsonElement, VideoBean.class));
                }
            }
            return videoBeans;
        }

        /**
         * Reads the primitive with getAsInt. A JSON number is truncated, so 0.7 gives 0 and counts
         * as not positive. A string must parse whole, so "12" gives true, while "12.5" or "abc"
         * throw NumberFormatException and give false.
         */
        private static boolean isPositiveInt(JsonElement j) {
            try {
                return j.getAsInt() > 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

}
