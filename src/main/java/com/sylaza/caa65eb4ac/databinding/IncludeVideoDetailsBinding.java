/*
 * Holds typed references to the views of the include_video_details layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand its root to bind. A caller
 * may also pass an already inflated root straight to bind. bind resolves each required child by id
 * in a fixed order, stops at the first lookup that returns null and throws a NullPointerException
 * naming that id, so a binding that is returned never holds a null view. The root is stored twice,
 * as rootView and as llDetailsPlayer, and both refer to the same object.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

/**
 * The constructor is private, so instances come only from bind; all fields are final, so the set
 * of views is fixed for the life of the binding.
 */
public final class IncludeVideoDetailsBinding implements ViewBinding {
    /**
     * This is the same View that was passed to bind, cast to ConstraintLayout, and it is what
     * getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCloseVideoDetail;

    /**
     * This is a separate view from ivCloseVideoDetail: a RelativeLayout found under its own id,
     * iv_close_videoDetail_view.
     */
    @NonNull
    public final RelativeLayout ivCloseVideoDetailView;

    @NonNull
    public final LinearLayout linTopViewRoot;

    /**
     * bind looks up no id for this field; it assigns the root view itself, so this field and
     * getRoot() return the same instance.
     */
    @NonNull
    public final ConstraintLayout llDetailsPlayer;

    /**
     * Each label field and its value field (actor and actors, area, bean title and point,
     * director, synopsis, update, year) is looked up under a distinct id, so a label and its value
     * are always two different TextViews.
     */
    @NonNull
    public final TextView tvActorTitleVideoDetails;

    @NonNull
    public final TextView tvActorsVideoDetails;

    @NonNull
    public final TextView tvAreaTitleVideoDetails;

    @NonNull
    public final TextView tvAreaVideoDetails;

    @NonNull
    public final TextView tvBeanPointVideoDetails;

    @NonNull
    public final TextView tvBeanTitleVideoDetails;

    @NonNull
    public final TextView tvDirectorTitleVideoDetails;

    @NonNull
    public final TextView tvDirectorVideoDetails;

    @NonNull
    public final TextView tvSelectTitleVideoDetail;

    @NonNull
    public final TextView tvSynopsisTitleVideoDetails;

    @NonNull
    public final TextView tvSynopsisVideoDetails;

    @NonNull
    public final TextView tvUpdateTitleVideoDetails;

    @NonNull
    public final TextView tvUpdateVideoDetails;

    @NonNull
    public final TextView tvYearTitleVideoDetails;

    @NonNull
    public final TextView tvYearVideoDetails;

