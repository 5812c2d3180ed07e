/*
 * Robolectric test of the manga table of contents for comic 8001, opened with the extras the
 * detail page passes. It checks the header texts and the highlighted current chapter. It then
 * checks that the toolbar control reverses the order and that a chapter row starts the reader on
 * that chapter.
 */
package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.manga_reader.MangaReaderActivity;
import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.toc.MangeTocActivity;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The manga table of contents, opened as the detail page opens it, against ant_read/comic/catalog.
 */
@RunWith(RobolectricTestRunner.class)
public class MangeTocTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /**
     * Reads the tv_toc_title text of the row bound at the given adapter position.
     */
    private static String chapterTitle(MangeTocActivity toc, int position) {
        return ((TextView) NovelUi.row(toc.getBinding().mRecyclerView, position).itemView.findViewById(R.id.tv_toc_title)).getText().toString();
    }

    // the chapters in order with the current one marked; sorting reverses; a chapter opens the reader
    @Test
    public void tocListsChaptersSortsAndOpensTheReader() {
        // is_finish 0 yields the 连载中 header, and selectedId 800102 picks the row to highlight.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MangeTocActivity.class)
                .putExtra("comic_id", 8001).putExtra("iconType", 2).putExtra("is_finish", 0)
                .putExtra("isCollect", 0).putExtra("selectedId", 800102).putExtra("title", "猫咪侦探社");
        MangeTocActivity toc = Robolectric.buildActivity(MangeTocActivity.class, intent).setup().get();
        NovelUi.waitFor("chapters", () -> NovelUi.count(toc.getBinding().mRecyclerView) == 3);
        assertEquals("猫咪侦探社", toc.getBinding().tvTitleToolbar.getText().toString());
        assertEquals("连载中", toc.getBinding().tvTocTitle.getText().toString());
        // The second header text names the last chapter, 第3话, while row 0 holds the first chapter
        // in ascending order.
        assertEquals("第3话", toc.getBinding().tvTocTitle2.getText().toString());
        assertEquals("第1话", chapterTitle(toc, 0));
        TextView current = NovelUi.row(toc.getBinding().mRecyclerView, 1).itemView.findViewById(R.id.tv_toc_title);
        // Chapter 800102 sits at position 1, so that row's title takes color_2FE6AF.
        assertEquals(toc.getResources().getColor(R.color.color_2FE6AF), current.getCurrentTextColor());

        // A click on relSearchToolbar reverses the order, and the wait needs both the full count
        // and 第3话 at the top.
        toc.getBinding().relSearchToolbar.performClick();
        NovelUi.waitFor("reversed", () -> NovelUi.count(toc.getBinding().mRecyclerView) == 3 && "第3话".equals(chapterTitle(toc, 0)));

        // After the reversal, position 2 holds 第1话, so the reader opens chapter 800101 of comic
        // 8001.
        NovelUi.row(toc.getBinding().mRecyclerView, 2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent reader = shadowOf(toc).getNextStartedActivity();
        assertNotNull(reader);
        assertEquals(MangaReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(800101, reader.getIntExtra("chapterId", 0));
        assertEquals(8001, reader.getIntExtra("comicId", 0));
    }
}
