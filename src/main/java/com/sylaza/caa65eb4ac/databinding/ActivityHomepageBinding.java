/*
 * Binds the activity_homepage layout, but unlike the other bindings here it needs a parent.
 * inflate() inflates straight into that parent and then binds against the parent itself, so
 * getRoot() returns the caller's ViewGroup rather than a view created here. bind() looks up the
 * four required children under the given root, throws through report() on the first one missing,
 * and otherwise stores them.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.CustomTabLayout;
import com.sylaza.caa65eb4ac.ui.widget.FitSystemWindowFrameLayout;
import com.sylaza.caa65eb4ac.ui.widget.MusicFloatingPlayerView;

import java.util.Objects;

import views.ViewFinder;

/**
 * activity_homepage 布局的视图绑定类。
 * 布局直接加入 parent，绑定时以 parent 作为根。
 */
public final class ActivityHomepageBinding implements ViewBinding {

    /** 绑定的根节点（inflate 时即为 parent） */
    private final View rootView;

    public final CustomTabLayout customTabLayout;

    public final FitSystemWindowFrameLayout flHomepageActivity;

    public final RelativeLayout nullData;

    public final MusicFloatingPlayerView viewMusicFloatingPlayer;

    private ActivityHomepageBinding(
            View rootView,
            CustomTabLayout customTabLayout,
            FitSystemWindowFrameLayout flHomepageActivity,
            RelativeLayout nullData,
            MusicFloatingPlayerView viewMusicFloatingPlayer) {
        this.rootView = rootView;
        this.customTabLayout = customTabLayout;
        this.flHomepageActivity = flHomepageActivity;
        this.nullData = nullData;
        this.viewMusicFloatingPlayer = viewMusicFloatingPlayer;
    }

    /**
     * After inflate() this is the parent that was passed in, not the inflated content.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * No one-argument overload exists, because binding needs the parent the layout is inflated
     * into.
     */
    public static ActivityHomepageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Throws NullPointerException with the message "parent" before anything is inflated, so
        // nothing is added on that failure.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null root attaches the content and returns the root,
        // so its result is ignored and parent is bound.
        inflater.inflate(R.layout.activity_homepage, parent); // attachToRoot = true
        return bind(parent);
    }

    /**
     * rootView is not cast, so any view whose lookups find all four ids can serve as root.
     */
    public static ActivityHomepageBinding bind(View rootView) {
        int id;
        View child;

        id = R.id.customTabLayout;
        child = ViewFinder.find(rootView, id);
        // report() throws, so bind() ends at the first missing child in the order customTabLayout,
        // fl_homepage_activity, nullData, view_music_floating_player.
        if (child == null) return report(id, rootView);
        CustomTabLayout customTabLayout = (CustomTabLayout) child;

        id = R.id.fl_homepage_activity;
        child = ViewFinder.find(rootView, id);
        if (child == null) return report(id, rootView);
        FitSystemWindowFrameLayout flHomepageActivity = (FitSystemWindowFrameLayout) child;

        id = R.id.nullData;
        child = ViewFinder.find(rootView, id);
        if (child == null) return report(id, rootView);
        RelativeLayout nullData = (RelativeLayout) child;

        id = R.id.view_music_floating_player;
        child = ViewFinder.find(rootView, id);
        if (child == null) return report(id, rootView);
        MusicFloatingPlayerView viewMusicFloatingPlayer = (MusicFloatingPlayerView) child;

        return new ActivityHomepageBinding(rootView, customTabLayout, flHomepageActivity, nullData, viewMusicFloatingPlayer);
    }

    /** 找不到必需的子 View 时抛出 NPE */
    private static ActivityHomepageBinding report(int idMissing, View rootView) {
        // Converts the id to its package:type/entry name so the exception message is readable.
        String name = rootView.getResources().getResourceName(idMissing);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
