/*
 * Holds one item of string fields read by Gson and turns them into checked values. The text
 * getters trim and swap null for "". getTriggerMinutes validates trigger_time, and the valid_start
 * and valid_end seconds become milliseconds that isWithinValidPeriod compares with a time the
 * caller supplies.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class LocalPushItemBean {
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("trigger_time")
    private String triggerTime;
    @SerializedName("trigger_time_text")
    private String triggerTimeText;
    @SerializedName("type")
    private String type;
    @SerializedName("type_text")
    private String typeText;
    @SerializedName("valid_end")
    private String validEnd;
    @SerializedName("valid_start")
    private String validStart;

    private static String safe(String s) {
        return s == null ? "" : s.trim();
    }

    /**
     * Both parse helpers trim first and fall back to def on null or malformed text, so " 30 "
     * gives 30 and "3a" gives def.
     */
    private static int parseIntSafely(String value, int def) {
        if (value == null) {
            return def;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static long parseLongSafely(String value, long def) {
        if (value == null) {
            return def;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String getContent() {
        return safe(content);
    }

    public String getId() {
        return safe(id);
    }

    public String getTitle() {
        return safe(title);
    }

    public String getTriggerTime() {
        return safe(triggerTime);
    }

    public String getTriggerTimeText() {
        return safe(triggerTimeText);
    }

    public String getType() {
        return safe(type);
    }

    public String getTypeText() {
        return safe(typeText);
    }

    public String getValidEnd() {
        return safe(validEnd);
    }

    public String getValidStart() {
        return safe(validStart);
    }

    /**
     * Accepts 0 to 1439, the number of minutes in a day less one. "480" gives 480, while "1440",
     * "-5" or missing text give -1.
     */
    public int getTriggerMinutes() {
        int minutes = parseIntSafely(triggerTime, -1);
        if (minutes < 0 || minutes > 1439) {
            return -1;
        }
        return minutes;
    }

    /**
     * Converts seconds to milliseconds, so "60" gives 60000. Zero, negative or unparseable text
     * gives 0, which isWithinValidPeriod treats as no bound.
     */
    public long getValidStartMs() {
        long seconds = parseLongSafely(validStart, 0L);
        return seconds > 0L ? seconds * 1000L : 0L;
    }

    public long getValidEndMs() {
        long seconds = parseLongSafely(validEnd, 0L);
        return seconds > 0L ? seconds * 1000L : 0L;
    }

    /**
     * Both bounds are inclusive, and a bound of 0 is open. With start "100" and end "200", now
     * 100000 and 200000 pass and 99999 and 200001 fail; with both values missing, any now passes.
     */
    public boolean isWithinValidPeriod(long now) {
        long start = getValidStartMs();
        long end = getValidEndMs();
        if (start > 0L && now < start) {
            return false;
        }
        return end <= 0L || now <= end;
    }
}
