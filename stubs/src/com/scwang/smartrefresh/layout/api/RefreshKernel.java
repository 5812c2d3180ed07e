// Stands in for com.scwang.smartrefresh.layout.api.RefreshKernel (SmartRefreshLayout 1.x, not
// served): the handle a header/footer gets in onInitialized to act on its layout.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel {

    @NonNull
    RefreshLayout getRefreshLayout();

    RefreshKernel setState(@NonNull RefreshState state);

    /** Slides the spinner (content offset) to endSpinner. */
    RefreshKernel animSpinner(int endSpinner);
}
