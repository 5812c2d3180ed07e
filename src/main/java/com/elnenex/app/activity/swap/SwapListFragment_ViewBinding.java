/*
 * Binds the swap-list fragment's SwipeRefreshLayout and RecyclerView into its fields, and unbind
 * nulls them again.
 */
package com.elnenex.app.activity.swap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class SwapListFragment_ViewBinding implements Unbinder {
    private SwapListFragment target;

    public SwapListFragment_ViewBinding(SwapListFragment target, View source) {
        this.target = target;
        // The id matches the history fragment's refresh view, but this binding casts it to the
        // androidx SwipeRefreshLayout.
        target.mSwipeRefresh = ViewFinder.findViewAsType(source, R.id.swipeRefresh_swap, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mRv = ViewFinder.findViewAsType(source, R.id.rv_swap_type, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SwapListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind hit the guard above.
        this.target = null;
        target.mSwipeRefresh = null;
        target.mRv = null;
    }
}
