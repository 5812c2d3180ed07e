/*
 * Holds six integer limits that Gson reads from snake_case JSON keys. There is a rate limit and a
 * show limit for each of three groups: micro, voiceover and micro detail. Each field has only a
 * plain getter and setter, with no checks or derived values. toString prints all six values on one
 * line.
 */
package com.sylaza.caa65eb4ac.javabean;

import com.google.gson.annotations.SerializedName;

public class AdConfigModel {
    /**
     * The SerializedName key decides which JSON field fills each int. Renaming a Java field keeps
     * parsing working, but changing a key string stops that value from loading. If a key is
     * missing, Gson builds the object through the implicit no-arg constructor, so the int stays 0.
     */
    @SerializedName("micro_rate_limit")
    private int microRateLimit;
    @SerializedName("micro_show_limit")
    private int microShowLimit;
    @SerializedName("voiceover_rate_limit")
    private int voiceoverRateLimit;
    @SerializedName("voiceover_show_limit")
    private int voiceoverShowLimit;
    @SerializedName("micro_detail_rate_limit")
    private int microDetailRateLimit;
    @SerializedName("micro_detail_show_limit")
    private int microDetailShowLimit;

    public int getMicroDetailRateLimit() {
        return microDetailRateLimit;
    }

    public int getMicroDetailShowLimit() {
        return microDetailShowLimit;
    }

    public int getMicroRateLimit() {
        return microRateLimit;
    }

    public int getMicroShowLimit() {
        return microShowLimit;
    }

    public int getVoiceoverRateLimit() {
        return voiceoverRateLimit;
    }

    public int getVoiceoverShowLimit() {
        return voiceoverShowLimit;
    }

    public void setMicroDetailRateLimit(int microDetailRateLimit) {
        this.microDetailRateLimit = microDetailRateLimit;
    }

    public void setMicroDetailShowLimit(int microDetailShowLimit) {
        this.microDetailShowLimit = microDetailShowLimit;
    }

    public void setMicroRateLimit(int microRateLimit) {
        this.microRateLimit = microRateLimit;
    }

    public void setMicroShowLimit(int microShowLimit) {
        this.microShowLimit = microShowLimit;
    }

    public void setVoiceoverRateLimit(int voiceoverRateLimit) {
        this.voiceoverRateLimit = voiceoverRateLimit;
    }

    public void setVoiceoverShowLimit(int voiceoverShowLimit) {
        this.voiceoverShowLimit = voiceoverShowLimit;
    }

    @Override
    public String toString() {
        // Values print in declaration order (micro, voiceover, then micro detail), which differs
        // from the alphabetical order of the getters.
        return "AdConfigModel{" +
                "microRateLimit=" + microRateLimit +
                ", microShowLimit=" + microShowLimit +
                ", voiceoverRateLimit=" + voiceoverRateLimit +
                ", voiceoverShowLimit=" + voiceoverShowLimit +
                ", microDetailRateLimit=" + microDetailRateLimit +
                ", microDetailShowLimit=" + microDetailShowLimit +
                '}';
    }
}