    private IncludeVideoDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCloseVideoDetail, @NonNull RelativeLayout ivCloseVideoDetailView,
            @NonNull LinearLayout linTopViewRoot, @NonNull ConstraintLayout llDetailsPlayer,
            @NonNull TextView tvActorTitleVideoDetails, @NonNull TextView tvActorsVideoDetails,
            @NonNull TextView tvAreaTitleVideoDetails, @NonNull TextView tvAreaVideoDetails,
            @NonNull TextView tvBeanPointVideoDetails, @NonNull TextView tvBeanTitleVideoDetails,
            @NonNull TextView tvDirectorTitleVideoDetails,
            @NonNull TextView tvDirectorVideoDetails, @NonNull TextView tvSelectTitleVideoDetail,
            @NonNull TextView tvSynopsisTitleVideoDetails,
            @NonNull TextView tvSynopsisVideoDetails,
            @NonNull TextView tvUpdateTitleVideoDetails, @NonNull TextView tvUpdateVideoDetails,
            @NonNull TextView tvYearTitleVideoDetails, @NonNull TextView tvYearVideoDetails) {
        this.rootView = rootView;
        this.ivCloseVideoDetail = ivCloseVideoDetail;
        this.ivCloseVideoDetailView = ivCloseVideoDetailView;
        this.linTopViewRoot = linTopViewRoot;
        this.llDetailsPlayer = llDetailsPlayer;
        this.tvActorTitleVideoDetails = tvActorTitleVideoDetails;
        this.tvActorsVideoDetails = tvActorsVideoDetails;
        this.tvAreaTitleVideoDetails = tvAreaTitleVideoDetails;
        this.tvAreaVideoDetails = tvAreaVideoDetails;
        this.tvBeanPointVideoDetails = tvBeanPointVideoDetails;
        this.tvBeanTitleVideoDetails = tvBeanTitleVideoDetails;
        this.tvDirectorTitleVideoDetails = tvDirectorTitleVideoDetails;
        this.tvDirectorVideoDetails = tvDirectorVideoDetails;
        this.tvSelectTitleVideoDetail = tvSelectTitleVideoDetail;
        this.tvSynopsisTitleVideoDetails = tvSynopsisTitleVideoDetails;
        this.tvSynopsisVideoDetails = tvSynopsisVideoDetails;
        this.tvUpdateTitleVideoDetails = tvUpdateTitleVideoDetails;
        this.tvUpdateVideoDetails = tvUpdateVideoDetails;
        this.tvYearTitleVideoDetails = tvYearTitleVideoDetails;
        this.tvYearVideoDetails = tvYearVideoDetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from any container and is attached
     * nowhere, so the caller must add it to a view tree.
     */
    @NonNull
    public static IncludeVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static IncludeVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. Passing parent still lets it build layout
        // params suited to that parent. With attachToRoot false it returns the layout root rather
        // than parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.include_video_details, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, or the casts below throw ClassCastException; each
     * required id must be present somewhere under rootView.
     */
    @NonNull
    public static IncludeVideoDetailsBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // of the lookup that failed.
        int id;
        // Every break missingId jumps past this block to the throw below; the return at the end of
        // the block is reached only when every lookup succeeds. Because the throw reads id, each
        // break must come after id is assigned, or the code does not compile.
        missingId: {
            id = R.id.iv_close_videoDetail;
            // The cast runs before the null test. A view with this id but of another class throws
            // ClassCastException, not the missing-view error; a null result passes the cast and is
            // caught by the test.
            ImageView ivCloseVideoDetail = (ImageView) ViewFinder.find(rootView, id);
            if (ivCloseVideoDetail == null) {
                break missingId;
            }

            id = R.id.iv_close_videoDetail_view;
            RelativeLayout ivCloseVideoDetailView = (RelativeLayout) ViewFinder.find(rootView, id);
            if (ivCloseVideoDetailView == null) {
                break missingId;
            }

            id = R.id.linTopViewRoot;
            LinearLayout linTopViewRoot = (LinearLayout) ViewFinder.find(rootView, id);
            if (linTopViewRoot == null) {
                break missingId;
            }

            // This cast can fail only with ClassCastException; it never reaches the missing-id
            // throw.
            ConstraintLayout llDetailsPlayer = (ConstraintLayout) rootView;

            // The checks run in this order, so only the first missing view is reported. If both
            // tv_actors_videoDetails and tv_year_videoDetails are absent, the break happens at
            // tv_actors_videoDetails and the year view is never checked.
            id = R.id.tv_actorTitle_videoDetails;
            TextView tvActorTitleVideoDetails = (TextView) ViewFinder.find(rootView, id);
            if (tvActorTitleVideoDetails == null) {
                break missingId;
            }

            id = R.id.tv_actors_videoDetails;
            TextView tvActorsVideoDetails = (TextView) ViewFinder.find(rootView, id);
            if (tvActorsVideoDetails == null) {
                break missingId;
            }

            id = R.id.tv_areaTitle_videoDetails;
            TextView tvAreaTitleVideoDetails = (TextView) ViewFinder.find(rootView, id);
            if (tvAreaTitleVideoDetails == null) {
                break missingId;
            }

            id = R.id.tv_area_videoDetails;
            TextView tvAreaVideoDetails = (TextView) ViewFinder.find(rootView, id);
            if (tvAreaVideoDetails == null) {
                break missingId;
            }

            id = R.id.tv_beanPoint_videoDetails;
            TextView tvBeanPointVideoDetails = (TextView) ViewFinder.find(rootView, id);
            if (tvBeanPointVideoDetails == null) {
                break missingId;
            }

            id = R.id.tv_beanTitle_videoDetails;
            TextView tvBeanTitleVideoDetails = (TextView) ViewFinder.find(rootView, id);
            if (tvBeanTitleVideoDetails == null) {
                break missingId;
            }

            id = R.id.tv_directorTitle_videoDetails;
            TextView tvDirectorTitleVideoDetails = (TextView) ViewFinder.find(rootView, id);
            if (tvDirectorTitleVideoDetails == null) {
                break missingId;
            }

            id = R.id.tv_director_videoDetails;
            TextView tvDirectorVideoDetails = (TextView) ViewFinder.find(rootView, id);
            if (tvDirectorVideoDetails == null) {
                break missingId;
            }

            id = R.id.tv_selectTitle_videoDetail;
            TextView tvSelectTitleVideoDetail = (TextView) ViewFinder.find(rootView, id);
            if (tvSelectTitleVideoDetail == null) {
                break missingId;
            }

            id = R.id.tv_synopsisTitle_videoDetails;
            TextView tvSynopsisTitleVideoDetails = (TextView) ViewFinder.find(rootView, id);
            if (tvSynopsisTitleVideoDetails == null) {
                break missingId;
            }

            id = R.id.tv_synopsis_videoDetails;
            TextView tvSynopsisVideoDetails = (TextView) ViewFinder.find(rootView, id);
            if (tvSynopsisVideoDetails == null) {
                break missingId;
            }

            id = R.id.tv_updateTitle_videoDetails;
            TextView tvUpdateTitleVideoDetails = (TextView) ViewFinder.find(rootView, id);
            if (tvUpdateTitleVideoDetails == null) {
                break missingId;
            }

            id = R.id.tv_update_videoDetails;
            TextView tvUpdateVideoDetails = (TextView) ViewFinder.find(rootView, id);
            if (tvUpdateVideoDetails == null) {
                break missingId;
            }

            id = R.id.tv_yearTitle_videoDetails;
            TextView tvYearTitleVideoDetails = (TextView) ViewFinder.find(rootView, id);
            if (tvYearTitleVideoDetails == null) {
                break missingId;
            }

            // If this is the only missing view, id equals R.id.tv_year_videoDetails at the break,
            // and the message becomes the fixed prefix followed by that id's resource name in
            // package:type/entry form.
            id = R.id.tv_year_videoDetails;
            TextView tvYearVideoDetails = (TextView) ViewFinder.find(rootView, id);
            if (tvYearVideoDetails == null) {
                break missingId;
            }

            // rootView is cast again for the root field; the earlier cast for llDetailsPlayer has
            // already succeeded, so this one cannot fail.
            return new IncludeVideoDetailsBinding((ConstraintLayout) rootView, ivCloseVideoDetail,
                    ivCloseVideoDetailView, linTopViewRoot, llDetailsPlayer, tvActorTitleVideoDetails,
                    tvActorsVideoDetails, tvAreaTitleVideoDetails, tvAreaVideoDetails,
                    tvBeanPointVideoDetails, tvBeanTitleVideoDetails, tvDirectorTitleVideoDetails,
                    tvDirectorVideoDetails, tvSelectTitleVideoDetail, tvSynopsisTitleVideoDetails,
                    tvSynopsisVideoDetails, tvUpdateTitleVideoDetails, tvUpdateVideoDetails,
                    tvYearTitleVideoDetails, tvYearVideoDetails);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // resource name. The String shares its name with the block label, which Java allows
        // because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null keeps bind's @NonNull result contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
