/*
 * Binds the views of one list row, built from an image, a frame and two text views under a
 * ConstraintLayout, to typed final fields. Callers either inflate the row through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated view straight to bind.
 * bind looks up each child by id and either returns a binding that holds all four or throws,
 * naming the first id it could not find.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class RecycleItemSearchNoMoreDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageNoPic;

    @NonNull
    public final FrameLayout layoutText;

    @NonNull
    public final TextView requestFilm;

    @NonNull
    public final TextView tvNoMoreData;

    private RecycleItemSearchNoMoreDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageNoPic,
            @NonNull FrameLayout layoutText, @NonNull TextView requestFilm, @NonNull TextView tvNoMoreData) {
        this.rootView = rootView;
        this.imageNoPic = imageNoPic;
        this.layoutText = layoutText;
        this.requestFilm = requestFilm;
        this.tvNoMoreData = tvNoMoreData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemSearchNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the inflated root no layout params taken from a parent, and the
        // false flag keeps the two-argument overload from ever calling addView on that null
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemSearchNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a parent given here only supplies layout
        // params. Attaching, when asked for, happens once below through addView; with
        // attachToParent true and a null parent, that call throws NullPointerException.
        View root = inflater.inflate(R.layout.recycle_item_search_no_more_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemSearchNoMoreDataBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.image_no_pic;
            ImageView imageNoPic = ViewBindings.findChildViewById(rootView, id);
            if (imageNoPic == null) {
                break missingId;
            }

            id = R.id.layout_text;
            FrameLayout layoutText = ViewBindings.findChildViewById(rootView, id);
            if (layoutText == null) {
                break missingId;
            }

            id = R.id.request_film;
            TextView requestFilm = ViewBindings.findChildViewById(rootView, id);
            if (requestFilm == null) {
                break missingId;
            }

            id = R.id.tv_no_more_data;
            TextView tvNoMoreData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoMoreData == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all four lookups have succeeded, so a
            // root of another type fails here with ClassCastException rather than with the
            // missing-view message.
            return new RecycleItemSearchNoMoreDataBinding((ConstraintLayout) rootView, imageNoPic, layoutText,
                    requestFilm, tvNoMoreData);
        }
        // For example, if image_no_pic is found but layout_text is not, id still holds
        // R.id.layout_text, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
