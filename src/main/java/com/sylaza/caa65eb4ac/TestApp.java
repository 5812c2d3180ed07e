package com.sylaza.caa65eb4ac;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.language.MultiLanguages;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sylaza.caa65eb4ac.javabean.AdConfigModel;
import com.sylaza.caa65eb4ac.javabean.ComicAdInfoModel;
import com.sylaza.caa65eb4ac.javabean.ComicReadBean;
import com.sylaza.caa65eb4ac.javabean.NovelAdInfoModel;
import com.sylaza.caa65eb4ac.javabean.SkitAdInfoModel;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.ui.base.kgq.API.BaseNetInterceptor;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.api.ErrorConsumer;
import app.api.ServerConfig;
import app.media.ActivityStack;
import app.media.AppInfo;
import app.media.LogUtils;
import app.media.OfflineNetworkGuide;
import app.media.RxSchedulers;
import app.net.NetSetupKt;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;

/**
 * The Application: holds the process-wide state the screens share (configs, ad data, read lists,
 * ad-show counters) and sets up routing, language, the HTTP clients and analytics. Start-up sends
 * no request; the first ones go out from the splash screen.
 */
public class TestApp extends Application {

    private static TestApp instance;
    public static Context context;

    /** Ad configuration and short-drama ad data, filled by the splash screen. */
    public static AdConfigModel adConfig = new AdConfigModel();
    public static SkitAdInfoModel skitAdInfo = new SkitAdInfoModel();
    public static ComicAdInfoModel comicAdInfo;
    public static NovelAdInfoModel novelAdInfo;

    /** Recently read comics and novels, filled by the novel and manga home. */
    public static List<ComicReadBean.Item0> comicReadList = new ArrayList<>();
    public static List<ComicReadBean.Item0> novelReadList = new ArrayList<>();

    /** Reader login prompt: shown when loginTipFlag is "1", after loginTipDelay seconds. */
    public static String loginTipFlag = "";
    public static int loginTipDelay = 0;

    public static String gyqUrl = "";
    public static String im_h5 = "";
    /** GYQ tab taps switch pages; no settings answer carries this switch, so it stays on. */
    public static boolean tabSwitchEnabled = true;
    public static boolean accountFrozen = false;
    public static int windowId = 0;
    public static int selectedMatchId = 0;
    /** HTTP status of the last sports-API response. */
    public static int lastResponseCode = 0;

    /** Ad-show counters per slot (1 short drama, 2 commentary, 3 short-drama detail). */
    private static final int[] adShowTimes = new int[8];

    public boolean castExited = false;
    public boolean castExitedByUser = false;
    private boolean rechargePending = false;

    private static final Tracker tracker = new Tracker();

    public static TestApp getInstance() {
        return instance;
    }

    public static TestApp getApp() {
        return instance;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    public static Context appContext() {
        return context;
    }

    public static Context A() {
        return context;
    }

    public static Context C() {
        return context;
    }

    public static Tracker getTracker() {
        return tracker;
    }

    public static int getAdShowTimes(int slot) {
        return adShowTimes[slot];
    }

    public static void setAdShowTimes(int slot, int times) {
        adShowTimes[slot] = times;
    }

    public static int getAdShowCount(int slot) {
        return adShowTimes[slot];
    }

    public static void setAdShowCount(int slot, int count) {
        adShowTimes[slot] = count;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();

        MultiLanguages.init(this);
        ARouter.init(this);
        registerActivityLifecycleCallbacks(new ActivityTracker());

        // drake Net: the application for its dialogs and error toasts, and the client its requests
        // go through (network check, response parser). The splash screen moves the host on.
        NetSetupKt.initNet(this, ServerConfig.instance.getCurrentHost(), config -> Unit.INSTANCE);
        // RxHttp (sports API): the interceptor rewrites each request to BaseUrl.baseUrl.
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new BaseNetInterceptor()).build());

        // The offline guide over the resumed screen while the network is down.
        OfflineNetworkGuide.init(this);

        // Umeng reads its app key from the manifest; SensorsData needs no set-up before use.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public boolean isRechargePending() {
        return rechargePending;
    }

    public void setRechargePending(boolean pending) {
        this.rechargePending = pending;
    }

    /** A payment went through: the pending recharge is done and the user's state is reloaded. */
    public void onRechargeSuccess() {
        setRechargePending(false);
        refreshUserState();
    }

    public void onPayCancelled() {
        setRechargePending(false);
    }

    /** Reloads the user centre, stores it and posts it to the screens that show it. */
    public void refreshUserState() {
        RetrofitHelper.getInstance().getUserCenter()
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.io_main())
                .subscribe(bean -> {
                    AppInfo.INSTANCE.saveUserInfo(bean);
                    EventBus.getDefault().post(bean);
                }, new ErrorConsumer<RuntimeException>(throwable ->
                        LogUtils.error("TestApp", "refreshUserState Error == " + throwable.getMessage())));
    }

    /** Reports how long a book was read, in seconds. */
    public void uploadReadDuration(String bookId, int seconds) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("book_id", bookId);
            properties.put("read_duration", seconds);
            SensorsDataAPI.sharedInstance().track("ReadNovelSvr", properties);
        } catch (Exception e) {
            LogUtils.error("TestApp", "uploadReadDuration Error == " + e.getMessage());
        }
    }

    /**
     * The sports player's buffering report: a buffer start starts the "BufferMovie" timer, the end
     * of the buffer sends the event with the video's id, type and name (first time while the play
     * duration is still 0). The episode, quality and url are not part of the event.
     */
    public void reportPlayBuffer(String movieType, boolean isStartBuffer, String videoId, String movieName,
                                 int duration, String episodeId, String quality, String url) {
        if (isStartBuffer) {
            analytics.Analytics.Companion.startEventTimer("BufferMovie");
        } else {
            analytics.Analytics.Companion.trackBufferMovie(duration == 0, videoId, movieType, movieName);
        }
    }

    /** Reports ad clicks to the backend (App/ad/click). */
    public static class Tracker {
        public void reportAdClick(Object sign, Object id, Object url, Object type) {
            RetrofitHelper.getInstance()
                    .postVideoAction(text(sign), text(id), text(url), text(type))
                    .compose(RxSchedulers.io_main())
                    .subscribe(response -> {
                    }, new ErrorConsumer<RuntimeException>(throwable ->
                            LogUtils.error("TestApp", "reportAdClick Error == " + throwable.getMessage())));
        }

        private static String text(Object value) {
            return value == null ? "" : String.valueOf(value);
        }
    }

    /** Keeps ActivityStack in step with the activities that are alive. */
    private static class ActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityStack.getInstance().addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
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
            ActivityStack.getInstance().removeActivity(activity);
        }
    }
}
