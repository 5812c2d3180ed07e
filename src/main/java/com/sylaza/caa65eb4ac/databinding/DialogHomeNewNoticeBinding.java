/*
 * Holds typed references to the dialog_home_new_notice layout: a ConstraintLayout root with a
 * close ImageView, a LinearLayout and three TextViews. Both inflate overloads build the layout and
 * delegate to bind. bind finds the five children by id in field order and stops with a
 * NullPointerException naming the first one that is absent. All fields are final and non-null once
 * construction succeeds.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class DialogHomeNewNoticeBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to ConstraintLayout, so the layout root must be
     * of that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCloseHomeDialog;

    @NonNull
    public final LinearLayout layoutNotice;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private DialogHomeNewNoticeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCloseHomeDialog, @NonNull LinearLayout layoutNotice,
            @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCloseHomeDialog = ivCloseHomeDialog;
        this.layoutNotice = layoutNotice;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeNewNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeNewNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that the layout root, rather than the parent, reaches
        // bind. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_home_new_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeNewNoticeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so a break leaves id on the first missing view, and
        // none of the later lookups run.
        missingId: {
            id = R.id.iv_close_home_dialog;
            ImageView ivCloseHomeDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseHomeDialog == null) {
                break missingId;
            }

            id = R.id.layout_notice;
            LinearLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotice == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // tv_content is the same app-wide id that DialogFragmentUserBinding binds. The search
            // is limited to this rootView, so the two layouts do not interfere.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogHomeNewNoticeBinding((ConstraintLayout) rootView, ivCloseHomeDialog,
                    layoutNotice, tvConfirm, tvContent, tvTitle);
        }
        // For example, if tv_title alone is missing, the first four lookups succeed, id ends as
        // R.id.tv_title, and the message ends with a name of the form package:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
