/*
 * Reads every stored M3U8 download entry from the app database when subscribed, keeps those whose
 * video id equals the given key, and sorts them by position. The result is emitted as a single
 * list, with the scheduler choice delegated to RxSchedulers.mainThread.
 */
package com.sylaza.caa65eb4ac.activity.localplayer;

import android.text.TextUtils;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.db.AppDatabase;
import com.sylaza.caa65eb4ac.javabean.M3U8DownloadBean;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.Comparator;
import java.util.List;

import io.reactivex.functions.Function;

public class LocalPlayerModel implements LocalPlayerContract$Model {
    @Override
    public Observable<List<M3U8DownloadBean>> loadVideos(final String videoUniqueKey) {
        return Observable.create((ObservableOnSubscribe<List<M3U8DownloadBean>>) emitter -> {
            // Emits the whole table as one list, then completes. The flatMap below splits it into
            // single entries for filtering.
            emitter.onNext(AppDatabase.getInstance(TestApp.getAppContext()).getAll());
            emitter.onComplete();
        })
                .flatMap((Function<List<M3U8DownloadBean>, Observable<M3U8DownloadBean>>)
                        listFlowable -> Observable.fromIterable(listFlowable))
                .filter(bean -> TextUtils.equals(bean.getVideoId(), videoUniqueKey))
                .sorted(new Comparator<M3U8DownloadBean>() {
                    @Override
                    public int compare(M3U8DownloadBean o1, M3U8DownloadBean o2) {
                        // A null entry compares as equal to anything, which leaves its place to
                        // the sort's stability.
                        if(o1 == null){
                            return 0;
                        }
                        if(o2 == null){
                            return 0;
                        }
                        // Sorts ascending by position: positions 3 and 1 give 2, so the entry at
                        // position 1 comes first.
                        return o1.getPosition() - o2.getPosition();
                    }
                })
                .toList()
                .toObservable()
                .compose(RxSchedulers.mainThread());
    }
}
