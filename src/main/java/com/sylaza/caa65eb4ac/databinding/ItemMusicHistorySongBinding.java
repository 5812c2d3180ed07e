/*
 * Binds an item_music_history_song row: a LinearLayout root with two text views and a third child
 * kept only as a plain View. inflate creates the row and passes its root to bind. bind looks up
 * the three children by id, in declaration order, and constructs the binding only when all of them
 * exist; otherwise it throws with the first missing id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMusicHistorySongBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPlaylistHistorySongArtist;

    @NonNull
    public final TextView tvPlaylistHistorySongTitle;

    /**
     * Typed as plain View, so any widget class with this id satisfies the binding.
     */
    @NonNull
    public final View viewPlaylistHistorySongDot;

    /**
     * Reached only through bind, so every reference it stores has already been found.
     */
    private ItemMusicHistorySongBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView tvPlaylistHistorySongArtist,
            @NonNull final TextView tvPlaylistHistorySongTitle,
            @NonNull final View viewPlaylistHistorySongDot) {
        this.rootView = rootView;
        this.tvPlaylistHistorySongArtist = tvPlaylistHistorySongArtist;
        this.tvPlaylistHistorySongTitle = tvPlaylistHistorySongTitle;
        this.viewPlaylistHistorySongDot = viewPlaylistHistorySongDot;
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull public static ItemMusicHistorySongBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static ItemMusicHistorySongBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with false makes inflate return the row root that bind needs; attaching
        // afterwards by hand means a true attachToParent needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_music_history_song, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static ItemMusicHistorySongBinding bind(@NonNull final View rootView) {
        // The id of the view being looked up, reported if it turns out to be missing
        int id;
        missingId: {
            id = R.id.tv_playlist_history_song_artist;
            @Nullable final TextView tvPlaylistHistorySongArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistHistorySongArtist == null) {
                break missingId;
            }

            id = R.id.tv_playlist_history_song_title;
            @Nullable final TextView tvPlaylistHistorySongTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistHistorySongTitle == null) {
                break missingId;
            }

            // The dot is the last of three lookups; artist and title are checked before it, and if
            // one of them is missing it is reported instead.
            id = R.id.view_playlist_history_song_dot;
            // No cast here, unlike the other lookups, so only a missing view can fail this step.
            @Nullable final View viewPlaylistHistorySongDot = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaylistHistorySongDot == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a LinearLayout.
            return new ItemMusicHistorySongBinding((LinearLayout) rootView, tvPlaylistHistorySongArtist, tvPlaylistHistorySongTitle, viewPlaylistHistorySongDot);
        }
        // id still holds the lookup that broke out of the block, and it is rendered as a resource
        // name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
