/*
 * Holds typed references to the dialog_gift layout: a ConstraintLayout root with two ImageViews
 * and a TextView. Both inflate overloads build the layout and hand its root to bind, which finds
 * each child by id. bind fails with a NullPointerException naming the first id that is absent. The
 * resulting fields are final and always non-null.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class DialogGiftBinding implements ViewBinding {
    /**
     * bind casts the given view to ConstraintLayout, so the root of the bound layout must be of
     * that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivConfirmGiftDialog;

    @NonNull
    public final ImageView ivPicHomeDialog;

    @NonNull
    public final TextView tvExpireTimeGiftDialog;

    private DialogGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivConfirmGiftDialog, @NonNull ImageView ivPicHomeDialog,
            @NonNull TextView tvExpireTimeGiftDialog) {
        this.rootView = rootView;
        this.ivConfirmGiftDialog = ivConfirmGiftDialog;
        this.ivPicHomeDialog = ivPicHomeDialog;
        this.tvExpireTimeGiftDialog = tvExpireTimeGiftDialog;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the layout root, not the parent, is what bind receives.
        // parent is still used for layout parameters and must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first missing id.
        missingId: {
            id = R.id.iv_confirm_gift_dialog;
            ImageView ivConfirmGiftDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivConfirmGiftDialog == null) {
                break missingId;
            }

            // R.id values are shared across the app, and this id is also bound by
            // DialogHomeBinding. Each bind searches only under its own rootView.
            id = R.id.iv_pic_home_dialog;
            ImageView ivPicHomeDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivPicHomeDialog == null) {
                break missingId;
            }

            id = R.id.tv_expireTime_gift_dialog;
            TextView tvExpireTimeGiftDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireTimeGiftDialog == null) {
                break missingId;
            }

            return new DialogGiftBinding((ConstraintLayout) rootView, ivConfirmGiftDialog,
                    ivPicHomeDialog, tvExpireTimeGiftDialog);
        }
        // For example, if tv_expireTime_gift_dialog is missing, the message ends with a name of
        // the form package:id/tv_expireTime_gift_dialog.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
