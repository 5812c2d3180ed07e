/*
 * Binds the activity_history layout to eight typed child views plus its root LinearLayout.
 * inflate() creates the tree without attaching it, optionally adds it to parent, and passes the
 * layout's root to bind(). bind() resolves every id in turn through ViewFinder.find and stops with
 * report() at the first one missing. Only after all eight lookups succeed does it call the private
 * constructor, so an instance made by bind() holds a non-null reference in every field.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CenterDrawableTextView;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import views.ViewFinder;

/**
 * activity_history 布局的视图绑定类。
 */
public final class ActivityHistoryBinding implements ViewBinding {

    /** 整个页面的根布局（LinearLayout） */
    private final LinearLayout rootView;

    /**
     * A ConstraintLayout Group does not contain the views it references. It applies visibility and
     * similar properties to them as a set.
     */
    public final Group groupBottomHistoryActivity;

    public final RefreshLayout layoutRefresh;

    public final LoadingView loadingView;

    public final RecyclerView rvHistoryActivity;

    public final ImageView topImg;

    /**
     * Bound from tv_background_noHistory_history; the cast requires this exact custom class.
     */
    public final CenterDrawableTextView tvBackgroundNoHistoryHistory;

    public final TextView tvDeleteHistoryActivity;

    public final TextView tvSelectAllHistoryActivity;

    /**
     * Parameters are positional, and three are plain or derived TextViews. The call in bind() must
     * keep this order, or views are silently swapped between fields.
     */
    private ActivityHistoryBinding(
            LinearLayout rootView,
            Group groupBottomHistoryActivity,
            RefreshLayout layoutRefresh,
            LoadingView loadingView,
            RecyclerView rvHistoryActivity,
            ImageView topImg,
            CenterDrawableTextView tvBackgroundNoHistoryHistory,
            TextView tvDeleteHistoryActivity,
            TextView tvSelectAllHistoryActivity) {
        this.rootView                       = rootView;
        this.groupBottomHistoryActivity     = groupBottomHistoryActivity;
        this.layoutRefresh                 = layoutRefresh;
        this.loadingView                   = loadingView;
        this.rvHistoryActivity             = rvHistoryActivity;
        this.topImg                        = topImg;
        this.tvBackgroundNoHistoryHistory  = tvBackgroundNoHistoryHistory;
        this.tvDeleteHistoryActivity       = tvDeleteHistoryActivity;
        this.tvSelectAllHistoryActivity    = tvSelectAllHistoryActivity;
    }

    /**
     * Returns the same root reference that bind() received.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is neither attached nor given layout params from a parent.
     */
    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater,
                                                 ViewGroup     parent,
                                                 boolean       attachToParent) {
        // attachToRoot is false so inflate returns the layout root, which bind() expects, instead
        // of parent.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order of lookups decides which id is named when several are missing;
     * group_bottom_history_activity is checked first.
     */
    public static ActivityHistoryBinding bind(View view) {
        int id;

        id = R.id.group_bottom_history_activity;
        View found = ViewFinder.find(view, id);
        // report() throws, so this return never completes with a value.
        if (found == null) return report(id, view);

        // A ClassCastException here means the id is on a view of another type.
        Group groupBottomHistoryActivity = (Group) found;

        id = R.id.layout_refresh;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);

        RefreshLayout layoutRefresh = (RefreshLayout) found;

        id = R.id.loadingView;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);

        LoadingView loadingView = (LoadingView) found;

        id = R.id.rv_history_activity;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);

        RecyclerView rvHistoryActivity = (RecyclerView) found;

        id = R.id.topImg;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);

        ImageView topImg = (ImageView) found;

        // Mixed-case resource ids map to camelCase fields, for example
        // tv_selectAll_history_activity to tvSelectAllHistoryActivity.
        id = R.id.tv_background_noHistory_history;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);

        CenterDrawableTextView tvBackgroundNoHistoryHistory = (CenterDrawableTextView) found;

        id = R.id.tv_delete_history_activity;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);

        TextView tvDeleteHistoryActivity = (TextView) found;

        id = R.id.tv_selectAll_history_activity;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);

        TextView tvSelectAllHistoryActivity = (TextView) found;

        // The root is cast without a null check; a non-LinearLayout root throws
        // ClassCastException.
        return new ActivityHistoryBinding(
                (LinearLayout) view,
                groupBottomHistoryActivity,
                layoutRefresh,
                loadingView,
                rvHistoryActivity,
                topImg,
                tvBackgroundNoHistoryHistory,
                tvDeleteHistoryActivity,
                tvSelectAllHistoryActivity);
    }

    /** 找不到必需的子 View 时抛出 NPE */
    private static ActivityHistoryBinding report(int idMissing, View view) {
        // Gives the package:type/entry name of the missing id for the exception text.
        String name = view.getResources().getResourceName(idMissing);
        // Always throws; callers rely on this to stop bind() at the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
