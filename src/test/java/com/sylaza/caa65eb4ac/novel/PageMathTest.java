/*
 * Plain JUnit tests, without a Robolectric runner, for the reader's arithmetic in PageMath. They
 * cover resolving a chapter's number from a catalogue, progress percentages, page numbers in
 * normal and reversed order, read progress, text size tiers, an edge flag used when reading
 * reversed, and matching or emptiness checks for chapters. Each test feeds boundary inputs such as
 * blank ids, zero totals, negatives and out-of-range indexes, so the expected values pin down how
 * the code clamps or falls back.
 */
package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sylaza.caa65eb4ac.javabean.BookMuluBean;

import org.junit.Test;

import java.util.Arrays;

import app.catalog.PageMath;

/** The reader's page and progress arithmetic. */
public class PageMathTest {

    /**
     * Only the id and the display order are set, both as strings, so a test can feed orders that
     * do not parse, such as "x".
     */
    private static BookMuluBean.Chapter chapter(String id, String order) {
        BookMuluBean.Chapter c = new BookMuluBean.Chapter();
        c.setChapter_id(id);
        c.setDisplay_order(order);
        return c;
    }

    @Test
    public void chapterNumberPrefersDisplayOrderThenListPosition() {
        // Each entry hits one branch: a1 has a usable order of 7, b2 has order 0, and c3 has an
        // order that is not a number.
        BookMuluBean catalog = new BookMuluBean();
        catalog.setChapter_id_list(Arrays.asList("a1", "b2", "c3"));
        catalog.setChapter_list(Arrays.asList(chapter("a1", "7"), chapter("b2", "0"), chapter("c3", "x")));

        // The id is padded with spaces and still matches a1, so it is trimmed before lookup. The
        // result 7 comes from a1's display order.
        assertEquals(Integer.valueOf(7), PageMath.INSTANCE.resolveChapterIndex(catalog, 0, " a1 "));
        // b2 sits at list index 1, and the 1-based position 1 + 1 = 2 is used in place of the zero
        // order.
        assertEquals("order 0 falls back to the position", Integer.valueOf(2), PageMath.INSTANCE.resolveChapterIndex(catalog, 0, "b2"));
        // "x" does not parse, so c3's position is used: index 2 + 1 = 3.
        assertEquals(Integer.valueOf(3), PageMath.INSTANCE.resolveChapterIndex(catalog, 0, "c3"));
        // An unknown id gives null rather than a position.
        assertNull(PageMath.INSTANCE.resolveChapterIndex(catalog, 0, "zz"));
        assertNull("a blank id with no numeric id", PageMath.INSTANCE.resolveChapterIndex(catalog, 0, " "));

        // With no chapter list, only the id list can be searched. "11" is at index 1, which gives
        // 2 when a blank id is passed together with numeric id 11.
        BookMuluBean numeric = new BookMuluBean();
        numeric.setChapter_id_list(Arrays.asList("10", "11"));
        numeric.setChapter_list(null);
        assertEquals("a blank id falls back to the numeric id", Integer.valueOf(2), PageMath.INSTANCE.resolveChapterIndex(numeric, 11, ""));
    }

    @Test
    public void progressAndPageNumbersAreClampedAndRounded() {
        // 1/3 is 33.3% and becomes 33, while 2/3 is 66.7% and becomes 67, so the percent is
        // rounded to the nearest value and not truncated.
        assertEquals(33, PageMath.INSTANCE.getProgressPercent(1, 3));
        assertEquals(67, PageMath.INSTANCE.getProgressPercent(2, 3));
        // A zero total gives 100 instead of dividing by zero, and a negative position clamps to 0.
        assertEquals(100, PageMath.INSTANCE.getProgressPercent(5, 0));
        assertEquals(0, PageMath.INSTANCE.getProgressPercent(-2, 3));

        // When reversed, the page is mirrored as total − page + 1: 5 − 1 + 1 = 5 and 5 − 5 + 1 =
        // 1.
        assertEquals(5, PageMath.INSTANCE.getPageNumber(1, 5, true));
        assertEquals(1, PageMath.INSTANCE.getPageNumber(5, 5, true));
        // When not reversed, page 7 of 5 is clamped to 5. With a zero total and a null flag the
        // result is still 1, never 0.
        assertEquals(5, PageMath.INSTANCE.getPageNumber(7, 5, false));
        assertEquals(1, PageMath.INSTANCE.getPageNumber(0, 0, null));

        // Read progress is a percentage as a float. When the second argument is 0 the result is 0,
        // not a division error.
        assertEquals(25f, PageMath.INSTANCE.getReadProgress(0, 4, 0, 0), 0.001f);
        assertEquals(30f, PageMath.INSTANCE.getReadProgress(1, 2, 10, 3), 0.001f);
        assertEquals(0f, PageMath.INSTANCE.getReadProgress(3, 0, 0, 0), 0.001f);

        // With no pages the index stays 0. With 5 pages, index 9 is clamped to 4, the last valid
        // index.
        assertEquals(0, PageMath.INSTANCE.clampPageIndex(3, 0));
        assertEquals(4, PageMath.INSTANCE.clampPageIndex(9, 5));
    }

