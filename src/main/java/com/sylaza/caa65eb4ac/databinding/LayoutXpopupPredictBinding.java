/*
 * Binds a popup layout under a LinearLayout root that holds a list with a refresh wrapper, a close
 * control, an empty-data container and image and text views. inflate builds the tree from
 * layout_xpopup_predict and passes it to bind, which checks nine children one after another and
 * constructs the binding only if every one is present. Because the constructor is private and bind
 * is its only caller, each public field of an instance is non-null, and getRoot hands back the
 * root view cast during bind.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.ui.widget.RefreshLayout;

public final class LayoutXpopupPredictBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView img;
    public final LinearLayout linContentView;
    /**
     * Typed as RecyclerView, so the view with this ID must be one or the cast in bind throws
     * ClassCastException.
     */
    public final RecyclerView mRecyclerView;
    /**
     * The project's own RefreshLayout widget; the same cast rule applies.
     */
    public final RefreshLayout mRefreshLayout;
    public final TextView name;
    public final RelativeLayout relClose;
    public final RelativeLayout relNullData;
    public final TextView tv1;
    public final TextView winRate;

    private LayoutXpopupPredictBinding(LinearLayout rootView, ImageView img, LinearLayout linContentView, RecyclerView mRecyclerView, RefreshLayout mRefreshLayout, TextView name, RelativeLayout relClose, RelativeLayout relNullData, TextView tv1, TextView winRate) {
        this.rootView = rootView;
        this.img = img;
        this.linContentView = linContentView;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.name = name;
        this.relClose = relClose;
        this.relNullData = relNullData;
        this.tv1 = tv1;
        this.winRate = winRate;
    }

    public static LayoutXpopupPredictBinding bind(View view) {
        // id advances with every lookup; if the first six children are found and relNullData is
        // not, id holds R.id.relNullData when control falls out of the nested checks to the throw.
        int id = R.id.img;
        ImageView img = (ImageView) ViewBindings.findChildViewById(view, R.id.img);
        if (img != null) {
            id = R.id.linContentView;
            LinearLayout linContentView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linContentView);
            if (linContentView != null) {
                id = R.id.mRecyclerView;
                RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.mRecyclerView);
                if (mRecyclerView != null) {
                    id = R.id.mRefreshLayout;
                    RefreshLayout mRefreshLayout = (RefreshLayout) ViewBindings.findChildViewById(view, R.id.mRefreshLayout);
                    if (mRefreshLayout != null) {
                        id = R.id.name;
                        TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                        if (name != null) {
                            id = R.id.relClose;
                            RelativeLayout relClose = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relClose);
                            if (relClose != null) {
                                id = R.id.relNullData;
                                RelativeLayout relNullData = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relNullData);
                                if (relNullData != null) {
                                    id = R.id.tv1;
                                    TextView tv1 = (TextView) ViewBindings.findChildViewById(view, R.id.tv1);
                                    if (tv1 != null) {
                                        id = R.id.winRate;
                                        TextView winRate = (TextView) ViewBindings.findChildViewById(view, R.id.winRate);
                                        if (winRate != null) {
                                            // The root must be a LinearLayout, matching getRoot's
                                            // return type; any other root type throws
                                            // ClassCastException here.
                                            return new LayoutXpopupPredictBinding((LinearLayout) view, img, linContentView, mRecyclerView, mRefreshLayout, name, relClose, relNullData, tv1, winRate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed check; the full resource name of the missing child is
        // appended to the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutXpopupPredictBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutXpopupPredictBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false returns the layout's root rather than viewGroup, which is
        // what bind expects; a null viewGroup is fine unless attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.layout_xpopup_predict, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
