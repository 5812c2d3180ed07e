/*
 * Wraps an inflated item_music_playlist_detail_song tree with typed final references to its
 * RelativeLayout root and eight required child views. Both inflate overloads inflate the layout
 * and delegate to bind. bind looks up each child by id in field order and stops at the first one
 * that is absent, throwing with that id's resource name. Otherwise it passes everything to the
 * private constructor, which only stores it.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ItemMusicPlaylistDetailSongBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot. It is the view passed to bind, cast to RelativeLayout,
     * so the layout's root must be of that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPlaylistDetailSongAction;

    @NonNull
    public final LinearLayout layoutPlaylistDetailSongActionContainer;

    @NonNull
    public final FrameLayout layoutPlaylistDetailSongAdd;

    @NonNull
    public final LinearLayout layoutPlaylistDetailSongInfo;

    @NonNull
    public final FrameLayout layoutPlaylistDetailSongPlay;

    @NonNull
    public final TextView tvPlaylistDetailSongArtist;

    @NonNull
    public final TextView tvPlaylistDetailSongTitle;

    @NonNull
    public final View viewPlaylistDetailSongDot;

    /**
     * Private, so instances come only from bind, after every reference has passed its null check.
     */
    private ItemMusicPlaylistDetailSongBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPlaylistDetailSongAction,
            @NonNull LinearLayout layoutPlaylistDetailSongActionContainer,
            @NonNull FrameLayout layoutPlaylistDetailSongAdd,
            @NonNull LinearLayout layoutPlaylistDetailSongInfo,
            @NonNull FrameLayout layoutPlaylistDetailSongPlay,
            @NonNull TextView tvPlaylistDetailSongArtist,
            @NonNull TextView tvPlaylistDetailSongTitle,
            @NonNull View viewPlaylistDetailSongDot) {
        this.rootView = rootView;
        this.ivPlaylistDetailSongAction = ivPlaylistDetailSongAction;
        this.layoutPlaylistDetailSongActionContainer = layoutPlaylistDetailSongActionContainer;
        this.layoutPlaylistDetailSongAdd = layoutPlaylistDetailSongAdd;
        this.layoutPlaylistDetailSongInfo = layoutPlaylistDetailSongInfo;
        this.layoutPlaylistDetailSongPlay = layoutPlaylistDetailSongPlay;
        this.tvPlaylistDetailSongArtist = tvPlaylistDetailSongArtist;
        this.tvPlaylistDetailSongTitle = tvPlaylistDetailSongTitle;
        this.viewPlaylistDetailSongDot = viewPlaylistDetailSongDot;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root gets no layout
     * params from a container.
     */
    @NonNull
    public static ItemMusicPlaylistDetailSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, because with attaching it would return the parent
     * instead of the new root that bind needs. The parent still supplies layout params, and
     * addView then attaches the root by hand. Passing attachToParent true requires a non-null
     * parent.
     */
    @NonNull
    public static ItemMusicPlaylistDetailSongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_music_playlist_detail_song, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each local's declared type fixes the cast applied to the found view, so a view of a
     * different class at one of these ids throws ClassCastException instead of reaching the
     * missing-id message. None of the eight fields is the root itself; all eight come from child
     * lookups.
     */
    @NonNull
    public static ItemMusicPlaylistDetailSongBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure message can name the missing view.
        int id;
        // A break skips the return and falls through to the throw, with id left at the lookup that
        // failed. For example, if only tv_playlist_detail_song_title is absent, the first six
        // lookups pass, id becomes R.id.tv_playlist_detail_song_title, and the dot lookup never
        // runs.
        missingId: {
            id = R.id.iv_playlist_detail_song_action;
            ImageView ivPlaylistDetailSongAction = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistDetailSongAction == null) {
                break missingId;
            }

            id = R.id.layout_playlist_detail_song_action_container;
            LinearLayout layoutPlaylistDetailSongActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistDetailSongActionContainer == null) {
                break missingId;
            }

            id = R.id.layout_playlist_detail_song_add;
            FrameLayout layoutPlaylistDetailSongAdd = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistDetailSongAdd == null) {
                break missingId;
            }

            id = R.id.layout_playlist_detail_song_info;
            LinearLayout layoutPlaylistDetailSongInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistDetailSongInfo == null) {
                break missingId;
            }

            id = R.id.layout_playlist_detail_song_play;
            FrameLayout layoutPlaylistDetailSongPlay = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistDetailSongPlay == null) {
                break missingId;
            }

            id = R.id.tv_playlist_detail_song_artist;
            TextView tvPlaylistDetailSongArtist = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistDetailSongArtist == null) {
                break missingId;
            }

            id = R.id.tv_playlist_detail_song_title;
            TextView tvPlaylistDetailSongTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistDetailSongTitle == null) {
                break missingId;
            }

            id = R.id.view_playlist_detail_song_dot;
            View viewPlaylistDetailSongDot = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaylistDetailSongDot == null) {
                break missingId;
            }

            // The root is cast only here, after all children were found. A root that is not a
            // RelativeLayout fails at this point with ClassCastException.
            return new ItemMusicPlaylistDetailSongBinding((RelativeLayout) rootView,
                    ivPlaylistDetailSongAction, layoutPlaylistDetailSongActionContainer,
                    layoutPlaylistDetailSongAdd, layoutPlaylistDetailSongInfo,
                    layoutPlaylistDetailSongPlay, tvPlaylistDetailSongArtist,
                    tvPlaylistDetailSongTitle, viewPlaylistDetailSongDot);
        }
        // getResourceName gives the package:type/entry form, so the message ends in id/ followed
        // by the missing view's entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
