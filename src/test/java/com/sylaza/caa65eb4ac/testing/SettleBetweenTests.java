package com.sylaza.caa65eb4ac.testing;

import android.os.Looper;
import android.os.MessageQueue;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

import io.reactivex.schedulers.Schedulers;

/**
 * Runs at the start of each test's set-up, while the last test's application is still in place.
 * Robolectric then clears the application and runs what the main looper holds before it sets the
 * next one up, so a delivery that an earlier test's screen left running (an Rx timer's tick, a late
 * network or image answer) that lands in that gap runs with no application and fails the next test
 * at random. This stops the Rx timers (a fresh computation scheduler) and waits until the main
 * looper has had nothing new for a while; what was posted is dropped by Robolectric's looper reset.
 */
public final class SettleBetweenTests implements TestEnvironmentLifecyclePlugin {

    private static final long QUIET_MILLIS = 150;
    private static final long LIMIT_MILLIS = 3_000;

    @Override
    public void onSetupApplicationState() {
        Schedulers.computation().shutdown();
        Schedulers.computation().start();
        Looper main = Looper.getMainLooper();
        if (main == null) return;
        long start = System.currentTimeMillis();
        long quietSince = start;
        int seen = pending(main.getQueue());
        while (System.currentTimeMillis() - quietSince < QUIET_MILLIS && System.currentTimeMillis() - start < LIMIT_MILLIS) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            int now = pending(main.getQueue());
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
            }
        }
    }

    /** How many messages the queue holds. */
    private static int pending(MessageQueue queue) {
        return ((ShadowPausedMessageQueue) Shadow.extract(queue)).internalGetSize();
    }
}
