/*
 * Reads the reply to a collect or uncollect action and gives back the trimmed collect-count text
 * and collect id, using empty strings in place of nulls.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class MusicCollectActionApiBean {

    @SerializedName("collect_count_text")
    private String collectCountText;

    @SerializedName("collects_text")
    private String collectsText;

    @SerializedName("collect_id")
    private String collectId;

    private String safeText(String text) {
        return text == null ? "" : text.trim();
    }

    /**
     * collect_count_text is used first, and collects_text is used only when the first is blank.
     */
    public String getCollectCountText() {
        String value = safeText(collectCountText);
        if (!value.isEmpty()) {
            return value;
        }
        return safeText(collectsText);
    }

    public String getCollectId() {
        return safeText(collectId);
    }
}
