package com.sylaza.caa65eb4ac.javabean;

/**
 * A downloaded video on the offline page: the video's tasks grouped together, with size the sum
 * of their file sizes in bytes.
 */
public class DownloadedBean extends DownloadBean {
    private long size;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
