/*
 * Extends DownloadBean with three mutable download-state values (speed, progress, active flag),
 * each read and written through a final getter and setter that store values unchecked.
 */
package com.sylaza.caa65eb4ac.javabean;

import androidx.annotation.Keep;

@Keep // was @annotation.BeanMarker, the obfuscated androidx Keep (DownloadBean, its base, is @Keep)
public final class DownloadingBean extends DownloadBean {
    private long downloadSpeed;
    private boolean isDownloading;
    /**
     * No range such as 0 to 1 or 0 to 100 is enforced, so the scale is whatever callers agree on.
     */
    private float progress;


    public final long getDownloadSpeed() {
        return this.downloadSpeed;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final boolean isDownloading() {
        return this.isDownloading;
    }

    public final void setDownloadSpeed(long downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public final void setDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    public final void setProgress(float progress) {
        this.progress = progress;
    }
}
