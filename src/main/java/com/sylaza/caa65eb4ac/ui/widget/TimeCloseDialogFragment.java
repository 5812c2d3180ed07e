/*
 * Shows a dialog that counts down from 16 seconds and offers continue and exit buttons, reporting
 * the choice to an OnButtonClickListener. An RxJava interval emits once per second on the main
 * thread; each emission advances elapsedSeconds, rewrites the exit button's label with the seconds
 * left, and after the last one exits on the user's behalf. The continue button leads to
 * dismissWithContinue, while the exit button and the timeout lead to dismissWithExit; both stop
 * the timer, notify the listener and close the dialog. onDestroyView also stops the timer, and
 * lifecycle and click events are forwarded to the analytics tracking helpers.
 */
package com.sylaza.caa65eb4ac.ui.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeCloseDialogFragment extends DialogFragment {

    public TextView exitView;
    public OnButtonClickListener listener;
    public Disposable timerDisposable;
    /**
     * Countdown length in seconds; minus elapsedSeconds it gives the number shown on the label.
     */
    public int totalSeconds = 16;
    public int elapsedSeconds = 0;

    public static TimeCloseDialogFragment newInstance(OnButtonClickListener listener) {
        TimeCloseDialogFragment fragment = new TimeCloseDialogFragment();
        // The listener is held only in this field; when it is null, both dismiss paths still close
        // the dialog without notifying anyone.
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background lets the inflated layout supply the dialog's look; this
        // needs the fragment shown as a dialog so getDialog() is not null.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //点击周围空白区域不消失
        getDialog().setCanceledOnTouchOutside(false);
        return inflater.inflate(R.layout.fragment_time_close, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the interval when the view goes away so no later tick runs against a destroyed
        // view.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView exit = view.findViewById(R.id.tv_continue);
        TextView exitNow = view.findViewById(R.id.tv_exit);
        // Kept so each timer tick can rewrite this button's text.
        this.exitView = exitNow;

        // The view with id tv_continue leads to dismissWithContinue, the one with id tv_exit to
        // dismissWithExit.
        exit.setOnClickListener(this::onContinueClicked);
        exitNow.setOnClickListener(this::onExitClicked);

        // Ticks once per second; the countdown label is updated on each tick
        this.timerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onCountdownTick, TimeCloseDialogFragment::ignoreError);
        // Reports the created view to the analytics helper after the timer has been started.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    private void onContinueClicked(View v) {
        dismissWithContinue();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onExitClicked(View v) {
        dismissWithExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The first call comes one second after subscribing: the first tick shows 15, and the
     * sixteenth shows 0 and then exits.
     */
    private void onCountdownTick(Long tick) throws Exception {
        elapsedSeconds++;
        // The label is updated only while the fragment is attached, its state is not saved and its
        // views exist; counting and the timeout exit still happen otherwise.
        boolean safeUiState = this.isAdded()
                && !this.isStateSaved()
                && this.getView() != null
                && this.exitView != null;
        if (safeUiState) {
            exitView.setText(String.format(Locale.getDefault(), TestApp.A().getString(R.string.exit_play_with_time), totalSeconds - elapsedSeconds));
        }
        if (elapsedSeconds >= totalSeconds) {
            // dismissWithExit disposes the interval, so counting stops here.
            dismissWithExit();
        }
    }

    public final void dismissWithContinue() {
        // The timer is stopped before the listener runs so it cannot later call dismissWithExit
        // after continue was chosen.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (listener != null) {
            listener.onContinue();
        }
        // dismissAllowingStateLoss also works after the host's state has been saved, which the
        // timer path can reach.
        dismissAllowingStateLoss();
    }

    public final void dismissWithExit() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        if (listener != null) {
            listener.onExit();
        }
        dismissAllowingStateLoss();
    }

    /**
     * Error handler for the interval; passing one, even empty, keeps RxJava from raising its
     * not-implemented error when the stream fails.
     */
    public static void ignoreError(Throwable throwable) throws Exception {
    }

    /**
     * Each lifecycle override below calls super first and then reports the event to the analytics
     * tracker.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Implemented by the host to learn how the dialog closed: continue calls onContinue, while the
     * exit button and the timeout call onExit.
     */
    public interface OnButtonClickListener {
        void onContinue();
        void onExit();
    }
}