    @Test
    public void textSizeSnapsUpToTheNextTier() {
        // Sizes round up to a tier: 11 goes to 20, 41 to 60 and 81 to 100. Anything at or below 10
        // gives 10, and anything above 100 gives 100.
        assertEquals(10, PageMath.INSTANCE.snapTextSize(-5));
        assertEquals(10, PageMath.INSTANCE.snapTextSize(10));
        assertEquals(20, PageMath.INSTANCE.snapTextSize(11));
        assertEquals(60, PageMath.INSTANCE.snapTextSize(41));
        assertEquals(100, PageMath.INSTANCE.snapTextSize(81));
        assertEquals(100, PageMath.INSTANCE.snapTextSize(150));
    }

    /**
     * The arguments are: the incoming flag, whether reading is reversed, the page count, the page,
     * whether the page is near the first page, whether a first page is valid, the first page and
     * the last page.
     */
    @Test
    public void edgeFlagFollowsThePageOnlyWhenReadingReversed() {
        // Not reversed: the flag is passed through.
        assertNull(PageMath.INSTANCE.resolveEdgeFlag(null, false, 10, 8, false, false, null, null));
        // Reversed, not near the first page: past the middle page.
        assertEquals(Boolean.TRUE, PageMath.INSTANCE.resolveEdgeFlag(null, true, 10, 6, false, false, null, null));
        // With 10 pages the middle is 5. Page 5 is not past it, so the result is FALSE, while page
        // 6 above is.
        assertEquals(Boolean.FALSE, PageMath.INSTANCE.resolveEdgeFlag(null, true, 10, 5, false, false, null, null));
        // A single page has its middle at 1.
        assertEquals(Boolean.FALSE, PageMath.INSTANCE.resolveEdgeFlag(null, true, 1, 1, false, false, null, null));
        // Near the first page with no valid first page: at or before the middle.
        assertEquals(Boolean.TRUE, PageMath.INSTANCE.resolveEdgeFlag(null, true, 10, 5, true, false, null, null));
        // With a first page: moved forward from it.
        assertEquals(Boolean.TRUE, PageMath.INSTANCE.resolveEdgeFlag(null, true, 10, 4, true, true, 2, null));
        // Page 1 lies before first page 2, so it has not moved forward, which gives FALSE.
        assertEquals(Boolean.FALSE, PageMath.INSTANCE.resolveEdgeFlag(null, true, 10, 1, true, true, 2, null));
        // First page equal to the page: the last page decides.
        assertEquals(Boolean.TRUE, PageMath.INSTANCE.resolveEdgeFlag(null, true, 10, 4, true, true, 4, 6));
        // Neither decides: the flag stays.
        assertEquals(Boolean.FALSE, PageMath.INSTANCE.resolveEdgeFlag(false, true, 10, 4, true, true, 4, 4));
    }

    @Test
    public void currentChapterIsMatchedByIdOrByOrderButNeverBoth() {
        // The arguments after the first are: match by id, the chapter's order, its id, the current
        // order and the current id. Here the ids match while the orders 3 and 9 differ, and the
        // result is still a match.
        assertTrue(PageMath.INSTANCE.isCurrentChapter(false, true, 3, "c3", 9, "c3"));
        assertFalse("a blank id never matches", PageMath.INSTANCE.isCurrentChapter(false, true, 3, "", 3, ""));
        assertFalse("by id, the order is not consulted", PageMath.INSTANCE.isCurrentChapter(false, true, 3, "c3", 3, "c4"));
        // When not matching by id, orders 3 and 3 match even though the ids differ. A null current
        // order never matches.
        assertTrue(PageMath.INSTANCE.isCurrentChapter(false, false, 3, "c3", 3, "c4"));
        assertFalse(PageMath.INSTANCE.isCurrentChapter(false, false, 3, "c3", null, "c3"));
        // When the first argument is true, the result is a match even with a null order and a
        // blank id.
        assertTrue(PageMath.INSTANCE.isCurrentChapter(true, true, 3, "c3", null, ""));

        // The result is empty only when the count is 0 and the id is blank. A count of 1 or an id
        // of "c1" makes it non-empty.
        assertTrue(PageMath.INSTANCE.isEmptyChapter(null, 0, " "));
        assertFalse(PageMath.INSTANCE.isEmptyChapter(null, 1, ""));
        assertFalse(PageMath.INSTANCE.isEmptyChapter(null, 0, "c1"));
        // With id c1, a page start is valid at index 0 but not at index 1.
        assertTrue(PageMath.INSTANCE.isValidPageStart(0, "c1"));
        assertFalse(PageMath.INSTANCE.isValidPageStart(1, "c1"));
    }
}
