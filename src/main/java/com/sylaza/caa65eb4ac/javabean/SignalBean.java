/*
 * Describes one playback source: a source id, an m3u8 string, and a name and url kept as public
 * fields.
 */
package com.sylaza.caa65eb4ac.javabean;

import java.io.Serializable;

import kotlin.Metadata;

@Metadata
public final class SignalBean implements Serializable {
    /**
     * A new bean starts with source id 2 unless a setter or deserialization overwrites it.
     */
    private int sourceId = 2;
    private String m3u8;
    public String name;
    public String url;

    public final String getM3u8() {
        return this.m3u8;
    }

    public final int getSourceId() {
        return this.sourceId;
    }

    public final void setM3u8(String m3u8) {
        this.m3u8 = m3u8;
    }

    public final void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }
}
