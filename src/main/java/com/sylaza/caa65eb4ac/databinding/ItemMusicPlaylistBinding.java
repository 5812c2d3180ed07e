/*
 * Holds typed references to the views of the item_music_playlist layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, and bind can also wrap a tree that already exists. bind fetches each required child by id
 * in a fixed order and stops at the first miss, throwing with that id's resource name. Otherwise
 * it gives every view to the private constructor, which only stores them. All fields are final, so
 * a binding always points at the tree it was built from.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.MarqueeTextView;

public final class ItemMusicPlaylistBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind fills it by casting the given view to
     * RelativeLayout, so the layout's root must be of that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivPlaylistCollect;

    @NonNull
    public final AppCompatImageView ivPlaylistPlay;

    @NonNull
    public final AppCompatImageView ivPlaylistRemove;

    @NonNull
    public final LinearLayout layoutPlaylistActionContainer;

    @NonNull
    public final FrameLayout layoutPlaylistCollect;

    /**
     * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
     * return the same object.
     */
    @NonNull
    public final RelativeLayout layoutPlaylistItemRoot;

    @NonNull
    public final FrameLayout layoutPlaylistPlay;

    @NonNull
    public final LinearLayout layoutPlaylistPlayingIndicator;

    @NonNull
    public final FrameLayout layoutPlaylistRemove;

    @NonNull
    public final LinearLayout layoutPlaylistStaticTitle;

    @NonNull
    public final FrameLayout layoutPlaylistTitleContainer;

    @NonNull
    public final TextView tvPlaylistArtist;

    /**
     * Typed as the app's own MarqueeTextView. The lookup in bind assigns the found view to this
     * type, so the view with this id must be of that class.
     */
    @NonNull
    public final MarqueeTextView tvPlaylistMarquee;

    @NonNull
    public final TextView tvPlaylistSource;

    @NonNull
    public final TextView tvPlaylistTitle;

    @NonNull
    public final View viewPlaylistDot;

    /**
     * Only stores the references. It is private, so instances come only from bind, which has
     * already checked each reference for null.
     */
    private ItemMusicPlaylistBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivPlaylistCollect,
            @NonNull AppCompatImageView ivPlaylistPlay,
            @NonNull AppCompatImageView ivPlaylistRemove,
            @NonNull LinearLayout layoutPlaylistActionContainer,
            @NonNull FrameLayout layoutPlaylistCollect,
            @NonNull RelativeLayout layoutPlaylistItemRoot, @NonNull FrameLayout layoutPlaylistPlay,
            @NonNull LinearLayout layoutPlaylistPlayingIndicator,
            @NonNull FrameLayout layoutPlaylistRemove,
            @NonNull LinearLayout layoutPlaylistStaticTitle,
            @NonNull FrameLayout layoutPlaylistTitleContainer, @NonNull TextView tvPlaylistArtist,
            @NonNull MarqueeTextView tvPlaylistMarquee, @NonNull TextView tvPlaylistSource,
            @NonNull TextView tvPlaylistTitle, @NonNull View viewPlaylistDot) {
        this.rootView = rootView;
        this.ivPlaylistCollect = ivPlaylistCollect;
        this.ivPlaylistPlay = ivPlaylistPlay;
        this.ivPlaylistRemove = ivPlaylistRemove;
        this.layoutPlaylistActionContainer = layoutPlaylistActionContainer;
        this.layoutPlaylistCollect = layoutPlaylistCollect;
        this.layoutPlaylistItemRoot = layoutPlaylistItemRoot;
        this.layoutPlaylistPlay = layoutPlaylistPlay;
        this.layoutPlaylistPlayingIndicator = layoutPlaylistPlayingIndicator;
        this.layoutPlaylistRemove = layoutPlaylistRemove;
        this.layoutPlaylistStaticTitle = layoutPlaylistStaticTitle;
        this.layoutPlaylistTitleContainer = layoutPlaylistTitleContainer;
        this.tvPlaylistArtist = tvPlaylistArtist;
        this.tvPlaylistMarquee = tvPlaylistMarquee;
        this.tvPlaylistSource = tvPlaylistSource;
        this.tvPlaylistTitle = tvPlaylistTitle;
        this.viewPlaylistDot = viewPlaylistDot;
    }

    /**
     * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is left unattached.
     */
    @NonNull
    public static ItemMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, because inflating with attach set returns the
     * parent rather than the new root, and bind needs the root. The parent still supplies the
     * root's layout params, and addView then attaches the root by hand. When attachToParent is
     * true the parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ItemMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_music_playlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the fifteen child views in field order through ViewBindings.findChildViewById, which
     * searches below rootView and returns null on a miss. Each local's declared type sets the cast
     * applied to the found view, so a view of another class at one of these ids fails with
     * ClassCastException rather than with the missing-id message.
     */
    @NonNull
    public static ItemMusicPlaylistBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure message can name the missing view.
        int id;
        // Any break skips the return inside this block and falls to the throw below, with id still
        // holding the id that failed. For example, if iv_playlist_collect and iv_playlist_play are
        // found but iv_playlist_remove is not, id is R.id.iv_playlist_remove, and the later
        // lookups never run.
        missingId: {
            id = R.id.iv_playlist_collect;
            AppCompatImageView ivPlaylistCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistCollect == null) {
                break missingId;
            }

            id = R.id.iv_playlist_play;
            AppCompatImageView ivPlaylistPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistPlay == null) {
                break missingId;
            }

            id = R.id.iv_playlist_remove;
            AppCompatImageView ivPlaylistRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistRemove == null) {
                break missingId;
            }

            id = R.id.layout_playlist_action_container;
            LinearLayout layoutPlaylistActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistActionContainer == null) {
                break missingId;
            }

            id = R.id.layout_playlist_collect;
            FrameLayout layoutPlaylistCollect = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistCollect == null) {
                break missingId;
            }

            // The root serves as this view directly, with no child lookup. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout layoutPlaylistItemRoot = (RelativeLayout) rootView;

            id = R.id.layout_playlist_play;
            FrameLayout layoutPlaylistPlay = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistPlay == null) {
                break missingId;
            }

            id = R.id.layout_playlist_playing_indicator;
            LinearLayout layoutPlaylistPlayingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistPlayingIndicator == null) {
                break missingId;
            }

            id = R.id.layout_playlist_remove;
            FrameLayout layoutPlaylistRemove = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistRemove == null) {
                break missingId;
            }

            id = R.id.layout_playlist_static_title;
            LinearLayout layoutPlaylistStaticTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistStaticTitle == null) {
                break missingId;
            }

            id = R.id.layout_playlist_title_container;
            FrameLayout layoutPlaylistTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistTitleContainer == null) {
                break missingId;
            }

            id = R.id.tv_playlist_artist;
            TextView tvPlaylistArtist = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistArtist == null) {
                break missingId;
            }

            id = R.id.tv_playlist_marquee;
            MarqueeTextView tvPlaylistMarquee = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistMarquee == null) {
                break missingId;
            }

            id = R.id.tv_playlist_source;
            TextView tvPlaylistSource = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistSource == null) {
                break missingId;
            }

            id = R.id.tv_playlist_title;
            TextView tvPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistTitle == null) {
                break missingId;
            }

            id = R.id.view_playlist_dot;
            View viewPlaylistDot = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaylistDot == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed. The first argument and
            // layoutPlaylistItemRoot are the same object cast twice.
            return new ItemMusicPlaylistBinding((RelativeLayout) rootView, ivPlaylistCollect,
                    ivPlaylistPlay, ivPlaylistRemove, layoutPlaylistActionContainer,
                    layoutPlaylistCollect, layoutPlaylistItemRoot, layoutPlaylistPlay,
                    layoutPlaylistPlayingIndicator, layoutPlaylistRemove, layoutPlaylistStaticTitle,
                    layoutPlaylistTitleContainer, tvPlaylistArtist, tvPlaylistMarquee,
                    tvPlaylistSource, tvPlaylistTitle, viewPlaylistDot);
        }
        // getResourceName gives the package:type/entry form, so the message ends with, for
        // example, id/view_playlist_dot when that was the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
