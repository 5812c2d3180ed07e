/*
 * Pairs each constant with a fixed int code that getStatus reads. fromStatus maps a code back
 * through a shared Companion instance, and any code not listed, such as 4, falls to Undefined.
 */
package com.sylaza.caa65eb4ac.javabean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Metadata;

@Metadata
public enum MatchStatus {

    Undefined(-1),
    NotStarted(0),
    Started(1),
    Final(2),
    DelayOrCancelled(3),
    Preview(11);

    private final int status;

    MatchStatus(int i) {
        status = i;
    }

    public static final Companion Companion = new Companion(null);

    /**
     * The same lookup as Companion.fromStatus, callable as MatchStatus.fromStatus.
     */
    public static MatchStatus fromStatus(int status) {
        return Companion.fromStatus(status);
    }

    public final int getStatus() {
        return this.status;
    }

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored, which lets the static Companion field pass null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Checks the five defined codes in turn. -1 is not tested but still returns Undefined
         * through the fallback, so fromStatus(11) gives Preview, and fromStatus(-1) or
         * fromStatus(7) give Undefined.
         */
        public final MatchStatus fromStatus(int status) {
            if (status == MatchStatus.NotStarted.getStatus()) {
                return MatchStatus.NotStarted;
            }
            if (status == MatchStatus.Started.getStatus()) {
                return MatchStatus.Started;
            }
            if (status == MatchStatus.Final.getStatus()) {
                return MatchStatus.Final;
            }
            if (status == MatchStatus.DelayOrCancelled.getStatus()) {
                return MatchStatus.DelayOrCancelled;
            }
            if (status == MatchStatus.Preview.getStatus()) {
                return MatchStatus.Preview;
            }
            return MatchStatus.Undefined;
        }
    }
}
