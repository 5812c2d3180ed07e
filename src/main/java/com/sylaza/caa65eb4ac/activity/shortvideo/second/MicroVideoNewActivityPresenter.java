/*
 * Drives the micro video screen. Each load method asks the model for data and sends the result
 * through a small callback that updates the view, and every subscription except saveHistory's goes
 * through addDisposable. Collecting, uncollecting and saving history read the user id from the
 * local database and the token from the session at call time. They report back by toast, by view
 * callback and by EventBus events. Play history is sent to the server and also written to the
 * local database, and loadHistory reads it back from there for the view.
 */
package com.sylaza.caa65eb4ac.activity.shortvideo.second;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ErrorConsumer;
import app.media.LogUtils;
import app.player.url.MicroVideoView;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.AddCollectionBean;
import com.sylaza.caa65eb4ac.javabean.HistoryListBean;
import com.sylaza.caa65eb4ac.javabean.event.CollectEvent;
import com.sylaza.caa65eb4ac.javabean.event.CollectMicroEvent;
import com.sylaza.caa65eb4ac.javabean.micro.MicroInsideVideoBean;
import com.sylaza.caa65eb4ac.javabean.micro.MicroVideo;
import com.sylaza.caa65eb4ac.javabean.micro.VideoEpisode;
import app.media.ToastUtils2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;

import session.SessionManager;

import mvp.MvpView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.functions.Consumer;

import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import analytics.Analytics;

import prefs.PreferenceStore;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the swipe-refresh listener so it can be handed to a SwipeRefreshLayout, but both
 * refresh hooks below do nothing.
 */
