/*
 * Binds the top tab layout's RelativeLayout root to its icon, a LinearLayout container, a message
 * badge and a title view. Either inflate overload builds the tree and hands it to bind. bind
 * checks the four children in a fixed order and builds the binding only when all are found, so
 * every field of an instance can be used without a null check.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.flyco.tablayout.widget.MsgView;

public final class LayoutTabTopBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivTabIcon;
    public final LinearLayout llTap;
    public final MsgView rtvMsgTip;
    public final TextView tvTabTitle;

    private LayoutTabTopBinding(RelativeLayout rootView, ImageView ivTabIcon, LinearLayout llTap, MsgView rtvMsgTip, TextView tvTabTitle) {
        this.rootView = rootView;
        this.ivTabIcon = ivTabIcon;
        this.llTap = llTap;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
    }

    public static LayoutTabTopBinding bind(View view) {
        // Updated before every lookup so that, on failure, id is the child that was not found; the
        // nested checks mean later children are never searched once one is missing.
        int id = R.id.iv_tab_icon;
        ImageView ivTabIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_tab_icon);
        if (ivTabIcon != null) {
            id = R.id.ll_tap;
            LinearLayout llTap = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_tap);
            if (llTap != null) {
                id = R.id.rtv_msg_tip;
                MsgView rtvMsgTip = (MsgView) ViewBindings.findChildViewById(view, R.id.rtv_msg_tip);
                if (rtvMsgTip != null) {
                    id = R.id.tv_tab_title;
                    TextView tvTabTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tab_title);
                    if (tvTabTitle != null) {
                        return new LayoutTabTopBinding((RelativeLayout) view, ivTabIcon, llTap, rtvMsgTip, tvTabTitle);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message, for example one ending in id/ll_tap when only the icon was found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutTabTopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutTabTopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attach is always false here, so the inflater returns the layout root rather than
        // viewGroup, which is what bind needs; adding to viewGroup afterwards requires it to be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_tab_top, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
