/*
 * Binds the swap history list layout, whose top view is a RefreshLayout that contains a
 * RecyclerView. bind checks only for the list view. It then stores the root both as rootView and
 * as swipeRefreshSwap, so both fields point to the same object.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import views.ViewFinder;

public final class FragmentSwapHistoryListBinding implements ViewBinding {
    @NonNull
    private final RefreshLayout rootView;

    public final RecyclerView rvSwapHistory;

    public final RefreshLayout swipeRefreshSwap;

    private FragmentSwapHistoryListBinding(@NonNull RefreshLayout rootView,
            @NonNull RecyclerView rvSwapHistory, @NonNull RefreshLayout swipeRefreshSwap) {
        this.rootView = rootView;
        this.rvSwapHistory = rvSwapHistory;
        this.swipeRefreshSwap = swipeRefreshSwap;
    }

    @Override
    @NonNull
    public RefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSwapHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSwapHistoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced off so the parent only supplies layout params. A true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_swap_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSwapHistoryListBinding bind(@NonNull View rootView) {
        // Only the list needs a lookup, and its absence is reported by full resource name before
        // the root is cast.
        RecyclerView rvSwapHistory = (RecyclerView) ViewFinder.findChildView(rootView, R.id.rv_swap_history);
        if (rvSwapHistory == null) {
            String missingId = rootView.getResources().getResourceName(R.id.rv_swap_history);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root view itself is the refresh layout
        RefreshLayout swipeRefreshSwap = (RefreshLayout) rootView;

        // The same object is passed twice, so getRoot() and swipeRefreshSwap always return one
        // view. A root that is not a RefreshLayout has already failed with ClassCastException at
        // the cast above.
        return new FragmentSwapHistoryListBinding(swipeRefreshSwap, rvSwapHistory, swipeRefreshSwap);
    }
}
