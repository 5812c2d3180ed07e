/*
 * Delays a click callback until clicks stop: each click clears whatever this listener's
 * main-thread handler still has pending and posts the callback again, so only the last click of a
 * quick burst is delivered, always on the main thread.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DebouncedClickListener implements View.OnClickListener {
    public final long debounceMillis;
    public final Handler handler;
    public final OnDebouncedClickCallback callback;

    public interface OnDebouncedClickCallback {
        void onDebouncedClick(View v);
    }

    public DebouncedClickListener(OnDebouncedClickCallback callback) {
        this(callback, 300);
    }

    public DebouncedClickListener(OnDebouncedClickCallback callback, long debounceMillis) {
        this.callback = callback;
        this.debounceMillis = debounceMillis;
        this.handler = new Handler(Looper.getMainLooper());
    }

    private void dispatchClick(View view) {
        callback.onDebouncedClick(view);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Passing null drops every pending post on this instance's own handler; with the default
        // 300 ms, clicks at 0, 200 and 400 ms give one callback at 700 ms, with the view from the
        // last click.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> dispatchClick(v), debounceMillis);
        // The analytics call runs on every raw click, not only on the debounced one.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
