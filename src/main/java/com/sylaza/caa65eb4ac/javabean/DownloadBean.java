/*
 * Groups the M3U8DownloadBean tasks of one video together with its id, name and a selection flag.
 * Equality and hash code depend only on videoId. Because of that, collections treat two beans for
 * the same video as one, whatever their tasks or selection.
 */
package com.sylaza.caa65eb4ac.javabean;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Keep;

@Keep
public class DownloadBean {
    /**
     * Starts as an empty list; setTasks refuses null.
     */
    private List<M3U8DownloadBean> tasks = new ArrayList<>();
    private String videoId;
    private String videoName;
    private boolean selected;

    @Override
    public boolean equals(Object obj) {
        // TextUtils.equals is null-safe, so two beans with null videoIds are equal. For example,
        // beans with videoId "v1" and different names or tasks compare equal. Any object that is
        // not a DownloadBean compares unequal.
        return obj instanceof DownloadBean ? TextUtils.equals(videoId, ((DownloadBean) obj).videoId) : super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null videoId hashes to 0, and equal ids give equal hashes.
        return videoId == null ? 0 : videoId.hashCode();
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final List<M3U8DownloadBean> getTasks() {
        return this.tasks;
    }

    public final String getVideoId() {
        return this.videoId;
    }

    public final String getVideoName() {
        return this.videoName;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setTasks(List<M3U8DownloadBean> tasks) {
        // Throws if tasks is null, so the list stays non-null after any setTasks call.
        Intrinsics.checkNotNullParameter(tasks, "<set-?>");
        this.tasks = tasks;
    }

    public final void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public final void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
