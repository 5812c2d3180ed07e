/*
 * Binds the tab layout's RelativeLayout root and its icon, message badge and title views into one
 * object whose fields are never null. The inflate overloads build the view tree and pass it to
 * bind, which looks up each child in turn and either builds the binding or throws. getRoot returns
 * the root captured there.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;
import com.flyco.tablayout.widget.MsgView;

public final class LayoutTabHomepageBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivTabIcon;
    public final MsgView rtvMsgTip;
    public final TextView tvTabTitle;

    private LayoutTabHomepageBinding(RelativeLayout rootView, ImageView ivTabIcon, MsgView rtvMsgTip, TextView tvTabTitle) {
        this.rootView = rootView;
        this.ivTabIcon = ivTabIcon;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
    }

    public static LayoutTabHomepageBinding bind(View view) {
        // id tracks the child being looked up, so the error below names the first one missing: if
        // the icon and badge are found but tv_tab_title is not, id is R.id.tv_tab_title when the
        // throw is reached.
        int id = R.id.iv_tab_icon;
        ImageView ivTabIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_tab_icon);
        if (ivTabIcon != null) {
            id = R.id.rtv_msg_tip;
            MsgView rtvMsgTip = (MsgView) ViewBindings.findChildViewById(view, R.id.rtv_msg_tip);
            if (rtvMsgTip != null) {
                id = R.id.tv_tab_title;
                TextView tvTabTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tab_title);
                if (tvTabTitle != null) {
                    return new LayoutTabHomepageBinding((RelativeLayout) view, ivTabIcon, rtvMsgTip, tvTabTitle);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutTabHomepageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutTabHomepageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the layout's own root comes back rather than the parent,
        // while the parent still supplies the root's layout params; the manual addView that
        // follows needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.layout_tab_homepage, viewGroup, false);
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
