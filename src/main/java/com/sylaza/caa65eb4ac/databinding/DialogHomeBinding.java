/*
 * Holds typed references to the dialog_home layout, which is a ConstraintLayout root with two
 * ImageViews. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * both children by id and throws a NullPointerException naming the first one it cannot find, so
 * any binding that exists has both fields set.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class DialogHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCloseHomeDialog;

    @NonNull
    public final ImageView ivPicHomeDialog;

    private DialogHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCloseHomeDialog, @NonNull ImageView ivPicHomeDialog) {
        this.rootView = rootView;
        this.ivCloseHomeDialog = ivCloseHomeDialog;
        this.ivPicHomeDialog = ivPicHomeDialog;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the layout root is what bind receives. If attachToParent is
        // true with a null parent, addView throws.
        View root = inflater.inflate(R.layout.dialog_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. For example, if iv_close_home_dialog is absent, the
        // break happens before iv_pic_home_dialog is searched, and the exception names
        // iv_close_home_dialog.
        missingId: {
            id = R.id.iv_close_home_dialog;
            ImageView ivCloseHomeDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseHomeDialog == null) {
                break missingId;
            }

            id = R.id.iv_pic_home_dialog;
            ImageView ivPicHomeDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivPicHomeDialog == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown.
            return new DialogHomeBinding((ConstraintLayout) rootView, ivCloseHomeDialog,
                    ivPicHomeDialog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
