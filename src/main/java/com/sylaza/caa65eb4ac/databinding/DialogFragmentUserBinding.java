/*
 * Holds typed references to the views of the dialog_fragment_user layout, which has a LinearLayout
 * root and five TextViews. Both inflate overloads build that layout and pass its root to bind.
 * bind can also be called directly on a view that is already inflated. It looks up each child by
 * id and throws a NullPointerException naming the first id it cannot find. Once built, the
 * binding's fields never change and none of them is null.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import androidx.viewbinding.ViewBindings;

public final class DialogFragmentUserBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to LinearLayout, so any other root
     * class throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContent2;

    @NonNull
    public final TextView tvContent3;

    @NonNull
    public final TextView tvSure;

    private DialogFragmentUserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
            @NonNull TextView tvContent, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvContent = tvContent;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached here, so the caller must add getRoot() to a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When it is true, LayoutInflater returns the parent
        // rather than the layout root, and bind needs the root. Passing parent still lets the
        // root's layout parameters be built for it. When attachToParent is true, parent must be
        // non-null, or addView throws.
        View root = inflater.inflate(R.layout.dialog_fragment_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentUserBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching. A break therefore leaves id holding the first
        // id that was not found, and the lookups after it never run.
        missingId: {
            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_content2;
            TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = R.id.tv_content3;
            TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent3 == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            return new DialogFragmentUserBinding((LinearLayout) rootView, tvClose, tvContent,
                    tvContent2, tvContent3, tvSure);
        }
        // For example, if tv_content2 is absent, id is R.id.tv_content2 and the message ends with
        // a resource name of the form package:id/tv_content2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
