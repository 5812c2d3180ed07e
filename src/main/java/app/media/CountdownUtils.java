package app.media;

import java.util.concurrent.TimeUnit;

import fh.n_2;

import kh.g_2;

public class CountdownUtils {
    /**
     * Emits time, time-1, down to 0, one per second; 3 gives 3, 2, 1, 0. Negative input counts
     * from 0.
     */
    static public n_2<Integer> countdown(int time) {
        if (time < 0) time = 0;

        final int countTime = time;
        return n_2.z(0, 1, TimeUnit.SECONDS)
                .D(new g_2<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return countTime - increaseTime.intValue();
                    }
                })
                .S(countTime + 1)
                .c(RxSchedulers.applySchedulers());
    }
}
