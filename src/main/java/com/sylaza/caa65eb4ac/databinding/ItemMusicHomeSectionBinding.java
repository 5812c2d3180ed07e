/*
 * Binds an item_music_home_section layout: a LinearLayout root holding a title text view and two
 * LinearLayout children, all three exposed as final fields. Either inflate overload inflates the
 * layout and delegates to bind, and bind can also wrap a view that already exists. bind looks the
 * three children up by id in a fixed order and builds the binding only if every one is found, so
 * the fields are never null; the first missing id is reported in a NullPointerException.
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

public final class ItemMusicHomeSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutMore;

    @NonNull
    public final LinearLayout layoutSectionContent;

    @NonNull
    public final TextView tvSectionTitle;

    /**
     * Stores references supplied by bind without any checks of its own.
     */
    private ItemMusicHomeSectionBinding(@NonNull final LinearLayout rootView,
            @NonNull final LinearLayout layoutMore,
            @NonNull final LinearLayout layoutSectionContent,
            @NonNull final TextView tvSectionTitle) {
        this.rootView = rootView;
        this.layoutMore = layoutMore;
        this.layoutSectionContent = layoutSectionContent;
        this.tvSectionTitle = tvSectionTitle;
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull public static ItemMusicHomeSectionBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Uses no parent, so the section root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull public static ItemMusicHomeSectionBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // inflate is told not to attach so that it returns the section root rather than the
        // parent, which bind requires; attaching is then done by hand and fails when
        // attachToParent is true and parent is null.
        final View root = inflater.inflate(R.layout.item_music_home_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static ItemMusicHomeSectionBinding bind(@NonNull final View rootView) {
        // The id of the view being looked up, reported if it turns out to be missing
        int id;
        missingId: {
            // layout_more is looked up first, then the content container, then the title; this
            // order decides which id the error reports.
            id = R.id.layout_more;
            @Nullable final LinearLayout layoutMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutMore == null) {
                break missingId;
            }

            id = R.id.layout_section_content;
            @Nullable final LinearLayout layoutSectionContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSectionContent == null) {
                break missingId;
            }

            id = R.id.tv_section_title;
            @Nullable final TextView tvSectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSectionTitle == null) {
                break missingId;
            }

            // Reached only when all three views exist; the cast requires the layout's root to be a
            // LinearLayout.
            return new ItemMusicHomeSectionBinding((LinearLayout) rootView, layoutMore, layoutSectionContent, tvSectionTitle);
        }
        // Converts the id left by the failed lookup into its resource name for the exception text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
