/*
 * Runs the shared ChapterCache against a clock the test moves by hand, swapped in before each test
 * and restored after, so expiry can be checked to the millisecond. registerCallbacks either
 * returns a fresh cached list, joins a fetch already under way, or tells the caller to start one.
 * storeAndTakeReadyCallbacks and takeErrorCallbacks end a fetch and hand back the callbacks
 * waiting on it, which the caller then runs. Since the cache outlives a test, each test uses its
 * own book ids, and a test that leaves a fetch open closes it with takeErrorCallbacks.
 */
package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sylaza.caa65eb4ac.javabean.QmBookChapterItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.catalog.ChapterCache;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The chapter-list cache: LRU of 12 books, ten minutes' expiry, and one fetch for concurrent asks. */
public class ChapterCacheTest {

    private static final ChapterCache CACHE = ChapterCache.INSTANCE;
    /**
     * A one-element array lets the clock lambda read a value the tests keep moving.
     */
    private final long[] now = {1_000_000L};
    private Function0<Long> realClock;

    @Before
    public void fakeClock() {
        // The real clock is kept so @After can put it back on the shared singleton.
        realClock = CACHE.getClock();
        CACHE.setClock(() -> now[0]);
    }

    @After
    public void restoreClock() {
        CACHE.setClock(realClock);
    }

    private static List<QmBookChapterItem> chapters(String id) {
        QmBookChapterItem c = new QmBookChapterItem();
        c.setChapterId(id);
        return Collections.singletonList(c);
    }

    @Test
    public void concurrentRequestsShareOneFetchAndTheResultIsCached() {
        int book = 5001;
        List<String> delivered = new ArrayList<>();
        ChapterCache.RegisterResult first = CACHE.registerCallbacks(book, l -> { delivered.add("first"); return Unit.INSTANCE; }, null);
        ChapterCache.RegisterResult second = CACHE.registerCallbacks(book, l -> { delivered.add("second"); return Unit.INSTANCE; }, null);
        assertTrue(first.getShouldStartNetwork());
        assertFalse(second.getShouldStartNetwork());
        // The second caller joins the fetch the first one started and is told not to start
        // another.
        assertTrue(second.getJoinedInFlight());

        List<QmBookChapterItem> list = chapters("c1");
        // The callbacks come back in the order they were registered, and the caller runs them with
        // the list.
        CACHE.storeAndTakeReadyCallbacks(book, list).forEach(cb -> cb.invoke(list));
        assertEquals(List.of("first", "second"), delivered);

        ChapterCache.RegisterResult third = CACHE.registerCallbacks(book, l -> Unit.INSTANCE, null);
        // A later ask gets the same list instance back and does not start a fetch.
        assertSame(list, third.getCachedChapters());
        assertFalse(third.getShouldStartNetwork());
    }

    @Test
    public void entriesExpireAfterTenMinutes() {
        int book = 5002;
        CACHE.registerCallbacks(book, null, null);
        CACHE.storeAndTakeReadyCallbacks(book, chapters("c1"));
        now[0] += 10 * 60 * 1000L;
        // At exactly 600000 ms the entry is still fresh; one more millisecond expires it.
        assertNotNull("exactly ten minutes is still fresh", CACHE.getCachedChapters(book));
        now[0] += 1;
        assertNull(CACHE.getCachedChapters(book));
        assertTrue("an expired book is fetched again", CACHE.registerCallbacks(book, null, null).getShouldStartNetwork());
        // This ends the fetch that was just started, so no open fetch is left behind for later
        // asks.
        CACHE.takeErrorCallbacks(book);
    }

    @Test
    public void theLeastRecentlyReadBookIsDroppedPastTwelve() {
        for (int b = 6001; b <= 6012; b++) {
            CACHE.registerCallbacks(b, null, null);
            CACHE.storeAndTakeReadyCallbacks(b, chapters("c" + b));
        }
        // Reading 6001 makes it the most recent entry, so storing a thirteenth book evicts 6002,
        // now the oldest.
        assertNotNull(CACHE.getCachedChapters(6001)); // read: now the most recent
        CACHE.registerCallbacks(6013, null, null);
        CACHE.storeAndTakeReadyCallbacks(6013, chapters("c6013"));

        assertNotNull(CACHE.getCachedChapters(6001));
        assertNull(CACHE.getCachedChapters(6002));
        assertNotNull(CACHE.getCachedChapters(6013));
    }

    @Test
    public void failuresAndEmptyListsLeaveNothingCached() {
        int book = 5003;
        int[] errors = {0};
        CACHE.registerCallbacks(book, null, () -> { errors[0]++; return Unit.INSTANCE; });
        CACHE.registerCallbacks(book, null, () -> { errors[0]++; return Unit.INSTANCE; });
        // Both error callbacks are handed back and run, so the count reaches 2.
        CACHE.takeErrorCallbacks(book).forEach(Function0::invoke);
        assertEquals(2, errors[0]);
        // A failure ends the open fetch, so the next ask starts a new one instead of joining.
        assertTrue("after a failure the next ask fetches", CACHE.registerCallbacks(book, null, null).getShouldStartNetwork());

        // An empty list is not cached, so the next ask fetches again.
        CACHE.storeAndTakeReadyCallbacks(book, Collections.emptyList());
        assertNull(CACHE.getCachedChapters(book));
        assertTrue(CACHE.registerCallbacks(book, null, null).getShouldStartNetwork());
        CACHE.takeErrorCallbacks(book);
    }
}
