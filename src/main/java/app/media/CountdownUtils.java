/*
 * Emits a once-per-second countdown from the given number of seconds down to zero, then completes.
 */
package app.media;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

public class CountdownUtils {
    static public Observable<Integer> countdown(int time) {
        if (time < 0) time = 0;

        final int countTime = time;
        // interval emits 0, 1, 2 and so on, the first one at once; each tick maps to countTime
        // minus the tick, and take stops after countTime + 1 items. For time 3 this gives 3, 2, 1,
        // 0, and a negative time is clamped to give a single 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return countTime - increaseTime.intValue();
                    }
                })
                .take(countTime + 1)
                .compose(RxSchedulers.applySchedulers());
    }
}
