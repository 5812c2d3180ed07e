/*
 * Holds the five child views of an item_music_history_media layout, whose root is a
 * ConstraintLayout, as typed non-null fields. Callers create it either by inflating through one of
 * the inflate overloads or by wrapping an existing view with bind, and the inflate overloads also
 * go through bind. bind checks each child in turn and throws a NullPointerException naming the
 * first id it cannot find. Two of the text fields are typed as MarqueeTextView, so the layout must
 * declare those exact widgets for the casts in bind to succeed.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.MarqueeTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemMusicHistoryMediaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivPlaylistHistoryCover;

    @NonNull
    public final TextView tvPlaylistHistoryCount;

    @NonNull
    public final TextView tvPlaylistHistoryDate;

    @NonNull
    public final MarqueeTextView tvPlaylistHistorySubtitle;

    @NonNull
    public final MarqueeTextView tvPlaylistHistoryTitle;

    /**
     * Private; bind supplies every argument after confirming that none is null.
     */
    private ItemMusicHistoryMediaBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView ivPlaylistHistoryCover,
            @NonNull final TextView tvPlaylistHistoryCount,
            @NonNull final TextView tvPlaylistHistoryDate,
            @NonNull final MarqueeTextView tvPlaylistHistorySubtitle,
            @NonNull final MarqueeTextView tvPlaylistHistoryTitle) {
        this.rootView = rootView;
        this.ivPlaylistHistoryCover = ivPlaylistHistoryCover;
        this.tvPlaylistHistoryCount = tvPlaylistHistoryCount;
        this.tvPlaylistHistoryDate = tvPlaylistHistoryDate;
        this.tvPlaylistHistorySubtitle = tvPlaylistHistorySubtitle;
        this.tvPlaylistHistoryTitle = tvPlaylistHistoryTitle;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull public static ItemMusicHistoryMediaBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Shortcut with a null parent and no attaching, so the root carries no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull public static ItemMusicHistoryMediaBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing false keeps inflate returning the item root instead of the parent, so bind
        // receives the view it expects; when attachToParent is true the root is added manually,
        // which fails on a null parent.
        final View root = inflater.inflate(R.layout.item_music_history_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Cover, count, date, subtitle and title are looked up in that order, and the first missing
     * one ends the search.
     */
    @NonNull public static ItemMusicHistoryMediaBinding bind(@NonNull final View rootView) {
        // The id of the view being looked up, reported if it turns out to be missing
        int id;
        // A break out of this labeled block skips the constructor call and lands on the throw,
        // with id left at the value that failed.
        missingId: {
            id = R.id.iv_playlist_history_cover;
            @Nullable final AppCompatImageView ivPlaylistHistoryCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistHistoryCover == null) {
                break missingId;
            }

            id = R.id.tv_playlist_history_count;
            @Nullable final TextView tvPlaylistHistoryCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistHistoryCount == null) {
                break missingId;
            }

            id = R.id.tv_playlist_history_date;
            @Nullable final TextView tvPlaylistHistoryDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistHistoryDate == null) {
                break missingId;
            }

            id = R.id.tv_playlist_history_subtitle;
            // If the view with this id is a plain TextView rather than a MarqueeTextView, this
            // cast throws ClassCastException instead of the missing-view error.
            @Nullable final MarqueeTextView tvPlaylistHistorySubtitle = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistHistorySubtitle == null) {
                break missingId;
            }

            id = R.id.tv_playlist_history_title;
            @Nullable final MarqueeTextView tvPlaylistHistoryTitle = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistHistoryTitle == null) {
                break missingId;
            }

            // Runs only after all five lookups returned views; the cast requires a
            // ConstraintLayout root.
            return new ItemMusicHistoryMediaBinding((ConstraintLayout) rootView, ivPlaylistHistoryCover, tvPlaylistHistoryCount, tvPlaylistHistoryDate, tvPlaylistHistorySubtitle, tvPlaylistHistoryTitle);
        }
        // The numeric id is turned into its resource name so the exception message says which view
        // is missing.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
