/*
 * Shows a full-screen "offline" overlay on top of whichever app activity is resumed while the
 * network is down, and removes it once connectivity returns. A network listener and an activity
 * lifecycle callback, both registered once through init, feed the shared flags disconnected and
 * retryPending and the two weak activity references. Attaching is always posted to the host's
 * decor view, rechecked against the activity's state, and then done by showGuide, while
 * removeGuide is the single place that detaches the overlay. The overlay's two buttons either
 * re-check the network or open the offline downloads screen.
 */
package app.media;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.download.DownloadActivity;
import com.sylaza.caa65eb4ac.activity.download.DownloadOfflineActivity;
import com.sylaza.caa65eb4ac.activity.download.DownloadVideoListActivity;
import com.sylaza.caa65eb4ac.activity.localplayer.LocalPlayerActivity;
import com.elnenex.app.activity.splash.SplashActivity;
import app.media.ToastUtils2;
import com.blankj.utilcode.util.NetworkUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;

public final class OfflineNetworkGuide {

    private static final String TAG = "OfflineNetworkGuide";
    public static final OfflineNetworkGuide INSTANCE = new OfflineNetworkGuide();

    /**
     * Runs on connectivity changes; connecting always clears both flags and hides the overlay in
     * whatever activity holds it.
     */
    public final NetworkUtils.OnNetworkStatusChangedListener networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            disconnected = false;
            retryPending = false;
            removeGuide();
        }

        @Override
        public void onDisconnected() {
            disconnected = true;
            retryPending = false;
            // The overlay can only go to the last resumed non-excluded activity; if none has
            // resumed yet, the next onActivityResumed shows it instead.
            Activity activity = getResumedActivity();
            if (activity != null) {
                scheduleAttach(activity);
            } else {
                LogUtils.info(TAG, "onDisconnected \u00b7 no resumed host yet");
            }
        }
    };

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Excluded screens are not recorded as resumedActivity, so a later disconnect still
            // targets the previous non-excluded host, and showGuide rejects that host if it is
            // finishing.
            if (isExcludedActivity(activity)) {
                removeGuide();
                return;
            }
            resumedActivity = new WeakReference<>(activity);
            // Returning to any non-excluded screen ends the pause set by openOfflineActivity. For
            // example, the user taps the cache button, guide removed, the offline screen
            // (excluded) resumes, the user backs out, this clears retryPending and, still offline,
            // the overlay is posted again.
            if (retryPending) {
                retryPending = false;
            }
            // The state is read again on each resume rather than trusted, because changes may have
            // arrived while no host was resumed.
            disconnected = isNetworkOffline();
            if (disconnected) {
                scheduleAttach(activity);
            } else {
                removeGuide();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Dropping the overlay and references when their activity is destroyed keeps this
            // singleton from pointing at a dead window.
            if (getAttachedActivity() == activity) {
                removeGuide();
            }
            if (getResumedActivity() == activity) {
                resumedActivity = null;
            }
        }
    };

    public boolean initialized;
    /**
     * True while the last check or network callback found no connection; showGuide refuses to
     * attach unless it is set.
     */
    public boolean disconnected;
    /**
     * Set when the user leaves for the offline screen so the overlay is not re-shown behind them;
     * cleared by any network callback, by the next non-excluded resume, or by a successful retry.
     */
    public boolean retryPending;
    /**
     * The currently attached overlay, or null; always set and cleared together with
     * attachedActivity.
     */
    public View guideView;
    /**
     * Weak references let the singleton track hosts without keeping finished activities in memory.
     */
    public WeakReference<Activity> attachedActivity;
    public WeakReference<Activity> resumedActivity;

    public static void init(Application application) {
        INSTANCE.registerCallbacks(application);
    }

    public static boolean isNetworkOffline() {
        // Counts as offline if either check says so, so a "connected" report with no usable
        // network type still shows the overlay.
        return !NetworkUtils.isConnected() || NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO;
    }

    public static boolean isExcludedActivity(Activity activity) {
        return activity instanceof SplashActivity
                || activity instanceof DownloadOfflineActivity
                || activity instanceof DownloadActivity
                || activity instanceof DownloadVideoListActivity
                || activity instanceof LocalPlayerActivity;
    }

    public static ViewGroup findContentParent(Activity activity) {
        if (activity.getWindow() == null) {
            return null;
        }
        View decor = activity.getWindow().getDecorView();
        if (!(decor instanceof ViewGroup)) {
            return null;
        }
        ViewGroup decorView = (ViewGroup) decor;
        View content = decorView.findViewById(android.R.id.content);
        // Prefers the standard content frame so the overlay sits under the system bars; falls back
        // to the decor view itself, and returns null when the activity has no window.
        return content instanceof ViewGroup ? (ViewGroup) content : decorView;
    }

    public final void scheduleAttach(Activity activity) {
        if (activity.getWindow() == null) {
            return;
        }
        // Posting to the decor view defers the attach until the window's view tree can accept
        // children; the activity may finish before the runnable runs, hence the recheck.
        activity.getWindow().getDecorView().post(() -> attachIfAlive(activity));
    }

    private void attachIfAlive(Activity activity) {
        if (activity.isFinishing()) {
            return;
        }
        // isDestroyed only exists from API 17, so older devices rely on the finishing check alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return;
        }
        showGuide(activity);
    }

    public final void showGuide(Activity activity) {
        if (isExcludedActivity(activity) || activity.isFinishing()) {
            return;
        }
        if (retryPending || !disconnected) {
            return;
        }
        ViewGroup parent = findContentParent(activity);
        if (parent == null) {
            LogUtils.info(TAG, "attach skip \u00b7 content parent null");
            return;
        }
        Activity attachedHost = getAttachedActivity();
        // An overlay already in this activity's content parent is kept as is, so repeated resumes
        // or disconnects do not stack copies.
        if (guideView != null && attachedHost == activity && guideView.getParent() == parent) {
            return;
        }
        // Any overlay left in another activity is detached first, so at most one exists at a time.
        removeGuide();

        // Inflating with the parent but without attaching lets the layout's own params resolve
        // against it before the explicit addView below.
        View guide = LayoutInflater.from(activity).inflate(
                R.layout.layout_offline_network_guide,
                parent,
                false
        );
        TextView retryButton = guide.findViewById(R.id.tv_offline_network_guide_retry);
        TextView cacheButton = guide.findViewById(R.id.tv_offline_network_guide_cache);
        if (retryButton != null) {
            retryButton.setOnClickListener(v -> onRetryClicked(v));
        }
        if (cacheButton != null) {
            cacheButton.setOnClickListener(v -> onCacheClicked(activity, v));
        }

        // MATCH_PARENT in both directions makes the overlay cover the whole content area and catch
        // touches meant for the screen beneath.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        parent.addView(guide, layoutParams);
        guideView = guide;
        attachedActivity = new WeakReference<>(activity);
        LogUtils.info(TAG, "show on " + activity.getClass().getSimpleName());
    }

    public final void removeGuide() {
        View view = guideView;
        // State is cleared before the null check, so calling this with nothing shown is harmless
        // and leaves both fields null.
        guideView = null;
        attachedActivity = null;
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public final void registerCallbacks(Application application) {
        // A second call is ignored, so the listener and callbacks are never registered twice.
        if (initialized) {
            return;
        }
        initialized = true;
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        // Seeds the flag before any activity resumes, since the network listener only reports
        // later changes.
        disconnected = isNetworkOffline();
        LogUtils.info(TAG, "init \u00b7 disconnected=" + disconnected);
    }

    @SensorsDataInstrumented
    private void onCacheClicked(Activity activity, View v) {
        openOfflineActivity(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onRetryClicked(View v) {
        refreshNetworkState();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void openOfflineActivity(Activity activity) {
        // Set before navigating so the overlay is not re-attached while the offline screen opens.
        retryPending = true;
        removeGuide();
        ARouter.getInstance().build("/download/offline/activity").navigation(activity);
    }

    public final void refreshNetworkState() {
        boolean stillDisconnected = isNetworkOffline();
        LogUtils.info(TAG, "retry refresh \u00b7 disconnected=" + stillDisconnected);
        disconnected = stillDisconnected;
        // When back online the overlay is removed at once without waiting for the network
        // callback; otherwise it stays and a toast asks the user to check the network.
        if (!stillDisconnected) {
            retryPending = false;
            removeGuide();
            return;
        }
        ToastUtils2.showToast(R.string.please_check_network);
    }

    public final Activity getResumedActivity() {
        return resumedActivity == null ? null : resumedActivity.get();
    }

    public final Activity getAttachedActivity() {
        return attachedActivity == null ? null : attachedActivity.get();
    }
}
