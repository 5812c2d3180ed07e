/*
 * Binds a popup layout's LinearLayout root to an image, a RelativeLayout container and a confirm
 * text view. inflate creates the tree and calls bind, which finds the three children in order and
 * throws if any is absent. getRoot returns the root stored at that point.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class LayoutXpopupCastTipBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imgClick;
    public final RelativeLayout relClick;
    public final TextView tvConfirm;

    /**
     * Only bind calls this, after every argument has passed its null check, so the public fields
     * are always set.
     */
    private LayoutXpopupCastTipBinding(LinearLayout rootView, ImageView imgClick, RelativeLayout relClick, TextView tvConfirm) {
        this.rootView = rootView;
        this.imgClick = imgClick;
        this.relClick = relClick;
        this.tvConfirm = tvConfirm;
    }

    public static LayoutXpopupCastTipBinding bind(View view) {
        // id names the child currently sought; if imgClick is found but relClick is absent, the
        // thrown message carries relClick's resource name.
        int id = R.id.imgClick;
        ImageView imgClick = (ImageView) ViewBindings.findChildViewById(view, R.id.imgClick);
        if (imgClick != null) {
            id = R.id.relClick;
            RelativeLayout relClick = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relClick);
            if (relClick != null) {
                id = R.id.tvConfirm;
                TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, R.id.tvConfirm);
                if (tvConfirm != null) {
                    return new LayoutXpopupCastTipBinding((LinearLayout) view, imgClick, relClick, tvConfirm);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutXpopupCastTipBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true the root is added to viewGroup as its last child before binding;
     * the binding returned is the same either way.
     */
    public static LayoutXpopupCastTipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_xpopup_cast_tip, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
