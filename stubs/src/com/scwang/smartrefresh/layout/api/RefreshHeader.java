// Stands in for com.scwang.smartrefresh.layout.api.RefreshHeader (SmartRefreshLayout 1.x, not
// served): a pull-to-refresh header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
