/*
 * Binds the views of the activity_set_phone layout into typed public fields. inflate creates the
 * layout and passes its root to bind, which looks up twenty-three children by ID in a fixed order.
 * bind throws NullPointerException naming the first one absent; otherwise it hands them all to the
 * private constructor in one call. The root must be a LinearLayout, because bind casts it and
 * getRoot returns it typed. The class keeps no other state: each field is final, set once, and
 * refers into the view tree given to bind.
 */
package com.sylaza.caa65eb4ac.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sylaza.caa65eb4ac.R;

import views.ViewFinder;

public final class ActivitySetPhoneBinding implements ViewBinding {
    /**
     * This and etNewPhoneSetPhone, together with tvLoginBackgroundNewCountryCodeSetPhone further
     * down, are the three EditText fields; the rest are display or container types.
     */
    public final EditText etCheckCodeSetPhone;
    public final EditText etNewPhoneSetPhone;
    public final ImageView ivClearText;
    public final ImageView ivLogo;
    /**
     * Typed as RelativeLayout; bind casts the found view to this class, so the layout must declare
     * ll_bind_phone as a RelativeLayout or a subclass.
     */
    public final RelativeLayout llBindPhone;
    /**
     * Of the fields beginning with ll, only this one is a LinearLayout; llBindPhone and llLogin
     * are RelativeLayout.
     */
    public final LinearLayout llChangePhone;
    public final RelativeLayout llLogin;
    public final RelativeLayout rlChangeCode;
    public final RelativeLayout rlEtPhone;
    /**
     * This is the view handed to bind, not a child found by ID, and it is reachable only through
     * getRoot.
     */
    private final LinearLayout rootView;
    public final TextView tvBackgroundNewCountryCodeSetPhone;
    public final TextView tvBindPhone;
    public final TextView tvBtnCheckSetPhone;
    public final TextView tvBtnConfirmSetPhone;
    public final TextView tvChangePhone;
    public final TextView tvChangePhoneNotice;
    public final TextView tvCountryCodeNewPhoneSetPhone;
    public final TextView tvCurrentPhone;
    /**
     * Typed EditText although it sits among TextView fields, so the view under
     * tv_login_background_newCountryCode_setPhone must be an EditText; since EditText extends
     * TextView, code that treats it as a TextView still works.
     */
    public final EditText tvLoginBackgroundNewCountryCodeSetPhone;
    public final TextView tvLoginCountryCodeNewPhoneSetPhone;
    public final TextView tvLoginPlus;
    public final TextView tvPlus;
    public final TextView tvSelectCountryNewPhoneSetPhone;
    public final TextView tvService;

    /**
     * Private so every instance passes through bind's null checks. The 24 parameters are
     * positional and many share a type, so swapping two TextView arguments would compile yet wire
     * fields to the wrong views; for example, textView7 must reach tvCountryCodeNewPhoneSetPhone
     * and textView8 tvCurrentPhone.
     */
    private ActivitySetPhoneBinding(LinearLayout linearLayout, EditText editText, EditText editText2, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, EditText editText3, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        this.rootView = linearLayout;
        this.etCheckCodeSetPhone = editText;
        this.etNewPhoneSetPhone = editText2;
        this.ivClearText = imageView;
        this.ivLogo = imageView2;
        this.llBindPhone = relativeLayout;
        this.llChangePhone = linearLayout2;
        this.llLogin = relativeLayout2;
        this.rlChangeCode = relativeLayout3;
        this.rlEtPhone = relativeLayout4;
        this.tvBackgroundNewCountryCodeSetPhone = textView;
        this.tvBindPhone = textView2;
        this.tvBtnCheckSetPhone = textView3;
        this.tvBtnConfirmSetPhone = textView4;
        this.tvChangePhone = textView5;
        this.tvChangePhoneNotice = textView6;
        this.tvCountryCodeNewPhoneSetPhone = textView7;
        this.tvCurrentPhone = textView8;
        // editText3 is the one EditText parameter placed after the TextViews, matching the lookup
        // order in bind rather than grouping by type.
        this.tvLoginBackgroundNewCountryCodeSetPhone = editText3;
        this.tvLoginCountryCodeNewPhoneSetPhone = textView9;
        this.tvLoginPlus = textView10;
        this.tvPlus = textView11;
        this.tvSelectCountryNewPhoneSetPhone = textView12;
        this.tvService = textView13;
    }

