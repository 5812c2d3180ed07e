/*
 * Pairs a duration with a buffering-start flag; the constructors set one or both, and the
 * no-argument form leaves 0 and false until the setters run.
 */
package com.sylaza.caa65eb4ac.javabean;

public class PlayerUpVideoInfo {
    public PlayerUpVideoInfo(int duration) {
        this.duration = duration;
    }

    public PlayerUpVideoInfo(int duration, boolean mIsStartBuffer) {
        this.duration = duration;
        this.mIsStartBuffer = mIsStartBuffer;
    }

    public PlayerUpVideoInfo() {
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    private int duration;
    public boolean isStartBuffer() {
        return mIsStartBuffer;
    }

    public void setStartBuffer(boolean startBuffer) {
        mIsStartBuffer = startBuffer;
    }

    private boolean mIsStartBuffer;
}
