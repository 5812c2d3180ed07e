/*
 * Tests the Qimao shelf screen under Robolectric against the backend that Backend.use installs
 * before each test. Each test seeds shelf history through RetrofitHelper, opens the shelf activity
 * by its ARouter path and finds its fragment in the container. It then waits for the recycler rows
 * to arrive asynchronously, checks the first row, and clicks it to see which activity starts. In
 * these tests, status 2 leaves a book off the listed shelf and status 1 lists it.
 */
package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity;
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.ReaderActivity;
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao.QmBookShelfActivity;
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao.QmBookShelfFragment;
import com.sylaza.caa65eb4ac.databinding.ItemQmBookCardBinding;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Qimao shelf (/qmBookShelf/activity) against App/QmBook/shelfList and its leaderboard fallback. */
@RunWith(RobolectricTestRunner.class)
public class QmBookShelfTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test's history calls and screens use the same backend.
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /**
     * Drains pending UI work after opening so the fragment is attached, then looks it up by the
     * binding's container id; the test fails if no fragment is there.
     */
    private static QmBookShelfFragment openShelf() {
        QmBookShelfActivity shelf = Screens.open(QmBookShelfActivity.class, ARouter.getInstance().build("/qmBookShelf/activity"));
        NovelUi.idle();
        QmBookShelfFragment list = (QmBookShelfFragment) shelf.getSupportFragmentManager()
                .findFragmentById(shelf.getBinding().fragmentContainer.getId());
        assertNotNull(list);
        return list;
    }

    private static void shelve(int bookId, int status) {
        // Records zero for the chapter and both progress values with the given status. It blocks
        // on the first emission so the backend holds the record before the shelf is opened.
        RetrofitHelper.getInstance().recordShelfHistory(bookId, 0L, 0, 0, status).blockingFirst();
    }

    // an empty shelf shows the leaderboard's top book, tagged as a recommendation
    @Test
    public void emptyShelfFallsBackToTheTopBook() {
        // Books 9001 to 9003 all get status 2, so the shelf lists nothing and shows the
        // leaderboard's top book instead.
        for (int id = 9001; id <= 9003; id++) shelve(id, 2);
        QmBookShelfFragment list = openShelf();
        NovelUi.waitFor("fallback row", () -> NovelUi.count(list.getBinding().recyclerView) == 1);
        ItemQmBookCardBinding row = ItemQmBookCardBinding.bind(NovelUi.row(list.getBinding().recyclerView, 0).itemView);
        assertEquals("长夜将明", row.tvTitle.getText().toString());
        // The tag shows only on the fallback row; a shelved row keeps it GONE.
        assertEquals(View.VISIBLE, row.tvTag.getVisibility());

        // Never opened: the recommendation opens the book's detail page.
        row.getRoot().performClick();
        Intent detail = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(MangaDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail page gets the book id as an int extra named comic_id, together with iconType
        // 1.
        assertEquals(9001, detail.getIntExtra("comic_id", 0));
        assertEquals(1, detail.getIntExtra("iconType", 0));
    }

    // a shelved book is listed with its progress and resumes in the reader
    @Test
    public void shelvedBookResumesInTheReader() {
        for (int id = 9002; id <= 9003; id++) shelve(id, 2);
        // Only 9001 gets status 1 and a chapter id of 900103, so it is the single listed row and
        // the reader opens at that chapter.
        RetrofitHelper.getInstance().recordShelfHistory(9001, 900103L, 3, 10, 1).blockingFirst();
        QmBookShelfFragment list = openShelf();
        NovelUi.waitFor("shelf row", () -> NovelUi.count(list.getBinding().recyclerView) == 1);
        ItemQmBookCardBinding row = ItemQmBookCardBinding.bind(NovelUi.row(list.getBinding().recyclerView, 0).itemView);
        assertEquals("长夜将明", row.tvTitle.getText().toString());
        assertEquals(View.GONE, row.tvTag.getVisibility());

        row.getRoot().performClick();
        Intent reader = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), reader.getComponent().getClassName());
        // The chapter id is passed as a string, while the book id is an int extra named comicId.
        assertEquals("900103", reader.getStringExtra("chapterId"));
        assertEquals(9001, reader.getIntExtra("comicId", 0));
    }
    // a book read in the reader is listed at the chapter read, not at the book's chapter count
    @Test
    public void shelvedBookShowsTheChapterRead() {
        for (int id = 9002; id <= 9003; id++) shelve(id, 2);
        shelve(9001, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReaderActivity.class)
                .putExtra("comicId", 9001).putExtra("book_name", "长夜将明").putExtra("isCollect", 1).putExtra("chapterId", "900101");
        org.robolectric.android.controller.ActivityController<ReaderActivity> reader =
                org.robolectric.Robolectric.buildActivity(ReaderActivity.class, intent).setup().visible();
        // Both the chapter and the catalog must be loaded, because the progress line needs the
        // chapter total.
        NovelUi.waitFor("chapter 1 and catalog", () -> reader.get().getCurrentChapter() != null && reader.get().getTotalChapters() > 0);
        // Leaving the reader records the chapter read.
        reader.pause();
        // The pause writes history asynchronously, so the test polls page 1 of the history until
        // it is non-empty before opening the shelf.
        NovelUi.waitFor("history", () -> !RetrofitHelper.getInstance().getQmBookHistoryList(1).blockingFirst().getData().getList().isEmpty());
        QmBookShelfFragment list = openShelf();
        NovelUi.waitFor("shelf row", () -> NovelUi.count(list.getBinding().recyclerView) == 1);
        ItemQmBookCardBinding row = ItemQmBookCardBinding.bind(NovelUi.row(list.getBinding().recyclerView, 0).itemView);
        // Chapter 900101 was read, so the row shows chapter 1 of the catalog's 4 chapters rather
        // than chapter 4.
        assertEquals("读到第1章/共4章", row.tvProgress.getText().toString());
    }
}
