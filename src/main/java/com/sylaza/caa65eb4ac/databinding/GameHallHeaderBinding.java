/*
 * Wraps the game_hall_header view tree, rooted in a LinearLayout, and exposes an XBanner and a
 * RecyclerView as public final fields. The inflate overloads build the tree and pass its root to
 * bind, which also accepts an existing tree and throws a NullPointerException naming the first of
 * the two ids it cannot find.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;
import com.stx.xhb.androidx.XBanner;

import androidx.viewbinding.ViewBindings;

public final class GameHallHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final XBanner bannerHomeHeader;

    @NonNull
    public final RecyclerView recyclerView;

    private GameHallHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull XBanner bannerHomeHeader, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bannerHomeHeader = bannerHomeHeader;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameHallHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameHallHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent shapes only the root's layout params; attaching happens below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.game_hall_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameHallHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break leaves the block with id still naming the failed lookup, so if both views are
        // missing the message names banner_home_header, the first one checked.
        missingId: {
            id = R.id.banner_home_header;
            XBanner bannerHomeHeader = (XBanner) ViewBindings.findChildViewById(rootView, id);
            if (bannerHomeHeader == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new GameHallHeaderBinding((LinearLayout) rootView, bannerHomeHeader,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
