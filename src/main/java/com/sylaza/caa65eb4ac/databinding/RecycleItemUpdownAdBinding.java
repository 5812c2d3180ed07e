/*
 * Binds a row made of a text view and an image under a LinearLayout to typed final fields. The
 * inflate overloads create the view detached, attach it through addView only when asked, and
 * finish in bind. bind resolves the two children by id, in the order text then image, and throws
 * on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class RecycleItemUpdownAdBinding implements ViewBinding {
    /**
     * The view that bind searched, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adNameText;

    @NonNull
    public final ImageView imagePicView;

    private RecycleItemUpdownAdBinding(@NonNull LinearLayout rootView, @NonNull TextView adNameText,
            @NonNull ImageView imagePicView) {
        this.rootView = rootView;
        this.adNameText = adNameText;
        this.imagePicView = imagePicView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemUpdownAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row with no parent layout params; the false flag keeps the null
        // parent from reaching addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemUpdownAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; a non-null parent only shapes the layout params, and
        // attachToParent true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.recycle_item_updown_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemUpdownAdBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.ad_name_text;
            // ad_name_text is checked first, so when both children are missing, the exception
            // names ad_name_text.
            TextView adNameText = ViewBindings.findChildViewById(rootView, id);
            if (adNameText == null) {
                break missingId;
            }

            id = R.id.image_pic_view;
            ImageView imagePicView = ViewBindings.findChildViewById(rootView, id);
            if (imagePicView == null) {
                break missingId;
            }

            // The cast to LinearLayout is reached only after both children were found.
            return new RecycleItemUpdownAdBinding((LinearLayout) rootView, adNameText, imagePicView);
        }
        // If ad_name_text is found but image_pic_view is not, id holds R.id.image_pic_view, and
        // the message ends with that resource name; getResourceName itself throws if the id has no
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
