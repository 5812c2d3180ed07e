// Stands in for com.scwang.smartrefresh.layout.constant.RefreshState (SmartRefreshLayout 1.x, not
// served): the states a SmartRefreshLayout passes through while pulling, refreshing and loading.
package com.scwang.smartrefresh.layout.constant;

/**
 * Unlike the library's RefreshState, this stub has no two-level states such as ReleaseToTwoLevel
 * and TwoLevel, and no isTwoLevel flag.
 */
public enum RefreshState {
    None(0, false),
    PullDownToRefresh(1, true),
    PullUpToLoad(2, true),
    PullDownCanceled(1, false),
    PullUpCanceled(2, false),
    ReleaseToRefresh(1, true),
    ReleaseToLoad(2, true),
    RefreshReleased(1, false),
    LoadReleased(2, false),
    Refreshing(1, false, true),
    Loading(2, false, true),
    RefreshFinish(1, false, false, true),
    LoadFinish(2, false, false, true);

    public final boolean isHeader;
    public final boolean isFooter;
    public final boolean isDragging;
    public final boolean isOpening;
    public final boolean isFinishing;

    RefreshState(int role, boolean dragging) {
        this(role, dragging, false, false);
    }

    RefreshState(int role, boolean dragging, boolean opening) {
        this(role, dragging, opening, false);
    }

    RefreshState(int role, boolean dragging, boolean opening, boolean finishing) {
        this.isHeader = role == 1;
        this.isFooter = role == 2;
        this.isDragging = dragging;
        this.isOpening = opening;
        this.isFinishing = finishing;
    }
}
