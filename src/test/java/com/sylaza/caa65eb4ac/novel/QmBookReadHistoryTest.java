/*
 * Records a read of book 9003 through RetrofitHelper, then opens the history activity by its
 * ARouter path. It finds the history fragment in the container, checks that the book's row shows
 * its progress, and checks that tapping the row starts ReaderActivity at the saved chapter.
 * blockingFirst waits until the record has been written before the screen loads its list.
 */
package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.ReaderActivity;
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao.QmBookReadHistoryActivity;
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.qimao.QmBookReadHistoryFragment;
import com.sylaza.caa65eb4ac.databinding.ItemQmBookCardBinding;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Qimao read history (/qmBookReadHistory/activity) against App/QmBook/historyList. */
@RunWith(RobolectricTestRunner.class)
public class QmBookReadHistoryTest {

    @Before
    public void setUp() {
        // This runs before the recording call, so both the write and the history list go to the
        // same backend.
        Backend.use(RuntimeEnvironment.getApplication());
    }

    // the book read is listed with its progress and resumes in the reader at its chapter
    @Test
    public void historyListsTheLastReadBookAndResumesIt() {
        // Book 9003 is recorded at chapter 900302, the chapter id the reader intent must carry
        // later.
        RetrofitHelper.getInstance().recordShelfHistory(9003, 900302L, 2, 40, 0).blockingFirst();

        QmBookReadHistoryActivity history = Screens.open(QmBookReadHistoryActivity.class, ARouter.getInstance().build("/qmBookReadHistory/activity"));
        NovelUi.idle();
        // The list fragment is found through the activity's container view id.
        Fragment f = history.getSupportFragmentManager().findFragmentById(history.getBinding().fragmentContainer.getId());
        QmBookReadHistoryFragment list = (QmBookReadHistoryFragment) f;
        assertNotNull(list);
        NovelUi.waitFor("history rows", () -> NovelUi.count(list.getBinding().recyclerView) > 0);

        // Newest first; other books read in the same second may share the top, so the row is looked up.
        ItemQmBookCardBinding row = null;
        // The loop ends at the first row titled with the recorded book, or after the last row.
        for (int i = 0; i < NovelUi.count(list.getBinding().recyclerView) && row == null; i++) {
            ItemQmBookCardBinding r = ItemQmBookCardBinding.bind(NovelUi.row(list.getBinding().recyclerView, i).itemView);
            if ("深海谜案".equals(r.tvTitle.getText().toString())) row = r;
        }
        assertNotNull(row);
        // The 2 in the progress text agrees with the second chapter, 900302, recorded above.
        assertEquals("读到第2章/共3章", row.tvProgress.getText().toString());

        row.getRoot().performClick();
        Intent reader = shadowOf(history).getNextStartedActivity();
        assertNotNull(reader);
        assertEquals(ReaderActivity.class.getName(), reader.getComponent().getClassName());
        // The chapter id is passed as a string extra and the book as an int extra. formHome 1
        // marks a start from this list.
        assertEquals("900302", reader.getStringExtra("chapterId"));
        assertEquals(9003, reader.getIntExtra("comicId", 0));
        assertEquals(1, reader.getIntExtra("formHome", 0));
    }
}
