/*
 * Holds typed references to the views of the include_video_download_select layout: a FrameLayout
 * root with a LinearLayout, an ImageView, a RecyclerView and two TextViews. Both inflate overloads
 * inflate the layout and pass the root to bind. bind resolves the five children by id in a fixed
 * order and reuses the root as flDownloadPlayer. It throws a NullPointerException naming the first
 * id whose lookup returned null, so a binding that is returned holds no null view.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class IncludeVideoDownloadSelectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout downloadAll;

    /**
     * bind assigns the root view here instead of looking up an id, so this field is the same
     * object as getRoot().
     */
    @NonNull
    public final FrameLayout flDownloadPlayer;

    @NonNull
    public final ImageView ivCloseDownloadSelect;

    /**
     * bind stores only the reference; no adapter or layout manager is set here, so callers must
     * configure it.
     */
    @NonNull
    public final RecyclerView rvVideoItemDownloadSelect;

    @NonNull
    public final TextView tvDownloadJump;

    @NonNull
    public final TextView tvDownloadQuality;

    private IncludeVideoDownloadSelectBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout downloadAll, @NonNull FrameLayout flDownloadPlayer,
            @NonNull ImageView ivCloseDownloadSelect,
            @NonNull RecyclerView rvVideoItemDownloadSelect, @NonNull TextView tvDownloadJump,
            @NonNull TextView tvDownloadQuality) {
        this.rootView = rootView;
        this.downloadAll = downloadAll;
        this.flDownloadPlayer = flDownloadPlayer;
        this.ivCloseDownloadSelect = ivCloseDownloadSelect;
        this.rvVideoItemDownloadSelect = rvVideoItemDownloadSelect;
        this.tvDownloadJump = tvDownloadJump;
        this.tvDownloadQuality = tvDownloadQuality;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeVideoDownloadSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The inflater itself never attaches, so
     * the binding always wraps the layout root and not parent.
     */
    @NonNull
    public static IncludeVideoDownloadSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_video_download_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeVideoDownloadSelectBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id holding the id of the failed lookup. For example, if only
        // tv_download_jump is missing, the first three checks pass and the exception names
        // tv_download_jump.
        missingId: {
            id = R.id.downloadAll;
            LinearLayout downloadAll = (LinearLayout) ViewFinder.find(rootView, id);
            if (downloadAll == null) {
                break missingId;
            }

            // The root cast sits between the downloadAll and iv_close_downloadSelect lookups. A
            // missing downloadAll is reported before a wrong root type, and a root that is not a
            // FrameLayout fails with ClassCastException.
            FrameLayout flDownloadPlayer = (FrameLayout) rootView;

            id = R.id.iv_close_downloadSelect;
            ImageView ivCloseDownloadSelect = (ImageView) ViewFinder.find(rootView, id);
            if (ivCloseDownloadSelect == null) {
                break missingId;
            }

            id = R.id.rv_videoItem_downloadSelect;
            RecyclerView rvVideoItemDownloadSelect = (RecyclerView) ViewFinder.find(rootView, id);
            if (rvVideoItemDownloadSelect == null) {
                break missingId;
            }

            id = R.id.tv_download_jump;
            TextView tvDownloadJump = (TextView) ViewFinder.find(rootView, id);
            if (tvDownloadJump == null) {
                break missingId;
            }

            id = R.id.tv_download_quality;
            TextView tvDownloadQuality = (TextView) ViewFinder.find(rootView, id);
            if (tvDownloadQuality == null) {
                break missingId;
            }

            return new IncludeVideoDownloadSelectBinding((FrameLayout) rootView, downloadAll,
                    flDownloadPlayer, ivCloseDownloadSelect, rvVideoItemDownloadSelect,
                    tvDownloadJump, tvDownloadQuality);
        }
        // This line is reached only via a break; the numeric id is turned into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
