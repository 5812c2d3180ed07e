/*
 * Drives AutoScroller with a scheduler and a callback recorder that the test runs by hand, so each
 * posted tick, its delay and each running-state change can be checked without real time passing.
 * runNext runs the oldest posted task, and a tick may post the next one while it runs. The tests
 * check the scroller's start, pause, resume, stop, cancel and reschedule behaviour, and how the
 * speed index and speed convert into each other. The speed is 2 plus half the index, clamped to 2
 * through 100 seconds, and the delay is the speed in milliseconds: index 40 gives 22 s, or 22000
 * ms.
 */
package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.catalog.AutoScroller;
import app.catalog.PageTurnMode;

/** Auto-paging: ticks at the speed's delay, pause and resume, stop and silent cancel. */
public class AutoScrollerTest {

    /** A clock the test turns by hand: post queues, cancel removes. */
    static final class ManualScheduler implements AutoScroller.Scheduler {
        final List<Runnable> queued = new ArrayList<>();
        /**
         * post adds to both lists, but cancel and runNext remove only from queued, so delays keeps
         * every delay ever posted and its last entry is the most recent one.
         */
        final List<Long> delays = new ArrayList<>();

        @Override public void post(Runnable task, long delayMillis) {
            queued.add(task);
            delays.add(delayMillis);
        }

        @Override public void cancel(Runnable task) {
            // List.remove(Object) drops the first entry equal to the task; for a lambda that means
            // the same instance.
            queued.remove(task);
        }

        void runNext() {
            // The task is removed before it runs, so a successor it posts lands in the list on its
            // own.
            queued.remove(0).run();
        }
    }

    static final class Recorder implements AutoScroller.ScrollCallback {
        int ticks;
        /**
         * Keeps each onRunningChanged value in the order it arrived.
         */
        final List<Boolean> running = new ArrayList<>();

        @Override public void onTick() { ticks++; }

        @Override public void onRunningChanged(boolean isRunning) { running.add(isRunning); }
    }

    @Test
    public void ticksRepeatAtTheSpeedDelayUntilStopped() {
        ManualScheduler clock = new ManualScheduler();
        Recorder calls = new Recorder();
        AutoScroller scroller = new AutoScroller(calls, clock);
        scroller.setSpeedIndex(16); // 2 + 16 * 0.5 = 10 s a page

        scroller.start(PageTurnMode.SMOOTH);
        scroller.start(PageTurnMode.COVER);
        assertEquals("a second start is ignored", 1, clock.queued.size());
        // Index 16 gives a speed of 10, so 10000 ms.
        assertEquals(Long.valueOf(10_000L), clock.delays.get(0));
        // start only posts the first tick and does not tick at once.
        assertEquals(0, calls.ticks);

        clock.runNext();
        clock.runNext();
        assertEquals(2, calls.ticks);
        // Each tick posts exactly one successor: two runs give two ticks and leave one tick
        // pending.
        assertEquals(1, clock.queued.size());

        scroller.adjustSpeed(500f);
        scroller.reschedule();
        assertEquals(1, clock.queued.size());
        // adjustSpeed adds 500 to 10 and clamps at 100, giving 100000 ms; reschedule replaces the
        // pending tick instead of adding another.
        assertEquals(Long.valueOf(100_000L), clock.delays.get(clock.delays.size() - 1));

        assertEquals("stop hands back the mode it started in", PageTurnMode.SMOOTH, scroller.stop());
        assertTrue(clock.queued.isEmpty());
        // start reported true and stop reported false, and there were no other changes.
        assertEquals(List.of(true, false), calls.running);
        assertFalse(scroller.isRunning());
    }

    @Test
    public void pausedScrollerSkipsAQueuedTickAndResumesWithAFullDelay() {
        ManualScheduler clock = new ManualScheduler();
        Recorder calls = new Recorder();
        AutoScroller scroller = new AutoScroller(calls, clock);
        scroller.start(PageTurnMode.COVER);
        // The posted tick is kept so that it can be run after the pause, like a tick that was
        // already under way.
        Runnable tick = clock.queued.get(0);

        scroller.pause();
        assertTrue(scroller.isPausedWhileRunning());
        assertTrue(clock.queued.isEmpty());
        tick.run(); // a tick that was already on its way
        // The stale tick neither counts nor posts a successor.
        assertEquals(0, calls.ticks);
        assertTrue(clock.queued.isEmpty());

        scroller.resume();
        assertEquals(1, clock.queued.size());
        // Resume posts a full 22000 ms delay from the default index 40, not the time left before
        // the pause.
        assertEquals(Long.valueOf(22_000L), clock.delays.get(clock.delays.size() - 1));
        clock.runNext();
        assertEquals(1, calls.ticks);

        scroller.cancel();
        assertFalse(scroller.isRunning());
        // cancel removes the pending tick without calling onRunningChanged(false), so the list
        // still holds only the true from start.
        assertEquals("cancel is silent", List.of(true), calls.running);
        assertTrue(clock.queued.isEmpty());
    }

    @Test
    public void speedIsClampedAndIndexRoundTrips() {
        AutoScroller scroller = new AutoScroller(new Recorder(), new ManualScheduler());
        assertEquals(40, scroller.getSpeedIndex());
        scroller.setSpeedIndex(500);
        assertEquals(100f, scroller.getSpeed(), 0f);
        // Speed 100 maps back to index (100 - 2) / 0.5 = 196.
        assertEquals(196, scroller.getSpeedIndex());
        scroller.adjustSpeed(-1000f);
        assertEquals(2f, scroller.getSpeed(), 0f);
        // adjustSpeed(-1000) clamps at the floor of 2, which is 2000 ms.
        assertEquals(2000L, scroller.getDelayMillis());
        scroller.setSpeedIndex(7);
        // Index 7 gives 2 + 3.5 = 5.5, and that speed maps back to index 7.
        assertEquals(5.5f, scroller.getSpeed(), 0f);
        assertEquals(7, scroller.getSpeedIndex());
    }
}
