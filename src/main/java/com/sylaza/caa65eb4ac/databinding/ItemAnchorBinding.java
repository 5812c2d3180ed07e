/*
 * Holds typed references to the views of the item_anchor layout: a ConstraintLayout root with a
 * CardView, an ImageView and a TextView. Both inflate overloads inflate the layout and delegate to
 * bind. bind looks up the three children by id in that order and builds the binding. If any lookup
 * returns null, it throws a NullPointerException naming that id.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ItemAnchorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * cvIcon and ivIcon are found under separate ids; bind checks only that each exists and does
     * not check how they are nested.
     */
    @NonNull
    public final CardView cvIcon;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    private ItemAnchorBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvIcon,
            @NonNull ImageView ivIcon, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cvIcon = cvIcon;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false; otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static ItemAnchorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_anchor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAnchorBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup that returns null breaks out with id still set to that lookup's id. If
        // tvName alone is missing, the message names tvName.
        missingId: {
            id = R.id.cvIcon;
            CardView cvIcon = (CardView) ViewFinder.find(rootView, id);
            if (cvIcon == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewFinder.find(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewFinder.find(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast only after all three lookups pass, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ItemAnchorBinding((ConstraintLayout) rootView, cvIcon, ivIcon, tvName);
        }
        // This line is reached only through a break; the numeric id is converted to its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
