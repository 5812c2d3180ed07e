/*
 * Binds a row made of a CircleRoundImageView and four text views under a ConstraintLayout to typed
 * final fields. Both inflate overloads create the view detached, attach it through addView only on
 * request, and pass it to bind. bind resolves the five children in a fixed order; the first
 * missing one ends the search and becomes the subject of a NullPointerException, and otherwise a
 * binding holding all five is returned.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CircleRoundImageView;

public final class RecycleItemTodayUpdateVideoBinding implements ViewBinding {
    /**
     * The root that bind searched, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleRoundImageView ivRecycleItemPicVideo;

    @NonNull
    public final TextView tvEpisodes;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView videoName;

    /**
     * Only bind calls this constructor, after every lookup has returned a view, so no field is
     * left null.
     */
    private RecycleItemTodayUpdateVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleRoundImageView ivRecycleItemPicVideo, @NonNull TextView tvEpisodes,
            @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView videoName) {
        this.rootView = rootView;
        this.ivRecycleItemPicVideo = ivRecycleItemPicVideo;
        this.tvEpisodes = tvEpisodes;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.videoName = videoName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemTodayUpdateVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent-derived layout params, and the false flag keeps addView from
        // being called on the null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemTodayUpdateVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so a given parent only supplies layout params; the
        // addView below attaches once, and attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.recycle_item_today_update_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemTodayUpdateVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.iv_recycle_item_pic_video;
            // The variable's type means a view under this id that is not a CircleRoundImageView
            // throws ClassCastException instead of taking the missing-view path.
            CircleRoundImageView ivRecycleItemPicVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivRecycleItemPicVideo == null) {
                break missingId;
            }

            id = R.id.tv_episodes;
            TextView tvEpisodes = ViewBindings.findChildViewById(rootView, id);
            if (tvEpisodes == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.video_name;
            // video_name is looked up last, so it is named in the exception only when the four
            // earlier ids were all found.
            TextView videoName = ViewBindings.findChildViewById(rootView, id);
            if (videoName == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all five children were found.
            return new RecycleItemTodayUpdateVideoBinding((ConstraintLayout) rootView, ivRecycleItemPicVideo,
                    tvEpisodes, tvName, tvTime, videoName);
        }
        // For example, if tv_episodes is missing, the break happens with id equal to
        // R.id.tv_episodes, and the message ends with that id's full resource name; the later
        // lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
