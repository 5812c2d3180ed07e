/*
 * Binds the item_music_favorite_song_select layout, a LinearLayout root holding one image view and
 * two text views, and exposes those three children as non-null fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each child by id and builds the binding only
 * after all three are present, otherwise it throws with the name of the first missing id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMusicFavoriteSongSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivMusicFavoriteSongSelected;

    @NonNull
    public final TextView tvMusicFavoriteSongArtist;

    @NonNull
    public final TextView tvMusicFavoriteSongTitle;

    /**
     * Only bind calls this, after every view has been found, so the fields are never null.
     */
    private ItemMusicFavoriteSongSelectBinding(@NonNull final LinearLayout rootView,
            @NonNull final AppCompatImageView ivMusicFavoriteSongSelected,
            @NonNull final TextView tvMusicFavoriteSongArtist,
            @NonNull final TextView tvMusicFavoriteSongTitle) {
        this.rootView = rootView;
        this.ivMusicFavoriteSongSelected = ivMusicFavoriteSongSelected;
        this.tvMusicFavoriteSongArtist = tvMusicFavoriteSongArtist;
        this.tvMusicFavoriteSongTitle = tvMusicFavoriteSongTitle;
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull public static ItemMusicFavoriteSongSelectBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Without a parent, the root's layout attributes are not converted into layout params;
        // prefer the parent overload when the row goes into a container.
        return inflate(inflater, null, false);
    }

    @NonNull public static ItemMusicFavoriteSongSelectBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with false keeps the return value as the row's own root, which bind requires;
        // a true attachToParent then adds it by hand and so needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_music_favorite_song_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static ItemMusicFavoriteSongSelectBinding bind(@NonNull final View rootView) {
        // The id of the view being looked up, reported if it turns out to be missing
        int id;
        missingId: {
            // The selection icon is checked first, then artist, then title, and this order decides
            // which id is named when more than one is absent.
            id = R.id.iv_music_favorite_song_selected;
            @Nullable final AppCompatImageView ivMusicFavoriteSongSelected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMusicFavoriteSongSelected == null) {
                break missingId;
            }

            id = R.id.tv_music_favorite_song_artist;
            @Nullable final TextView tvMusicFavoriteSongArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMusicFavoriteSongArtist == null) {
                break missingId;
            }

            id = R.id.tv_music_favorite_song_title;
            @Nullable final TextView tvMusicFavoriteSongTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMusicFavoriteSongTitle == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout; any other root
            // type throws ClassCastException here.
            return new ItemMusicFavoriteSongSelectBinding((LinearLayout) rootView, ivMusicFavoriteSongSelected, tvMusicFavoriteSongArtist, tvMusicFavoriteSongTitle);
        }
        // Reports the id from the last lookup attempted, converted into a readable resource name
        // for the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