    // Looks up every required child; i holds the last ID tried so a missing view can be reported.
    public static ActivitySetPhoneBinding bind(View view) {
        // Lookups follow the constructor's parameter order; when several IDs are missing only the
        // first in this sequence is reported, so an absent et_checkCode_setPhone hides any later
        // gap.
        int i = R.id.et_checkCode_setPhone;
        EditText editText = (EditText) ViewFinder.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.et_newPhone_setPhone;
            EditText editText2 = (EditText) ViewFinder.findChildViewById(view, i);
            if (editText2 != null) {
                i = R.id.iv_clear_text;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.iv_logo;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.ll_bind_phone;
                        // Each cast is checked only at runtime: a view with the right ID but a
                        // different class raises ClassCastException instead of the missing-view
                        // error at the end.
                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, i);
                        if (relativeLayout != null) {
                            i = R.id.ll_change_phone;
                            // Cast to LinearLayout, unlike the RelativeLayout lookups around it,
                            // matching the type of llChangePhone.
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = R.id.ll_login;
                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(view, i);
                                if (relativeLayout2 != null) {
                                    i = R.id.rl_change_code;
                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findChildViewById(view, i);
                                    if (relativeLayout3 != null) {
                                        i = R.id.rl_et_phone;
                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewFinder.findChildViewById(view, i);
                                        if (relativeLayout4 != null) {
                                            i = R.id.tv_background_newCountryCode_setPhone;
                                            TextView textView = (TextView) ViewFinder.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = R.id.tv_bind_phone;
                                                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, i);
                                                if (textView2 != null) {
                                                    i = R.id.tv_btn_check_setPhone;
                                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, i);
                                                    if (textView3 != null) {
                                                        i = R.id.tv_btn_confirm_setPhone;
                                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(view, i);
                                                        if (textView4 != null) {
                                                            i = R.id.tv_change_phone;
                                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(view, i);
                                                            if (textView5 != null) {
                                                                i = R.id.tv_change_phone_notice;
                                                                TextView textView6 = (TextView) ViewFinder.findChildViewById(view, i);
                                                                if (textView6 != null) {
                                                                    i = R.id.tv_countryCode_newPhone_setPhone;
                                                                    TextView textView7 = (TextView) ViewFinder.findChildViewById(view, i);
                                                                    if (textView7 != null) {
                                                                        i = R.id.tv_current_phone;
                                                                        TextView textView8 = (TextView) ViewFinder.findChildViewById(view, i);
                                                                        if (textView8 != null) {
                                                                            i = R.id.tv_login_background_newCountryCode_setPhone;
                                                                            // Cast to EditText to match the field type; a plain
                                                                            // TextView at this ID would fail here.
                                                                            EditText editText3 = (EditText) ViewFinder.findChildViewById(view, i);
                                                                            if (editText3 != null) {
                                                                                i = R.id.tv_login_countryCode_newPhone_setPhone;
                                                                                TextView textView9 = (TextView) ViewFinder.findChildViewById(view, i);
                                                                                if (textView9 != null) {
                                                                                    i = R.id.tv_login_plus;
                                                                                    TextView textView10 = (TextView) ViewFinder.findChildViewById(view, i);
                                                                                    if (textView10 != null) {
                                                                                        i = R.id.tv_plus;
                                                                                        TextView textView11 = (TextView) ViewFinder.findChildViewById(view, i);
                                                                                        if (textView11 != null) {
                                                                                            i = R.id.tv_selectCountry_newPhone_setPhone;
                                                                                            TextView textView12 = (TextView) ViewFinder.findChildViewById(view, i);
                                                                                            if (textView12 != null) {
                                                                                                i = R.id.tv_service;
                                                                                                TextView textView13 = (TextView) ViewFinder.findChildViewById(view, i);
                                                                                                if (textView13 != null) {
                                                                                                    // Reached only when all 23 lookups returned
                                                                                                    // non-null. The root is cast to LinearLayout here,
                                                                                                    // so a root of another class fails even with every
                                                                                                    // child present.
                                                                                                    return new ActivitySetPhoneBinding((LinearLayout) view, editText, editText2, imageView, imageView2, relativeLayout, linearLayout, relativeLayout2, relativeLayout3, relativeLayout4, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, editText3, textView9, textView10, textView11, textView12, textView13);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i still holds the ID whose lookup returned null, and getResourceName expands it to the
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivitySetPhoneBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attaching, so the returned root has no parent until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySetPhoneBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot false makes inflate return the new root, which bind needs; a given parent
        // still supplies layout params for it.
        View viewInflate = layoutInflater.inflate(R.layout.activity_set_phone, viewGroup, false);
        // Attaching needs a parent: z true with a null viewGroup throws on addView.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // Binding happens after attaching, so a missing child throws while the view is already in
        // viewGroup.
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
