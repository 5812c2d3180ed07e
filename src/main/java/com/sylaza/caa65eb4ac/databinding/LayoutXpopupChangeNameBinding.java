/*
 * Binds a name-editing popup layout: a LinearLayout root holding an EditText and cancel and
 * confirm text views. Instances come only from bind, reached directly or through inflate, and bind
 * refuses to build one unless all three children are found. Callers can therefore read the text
 * field and attach listeners to both buttons without null checks.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylaza.caa65eb4ac.R;

public final class LayoutXpopupChangeNameBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText mEditText;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    private LayoutXpopupChangeNameBinding(LinearLayout rootView, EditText mEditText, TextView tvCancel, TextView tvConfirm) {
        this.rootView = rootView;
        this.mEditText = mEditText;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    public static LayoutXpopupChangeNameBinding bind(View view) {
        // Lookup order is mEditText, tvCancel, tvConfirm; id moves ahead of each lookup so the
        // error below reports the first one missing.
        int id = R.id.mEditText;
        EditText mEditText = (EditText) ViewBindings.findChildViewById(view, R.id.mEditText);
        if (mEditText != null) {
            id = R.id.tvCancel;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, R.id.tvCancel);
            if (tvCancel != null) {
                id = R.id.tvConfirm;
                TextView tvConfirm = (TextView) ViewBindings.findChildViewById(view, R.id.tvConfirm);
                if (tvConfirm != null) {
                    return new LayoutXpopupChangeNameBinding((LinearLayout) view, mEditText, tvCancel, tvConfirm);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        // A missing view raises an unchecked NullPointerException, so callers are not forced to
        // catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutXpopupChangeNameBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the root's layout params come from no container and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static LayoutXpopupChangeNameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_xpopup_change_name, viewGroup, false);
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
