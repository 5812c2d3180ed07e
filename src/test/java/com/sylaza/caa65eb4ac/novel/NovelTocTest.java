/*
 * Drives the chapter list screen in Robolectric through two round trips. Opened from a book's
 * detail page with formType 0, a tapped row must start ReaderActivity on that chapter. Reopened by
 * the reader's own catalogue action, the intent carries formType 2 and the chapter being read as
 * selectedIdStr, and a tapped row must switch the reader instance already built to that chapter.
 * toc builds the list screen and waits for its rows, while waitForChapter polls the reader until
 * it reports the expected chapter.
 */
package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.ReaderActivity;
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.toc.NovelTocActivity;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The novel table of contents (the QmBook chapter list): from the book's detail page a chosen
 * chapter starts the reader on it; from inside the reader (formType 2) it is handed back to the open
 * reader, which loads it.
 */
@RunWith(RobolectricTestRunner.class)
public class NovelTocTest {

    /**
     * setup() runs the activity through create, start and resume. The list fills asynchronously,
     * so NovelUi.waitFor advances the main looper clock until the adapter holds the four chapters
     * the test expects for book 9001.
     */
    private static NovelTocActivity toc(Intent intent) {
        NovelTocActivity toc = Robolectric.buildActivity(NovelTocActivity.class, intent).setup().get();
        NovelUi.waitFor("chapters", () -> NovelUi.count(toc.getBinding().mRecyclerView) == 4);
        return toc;
    }

    /**
     * The null check guards getChapter_id_str. The non-empty check keeps the wait going until the
     * reader's chapter list is filled as well, not only its current chapter.
     */
    private static void waitForChapter(ReaderActivity reader, String id) {
        Backend.waitFor("chapter " + id, () -> reader.getCurrentChapter() != null
                && id.equals(reader.getCurrentChapter().getChapter_id_str()) && !reader.getChapters().isEmpty());
    }

    // choosing a chapter opens it in the reader
    @Test
    public void aChosenChapterOpensInTheReader() {
        Backend.use(RuntimeEnvironment.getApplication());
        // comic_id 9001 picks the book, and formType 0 is the detail-page entry, which the later
        // formType 2 from the reader contrasts with.
        NovelTocActivity fromDetail = toc(new Intent(RuntimeEnvironment.getApplication(), NovelTocActivity.class)
                .putExtra("comic_id", 9001).putExtra("isCollect", 0).putExtra("selectedIdStr", "").putExtra("title", "长夜将明")
                .putExtra("formType", 0));
        // Row 1 is the second chapter, id 900102, which the reader is checked against below.
        NovelUi.row(fromDetail.getBinding().mRecyclerView, 1).itemView.performClick();
        // This moves the looper clock 400 ms ahead so delayed work posted by the click runs before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Robolectric only records started activities, so the reader is built by hand from this
        // intent.
        Intent started = shadowOf(fromDetail).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ReaderActivity.class.getName(), started.getComponent().getClassName());
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, started).setup().visible().get();
        waitForChapter(reader, "900102");
        assertEquals("第2章 出城", reader.getCurrentChapter().getChapter_title());

        // the reader's own catalogue button, then the fourth chapter
        reader.openToc();
        // The catalogue intent is likewise only recorded. It is built into a second list screen
        // just below.
        Intent catalogue = shadowOf(reader).getNextStartedActivity();
        assertEquals(2, catalogue.getIntExtra("formType", 0));
        NovelTocActivity fromReader = toc(catalogue);
        // The chapter being read is the one marked.
        assertEquals("900102", catalogue.getStringExtra("selectedIdStr"));
        // The novel list uses the manga table-of-contents adapter, and the cast gives access to
        // getData and each row's selected flag.
        com.sylaza.caa65eb4ac.activity.novelandmanga.manga.toc.MangaTocViewAdapter rows =
                (com.sylaza.caa65eb4ac.activity.novelandmanga.manga.toc.MangaTocViewAdapter) fromReader.getBinding().mRecyclerView.getAdapter();
        assertTrue(rows.getData().get(1).isSelected());
        // Row 3 is the fourth chapter, id 900104.
        NovelUi.row(fromReader.getBinding().mRecyclerView, 3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The wait is on the original reader, because with formType 2 the choice is expected to
        // reach that open instance.
        waitForChapter(reader, "900104");
        assertEquals("第4章 夜雨", reader.getCurrentChapter().getChapter_title());
    }
}
