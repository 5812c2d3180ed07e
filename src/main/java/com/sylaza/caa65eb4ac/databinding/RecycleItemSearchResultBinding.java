/*
 * Binds a search-result row, held in a LinearLayout with an image, a horizontal scroll view, a
 * divider and nine text views, to thirteen typed final fields. The inflate overloads build the row
 * without attaching it, add it to the parent only when attachToParent is true, then call bind.
 * bind first takes the root itself as clSearch, then resolves twelve children by id in a fixed
 * order; the first one missing stops the lookups and becomes the subject of a
 * NullPointerException. On success every field refers to a view inside the given root, and
 * clSearch and the private root refer to the same object.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CircleRoundImageView;

public final class RecycleItemSearchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout clSearch;

    @NonNull
    public final View divider;

    @NonNull
    public final CircleRoundImageView ivPicRecycleSearch;

    @NonNull
    public final HorizontalScrollView mHorizontalScrollViewTag;

    @NonNull
    public final TextView tvActorRecycleSearch;

    @NonNull
    public final TextView tvDirectorRecycleSearch;

    @NonNull
    public final TextView tvPicGradeRecycleSearch;

    @NonNull
    public final TextView tvRegionRecycleSearch;

    @NonNull
    public final TextView tvRegionTitleRecycleSearch;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvVideoNameRecycleSearch;

    @NonNull
    public final TextView tvYearRecycleSearch;

    @NonNull
    public final TextView tvYearTitleRecycleSearch;

    /**
     * Only bind calls this constructor, and only after every lookup succeeded, so no field is left
     * null.
     */
    private RecycleItemSearchResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clSearch,
            @NonNull View divider, @NonNull CircleRoundImageView ivPicRecycleSearch,
            @NonNull HorizontalScrollView mHorizontalScrollViewTag, @NonNull TextView tvActorRecycleSearch,
            @NonNull TextView tvDirectorRecycleSearch, @NonNull TextView tvPicGradeRecycleSearch,
            @NonNull TextView tvRegionRecycleSearch, @NonNull TextView tvRegionTitleRecycleSearch,
            @NonNull TextView tvScore, @NonNull TextView tvVideoNameRecycleSearch,
            @NonNull TextView tvYearRecycleSearch, @NonNull TextView tvYearTitleRecycleSearch) {
        this.rootView = rootView;
        this.clSearch = clSearch;
        this.divider = divider;
        this.ivPicRecycleSearch = ivPicRecycleSearch;
        this.mHorizontalScrollViewTag = mHorizontalScrollViewTag;
        this.tvActorRecycleSearch = tvActorRecycleSearch;
        this.tvDirectorRecycleSearch = tvDirectorRecycleSearch;
        this.tvPicGradeRecycleSearch = tvPicGradeRecycleSearch;
        this.tvRegionRecycleSearch = tvRegionRecycleSearch;
        this.tvRegionTitleRecycleSearch = tvRegionTitleRecycleSearch;
        this.tvScore = tvScore;
        this.tvVideoNameRecycleSearch = tvVideoNameRecycleSearch;
        this.tvYearRecycleSearch = tvYearRecycleSearch;
        this.tvYearTitleRecycleSearch = tvYearTitleRecycleSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent-derived layout params, and the false flag keeps
        // addView from being called on the null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; a given parent only supplies layout params, and the
        // addView below is the one place the row is attached. attachToParent true with a null
        // parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.recycle_item_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemSearchResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout fails at once
            // with ClassCastException instead of with the missing-view message.
            LinearLayout clSearch = (LinearLayout) rootView;

            // Lookups go in a fixed order, and id is set before each one so that a break leaves
            // the id that failed.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_pic_recycle_search;
            // The variable's type makes a found view that is not a CircleRoundImageView fail with
            // ClassCastException rather than with the missing-view message.
            CircleRoundImageView ivPicRecycleSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivPicRecycleSearch == null) {
                break missingId;
            }

            id = R.id.mHorizontalScrollViewTag;
            // The scroll view id is written in the same mixed case as the field name, so renaming
            // it in the layout requires the same change here.
            HorizontalScrollView mHorizontalScrollViewTag = ViewBindings.findChildViewById(rootView, id);
            if (mHorizontalScrollViewTag == null) {
                break missingId;
            }

            id = R.id.tv_actor_recycle_search;
            TextView tvActorRecycleSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvActorRecycleSearch == null) {
                break missingId;
            }

            id = R.id.tv_director_recycle_search;
            TextView tvDirectorRecycleSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvDirectorRecycleSearch == null) {
                break missingId;
            }

            id = R.id.tv_picGrade_recycle_search;
            TextView tvPicGradeRecycleSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvPicGradeRecycleSearch == null) {
                break missingId;
            }

            id = R.id.tv_region_recycle_search;
            TextView tvRegionRecycleSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionRecycleSearch == null) {
                break missingId;
            }

            id = R.id.tv_regionTitle_recycle_search;
            TextView tvRegionTitleRecycleSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvRegionTitleRecycleSearch == null) {
                break missingId;
            }

            id = R.id.tv_score;
            // tv_score follows the same pattern as the others: a view missing under this id breaks
            // out with id set to R.id.tv_score.
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_videoName_recycle_search;
            TextView tvVideoNameRecycleSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoNameRecycleSearch == null) {
                break missingId;
            }

            id = R.id.tv_year_recycle_search;
            TextView tvYearRecycleSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvYearRecycleSearch == null) {
                break missingId;
            }

            id = R.id.tv_yearTitle_recycle_search;
            TextView tvYearTitleRecycleSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvYearTitleRecycleSearch == null) {
                break missingId;
            }

            // The root is cast again here and passed as rootView, alongside the earlier clSearch
            // cast of the same object.
            return new RecycleItemSearchResultBinding((LinearLayout) rootView, clSearch, divider, ivPicRecycleSearch,
                    mHorizontalScrollViewTag, tvActorRecycleSearch, tvDirectorRecycleSearch, tvPicGradeRecycleSearch,
                    tvRegionRecycleSearch, tvRegionTitleRecycleSearch, tvScore, tvVideoNameRecycleSearch,
                    tvYearRecycleSearch, tvYearTitleRecycleSearch);
        }
        // For example, if the divider and the image are found but mHorizontalScrollViewTag is not,
        // id holds R.id.mHorizontalScrollViewTag, and the message ends with that id's full
        // resource name; getResourceName itself throws if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
