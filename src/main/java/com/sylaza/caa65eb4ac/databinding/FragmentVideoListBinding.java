/*
 * Wraps the view tree of the fragment_video_list layout in one object whose public final fields
 * reach five descendants: a Banner, a CoordinatorLayout, a LoadingView, a RefreshLayout and a
 * RecyclerView. Both inflate overloads build the tree and pass its root to bind, and bind can also
 * take a tree that already exists. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first one missing, so a binding it returns never holds a null
 * field.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.Banner;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentVideoListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Banner bannerVideoListFragment;

    @NonNull
    public final CoordinatorLayout clRecommendFragment;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RefreshLayout refreshVideoListFragment;

    @NonNull
    public final RecyclerView rvVideoListFragment;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup has succeeded.
     */
    private FragmentVideoListBinding(@NonNull FrameLayout rootView,
            @NonNull Banner bannerVideoListFragment, @NonNull CoordinatorLayout clRecommendFragment,
            @NonNull LoadingView loadingView, @NonNull RefreshLayout refreshVideoListFragment,
            @NonNull RecyclerView rvVideoListFragment) {
        this.rootView = rootView;
        this.bannerVideoListFragment = bannerVideoListFragment;
        this.clRecommendFragment = clRecommendFragment;
        this.loadingView = loadingView;
        this.refreshVideoListFragment = refreshVideoListFragment;
        this.rvVideoListFragment = rvVideoListFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root belongs to no container until the
     * caller adds it.
     */
    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given parent but always told not to attach, so it can shape the root's
        // layout params for that container; when attaching is asked for, it is done by hand below.
        View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
        // A true attachToParent needs a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break leaves this block with id still set to the view that was not found; for example,
        // a layout without loadingView breaks at that check and never looks up the last two ids.
        missingId: {
            id = R.id.banner_videoList_fragment;
            Banner bannerVideoListFragment = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (bannerVideoListFragment == null) {
                break missingId;
            }

            id = R.id.cl_recommend_fragment;
            CoordinatorLayout clRecommendFragment = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRecommendFragment == null) {
                break missingId;
            }

            id = R.id.loadingView;
            LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.refresh_videoList_Fragment;
            RefreshLayout refreshVideoListFragment = (RefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshVideoListFragment == null) {
                break missingId;
            }

            id = R.id.rv_videoList_Fragment;
            RecyclerView rvVideoListFragment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvVideoListFragment == null) {
                break missingId;
            }

            // The root itself must be a FrameLayout, or this cast throws ClassCastException even
            // though every child was found.
            return new FragmentVideoListBinding((FrameLayout) rootView, bannerVideoListFragment,
                    clRecommendFragment, loadingView, refreshVideoListFragment,
                    rvVideoListFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
