/*
 * Seeds the reader_bookmarks preferences file by hand and reads it through a new BookmarkStore.
 * Bookmarks are kept per book under a bookmarks_ key ending in the book id, parsed from a JSON
 * array, and matched on chapter id and page index together.
 */
package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.catalog.BookmarkStore;

/** The reader's bookmark corner reads the bookmarks kept per book in one preferences file. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkStoreTest {

    @Test
    public void bookmarksAreKeptPerBookAndMatchedByChapterAndPage() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the BookmarkStore built afterwards reads these values.
        context.getSharedPreferences("reader_bookmarks", Context.MODE_PRIVATE).edit()
                .putString("bookmarks_9001", "[{\"chapterId\":\"900102\",\"pageIndex\":3,\"chapterTitle\":\"第二章\",\"timestamp\":17},"
                        + "{\"pageIndex\":1}]")
                .putString("bookmarks_9002", "not json")
                .commit();
        BookmarkStore store = new BookmarkStore(context);

        List<BookmarkStore.Bookmark> marks = store.getBookmarks(9001);
        assertEquals(2, marks.size());
        // The bookmarks are compared as whole values, so all four fields must match.
        assertEquals(new BookmarkStore.Bookmark("900102", 3, "第二章", 17L), marks.get(0));
        // The second entry sets only pageIndex; the other fields take their defaults.
        assertEquals("missing fields default", new BookmarkStore.Bookmark("", 1, "", 0L), marks.get(1));

        assertTrue(store.hasBookmark(9001, "900102", 3));
        // The same chapter on another page is not a match.
        assertFalse(store.hasBookmark(9001, "900102", 2));
        assertFalse("another book's bookmark", store.hasBookmark(9003, "900102", 3));
        // Text that cannot be parsed is read as an empty list instead of throwing.
        assertTrue("unreadable JSON gives no bookmarks", store.getBookmarks(9002).isEmpty());
    }
}
