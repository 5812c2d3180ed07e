/*
 * Binds the item_music_playlist_play_all layout, whose LinearLayout root holds three required
 * children found by id. Either inflate overload creates the tree and passes its root to bind. bind
 * looks up ivPlaylistAddAll, layoutPlaylistPlayAll and tvPlaylistPlayCount in that order and stops
 * at the first missing one, throwing with its resource name. Otherwise it hands all three to the
 * private constructor.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class ItemMusicPlaylistPlayAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPlaylistAddAll;

    /**
     * Found by child lookup, so it is a view inside the root, not the root LinearLayout returned
     * by getRoot.
     */
    @NonNull
    public final LinearLayout layoutPlaylistPlayAll;

    @NonNull
    public final TextView tvPlaylistPlayCount;

    private ItemMusicPlaylistPlayAllBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPlaylistAddAll, @NonNull LinearLayout layoutPlaylistPlayAll,
            @NonNull TextView tvPlaylistPlayCount) {
        this.rootView = rootView;
        this.ivPlaylistAddAll = ivPlaylistAddAll;
        this.layoutPlaylistPlayAll = layoutPlaylistPlayAll;
        this.tvPlaylistPlayCount = tvPlaylistPlayCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicPlaylistPlayAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so bind receives the new root rather than the parent. The parent
     * only supplies layout params, and passing attachToParent true requires a non-null parent.
     */
    @NonNull
    public static ItemMusicPlaylistPlayAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_music_playlist_play_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicPlaylistPlayAllBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the failure message can name the missing view.
        int id;
        // A break leaves this block with id set to the failed lookup, skipping the return. For
        // example, if layout_playlist_play_all is missing, id is R.id.layout_playlist_play_all
        // when the throw runs, and tv_playlist_play_count is never searched.
        missingId: {
            id = R.id.iv_playlist_add_all;
            ImageView ivPlaylistAddAll = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaylistAddAll == null) {
                break missingId;
            }

            id = R.id.layout_playlist_play_all;
            LinearLayout layoutPlaylistPlayAll = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlaylistPlayAll == null) {
                break missingId;
            }

            id = R.id.tv_playlist_play_count;
            TextView tvPlaylistPlayCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaylistPlayCount == null) {
                break missingId;
            }

            // The root is cast only here, after all three children were found. A root that is not
            // a LinearLayout then fails with ClassCastException.
            return new ItemMusicPlaylistPlayAllBinding((LinearLayout) rootView, ivPlaylistAddAll,
                    layoutPlaylistPlayAll, tvPlaylistPlayCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
