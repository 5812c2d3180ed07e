/*
 * Turns the view_info_item_content layout into typed fields: a LinearLayout root with a View
 * leftView and a TextView tvContent. bind finds leftView first and then tvContent, and throws a
 * NullPointerException naming the first one missing. Both inflate overloads build the layout, add
 * it to a parent only if asked, and delegate to bind.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ViewInfoItemContentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final View leftView;

    public final TextView tvContent;

    private ViewInfoItemContentBinding(LinearLayout rootView, View leftView, TextView tvContent) {
        this.rootView = rootView;
        this.leftView = leftView;
        this.tvContent = tvContent;
    }

    public static ViewInfoItemContentBinding bind(View rootView) {
        int id;
        // If leftView is found but tvContent is not, id still holds R.id.tvContent when the block
        // exits, so the message names tvContent.
        missingId: {
            id = R.id.leftView;
            View leftView = ViewFinder.findChildViewById(rootView, id);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewFinder.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root view must be a LinearLayout; otherwise this cast throws ClassCastException
            // after both lookups succeed.
            return new ViewInfoItemContentBinding((LinearLayout) rootView, leftView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewInfoItemContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is only used to inflate against; addView runs when attachToParent is true and
     * then needs a non-null parent.
     */
    public static ViewInfoItemContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_info_item_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
