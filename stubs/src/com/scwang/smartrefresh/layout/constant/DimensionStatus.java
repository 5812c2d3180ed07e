// Stands in for com.scwang.smartrefresh.layout.constant.DimensionStatus (SmartRefreshLayout 1.x, not
// served): where a header/footer height came from, and whether the header/footer has been told it
// (onInitialized) since it last changed.
package com.scwang.smartrefresh.layout.constant;

public enum DimensionStatus {
    DefaultUnNotify(false),
    Default(true),
    CodeExactUnNotify(false),
    CodeExact(true);

    public final boolean notified;

    DimensionStatus(boolean notified) {
        this.notified = notified;
    }

    /** The same source, not yet told to the header/footer. */
    public DimensionStatus unNotify() {
        if (notified) {
            return values()[ordinal() - 1];
        }
        return this;
    }

    /** The same source, told to the header/footer. */
    public DimensionStatus notified() {
        if (!notified) {
            return values()[ordinal() + 1];
        }
        return this;
    }
}
