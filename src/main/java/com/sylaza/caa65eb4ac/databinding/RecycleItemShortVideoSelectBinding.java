/*
 * Binds a row whose whole layout is one AppCompatCheckBox. The inflate overloads create the view,
 * attach it through addView only when asked, and hand it to bind, which checks it for null and
 * casts it. The same checkbox object becomes both the root and cbRecycleItemSelect.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

public final class RecycleItemShortVideoSelectBinding implements ViewBinding {
    @NonNull
    private final AppCompatCheckBox rootView;

    @NonNull
    public final AppCompatCheckBox cbRecycleItemSelect;

    private RecycleItemShortVideoSelectBinding(@NonNull AppCompatCheckBox rootView,
            @NonNull AppCompatCheckBox cbRecycleItemSelect) {
        this.rootView = rootView;
        this.cbRecycleItemSelect = cbRecycleItemSelect;
    }

    @Override
    @NonNull
    public AppCompatCheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemShortVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemShortVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a non-null parent only shapes the layout params, and
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.recycle_item_short_video_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemShortVideoSelectBinding bind(@NonNull View rootView) {
        // A null root fails here with the fixed message "rootView", before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Since the layout has no children, the root is the checkbox itself; a root of another
        // type throws ClassCastException.
        AppCompatCheckBox cbRecycleItemSelect = (AppCompatCheckBox) rootView;

        return new RecycleItemShortVideoSelectBinding((AppCompatCheckBox) rootView, cbRecycleItemSelect);
    }
}
