/*
 * A LinearLayoutManager whose generated child layout params get a width or height, along its
 * orientation, equal to the list's width or height divided by itemsPerPage. That lets itemsPerPage
 * items fill the visible length.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutPagerManager extends LinearLayoutManager {
    /**
     * Starts at 0 and must be set before layout. A value of 0 makes the float division give
     * Infinity or NaN, which Math.round turns into Integer.MAX_VALUE or 0.
     */
    public int itemsPerPage;
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return applyPageSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return applyPageSize(super.generateLayoutParams(lp));
    }
    public final int getPageSize() {
        int totalSize = getOrientation() == HORIZONTAL ? getWidth() : getHeight();
        // Example: a width of 1000 with 3 items per page gives 333.33, which rounds to 333.
        return Math.round((float) totalSize / itemsPerPage);
    }
    public final RecyclerView.LayoutParams applyPageSize(RecyclerView.LayoutParams lp) {
        int pageSize = getPageSize();
        if (getOrientation() == RecyclerView.HORIZONTAL) {
            lp.width = pageSize;
        } else {
            lp.height = pageSize;
        }

        return lp;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp)
                && lp.width == getPageSize();
    }

    protected LinearLayoutPagerManager() {
        super(null);
    }
}
