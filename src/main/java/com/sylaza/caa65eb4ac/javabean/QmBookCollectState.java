/*
 * Groups fixed status codes for book collection: string flags for detail views, list views and a
 * has-more marker, int record codes, and one shared instance.
 */
package com.sylaza.caa65eb4ac.javabean;

import kotlin.Metadata;

@Metadata
public final class QmBookCollectState {
    public static final String DETAIL_COLLECTED = "1";
    public static final String DETAIL_UNCOLLECTED = "0";
    public static final String HAS_MORE_FALSE = "0";
    public static final String HAS_MORE_TRUE = "1";
    public static final QmBookCollectState INSTANCE;
    public static final String LIST_COLLECTED = "1";
    /**
     * List uncollected is "2", not "0" as in the detail codes, so detail and list flags cannot be
     * compared directly.
     */
    public static final String LIST_UNCOLLECT = "2";
    public static final int RECORD_COLLECT = 1;
    public static final int RECORD_READ_ONLY = 0;
    public static final int RECORD_UNCOLLECT = 2;

    /**
     * Private, so INSTANCE is the only object ever created.
     */
    private QmBookCollectState() {
    }

    static {
        INSTANCE = new QmBookCollectState();
    }
}
