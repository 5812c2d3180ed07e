/*
 * Binds the simple video layout, exposing a RefreshLayout and a RecyclerView under a LinearLayout
 * root. inflate creates the tree, and bind looks up the two views. It builds the binding only when
 * both are found; otherwise it throws with the name of the missing ID.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

import views.ViewFinder;

public final class FragmentSimpleVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final RefreshLayout layoutRefresh;

    public final RecyclerView rvVideoList;

    private FragmentSimpleVideoBinding(@NonNull LinearLayout rootView,
            @NonNull RefreshLayout layoutRefresh, @NonNull RecyclerView rvVideoList) {
        this.rootView = rootView;
        this.layoutRefresh = layoutRefresh;
        this.rvVideoList = rvVideoList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSimpleVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSimpleVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the parent only shapes layout params. A true attachToParent
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_simple_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSimpleVideoBinding bind(@NonNull View rootView) {
        // id is set before each of the two lookups. The throw reports layout_refresh if it is
        // absent, and reports rv_video_list only when layout_refresh was found.
        int id;
        missingId: {
            id = R.id.layout_refresh;
            RefreshLayout layoutRefresh = (RefreshLayout) ViewFinder.findChildView(rootView, R.id.layout_refresh);
            if (layoutRefresh != null) {
                id = R.id.rv_video_list;
                RecyclerView rvVideoList = (RecyclerView) ViewFinder.findChildView(rootView, R.id.rv_video_list);
                if (rvVideoList != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new FragmentSimpleVideoBinding((LinearLayout) rootView, layoutRefresh, rvVideoList);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
