/*
 * Binds the item_music_playlist_empty_spacer layout. Its FrameLayout root is also exposed as
 * layoutPlaylistEmptySpacer, and it has one required child, tvPlaylistEmpty. inflate builds the
 * tree and hands its root to bind, which checks for that child and throws with its resource name
 * when it is absent.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ItemMusicPlaylistEmptySpacerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout layoutPlaylistEmptySpacer;

    @NonNull
    public final TextView tvPlaylistEmpty;

    private ItemMusicPlaylistEmptySpacerBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout layoutPlaylistEmptySpacer, @NonNull TextView tvPlaylistEmpty) {
        this.rootView = rootView;
        this.layoutPlaylistEmptySpacer = layoutPlaylistEmptySpacer;
        this.tvPlaylistEmpty = tvPlaylistEmpty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicPlaylistEmptySpacerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the new root, not the parent, reaches bind. The parent only
     * supplies layout params, and passing attachToParent true requires a non-null parent.
     */
    @NonNull
    public static ItemMusicPlaylistEmptySpacerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_music_playlist_empty_spacer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicPlaylistEmptySpacerBinding bind(@NonNull View rootView) {
        // The root itself fills this field, so it and getRoot() return the same object. The cast
        // throws ClassCastException if the root is not a FrameLayout.
        FrameLayout layoutPlaylistEmptySpacer = (FrameLayout) rootView;

        // With a single lookup no labelled block is needed. The failure is thrown right here,
        // naming the id by its resource name.
        int id = R.id.tv_playlist_empty;
        TextView tvPlaylistEmpty = ViewBindings.findChildViewById(rootView, id);
        if (tvPlaylistEmpty == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemMusicPlaylistEmptySpacerBinding((FrameLayout) rootView,
                layoutPlaylistEmptySpacer, tvPlaylistEmpty);
    }
}
