/*
 * Robolectric tests that open the detail page with a comic id and an iconType, 2 for a manga and 1
 * for a novel here. They check the shown fields, the catalog count, the start or continue button
 * and the reader intent it launches. Manga read state comes from TestApp's static read list. The
 * first novel's read state comes from history recorded on the server, and the last novel's from a
 * reader built in the test. The favourite is checked by asking the backend again after each tap,
 * and every toggle is tapped twice so it ends as it began.
 */
package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.activity.novelandmanga.manga.manga_reader.MangaReaderActivity;
import com.sylaza.caa65eb4ac.activity.novelandmanga.novel.ReaderActivity;
import com.sylaza.caa65eb4ac.databinding.ActivityMangaDetailsBinding;
import com.sylaza.caa65eb4ac.javabean.ComicReadBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The manga and novel detail page, opened as the lists open it (comic_id, iconType), against
 * ant_read/cartoon/info, ant_read/comic/catalog and the favourite, and App/QmBook/detail and
 * chapterList for novels.
 */
@RunWith(RobolectricTestRunner.class)
public class MangaDetailsTest {

    /**
     * Empties both static read lists so that an entry set by one test cannot turn another test's
     * button into 继续阅读.
     */
    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
        TestApp.comicReadList = new ArrayList<>();
        TestApp.novelReadList = new ArrayList<>();
    }

    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private static MangaDetailsActivity open(int comicId, int iconType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MangaDetailsActivity.class)
                .putExtra("comic_id", comicId).putExtra("iconType", iconType);
        return Robolectric.buildActivity(MangaDetailsActivity.class, intent).setup().get();
    }

    /**
     * Reads the favourite flag straight from the backend, blocking on the first answer, so it
     * reflects server state rather than what the page shows.
     */
    private static int collected(int comicId) {
        return RetrofitHelper.getInstance().getCartoonInfo(comicId).blockingFirst().getData().getComic().is_collect();
    }

    /**
     * Advancing the main looper by 400 ms lets click work posted with a delay run before the test
     * looks for a started activity.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    // a manga's detail, catalog strip, recommendations, continue reading and favourite
    @Test
    public void mangaDetailShowsTheComicContinuesReadingAndCollects() {
        // The manga read list (as the manga page loads it) holds chapter 3 of this comic.
        ComicReadBean.Item0 read = new ComicReadBean.Item0();
        read.setComic_id(8002);
        read.setChapter_id(800203);
        // Chapter 800203 of comic 8002 in this list is what makes the button read 继续阅读 and the
        // reader open on that chapter.
        TestApp.comicReadList = new ArrayList<>(Collections.singletonList(read));
        MangaDetailsActivity detail = open(8002, 2);
        ActivityMangaDetailsBinding b = detail.getBinding();
        NovelUi.waitFor("detail", () -> "星际少女".equals(b.tvName.getText().toString()));
        assertEquals("北辰", b.tvAuthor.getText().toString());
        assertEquals("30万人看过", b.tvTotalViews.getText().toString());
        // 已完结共4话 agrees with the four chapters the catalog wait counts below.
        assertEquals("已完结共4话", b.tvUpNum.getText().toString());
        assertEquals(View.VISIBLE, b.lin2.getVisibility());
        assertEquals("猫咪侦探社", b.tvName2.getText().toString());
        // Four chapters and the trailing placeholder.
        NovelUi.waitFor("catalog", () -> NovelUi.count(b.tocRecyclerView) == 5);
        assertEquals("继续阅读", b.iconKaishiyuedu.getText().toString());

        click(b.iconKaishiyuedu);
        Intent reader = shadowOf(detail).getNextStartedActivity();
        assertNotNull(reader);
        assertEquals(MangaReaderActivity.class.getName(), reader.getComponent().getClassName());
        // The manga reader gets int extras, while the novel test below shows the novel reader gets
        // its chapter id as a String.
        assertEquals(800203, reader.getIntExtra("chapterId", 0));
        assertEquals(8002, reader.getIntExtra("comicId", 0));

        int before = collected(8002);
        click(b.iconConllection);
        // The expected value flips the flag read before the tap: 1 becomes 0 and 0 becomes 1. The
        // second tap must then restore the original value.
        NovelUi.waitFor("favourite toggled", () -> collected(8002) == (before == 1 ? 0 : 1));
        click(b.iconConllection);
        NovelUi.waitFor("favourite back", () -> collected(8002) == before);
    }

    // a novel's detail comes from App/QmBook/detail and its chapter list; reading resumes in the reader
    @Test
    public void novelDetailShowsTheBookAndContinuesReading() {
        // Records chapter 900202 of book 9002 on the server, blocking until it is done, with 50 as
        // the progress the reader later receives. This gives the detail page read history to
        // resume from.
        RetrofitHelper.getInstance().recordShelfHistory(9002, 900202L, 2, 50, 0).blockingFirst();
        MangaDetailsActivity detail = open(9002, 1);
        ActivityMangaDetailsBinding b = detail.getBinding();
        NovelUi.waitFor("detail", () -> "春日来信".equals(b.tvName.getText().toString()));
        assertEquals("青禾", b.tvAuthor.getText().toString());
        // Three chapters and the trailing placeholder.
        NovelUi.waitFor("catalog", () -> NovelUi.count(b.tocRecyclerView) == 4);

        // The server's read history (App/QmBook/detail read_history) gives the chapter to resume.
        NovelUi.waitFor("continue", () -> "继续阅读".equals(b.iconKaishiyuedu.getText().toString()));

        click(b.iconKaishiyuedu);
        Intent reader = shadowOf(detail).getNextStartedActivity();
        assertNotNull(reader);
        assertEquals(ReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("900202", reader.getStringExtra("chapterId"));
        // The -1 default makes a missing readProgress extra fail here instead of passing as 0.
        assertEquals(50, reader.getIntExtra("readProgress", -1));
        assertEquals(9002, reader.getIntExtra("comicId", 0));
        assertEquals("春日来信", reader.getStringExtra("book_name"));
    }

    // a manga never read starts at its first chapter, whichever of detail and catalog answers last
    @Test
    public void startReadingOpensTheFirstMangaChapter() {
        MangaDetailsActivity detail = open(8001, 2);
        ActivityMangaDetailsBinding b = detail.getBinding();
        // Waiting on both the title and the catalog count, three chapters plus the placeholder,
        // makes the check hold whichever request answers last.
        NovelUi.waitFor("detail and catalog", () -> "猫咪侦探社".equals(b.tvName.getText().toString())
                && NovelUi.count(b.tocRecyclerView) == 4);
        // With no read entry for comic 8001, the button offers 开始阅读 and the click opens chapter
        // 800101.
        assertEquals("开始阅读", b.iconKaishiyuedu.getText().toString());
        click(b.iconKaishiyuedu);
        Intent reader = shadowOf(detail).getNextStartedActivity();
        assertNotNull(reader);
        assertEquals(MangaReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(800101, reader.getIntExtra("chapterId", 0));
    }

    // a novel never read opens at its first chapter; once read, its open detail page offers 继续阅读
    @Test
    public void readingANovelTurnsItsDetailToContinue() {
        MangaDetailsActivity detail = open(9003, 1);
        ActivityMangaDetailsBinding b = detail.getBinding();
        NovelUi.waitFor("detail and catalog", () -> "深海谜案".equals(b.tvName.getText().toString())
                && NovelUi.count(b.tocRecyclerView) > 1);
        assertEquals("开始阅读", b.iconKaishiyuedu.getText().toString());
        click(b.iconKaishiyuedu);
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), started.getComponent().getClassName());
        // Builds the reader from the very intent the detail page started, made visible so it is
        // attached to a window.
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, started).setup().visible().get();
        Backend.waitFor("first chapter", () -> reader.getCurrentChapter() != null && !reader.getChapters().isEmpty());
        // The detail page stays open and is not rebuilt. Its button must still change to 继续阅读 once
        // the reader has its first chapter.
        NovelUi.waitFor("continue", () -> "继续阅读".equals(b.iconKaishiyuedu.getText().toString()));
    }
}
