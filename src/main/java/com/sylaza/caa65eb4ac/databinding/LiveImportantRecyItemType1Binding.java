/*
 * Binds an item layout with a title, a type image, two divider views and left and right groups,
 * each with top and bottom image and text views inside a RelativeLayout. Both inflate overloads
 * build the tree from live_important_recy_item_type_1 and pass it to bind, and bind can also wrap
 * a tree inflated elsewhere. bind checks fifteen children in a fixed order, stopping at the first
 * absent one and throwing, so any instance it returns has every field set. getRoot returns the
 * LinearLayout root captured in bind.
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

public final class LiveImportantRecyItemType1Binding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imgType;
    public final ImageView leftBtImg;
    public final TextView leftBtText;
    public final ImageView leftTopImg;
    public final TextView leftTopText;
    /**
     * Typed RelativeLayout, as is rightViewRoot, so bind's cast fails if the layout uses another
     * type for these IDs.
     */
    public final RelativeLayout leftViewRoot;
    public final LinearLayout linView;
    /**
     * Held as a plain View, like line2, with no cast, so any view type with these IDs is accepted.
     */
    public final View line1;
    public final View line2;
    public final ImageView rightBtImg;
    public final TextView rightBtText;
    public final ImageView rightTopImg;
    public final TextView rightTopText;
    public final RelativeLayout rightViewRoot;
    /**
     * Looked up last, so a missing title is only detected after all fourteen other children pass.
     */
    public final TextView tvTitle;

    /**
     * Private: bind is the only caller, and it passes fifteen children it has already checked plus
     * the root.
     */
    private LiveImportantRecyItemType1Binding(LinearLayout rootView, ImageView imgType, ImageView leftBtImg, TextView leftBtText, ImageView leftTopImg, TextView leftTopText, RelativeLayout leftViewRoot, LinearLayout linView, View line1, View line2, ImageView rightBtImg, TextView rightBtText, ImageView rightTopImg, TextView rightTopText, RelativeLayout rightViewRoot, TextView tvTitle) {
        this.rootView = rootView;
        this.imgType = imgType;
        this.leftBtImg = leftBtImg;
        this.leftBtText = leftBtText;
        this.leftTopImg = leftTopImg;
        this.leftTopText = leftTopText;
        this.leftViewRoot = leftViewRoot;
        this.linView = linView;
        this.line1 = line1;
        this.line2 = line2;
        this.rightBtImg = rightBtImg;
        this.rightBtText = rightBtText;
        this.rightTopImg = rightTopImg;
        this.rightTopText = rightTopText;
        this.rightViewRoot = rightViewRoot;
        this.tvTitle = tvTitle;
    }

    public static LiveImportantRecyItemType1Binding bind(View view) {
        // id is set before each lookup so that on failure it identifies the missing child; for
        // example, if every view up to line1 exists but line2 does not, the message names line2
        // and rightBtImg onward is never searched.
        int id = R.id.imgType;
        ImageView imgType = (ImageView) ViewBindings.findChildViewById(view, R.id.imgType);
        if (imgType != null) {
            id = R.id.leftBtImg;
            // Each nested lookup runs only after all earlier ones succeeded.
            ImageView leftBtImg = (ImageView) ViewBindings.findChildViewById(view, R.id.leftBtImg);
            if (leftBtImg != null) {
                id = R.id.leftBtText;
                TextView leftBtText = (TextView) ViewBindings.findChildViewById(view, R.id.leftBtText);
                if (leftBtText != null) {
                    id = R.id.leftTopImg;
                    ImageView leftTopImg = (ImageView) ViewBindings.findChildViewById(view, R.id.leftTopImg);
                    if (leftTopImg != null) {
                        id = R.id.leftTopText;
                        TextView leftTopText = (TextView) ViewBindings.findChildViewById(view, R.id.leftTopText);
                        if (leftTopText != null) {
                            id = R.id.leftViewRoot;
                            RelativeLayout leftViewRoot = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.leftViewRoot);
                            if (leftViewRoot != null) {
                                id = R.id.linView;
                                LinearLayout linView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linView);
                                if (linView != null) {
                                    id = R.id.line1;
                                    View line1 = ViewBindings.findChildViewById(view, R.id.line1);
                                    if (line1 != null) {
                                        id = R.id.line2;
                                        View line2 = ViewBindings.findChildViewById(view, R.id.line2);
                                        if (line2 != null) {
                                            id = R.id.rightBtImg;
                                            ImageView rightBtImg = (ImageView) ViewBindings.findChildViewById(view, R.id.rightBtImg);
                                            if (rightBtImg != null) {
                                                id = R.id.rightBtText;
                                                TextView rightBtText = (TextView) ViewBindings.findChildViewById(view, R.id.rightBtText);
                                                if (rightBtText != null) {
                                                    id = R.id.rightTopImg;
                                                    ImageView rightTopImg = (ImageView) ViewBindings.findChildViewById(view, R.id.rightTopImg);
                                                    if (rightTopImg != null) {
                                                        id = R.id.rightTopText;
                                                        TextView rightTopText = (TextView) ViewBindings.findChildViewById(view, R.id.rightTopText);
                                                        if (rightTopText != null) {
                                                            id = R.id.rightViewRoot;
                                                            RelativeLayout rightViewRoot = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rightViewRoot);
                                                            if (rightViewRoot != null) {
                                                                id = R.id.tvTitle;
                                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                                if (tvTitle != null) {
                                                                    // All fifteen children exist at this point; only the
                                                                    // root cast can still fail, with ClassCastException
                                                                    // if the root is not a LinearLayout.
                                                                    return new LiveImportantRecyItemType1Binding((LinearLayout) view, imgType, leftBtImg, leftBtText, leftTopImg, leftTopText, leftViewRoot, linView, line1, line2, rightBtImg, rightBtText, rightTopImg, rightTopText, rightViewRoot, tvTitle);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches here from whichever check failed first; getResourceName gives the full
        // name, such as one ending in id/tvTitle when only the title is missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    public static LiveImportantRecyItemType1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflating against viewGroup without attaching lets the parent shape the root's layout params
     * while bind still receives the item root itself; attaching by hand with attachToParent true
     * needs a non-null viewGroup.
     */
    public static LiveImportantRecyItemType1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.live_important_recy_item_type_1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same root view on every call, the one stored when bind built this instance.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
