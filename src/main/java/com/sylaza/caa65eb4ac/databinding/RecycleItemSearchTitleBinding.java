/*
 * Binds a row whose whole layout is a single TextView. The root is both the value getRoot returns
 * and the tvText field, so bind does no child lookups; it only checks for null and casts.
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

public final class RecycleItemSearchTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvText;

    /**
     * Both arguments are the same TextView when called from bind.
     */
    private RecycleItemSearchTitleBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycle_item_search_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemSearchTitleBinding bind(@NonNull View rootView) {
        // This explicit null check gives the fixed message "rootView" instead of the
        // NullPointerException that a later call on the root would raise.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup is needed because the root itself is the text view; a root of any other
        // type throws ClassCastException here.
        TextView tvText = (TextView) rootView;

        return new RecycleItemSearchTitleBinding((TextView) rootView, tvText);
    }
}
