/*
 * Wraps the LinearLayout root of a layout that has no tracked child views, so bind only checks and
 * casts the root.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import java.util.Objects;

public final class LayoutTestBinding implements ViewBinding {
    private final LinearLayout rootView;

    private LayoutTestBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static LayoutTestBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a non-null view that
        // is not a LinearLayout fails the cast with ClassCastException instead.
        Objects.requireNonNull(view, "rootView");
        return new LayoutTestBinding((LinearLayout) view);
    }

    public static LayoutTestBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LayoutTestBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_test, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The view passed here comes straight from the inflater, so the null check in bind does
        // not trip on this path.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
