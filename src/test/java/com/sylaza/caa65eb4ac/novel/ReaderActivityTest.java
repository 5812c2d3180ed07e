package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.ReaderActivity;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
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
}
