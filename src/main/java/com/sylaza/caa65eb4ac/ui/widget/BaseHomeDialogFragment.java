package com.sylaza.caa65eb4ac.ui.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.sylaza.caa65eb4ac.javabean.HomeDialogBean;

/**
 * Base of the home-page popups (picture ad, notice). A subclass gives its layout and binds its
 * views; the close view dismisses the popup, and a click on the content goes to the listener with
 * the popup's bean. The bean is set by newInstance and read as homeDialogBean (Java) or bean
 * (Kotlin).
 */
public abstract class BaseHomeDialogFragment extends DialogFragment {

    public interface OnHomeDialogClickListener {
        void onDialogClick(HomeDialogBean bean, DialogFragment dialog);
    }

    public HomeDialogBean homeDialogBean;
    public View closeView;
    public OnHomeDialogClickListener listener;

    public abstract int getLayoutId();

    public abstract void bindViews(View view);

    public HomeDialogBean getBean() {
        return homeDialogBean;
    }

    public void setBean(HomeDialogBean bean) {
        this.homeDialogBean = bean;
    }

    public void setListener(OnHomeDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getDialog().setCanceledOnTouchOutside(false);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        bindViews(view);
        if (closeView != null) {
            closeView.setOnClickListener(v -> dismissAllowingStateLoss());
        }
        return view;
    }
}
