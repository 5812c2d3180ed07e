package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.ReaderActivity;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;


/**
 * Text is measured for real (native graphics): under Robolectric's legacy graphics PageSplitter
 * put a whole chapter on one page, so a page turn had no next page in the chapter.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReaderActivityTest {

    /** The reader as the table of contents opens it: book id, book name and a chapter id string. */
    private static ReaderActivity open(String chapterId) {
        Backend.use(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReaderActivity.class)
                .putExtra("comicId", 9001)
                .putExtra("book_name", "长夜将明")
                .putExtra("isCollect", 0)
                .putExtra("chapterId", chapterId);
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, intent).setup().visible().get();
        Backend.waitFor("chapter " + chapterId, () -> reader.getCurrentChapter() != null
                && chapterId.equals(reader.getCurrentChapter().getChapter_id_str()) && !reader.getChapters().isEmpty());
        return reader;
    }

    @Test
    public void opensTheChosenChapterAndShowsItsFirstPage() {
        ReaderActivity reader = open("900102");
        assertEquals("第2章 出城", reader.getCurrentChapter().getChapter_title());
        assertEquals("长夜将明", reader.getBinding().tvTitleToolbar.getText().toString());
        assertTrue(reader.getChapters().get(0).getText().contains("出城"));
        assertEquals(0, reader.getCurrentPageIndex());
        assertEquals(reader.getChapters().get(0).getText(), reader.getActiveReaderView().getText().toString());
    }

    /** The chapter's text can arrive before the reader is laid out: it is paged once the page splitter exists. */
    @Test
    public void aChapterThatArrivesBeforeLayoutIsPagedOnceLaidOut() {
        Backend.use(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReaderActivity.class)
                .putExtra("comicId", 9001)
                .putExtra("book_name", "长夜将明")
                .putExtra("isCollect", 0)
                .putExtra("chapterId", "900102");
        ActivityController<ReaderActivity> controller = Robolectric.buildActivity(ReaderActivity.class, intent)
                .create().start().postCreate(null).resume();
        ReaderActivity reader = controller.get();
        Backend.waitFor("chapter text", () -> reader.getCurrentChapter() != null);
        controller.visible();
        Backend.waitFor("pages", () -> !reader.getChapters().isEmpty());
        assertEquals(reader.getChapters().get(0).getText(), reader.getActiveReaderView().getText().toString());
    }

    // job 5: the volume-down key turns to the next page of the chapter (the default cover mode)
    @Test
    public void volumeDownTurnsToTheNextPage() {
        ReaderActivity reader = open("900102");
        assertTrue("pages: " + reader.getChapters().size(), reader.getChapters().size() > 1);
        reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        // getCurrentPageIndex gives the page's source offset in the chapter, not its number
        int page2 = reader.getChapters().get(1).getStartOffset();
        NovelUi.waitFor("page 2", () -> reader.getCurrentPageIndex() == page2 && !reader.isPageAnimating());
        assertEquals("900102", reader.getCurrentChapter().getChapter_id_str());
        assertEquals(reader.getChapters().get(1).getText(), reader.getActiveReaderView().getText().toString());
    }
}
