/*
 * Turns the view_info_item layout into typed fields: a RelativeLayout root holding a LinearLayout
 * itemViews, a TextView title and a View titleLine. bind looks these three up in that order and
 * throws on the first null. The inflate overloads build the layout, add it to a parent only on
 * request, and then delegate to bind.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ViewInfoItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout itemViews;

    public final TextView title;

    public final View titleLine;

    private ViewInfoItemBinding(RelativeLayout rootView, LinearLayout itemViews, TextView title, View titleLine) {
        this.rootView = rootView;
        this.itemViews = itemViews;
        this.title = title;
        this.titleLine = titleLine;
    }

    /**
     * id is reassigned before each lookup, so on a break it names the first missing child. For
     * example, if itemViews and title are present but titleLine is absent, the exception reports
     * titleLine's resource name.
     */
    public static ViewInfoItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.itemViews;
            LinearLayout itemViews = ViewFinder.findChildViewById(rootView, id);
            if (itemViews == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewFinder.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.titleLine;
            View titleLine = ViewFinder.findChildViewById(rootView, id);
            if (titleLine == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; a root that is not a RelativeLayout
            // makes this cast throw ClassCastException.
            return new ViewInfoItemBinding((RelativeLayout) rootView, itemViews, title, titleLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewInfoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent without attaching it. It is added afterwards only when
     * attachToParent is true, and in that case parent must be non-null.
     */
    public static ViewInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
