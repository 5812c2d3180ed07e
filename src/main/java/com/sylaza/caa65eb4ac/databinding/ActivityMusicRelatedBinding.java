/*
 * Gives the related-music screen typed, non-null references to its required views, rooted in a
 * FrameLayout. inflate loads the layout and hands the root to bind; bind finds each of the nine
 * child views by ID in a fixed order and throws NullPointerException naming the first one it
 * cannot find, otherwise calling the private constructor.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.MusicFloatingPlayerView;

import androidx.viewbinding.ViewBindings;

/**
 * Music related content page layout binding
 */
public final class ActivityMusicRelatedBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so the layout's top view must be a FrameLayout or a
     * subclass, or binding fails with ClassCastException.
     */
    private final FrameLayout rootView;

    public final AppCompatImageView ivRelatedEmpty;
    public final FrameLayout layoutRelatedBack;
    public final LinearLayout layoutRelatedEmpty;
    public final RecyclerView rvRelatedMusic;
    public final TextView tvRelatedEmptyTip;
    public final TextView tvRelatedTabAlbum;
    public final TextView tvRelatedTabArtist;
    public final TextView tvRelatedTabPlaylist;
    public final MusicFloatingPlayerView viewRelatedMusicFloatingPlayer;

    /**
     * Reached only from bind, after every argument was checked for null; the four TextView
     * parameters sit side by side, so their order must match the call in bind or fields get the
     * wrong views.
     */
    private ActivityMusicRelatedBinding(FrameLayout rootView, AppCompatImageView ivRelatedEmpty,
            FrameLayout layoutRelatedBack, LinearLayout layoutRelatedEmpty, RecyclerView rvRelatedMusic,
            TextView tvRelatedEmptyTip, TextView tvRelatedTabAlbum, TextView tvRelatedTabArtist,
            TextView tvRelatedTabPlaylist, MusicFloatingPlayerView viewRelatedMusicFloatingPlayer) {
        this.rootView = rootView;
        this.ivRelatedEmpty = ivRelatedEmpty;
        this.layoutRelatedBack = layoutRelatedBack;
        this.layoutRelatedEmpty = layoutRelatedEmpty;
        this.rvRelatedMusic = rvRelatedMusic;
        this.tvRelatedEmptyTip = tvRelatedEmptyTip;
        this.tvRelatedTabAlbum = tvRelatedTabAlbum;
        this.tvRelatedTabArtist = tvRelatedTabArtist;
        this.tvRelatedTabPlaylist = tvRelatedTabPlaylist;
        this.viewRelatedMusicFloatingPlayer = viewRelatedMusicFloatingPlayer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Inflate related music layout using a layout inflater */
    public static ActivityMusicRelatedBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the root gets no parent layout params and the caller must add
        // it somewhere itself.
        return inflate(inflater, null, false);
    }

    /** Inflate related music layout using a layout inflater */
    public static ActivityMusicRelatedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the inflater returns the layout root, not the parent, which is
        // what bind expects; the parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_music_related, parent, false);
        // parent must be non-null whenever attachToParent is true, as addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Bind related music layout to an existing root view */
    public static ActivityMusicRelatedBinding bind(View rootView) {
        // Tracks the ID currently being looked up, so after a break it names the missing view.
        int id;
        // The first null breaks out and skips the constructor; with both the empty-state image and
        // the back button missing, only iv_related_empty is reported, since it is checked first.
        missingId: {
            id = R.id.iv_related_empty;
            AppCompatImageView ivRelatedEmpty = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRelatedEmpty == null) {
                break missingId;
            }

            id = R.id.layout_related_back;
            FrameLayout layoutRelatedBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRelatedBack == null) {
                break missingId;
            }

            id = R.id.layout_related_empty;
            LinearLayout layoutRelatedEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRelatedEmpty == null) {
                break missingId;
            }

            id = R.id.rv_related_music;
            RecyclerView rvRelatedMusic = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRelatedMusic == null) {
                break missingId;
            }

            id = R.id.tv_related_empty_tip;
            TextView tvRelatedEmptyTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRelatedEmptyTip == null) {
                break missingId;
            }

            id = R.id.tv_related_tab_album;
            TextView tvRelatedTabAlbum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRelatedTabAlbum == null) {
                break missingId;
            }

            id = R.id.tv_related_tab_artist;
            TextView tvRelatedTabArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRelatedTabArtist == null) {
                break missingId;
            }

            id = R.id.tv_related_tab_playlist;
            TextView tvRelatedTabPlaylist = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRelatedTabPlaylist == null) {
                break missingId;
            }

            id = R.id.view_related_music_floating_player;
            MusicFloatingPlayerView viewRelatedMusicFloatingPlayer =
                    (MusicFloatingPlayerView) ViewBindings.findChildViewById(rootView, id);
            if (viewRelatedMusicFloatingPlayer == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a wrong root type surfaces
            // only when every child exists.
            return new ActivityMusicRelatedBinding((FrameLayout) rootView, ivRelatedEmpty,
                    layoutRelatedBack, layoutRelatedEmpty,
                    rvRelatedMusic, tvRelatedEmptyTip, tvRelatedTabAlbum,
                    tvRelatedTabArtist, tvRelatedTabPlaylist,
                    viewRelatedMusicFloatingPlayer);
        }
        // For example, a layout lacking tv_related_tab_artist leaves id at that ID, giving a
        // message that ends in id/tv_related_tab_artist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
