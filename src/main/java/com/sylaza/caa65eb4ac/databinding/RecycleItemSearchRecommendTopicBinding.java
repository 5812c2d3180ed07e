/*
 * Binds a row made of a CornerImageView and two text views under a RelativeLayout to typed final
 * fields. The inflate overloads create the view without attaching it, attach it through addView
 * only on request, then pass it to bind. bind resolves the three children in a fixed order and
 * throws, naming the first id it cannot find.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CornerImageView;

public final class RecycleItemSearchRecommendTopicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CornerImageView ivTopicBg;

    @NonNull
    public final TextView tvTopicTitle;

    @NonNull
    public final TextView tvTopicVideoCount;

    private RecycleItemSearchRecommendTopicBinding(@NonNull RelativeLayout rootView,
            @NonNull CornerImageView ivTopicBg, @NonNull TextView tvTopicTitle, @NonNull TextView tvTopicVideoCount) {
        this.rootView = rootView;
        this.ivTopicBg = ivTopicBg;
        this.tvTopicTitle = tvTopicTitle;
        this.tvTopicVideoCount = tvTopicVideoCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemSearchRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemSearchRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while always telling the inflater not to attach lets the parent shape
        // the layout params without adding the view twice; the single addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.recycle_item_search_recommend_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemSearchRecommendTopicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.iv_topic_bg;
            // The lookup result is typed by the variable, so the view found under iv_topic_bg has
            // to be a CornerImageView or the assignment throws ClassCastException.
            CornerImageView ivTopicBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopicBg == null) {
                break missingId;
            }

            id = R.id.tv_topic_title;
            TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicTitle == null) {
                break missingId;
            }

            id = R.id.tv_topic_video_count;
            TextView tvTopicVideoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicVideoCount == null) {
                break missingId;
            }

            // The cast to RelativeLayout is only reached after all three children were found.
            return new RecycleItemSearchRecommendTopicBinding((RelativeLayout) rootView, ivTopicBg, tvTopicTitle,
                    tvTopicVideoCount);
        }
        // If tv_topic_title is the first id with no view, the loop-free block left id at
        // R.id.tv_topic_title, so that is the name in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
