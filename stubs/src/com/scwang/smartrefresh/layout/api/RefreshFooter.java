// Stands in for com.scwang.smartrefresh.layout.api.RefreshFooter (SmartRefreshLayout 1.x, not
// served): a load-more footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** Shows (or clears) the "no more data" look; returns whether the footer has one. */
    boolean setNoMoreData(boolean noMoreData);
}
