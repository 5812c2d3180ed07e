/*
 * Binds the short video module layout, which exposes a ResizableImageView, two other image views,
 * a RelativeLayout, a SlidingTabLayout with a LinearLayout bar, and a pager. inflate produces the
 * tree and passes its root to bind. bind looks up seven views in a fixed order and constructs the
 * binding only when all of them exist; the first missing ID is named in a NullPointerException.
 * Because bind casts to ResizableImageView, SlidingTabLayout and CustomViewPager, the layout must
 * declare those exact widget types at these IDs.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CustomViewPager;
import com.sylaza.caa65eb4ac.ui.widget.ResizableImageView;
import com.sylaza.caa65eb4ac.ui.widget.SlidingTabLayout;

import views.ViewFinder;

/**
 * Holds only final view references, with no state beyond what the constructor sets.
 */
public final class FragmentShortVideoModuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final ResizableImageView hotShortVideo;

    public final ImageView moreShortVideo;

    public final RelativeLayout nullData;

    public final ImageView searchIconShortVideo;

    public final SlidingTabLayout tabLayout;

    public final LinearLayout tabLayoutTop;

    public final CustomViewPager viewPager;

    /**
     * Called only from bind, which has already rejected null for every argument.
     */
    private FragmentShortVideoModuleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ResizableImageView hotShortVideo, @NonNull ImageView moreShortVideo,
            @NonNull RelativeLayout nullData, @NonNull ImageView searchIconShortVideo,
            @NonNull SlidingTabLayout tabLayout, @NonNull LinearLayout tabLayoutTop,
            @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.hotShortVideo = hotShortVideo;
        this.moreShortVideo = moreShortVideo;
        this.nullData = nullData;
        this.searchIconShortVideo = searchIconShortVideo;
        this.tabLayout = tabLayout;
        this.tabLayoutTop = tabLayoutTop;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach, so the caller adds getRoot() to a
     * container.
     */
    @NonNull
    public static FragmentShortVideoModuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShortVideoModuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced off so the parent supplies layout params only. A true attachToParent
        // with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_short_video_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShortVideoModuleBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so falling out of the nested ifs leaves it on the
        // first ID whose lookup returned null.
        int id;
        missingId: {
            id = R.id.hotShortVideo;
            ResizableImageView hotShortVideo = (ResizableImageView) ViewFinder.findChildView(rootView, R.id.hotShortVideo);
            if (hotShortVideo != null) {
                id = R.id.moreShortVideo;
                ImageView moreShortVideo = (ImageView) ViewFinder.findChildView(rootView, R.id.moreShortVideo);
                if (moreShortVideo != null) {
                    id = R.id.nullData;
                    RelativeLayout nullData = (RelativeLayout) ViewFinder.findChildView(rootView, R.id.nullData);
                    if (nullData != null) {
                        id = R.id.search_icon_short_video;
                        ImageView searchIconShortVideo = (ImageView) ViewFinder.findChildView(rootView, R.id.search_icon_short_video);
                        if (searchIconShortVideo != null) {
                            id = R.id.tabLayout;
                            SlidingTabLayout tabLayout = (SlidingTabLayout) ViewFinder.findChildView(rootView, R.id.tabLayout);
                            if (tabLayout != null) {
                                id = R.id.tabLayoutTop;
                                LinearLayout tabLayoutTop = (LinearLayout) ViewFinder.findChildView(rootView, R.id.tabLayoutTop);
                                if (tabLayoutTop != null) {
                                    id = R.id.viewPager;
                                    CustomViewPager viewPager = (CustomViewPager) ViewFinder.findChildView(rootView, R.id.viewPager);
                                    if (viewPager != null) {
                                        // Reached only after all seven views were found. The root
                                        // must be a ConstraintLayout for the cast.
                                        return new FragmentShortVideoModuleBinding((ConstraintLayout) rootView, hotShortVideo, moreShortVideo, nullData, searchIconShortVideo, tabLayout, tabLayoutTop, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: with tabLayout missing, the four earlier lookups succeed, id is R.id.tabLayout,
        // and the message ends in that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
