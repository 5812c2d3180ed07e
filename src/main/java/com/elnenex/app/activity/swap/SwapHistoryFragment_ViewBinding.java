/*
 * Binds the swap-history fragment's RecyclerView and SmartRefreshLayout from its root view into
 * the fragment's fields, and unbind clears them. The lookup uses findViewAsType rather than the
 * findRequired variants used by the activity binding.
 */
package com.elnenex.app.activity.swap;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sylaza.caa65eb4ac.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class SwapHistoryFragment_ViewBinding implements Unbinder {
    private SwapHistoryFragment target;

    public SwapHistoryFragment_ViewBinding(SwapHistoryFragment target, View source) {
        this.target = target;
        target.mRv = ViewFinder.findViewAsType(source, R.id.rv_swap_history, "field 'mRv'", RecyclerView.class);
        // Uses the same swipeRefresh_swap id as the list fragment, but the view here is expected
        // to be a SmartRefreshLayout.
        target.mRefreshLayout = ViewFinder.findViewAsType(source, R.id.swipeRefresh_swap, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SwapHistoryFragment target = this.target;
        // Guards against a second unbind, because target is already null after the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRv = null;
        target.mRefreshLayout = null;
    }
}
