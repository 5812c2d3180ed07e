/*
 * Robolectric test of the manga reader opened on comic 8001, chapter 800102. It checks the chapter
 * title and row count, then follows the read log on the server as the reader moves to the next
 * chapter. Finally it toggles the favourite twice, asserting each change through fresh backend
 * reads.
 */
package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.manga_reader.MangaReaderActivity;
import com.sylaza.caa65eb4ac.javabean.CartoonInfoModel;
import com.sylaza.caa65eb4ac.javabean.ComicReadBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The manga reader, opened as the detail page opens it (comicId, chapterId, formHome), against
 * ant_read/comic/chapter, the read log and the favourite.
 */
@RunWith(RobolectricTestRunner.class)
public class MangaReaderTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /**
     * Treats the chapter id of the first entry in the server's read list as the last one read,
     * returning 0 for a null or empty list.
     */
    private static int lastReadChapter() {
        List<ComicReadBean.Item0> list = RetrofitHelper.getInstance().getComicRead().blockingFirst().getData().getList();
        return list == null || list.isEmpty() ? 0 : list.get(0).getChapter_id();
    }

    /**
     * Asks the backend for comic 8001's favourite flag on every call, blocking on the first
     * answer.
     */
    private static int collected() {
        CartoonInfoModel info = RetrofitHelper.getInstance().getCartoonInfo(8001).blockingFirst().getData();
        return info.getComic().is_collect();
    }

    // a chapter's pages, its read log, the next chapter and the favourite toggle
    @Test
    public void readerShowsTheChapterLogsItAndTogglesTheFavourite() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MangaReaderActivity.class)
                .putExtra("comicId", 8001).putExtra("chapterId", 800102).putExtra("formHome", 1);
        MangaReaderActivity reader = Robolectric.buildActivity(MangaReaderActivity.class, intent).setup().get();
        NovelUi.waitFor("chapter 2", () -> "第2话".equals(reader.getBinding().tvTitleToolbar.getText().toString()));
        // The chapter loaded as 第2话 binds three rows.
        assertEquals(3, NovelUi.count(reader.getBinding().mRecyclerView));
        NovelUi.waitFor("read log", () -> lastReadChapter() == 800102);

        // ivMuluRight moves on to the next chapter, 800103, and the test then waits for its title
        // and its read log.
        reader.getBinding().ivMuluRight.performClick();
        NovelUi.waitFor("chapter 3", () -> "第3话".equals(reader.getBinding().tvTitleToolbar.getText().toString()));
        NovelUi.waitFor("read log moves on", () -> lastReadChapter() == 800103);

        int before = collected();
        reader.getBinding().imgCollect.performClick();
        // The expected value is the flip of the flag read before the tap: 1 gives 0 and 0 gives 1.
        // The second tap must restore it.
        NovelUi.waitFor("favourite toggled", () -> collected() == (before == 1 ? 0 : 1));
        reader.getBinding().imgCollect.performClick();
        NovelUi.waitFor("favourite back", () -> collected() == before);
    }
}
