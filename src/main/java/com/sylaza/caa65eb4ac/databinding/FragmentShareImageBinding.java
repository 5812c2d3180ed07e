/*
 * Binds the share image layout. An inflate method inflates the layout and hands its root to bind,
 * which looks up a preview image and four text views and builds the object only if all of them are
 * found. A missing view ends in a NullPointerException naming the first absent ID, and getRoot
 * returns the ConstraintLayout at the top.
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

import views.ViewFinder;

public final class FragmentShareImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final ImageView ivPreview;

    public final TextView tvCancel;

    public final TextView tvSave;

    public final TextView tvShareFriends;

    public final TextView tvShareWx;

    private FragmentShareImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPreview,
            @NonNull TextView tvCancel, @NonNull TextView tvSave, @NonNull TextView tvShareFriends,
            @NonNull TextView tvShareWx) {
        this.rootView = rootView;
        this.ivPreview = ivPreview;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.tvShareFriends = tvShareFriends;
        this.tvShareWx = tvShareWx;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShareImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false so the parent only supplies layout params, and the optional
        // attach follows. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_share_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareImageBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the throw below can name whichever view was missing
        // first, in the order iv_preview, tv_cancel, tv_save, tv_share_friends, tv_share_wx.
        int id;
        missingId: {
            id = R.id.iv_preview;
            ImageView ivPreview = (ImageView) ViewFinder.findChildView(rootView, R.id.iv_preview);
            if (ivPreview != null) {
                id = R.id.tv_cancel;
                TextView tvCancel = (TextView) ViewFinder.findChildView(rootView, R.id.tv_cancel);
                if (tvCancel != null) {
                    id = R.id.tv_save;
                    TextView tvSave = (TextView) ViewFinder.findChildView(rootView, R.id.tv_save);
                    if (tvSave != null) {
                        id = R.id.tv_share_friends;
                        TextView tvShareFriends = (TextView) ViewFinder.findChildView(rootView, R.id.tv_share_friends);
                        if (tvShareFriends != null) {
                            id = R.id.tv_share_wx;
                            TextView tvShareWx = (TextView) ViewFinder.findChildView(rootView, R.id.tv_share_wx);
                            if (tvShareWx != null) {
                                // Reached only when all five lookups are non-null. The cast throws
                                // ClassCastException if the root is not a ConstraintLayout.
                                return new FragmentShareImageBinding((ConstraintLayout) rootView, ivPreview, tvCancel, tvSave, tvShareFriends, tvShareWx);
                            }
                        }
                    }
                }
            }
        }

        // Example: with tv_save absent, id still holds R.id.tv_save, and its full resource name
        // ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
