/*
 * Binds the activity_help_center layout. inflate() builds the tree detached, adds it to a parent
 * on request, and then bind() finds the layout_empty FrameLayout, the LoadingView and the
 * RecyclerView by id, casts each, and stores them with the root LinearLayout. The first id whose
 * lookup returns null ends bind() through report(), which throws.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;

import views.ViewFinder;

/**
 * activity_help_center 布局的视图绑定类。
 */
public final class ActivityHelpCenterBinding implements ViewBinding {

    /** 整个页面的根布局 */
    private final LinearLayout rootView;

    public final FrameLayout layoutEmpty;

    public final LoadingView loadingView;

    public final RecyclerView recyclerView;

    private ActivityHelpCenterBinding(
            LinearLayout rootView,
            FrameLayout layoutEmpty,
            LoadingView loadingView,
            RecyclerView recyclerView) {
        this.rootView     = rootView;
        this.layoutEmpty  = layoutEmpty;
        this.loadingView  = loadingView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment; the caller places getRoot() itself.
     */
    public static ActivityHelpCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHelpCenterBinding inflate(LayoutInflater inflater,
                                                    ViewGroup     parent,
                                                    boolean       attachToParent) {
        // Inflates detached, so the layout's root rather than parent is returned and passed to
        // bind().
        View root = inflater.inflate(R.layout.activity_help_center, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHelpCenterBinding bind(View view) {
        int id;

        // Lookups run in the order layout_empty, loadingView, recyclerView, and the first missing
        // id is the one reported.
        id = R.id.layout_empty;
        View found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);

        FrameLayout layoutEmpty = (FrameLayout) found;

        id = R.id.loadingView;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);

        LoadingView loadingView = (LoadingView) found;

        id = R.id.recyclerView;
        found = ViewFinder.find(view, id);
        if (found == null) return report(id, view);

        RecyclerView recyclerView = (RecyclerView) found;

        // The root cast throws ClassCastException if the layout root is not a LinearLayout. Unlike
        // the children, the root is not checked for null.
        return new ActivityHelpCenterBinding(
                (LinearLayout) view,
                layoutEmpty,
                loadingView,
                recyclerView);
    }

    /** 找不到必需的子 View 时抛出 NPE */
    private static ActivityHelpCenterBinding report(int idMissing, View view) {
        // Resolves the id to its package:type/entry name for the message. report() always throws
        // and never returns.
        String name = view.getResources().getResourceName(idMissing);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
