/*
 * Wraps one inflated item_music_favorite_media layout and exposes its nine child views as typed
 * final fields, so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind. bind resolves every child by id in a fixed order and calls the private constructor only
 * after all nine are found, so no binding object ever holds a null view. A missing child aborts
 * with a NullPointerException naming the first absent id, and the root must be a RelativeLayout or
 * the final cast fails.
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

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.MarqueeTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemMusicFavoriteMediaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivPlaylistFavoriteCover;

    @NonNull
    public final AppCompatImageView ivPlaylistFavoriteDelete;

    @NonNull
    public final FrameLayout layoutPlaylistFavoriteDelete;

    @NonNull
    public final LinearLayout layoutPlaylistFavoriteMetaRow;

    @NonNull
    public final TextView tvPlaylistFavoriteAlias;

    @NonNull
    public final TextView tvPlaylistFavoritePrimary;

    @NonNull
    public final TextView tvPlaylistFavoriteSecondary;

    @NonNull
    public final MarqueeTextView tvPlaylistFavoriteSubtitle;

    @NonNull
    public final TextView tvPlaylistFavoriteTitle;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument; the constructor itself checks nothing and only stores the references.
     */
    private ItemMusicFavoriteMediaBinding(@NonNull final RelativeLayout rootView,
            @NonNull final AppCompatImageView ivPlaylistFavoriteCover,
            @NonNull final AppCompatImageView ivPlaylistFavoriteDelete,
            @NonNull final FrameLayout layoutPlaylistFavoriteDelete,
            @NonNull final LinearLayout layoutPlaylistFavoriteMetaRow,
            @NonNull final TextView tvPlaylistFavoriteAlias,
            @NonNull final TextView tvPlaylistFavoritePrimary,
            @NonNull final TextView tvPlaylistFavoriteSecondary,
            @NonNull final MarqueeTextView tvPlaylistFavoriteSubtitle,
            @NonNull final TextView tvPlaylistFavoriteTitle) {
        this.rootView = rootView;
        this.ivPlaylistFavoriteCover = ivPlaylistFavoriteCover;
        this.ivPlaylistFavoriteDelete = ivPlaylistFavoriteDelete;
        this.layoutPlaylistFavoriteDelete = layoutPlaylistFavoriteDelete;
        this.layoutPlaylistFavoriteMetaRow = layoutPlaylistFavoriteMetaRow;
        this.tvPlaylistFavoriteAlias = tvPlaylistFavoriteAlias;
        this.tvPlaylistFavoritePrimary = tvPlaylistFavoritePrimary;
        this.tvPlaylistFavoriteSecondary = tvPlaylistFavoriteSecondary;
        this.tvPlaylistFavoriteSubtitle = tvPlaylistFavoriteSubtitle;
        this.tvPlaylistFavoriteTitle = tvPlaylistFavoriteTitle;
    }

    @Override
    @NonNull public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull public static ItemMusicFavoriteMediaBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the layout attributes on the item's root are not turned into
        // layout params; use the three-argument form when the item will live inside a list or
        // another ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull public static ItemMusicFavoriteMediaBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Always passes false so that inflate returns the item's own root rather than the parent,
        // which is what bind needs. Passing parent still lets the root's layout attributes become
        // params for that container. Attaching is done by hand below, so attachToParent set to
        // true requires a non-null parent.
        final View root = inflater.inflate(R.layout.item_music_favorite_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in declaration order, cover first and title last; when several are
     * missing, only the first one in that order is reported.
     */
    @NonNull public static ItemMusicFavoriteMediaBinding bind(@NonNull final View rootView) {
        // The id of the view being looked up, reported if it turns out to be missing
        int id;
        // The labeled block lets any failed lookup jump straight to the error path after it, with
        // id still holding the id that failed, instead of writing a separate throw for each view.
        missingId: {
            // id is set before each lookup so that, when a break fires, it names the view that was
            // just searched for.
            id = R.id.iv_playlist_favorite_cover;
            // A view that carries this id but is of another class makes the cast throw
            // ClassCastException rather than reaching the missing-view error.
            @Nullable final AppCompatImageView ivPlaylistFavoriteCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistFavoriteCover == null) {
                break missingId;
            }

            id = R.id.iv_playlist_favorite_delete;
            @Nullable final AppCompatImageView ivPlaylistFavoriteDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistFavoriteDelete == null) {
                break missingId;
            }

            id = R.id.layout_playlist_favorite_delete;
            @Nullable final FrameLayout layoutPlaylistFavoriteDelete = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistFavoriteDelete == null) {
                break missingId;
            }

            id = R.id.layout_playlist_favorite_meta_row;
            @Nullable final LinearLayout layoutPlaylistFavoriteMetaRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistFavoriteMetaRow == null) {
                break missingId;
            }

            id = R.id.tv_playlist_favorite_alias;
            @Nullable final TextView tvPlaylistFavoriteAlias = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistFavoriteAlias == null) {
                break missingId;
            }

            id = R.id.tv_playlist_favorite_primary;
            @Nullable final TextView tvPlaylistFavoritePrimary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistFavoritePrimary == null) {
                break missingId;
            }

            id = R.id.tv_playlist_favorite_secondary;
            @Nullable final TextView tvPlaylistFavoriteSecondary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistFavoriteSecondary == null) {
                break missingId;
            }

            id = R.id.tv_playlist_favorite_subtitle;
            @Nullable final MarqueeTextView tvPlaylistFavoriteSubtitle = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistFavoriteSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_playlist_favorite_title;
            @Nullable final TextView tvPlaylistFavoriteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistFavoriteTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast assumes the layout's root
            // element is a RelativeLayout.
            return new ItemMusicFavoriteMediaBinding((RelativeLayout) rootView, ivPlaylistFavoriteCover, ivPlaylistFavoriteDelete, layoutPlaylistFavoriteDelete, layoutPlaylistFavoriteMetaRow, tvPlaylistFavoriteAlias, tvPlaylistFavoritePrimary, tvPlaylistFavoriteSecondary, tvPlaylistFavoriteSubtitle, tvPlaylistFavoriteTitle);
        }
        // Turns the numeric id into its full resource name, for example
        // package:id/tv_playlist_favorite_title, so the message identifies the view instead of
        // showing a raw integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
