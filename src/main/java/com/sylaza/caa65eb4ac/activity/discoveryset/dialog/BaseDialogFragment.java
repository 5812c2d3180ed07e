/*
 * Base dialog fragment that dismisses on a touch reaching the dialog's decor view or on a back or
 * escape key, but only while dismissEnabled is true. It also reports lifecycle and visibility
 * changes to the Sensors Data fragment tracker. onActivityCreated installs the touch and key
 * listeners once a dialog exists. Without a dialog it finishes the hosting activity, or falls back
 * to non-dialog display. show swallows IllegalStateException so that a late show call logs the
 * error instead of crashing.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BaseDialogFragment extends DialogFragment implements View.OnTouchListener {
    /**
     * Gates both touch and key dismissal; a subclass can set it false to close only through its
     * own controls.
     */
    public boolean dismissEnabled = true;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() == null) {
            Context context = getContext();
            // Unwraps ContextWrapper layers until an Activity is found or the chain ends on a
            // non-wrapper.
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.finish();
            } else {
                setShowsDialog(false);
            }
        } else {
            // The dialog's own cancelling is turned off, so back presses and touches close it only
            // through handleKeyDown and onTouch, which both check dismissEnabled.
            getDialog().setCancelable(false);
            getDialog().getWindow().getDecorView()
                    .setOnTouchListener(this);
            // Returning true from the key listener consumes back or escape after dismissing; false
            // lets the dialog handle other keys as usual.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> handleKeyDown(dialog, keyCode, event));
        }
    }

    private boolean handleKeyDown(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (!dismissEnabled) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {
            // Dismisses only while the dialog is actually showing. Any exception thrown during the
            // check or the dismiss is reported as not handled.
            if (dismissEnabled && getDialog() != null && getDialog().isShowing()) {
                dismiss();
                return true;
            }
        } catch (Exception ignore) {
            return false;
        }
        return false;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each lifecycle override calls super first and then hands the same event to the tracker.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
