/*
 * Binds item_music_related_footer, a layout whose root is a single TextView, with no child
 * lookups. Both inflate overloads hand the inflated root to bind, which casts it and stores it as
 * both the root and tvMusicRelatedFooter.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

public final class ItemMusicRelatedFooterBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvMusicRelatedFooter;

    private ItemMusicRelatedFooterBinding(@NonNull TextView rootView,
            @NonNull TextView tvMusicRelatedFooter) {
        this.rootView = rootView;
        this.tvMusicRelatedFooter = tvMusicRelatedFooter;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicRelatedFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicRelatedFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the TextView itself. When attachToParent is true
        // the parent must be non-null.
        View root = inflater.inflate(R.layout.item_music_related_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicRelatedFooterBinding bind(@NonNull View rootView) {
        // Casting null succeeds, so without this check a binding with null fields would be built.
        // The message names the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The footer view is the root itself, so both fields hold the same object. A root of
        // another class fails with ClassCastException.
        TextView tvMusicRelatedFooter = (TextView) rootView;

        return new ItemMusicRelatedFooterBinding((TextView) rootView, tvMusicRelatedFooter);
    }
}
