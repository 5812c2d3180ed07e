/*
 * Binds a history row, an icon and four text views under a RelativeLayout, to typed final fields.
 * The inflate overloads create the row without attaching it, call addView only when attachToParent
 * is true, and finish in bind. bind resolves the five children by id in a fixed order; if one is
 * missing it throws with that id's resource name, otherwise it returns a binding whose fields all
 * point into the given root.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class RecycleItemSwapHistoryBinding implements ViewBinding {
    /**
     * The view bind searched, cast to RelativeLayout and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTime;

    private RecycleItemSwapHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemSwapHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent and no attach, so the row comes back
        // detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemSwapHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false attach flag keeps the inflater from adding the view; the addView below is the
        // only place it is attached, and with a null parent it throws NullPointerException.
        View root = inflater.inflate(R.layout.recycle_item_swap_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemSwapHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.iv_icon;
            // Each lookup searches inside rootView, so two layouts that reuse an id such as
            // tv_name do not interfere with each other.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast to RelativeLayout is reached only after all five lookups have succeeded.
            return new RecycleItemSwapHistoryBinding((RelativeLayout) rootView, ivIcon, tvContent, tvName, tvNum,
                    tvTime);
        }
        // For example, with iv_icon and tv_content present but tv_name absent, the break leaves id
        // at R.id.tv_name, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
