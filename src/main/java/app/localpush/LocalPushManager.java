/*
 * Fetches the local-push template list from the server, stores it and rebuilds all alarms from it,
 * letting only one fetch run at a time. refresh and refreshFromContext both end in fetchTemplates
 * on the application context, and refresh may first show the notification-permission guide. An
 * AtomicBoolean guards entry, and the success, error and launch-failure paths each clear it
 * together with the held Disposable.
 */
package app.localpush;

import android.app.Activity;
import android.content.Context;

import app.api.ErrorConsumer;
import app.media.LogUtils;
import app.media.NotificationPermissionHelper;
import app.media.RxSchedulers;
import io.reactivex.disposables.Disposable;
import functions.ApiConsumer;

import com.sylaza.caa65eb4ac.javabean.LocalPushItemBean;
import com.sylaza.caa65eb4ac.javabean.LocalPushListApiBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 本地推送对外统一接口
 */
public final class LocalPushManager {

    /**
     * Set by compareAndSet in fetchTemplates and cleared only when a request ends, so a call
     * arriving while it is true returns without fetching.
     */
    public static final AtomicBoolean refreshing = new AtomicBoolean(false);
    /**
     * volatile so that a value written by one thread is seen by any other thread that reads it.
     */
    public static volatile Disposable refreshDisposable;

    /**
     * 刷新模板列表并重新调度所有闹钟
     * @param shouldRequestPermission 是否在刷新时弹通知权限引导
     */
    public static void refresh(Activity activity, boolean shouldRequestPermission) {
        // Both a null activity and a null application context end the refresh before any
        // permission prompt or network call.
        Context appContext = activity == null ? null : activity.getApplicationContext();
        if (appContext == null) {
            LogUtils.wtf("LocalPushManager", "refresh skipped: null activity");
            return;
        }

        if (shouldRequestPermission) {
            try {
                NotificationPermissionHelper.requestIfNeeded(activity);
            }
            catch (Exception guideError) {
                // A failure of the permission guide is only logged, so the template fetch below
                // still runs.
                LogUtils.error("LocalPushManager", "permission guide failed: " + guideError.getMessage());
            }
        }
        fetchTemplates(appContext);
    }

    /**
     * 无Activity版本
     */
    public static void refreshFromContext(Context context) {
        // Unlike refresh, this path never shows the permission guide and expects a non-null
        // context.
        fetchTemplates(context.getApplicationContext());
    }

    public static void fetchTemplates(Context appContext) {
        if (!refreshing.compareAndSet(false, true)) {
            LogUtils.info("LocalPushManager", "refresh skipped: already running");
            return;
        }

        // Any still-live subscription left in the field is disposed first, so at most one request
        // delivers its result.
        Disposable stale = refreshDisposable;
        if (stale != null && !stale.isDisposed()) {
            stale.dispose();
            refreshDisposable = null;
        }

        try {
            refreshDisposable = RetrofitHelper.getInstance().getPushList()
                    .compose(RxSchedulers.applySchedulers())
                    .compose(RxSchedulers.handleResult())
                    .subscribe(
                            new ApiConsumer<LocalPushListApiBean>() {
                                @Override
                                public void accept(LocalPushListApiBean bean) {
                                    try {
                                        List<LocalPushItemBean> templates = bean == null
                                                ? null
                                                : bean.getList();
                                        // Saving comes before scheduling so the stored list
                                        // matches the alarms; a null list is saved as empty and
                                        // scheduled as an empty list, which cancels all old
                                        // alarms.
                                        LocalPushDataStore.saveTemplates(appContext, templates);
                                        LocalPushScheduler.scheduleAll(
                                                appContext,
                                                templates == null ? Collections.<LocalPushItemBean>emptyList() : templates);
                                        LogUtils.info(
                                                "LocalPushManager",
                                                "refresh done · templates=" + (templates == null ? 0 : templates.size()));
                                    }
                                    finally {
                                        // In finally so the flag is cleared even if saving or
                                        // scheduling throws; otherwise every later refresh would
                                        // be skipped.
                                        getRefreshing().set(false);
                                        setRefreshDisposable(null);
                                    }
                                }
                            },
                            new ErrorConsumer<RuntimeException>(
                                    new ApiConsumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) {
                                            LogUtils.error(
                                                    "LocalPushManager",
                                                    "refresh failed: " + (throwable == null ? "null" : throwable.getMessage()));
                                            getRefreshing().set(false);
                                            setRefreshDisposable(null);
                                        }
                                    }));
        }
        catch (Exception launchError) {
            LogUtils.error("LocalPushManager", "refresh launch failed: " + launchError.getMessage());
            // If building or subscribing the request throws, neither callback will run, so the
            // flag must be released here.
            refreshing.set(false);
            refreshDisposable = null;
        }
    }

    public static Disposable setRefreshDisposable(Disposable disposable) {
        refreshDisposable = disposable;
        return disposable;
    }

    public static AtomicBoolean getRefreshing() {
        return refreshing;
    }

}
