/*
 * Holds the fragment_video_list_special view tree in one object, with public final fields for
 * eight descendants: a CoordinatorLayout, a CornerImageView, a LoadingView, a RefreshLayout, two
 * RecyclerViews and two TextViews. The inflate overloads create the tree from that layout and hand
 * its root to bind, and bind alone serves a tree made elsewhere. bind checks each id in turn and
 * throws a NullPointerException naming the first absent one, so every field of a returned binding
 * is non-null.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CornerImageView;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentVideoListSpecialBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CoordinatorLayout clRecommendFragment;

    @NonNull
    public final CornerImageView ivTopVideo;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RefreshLayout refreshVideoListFragment;

    @NonNull
    public final RecyclerView rvVideoHorizontal;

    @NonNull
    public final RecyclerView rvVideoListFragment;

    @NonNull
    public final TextView tvTitleVideoColumn;

    @NonNull
    public final TextView tvTopVideo;

    /**
     * Reachable only from bind, which passes the root and the eight views it has already found, in
     * the same order as the fields.
     */
    private FragmentVideoListSpecialBinding(@NonNull FrameLayout rootView,
            @NonNull CoordinatorLayout clRecommendFragment, @NonNull CornerImageView ivTopVideo,
            @NonNull LoadingView loadingView, @NonNull RefreshLayout refreshVideoListFragment,
            @NonNull RecyclerView rvVideoHorizontal, @NonNull RecyclerView rvVideoListFragment,
            @NonNull TextView tvTitleVideoColumn, @NonNull TextView tvTopVideo) {
        this.rootView = rootView;
        this.clRecommendFragment = clRecommendFragment;
        this.ivTopVideo = ivTopVideo;
        this.loadingView = loadingView;
        this.refreshVideoListFragment = refreshVideoListFragment;
        this.rvVideoHorizontal = rvVideoHorizontal;
        this.rvVideoListFragment = rvVideoListFragment;
        this.tvTitleVideoColumn = tvTitleVideoColumn;
        this.tvTopVideo = tvTopVideo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoListSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the full overload with a null parent and no attaching, which leaves the root
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoListSpecialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater, and parent only informs the root's
        // layout params; any attach is the separate addView below, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_video_list_special, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoListSpecialBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every break exits here with id holding the failed lookup; because the checks run in this
        // order, a layout lacking both iv_top_video and tv_top_video is reported as lacking
        // iv_top_video.
        missingId: {
            id = R.id.cl_recommend_fragment;
            CoordinatorLayout clRecommendFragment = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRecommendFragment == null) {
                break missingId;
            }

            id = R.id.iv_top_video;
            CornerImageView ivTopVideo = (CornerImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTopVideo == null) {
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

            // Both RecyclerView fields have the same type, so only their ids keep them apart;
            // swapping the two ids here and at the next lookup would still compile but would bind
            // each list to the other's view.
            id = R.id.rv_video_horizontal;
            RecyclerView rvVideoHorizontal = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvVideoHorizontal == null) {
                break missingId;
            }

            id = R.id.rv_videoList_Fragment;
            RecyclerView rvVideoListFragment = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvVideoListFragment == null) {
                break missingId;
            }

            id = R.id.tv_title_video_column;
            TextView tvTitleVideoColumn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleVideoColumn == null) {
                break missingId;
            }

            id = R.id.tv_top_video;
            TextView tvTopVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTopVideo == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout; otherwise this cast throws ClassCastException
            // after all eight lookups have passed.
            return new FragmentVideoListSpecialBinding((FrameLayout) rootView, clRecommendFragment,
                    ivTopVideo, loadingView, refreshVideoListFragment, rvVideoHorizontal,
                    rvVideoListFragment, tvTitleVideoColumn, tvTopVideo);
        }
        // getResourceName gives the id's full package:type/entry name, so the message reads as a
        // resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
