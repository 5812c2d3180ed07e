/*
 * Binds the item_music_search_song layout, giving typed final references to its RelativeLayout
 * root and nine required children, one of them the app's MarqueeTextView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by id in field order and
 * stops at the first one that is absent, throwing with that id's resource name. Otherwise it gives
 * them all to the private constructor, which only stores them.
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

public final class ItemMusicSearchSongBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. bind fills it by casting the given view, so the
     * layout's root must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivMusicSearchSongPlay;

    @NonNull
    public final LinearLayout layoutMusicSearchSongIndicator;

    @NonNull
    public final FrameLayout layoutMusicSearchSongPlay;

    @NonNull
    public final LinearLayout layoutMusicSearchSongStatic;

    @NonNull
    public final FrameLayout layoutMusicSearchSongTitleContainer;

    @NonNull
    public final TextView tvMusicSearchSongArtist;

    /**
     * Typed as the app's MarqueeTextView. The lookup assigns the found view to this type, so the
     * view with this id must be of that class or the cast fails.
     */
    @NonNull
    public final MarqueeTextView tvMusicSearchSongMarquee;

    @NonNull
    public final TextView tvMusicSearchSongTitle;

    @NonNull
    public final View viewMusicSearchSongDot;

    /**
     * Only stores the references. It is private, so every instance comes from bind after each
     * child passed its null check.
     */
    private ItemMusicSearchSongBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivMusicSearchSongPlay,
            @NonNull LinearLayout layoutMusicSearchSongIndicator,
            @NonNull FrameLayout layoutMusicSearchSongPlay,
            @NonNull LinearLayout layoutMusicSearchSongStatic,
            @NonNull FrameLayout layoutMusicSearchSongTitleContainer,
            @NonNull TextView tvMusicSearchSongArtist,
            @NonNull MarqueeTextView tvMusicSearchSongMarquee,
            @NonNull TextView tvMusicSearchSongTitle, @NonNull View viewMusicSearchSongDot) {
        this.rootView = rootView;
        this.ivMusicSearchSongPlay = ivMusicSearchSongPlay;
        this.layoutMusicSearchSongIndicator = layoutMusicSearchSongIndicator;
        this.layoutMusicSearchSongPlay = layoutMusicSearchSongPlay;
        this.layoutMusicSearchSongStatic = layoutMusicSearchSongStatic;
        this.layoutMusicSearchSongTitleContainer = layoutMusicSearchSongTitleContainer;
        this.tvMusicSearchSongArtist = tvMusicSearchSongArtist;
        this.tvMusicSearchSongMarquee = tvMusicSearchSongMarquee;
        this.tvMusicSearchSongTitle = tvMusicSearchSongTitle;
        this.viewMusicSearchSongDot = viewMusicSearchSongDot;
    }

    /**
     * Narrows the View return type declared by ViewBinding to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so the root gets no container layout params.
     */
    @NonNull
    public static ItemMusicSearchSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, because attaching would make it return the parent
     * instead of the new root that bind needs. The parent still supplies layout params, and
     * addView attaches the root afterwards. Passing attachToParent true requires a non-null
     * parent.
     */
    @NonNull
    public static ItemMusicSearchSongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_music_search_song, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the nine children in field order with ViewBindings.findChildViewById, which
     * searches below rootView and returns null when the id is absent. Each local's type fixes the
     * cast, so a view of a different class throws ClassCastException rather than the missing-id
     * message.
     */
    @NonNull
    public static ItemMusicSearchSongBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure message can name the missing view.
        int id;
        // A break skips the return and drops to the throw with id still set to the failed lookup.
        // For example, if tv_music_search_song_marquee is absent, six lookups have passed, id is
        // R.id.tv_music_search_song_marquee at the throw, and the title and dot are never
        // searched.
        missingId: {
            id = R.id.iv_music_search_song_play;
            AppCompatImageView ivMusicSearchSongPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicSearchSongPlay == null) {
                break missingId;
            }

            id = R.id.layout_music_search_song_indicator;
            LinearLayout layoutMusicSearchSongIndicator = ViewBindings.findChildViewById(rootView, id);
            if (layoutMusicSearchSongIndicator == null) {
                break missingId;
            }

            id = R.id.layout_music_search_song_play;
            FrameLayout layoutMusicSearchSongPlay = ViewBindings.findChildViewById(rootView, id);
            if (layoutMusicSearchSongPlay == null) {
                break missingId;
            }

            id = R.id.layout_music_search_song_static;
            LinearLayout layoutMusicSearchSongStatic = ViewBindings.findChildViewById(rootView, id);
            if (layoutMusicSearchSongStatic == null) {
                break missingId;
            }

            id = R.id.layout_music_search_song_title_container;
            FrameLayout layoutMusicSearchSongTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutMusicSearchSongTitleContainer == null) {
                break missingId;
            }

            id = R.id.tv_music_search_song_artist;
            TextView tvMusicSearchSongArtist = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicSearchSongArtist == null) {
                break missingId;
            }

            id = R.id.tv_music_search_song_marquee;
            MarqueeTextView tvMusicSearchSongMarquee = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicSearchSongMarquee == null) {
                break missingId;
            }

            id = R.id.tv_music_search_song_title;
            TextView tvMusicSearchSongTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicSearchSongTitle == null) {
                break missingId;
            }

            id = R.id.view_music_search_song_dot;
            View viewMusicSearchSongDot = ViewBindings.findChildViewById(rootView, id);
            if (viewMusicSearchSongDot == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast only here, so a root that
            // is not a RelativeLayout fails at this point.
            return new ItemMusicSearchSongBinding((RelativeLayout) rootView, ivMusicSearchSongPlay,
                    layoutMusicSearchSongIndicator, layoutMusicSearchSongPlay,
                    layoutMusicSearchSongStatic, layoutMusicSearchSongTitleContainer,
                    tvMusicSearchSongArtist, tvMusicSearchSongMarquee, tvMusicSearchSongTitle,
                    viewMusicSearchSongDot);
        }
        // getResourceName gives the package:type/entry form, so the message ends in id/ and the
        // missing view's entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
