/*
 * Holds typed references to the views of the include_video_select2 layout: a FrameLayout root with
 * a TabLayout, a LinearLayout and a ViewPager. Both inflate overloads inflate the layout and
 * delegate to bind. bind finds the three children by id in order and stores the root both as
 * rootView and as flSelectItemPlayer. It throws a NullPointerException naming the first id whose
 * lookup returned null.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sylaza.caa65eb4ac.R;
import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;

/**
 * 播放器选集
 */
public final class IncludeVideoSelect2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TabLayout episodesTabLayout;

    /**
     * This is the root view itself, not a child: bind assigns rootView to it.
     */
    @NonNull
    public final FrameLayout flSelectItemPlayer;

    /**
     * The field is typed as LinearLayout, matching the cast in bind, so the view with id iv_close
     * must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout ivClose;

    /**
     * bind does not link this pager to episodesTabLayout, so callers must connect the tabs and the
     * pages.
     */
    @NonNull
    public final ViewPager viewPager;

    private IncludeVideoSelect2Binding(@NonNull FrameLayout rootView,
            @NonNull TabLayout episodesTabLayout, @NonNull FrameLayout flSelectItemPlayer,
            @NonNull LinearLayout ivClose, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.episodesTabLayout = episodesTabLayout;
        this.flSelectItemPlayer = flSelectItemPlayer;
        this.ivClose = ivClose;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeVideoSelect2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static IncludeVideoSelect2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_video_select2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeVideoSelect2Binding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id holding the failed lookup's id. If iv_close is missing,
        // episodesTabLayout has already been found and the message names iv_close.
        missingId: {
            id = R.id.episodesTabLayout;
            TabLayout episodesTabLayout = (TabLayout) ViewFinder.find(rootView, id);
            if (episodesTabLayout == null) {
                break missingId;
            }

            // The root cast comes after the TabLayout lookup, so a missing episodesTabLayout is
            // reported before a root that is not a FrameLayout.
            FrameLayout flSelectItemPlayer = (FrameLayout) rootView;

            id = R.id.iv_close;
            LinearLayout ivClose = (LinearLayout) ViewFinder.find(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) ViewFinder.find(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new IncludeVideoSelect2Binding((FrameLayout) rootView, episodesTabLayout,
                    flSelectItemPlayer, ivClose, viewPager);
        }
        // This line is reached only through a break; getResourceName supplies the readable id for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
