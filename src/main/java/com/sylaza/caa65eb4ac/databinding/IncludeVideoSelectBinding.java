/*
 * Holds typed references to the views of the include_video_select layout: a FrameLayout root with
 * an ImageView, a ViewPager, a SlidingTabLayout and a TextView. Both inflate overloads inflate the
 * layout and hand its root to bind. bind casts the root first, then resolves the four children by
 * id in order. It throws a NullPointerException naming the first id whose lookup returned null.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sylaza.caa65eb4ac.R;
import com.flyco.tablayout.SlidingTabLayout;

import views.ViewFinder;

public final class IncludeVideoSelectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * bind sets this to the root view itself, so it is the same object that getRoot returns.
     */
    @NonNull
    public final FrameLayout flSelectItemPlayer;

    @NonNull
    public final ImageView ivCloseVideoSelect;

    /**
     * bind stores the pager and tabLayoutVideoSelect separately and does not connect them; callers
     * must tie the tabs to the pages.
     */
    @NonNull
    public final ViewPager pagerVideoItemVideoSelect;

    @NonNull
    public final SlidingTabLayout tabLayoutVideoSelect;

    @NonNull
    public final TextView tvSelectAllVideoSelect;

    private IncludeVideoSelectBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flSelectItemPlayer, @NonNull ImageView ivCloseVideoSelect,
            @NonNull ViewPager pagerVideoItemVideoSelect,
            @NonNull SlidingTabLayout tabLayoutVideoSelect,
            @NonNull TextView tvSelectAllVideoSelect) {
        this.rootView = rootView;
        this.flSelectItemPlayer = flSelectItemPlayer;
        this.ivCloseVideoSelect = ivCloseVideoSelect;
        this.pagerVideoItemVideoSelect = pagerVideoItemVideoSelect;
        this.tabLayoutVideoSelect = tabLayoutVideoSelect;
        this.tvSelectAllVideoSelect = tvSelectAllVideoSelect;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. The inflater never attaches, so bind
     * always receives the layout root.
     */
    @NonNull
    public static IncludeVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_video_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeVideoSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Unlike the other bindings in this document, the root is cast before any lookup. A
            // root that is not a FrameLayout therefore fails with ClassCastException before any id
            // is checked. id is still unassigned here, so no break may be added above the next
            // assignment.
            FrameLayout flSelectItemPlayer = (FrameLayout) rootView;

            id = R.id.iv_close_videoSelect;
            ImageView ivCloseVideoSelect = (ImageView) ViewFinder.find(rootView, id);
            if (ivCloseVideoSelect == null) {
                break missingId;
            }

            id = R.id.pager_videoItem_videoSelect;
            ViewPager pagerVideoItemVideoSelect = (ViewPager) ViewFinder.find(rootView, id);
            if (pagerVideoItemVideoSelect == null) {
                break missingId;
            }

            id = R.id.tabLayout_videoSelect;
            // The cast needs the view with this id to be a SlidingTabLayout; another tab class
            // would throw ClassCastException rather than the missing-view error.
            SlidingTabLayout tabLayoutVideoSelect = (SlidingTabLayout) ViewFinder.find(rootView, id);
            if (tabLayoutVideoSelect == null) {
                break missingId;
            }

            id = R.id.tv_selectAll_videoSelect;
            TextView tvSelectAllVideoSelect = (TextView) ViewFinder.find(rootView, id);
            if (tvSelectAllVideoSelect == null) {
                break missingId;
            }

            return new IncludeVideoSelectBinding((FrameLayout) rootView, flSelectItemPlayer,
                    ivCloseVideoSelect, pagerVideoItemVideoSelect, tabLayoutVideoSelect,
                    tvSelectAllVideoSelect);
        }
        // This line is reached only via a break, with id holding the id whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
