/*
 * Exposes the two children of an item_music_home_banner_row layout, a LinearLayout for dots and a
 * ViewPager2, below a LinearLayout root. inflate builds the view and hands it to bind, which finds
 * both children by id. The binding is constructed only when both are found; otherwise a
 * NullPointerException names the missing id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMusicHomeBannerRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutBannerDots;

    @NonNull
    public final ViewPager2 vpMusicBanner;

    /**
     * Private so that only bind, after its null checks, can build an instance.
     */
    private ItemMusicHomeBannerRowBinding(@NonNull final LinearLayout rootView,
            @NonNull final LinearLayout layoutBannerDots,
            @NonNull final ViewPager2 vpMusicBanner) {
        this.rootView = rootView;
        this.layoutBannerDots = layoutBannerDots;
        this.vpMusicBanner = vpMusicBanner;
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull public static ItemMusicHomeBannerRowBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static ItemMusicHomeBannerRowBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Passing false keeps the returned view as the row root for bind; a true attachToParent
        // adds that root manually and needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_music_home_banner_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static ItemMusicHomeBannerRowBinding bind(@NonNull final View rootView) {
        // The id of the view being looked up, reported if it turns out to be missing
        int id;
        missingId: {
            // The dots container is checked before the pager, so if both are absent the error
            // names layout_banner_dots.
            id = R.id.layout_banner_dots;
            @Nullable final LinearLayout layoutBannerDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBannerDots == null) {
                break missingId;
            }

            id = R.id.vp_music_banner;
            // The view with this id must be a ViewPager2, or this cast throws ClassCastException.
            @Nullable final ViewPager2 vpMusicBanner = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (vpMusicBanner == null) {
                break missingId;
            }

            return new ItemMusicHomeBannerRowBinding((LinearLayout) rootView, layoutBannerDots, vpMusicBanner);
        }
        // Produces the full resource name of the id that failed, so the message is readable.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