public class MicroVideoNewActivityPresenter
        extends MicroVideoNewActivityContract$Presenter<MicroVideoNewActivityModel>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Plays the video only when both the response and its vod id are present; a null body or a
     * missing id shows status 10 instead.
     */
    private void onVideoInfoLoaded(MicroVideo information) throws Exception {

        if (information != null && information.getVodId() != null) {
            view.playVideo(information);
        } else {
            view.showStatus(10);
        }
    }

    /**
     * Only logs the message, so the view stays as it was when the detail request fails.
     */
    public static void onVideoInfoError(Throwable throwable) throws Exception {
        LogUtils.info("MicroVideoNewActivityPresenter", "getVideoInfo error," + throwable.getMessage());
    }

    /**
     * The flag is never read here; it is passed on to the view together with the list, carrying
     * the value the caller gave loadResolutions.
     */
    private void showResolutions(boolean flag, List list) throws Exception {
        Log.d("TAG", "loadResolutionData: " + list);
        view.renderResolutions(list, flag);
    }

    public static void onResolutionError(Throwable throwable) throws Exception {
        LogUtils.info("MicroVideoNewActivityPresenter", "getVideoInfo error," + throwable.getMessage());
    }

    /**
     * Needs at least one episode. A null body, a null list or an empty list all fall to status 10
     * and leave the load-success flag unchanged.
     */
    private void onInsideVideoLoaded(MicroInsideVideoBean data) throws Exception {

        if (data != null && data.videoEpisodeList != null && data.videoEpisodeList.size() > 0) {
            view.showInsideVideos(data);

            view.setLoadSuccess(true);
        } else {
            view.showStatus(10);
        }
        // Runs in both branches and pairs with the showLoadingView call in loadEpisodes.
        view.hideLoadingView();
    }

    /**
     * Failure marks the load as unsuccessful and shows the error view, then hides the loading view
     * as the success path does.
     */
    private void onInsideVideoError(Throwable throwable) throws Exception {
        LogUtils.info("MicroVideoNewActivityPresenter", "getVideoInfo error," + throwable.getMessage());
        view.setLoadSuccess(false);
        view.showErrorView();
        view.hideLoadingView();
    }

    /**
     * These five static accessors all return the same view field. The anonymous Consumer and
     * Observer classes below call them with the outer instance and cast the result to
     * MicroVideoView.
     */
    public static MvpView getViewForAddHistory(MicroVideoNewActivityPresenter microVideoNewActivityPresenter) {
        return microVideoNewActivityPresenter.view;
    }

    public static MvpView getViewForCancelCollect(MicroVideoNewActivityPresenter microVideoNewActivityPresenter) {
        return microVideoNewActivityPresenter.view;
    }

    public static MvpView getViewForCancelError(MicroVideoNewActivityPresenter microVideoNewActivityPresenter) {
        return microVideoNewActivityPresenter.view;
    }

    public static MvpView getViewForCollect(MicroVideoNewActivityPresenter microVideoNewActivityPresenter) {
        return microVideoNewActivityPresenter.view;
    }

    public static MvpView getViewForCollectError(MicroVideoNewActivityPresenter microVideoNewActivityPresenter) {
        return microVideoNewActivityPresenter.view;
    }

    /**
     * Emits whatever getHistory returns for the vod id and then completes. If getHistory returns
     * null, RxJava 2 turns the null onNext into a NullPointerException that reaches onHistoryError
     * instead of renderHistory.
     */
    public static void loadLocalHistory(
            String vodId, ObservableEmitter<HistoryListBean> emitter) throws Exception {
        emitter.onNext(AppDatabase.getInstance(TestApp.getAppContext()).getHistory(vodId));
        emitter.onComplete();
    }

    private void onHistoryLoaded(HistoryListBean historyListBean) throws Exception {
        view.renderHistory(historyListBean);
    }

    public static void onHistoryError(Throwable throwable) throws Exception {
        LogUtils.info("MicroVideoNewActivityPresenter", "getHistory error," + throwable.getMessage());
    }

    // Named as the activity calls them (were loadVideoInfo, loadInsideVideos and addHistory).
    public void loadVideoDetail(String id) {
        addDisposable(
                model
                        .getVideoInfo(id).
                        subscribe(information -> onVideoInfoLoaded(information),
                        new ErrorConsumer<RuntimeException>(throwable -> onVideoInfoError(throwable))
                        )
        );
    }

    public void loadResolutions(int type, boolean flag) {
        addDisposable(
                model
                        .getClearVideoList(type)
                        .subscribe(dataLIst -> showResolutions(flag, dataLIst),
                                new ErrorConsumer<RuntimeException>(throwable -> onResolutionError(throwable))
                        )
        );
    }

    /**
     * The url argument is sent as the page parameter of getInsideVideos, and the other two
     * arguments are fixed at 1 and 10000 whatever the caller passes.
     */
    public void loadEpisodes(String url) {

        // Shown before subscribing. Both callbacks hide it again, so a request that never finishes
        // leaves it visible.
        view.showLoadingView();
        addDisposable(
                model
                        .getInsideVideos(1, 10000, url)
                        .subscribe(data -> onInsideVideoLoaded(data),
                        new ErrorConsumer<RuntimeException>(throwable -> onInsideVideoError(throwable))
                        )
        );
    }

    /**
     * The user id and token are read each time this is called rather than kept, so a change of
     * login takes effect on the next collect.
     */
    public void addCollect(String  id) {

        String cacheUserId = AppDatabase.getInstance(TestApp.getContext()).getUserId();
        String accessToken = SessionManager.getInstance().getToken();

        addDisposable(
                this.model
                        .addCollection(id, cacheUserId, accessToken)
                     .subscribe(new Consumer<AddCollectionBean>() {

                       @Override
                       public void accept(AddCollectionBean response) {
                           ToastUtils2.show(TestApp.getContext().getString(R.string.collect_success));
                           // Posts the same add event in two forms, CollectEvent and
                           // CollectMicroEvent, each with the vod id and the server's collect id.
                           // It then tells the view and records an analytics event under the tag
                           // 收藏.
                           EventBus.getDefault().post(new CollectEvent(true, id,
                                   response.getCollect_id()));
                           EventBus.getDefault().post(new CollectMicroEvent
                                   (true, id, response.getCollect_id()));
                           ((MicroVideoView) getViewForCollect(MicroVideoNewActivityPresenter.this))
                                   .onCollected(response.getCollect_id(), id);
                           Analytics.tracker.track(id, "收藏");

                       }
                   }, new ErrorConsumer<RuntimeException>(new Consumer<Throwable>() {

                      // Failure shows a toast and hands the vod id to showCollectError; no events
                      // are posted.
                      @Override
                      public void accept(Throwable throwable) {
                          ToastUtils2.show(TestApp.getContext().getString(R.string.collect_fail));
                          ((MicroVideoView) getViewForCollectError(MicroVideoNewActivityPresenter.this)).showCollectError(id);

                      }
                  }))
                )
        ;


    }

    /**
     * Reports the play position to the server and writes a local history row in the same call. The
     * local write neither waits for the server reply nor depends on it.
     */
    public void saveHistory(String vodId, String vodName, String title,
                           String url, long progress, long duration, String extra,
                           String cover, String episode) {
        String userId = AppDatabase.getInstance(TestApp.getContext()).getUserId();
        String token = SessionManager.getInstance().getToken();
        // Only the local row uses vodName, and a null name is stored there as an empty string.
        if (vodName == null) {
            vodName = "";
        }
        // Unlike the other requests, this subscription is not passed to addDisposable; the
        // Observer keeps its own handle and disposes it on completion.
        model
                .addPlayHistory(vodId, title, url, progress, duration, userId, token, episode)
                .subscribe(
                        new Observer<String>() {

                            // Set in onSubscribe, which RxJava calls before onNext or onComplete,
                            // so onComplete can dispose through it.
                            public Disposable disposable;

                            @Override
                            public void onNext(String response) {
                                LogUtils.info("MicroVideoNewActivityPresenter", "addHistory onNext == " + response);
                                ((MicroVideoView) getViewForAddHistory(MicroVideoNewActivityPresenter.this)).onHistoryAdded(response);
                            }

                            @Override
                            public void onComplete() {
                                this.disposable.dispose();
                                LogUtils.info("MicroVideoNewActivityPresenter", "addHistory onComplete == " + this.disposable.isDisposed());
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // A server failure is only logged. The local history below is
                                // still written, because that code runs outside these callbacks.
                                LogUtils.info("MicroVideoNewActivityPresenter", "addHistory Error == " + throwable.getMessage());
                            }

                            @Override
                            public void onSubscribe(Disposable disposable) {
                                this.disposable = disposable;
                            }
                        });
        // Stores the most recently played vod id in preferences, replacing any earlier one.
        PreferenceStore.put(TestApp.getAppContext(),"historyVodId", vodId);
        // Gives a percentage with two decimals in the default locale. Progress 30000 and duration
        // 120000 give 30000*100/120000 = 25.0, stored as "25.00%", or "25,00%" where the locale
        // uses a comma. The division is done in float, so a zero duration yields "Infinity%", or
        // "NaN%" when progress is also zero, and throws no exception.
        String degree = String.format(Locale.getDefault(), "%.2f%%", Float.valueOf(progress * 100.0F / duration));
                // Progress and duration are stored as decimal strings next to the formatted
                // percentage, and the third field is left null.
                HistoryListBean historyListBean = new HistoryListBean(
                        vodId,
                        vodName,
                        null,
                        cover,
                        title,
                        url,
                        degree,
                        String.valueOf(progress),
                        String.valueOf(duration));
        // Episode is not among the constructor arguments, so it is set afterwards.
        historyListBean.setEpisode(episode);

        LogUtils.info("MicroVideoNewActivityPresenter", String.format("save play history to local db,url = %s,degree = %s", url, degree));
        // The insert is issued whether the server request has succeeded, has failed or is still in
        // flight.
        AppDatabase.getInstance(TestApp.getAppContext()).insertHistory(historyListBean);
    }

    /**
     * cancelCollection is given a JSON array of ids, so the single id is wrapped first: vod id abc
     * becomes the string ["abc"].
     */
    public void cancelCollect(String vodId) {
        List<String> arrayList = new ArrayList<>();
        Gson jsonCodec = new Gson();
        arrayList.add(vodId);
        String vodIds = jsonCodec.toJson(arrayList);
        String accountId = AppDatabase.getInstance(TestApp.getContext()).getUserId();
        String token = SessionManager.getInstance().getToken();
        addDisposable(
                model
                        .cancelCollection(vodIds, accountId, token)
                        .subscribe(new Consumer<String>() {

                    @Override
                            public void accept(String response) {
                                // The view gets updateCollectState(true, vodId) on success and
                                // (false, vodId) on failure. Both events carry null as the second
                                // field and the vod id as the third, the place where addCollect
                                // puts the collect id.
                                ToastUtils2.show(TestApp.getContext().getString(R.string.cancel_collect_success));
                                ((MicroVideoView) getViewForCancelCollect(MicroVideoNewActivityPresenter.this)).updateCollectState(true, vodId);
                                EventBus.getDefault().post(new CollectEvent(false, null, vodId));
                                EventBus.getDefault().post(new CollectMicroEvent(false, null, vodId));

                    }
                }, new ErrorConsumer<RuntimeException>(new Consumer<Throwable>() {

                                    @Override
                                    public void accept(Throwable throwable) {
                                        // Failure shows the cancel-failed toast and posts no
                                        // events.
                                        ToastUtils2.show(TestApp.getContext().getString(R.string.cancel_collect_fail));
                                        ((MicroVideoView) getViewForCancelError(MicroVideoNewActivityPresenter.this)).updateCollectState(false, vodId);
                                    }
                                }))
        );

    }

    /**
     * Reads the local history row through loadLocalHistory without setting a scheduler, so the
     * database read runs on the thread that calls this method.
     */
    public void loadHistory(String vodId) {
        addDisposable(Observable.<HistoryListBean>create(emitter -> loadLocalHistory(vodId, emitter)).subscribe(historyListBean -> onHistoryLoaded(historyListBean),
                new ErrorConsumer<RuntimeException>(throwable -> onHistoryError(throwable))));
    }

    public void onRefreshComplete() {

    }

    /**
     * A pull to refresh starts no request here; reloading has to go through the load methods.
     */
    @Override
    public void onRefresh() {

    }
}
