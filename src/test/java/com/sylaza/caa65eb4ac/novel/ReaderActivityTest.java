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

import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;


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
        return start(chapterId, chapterId);
    }

    /** The reader opened on chapterId, once it shows the chapter shown. */
    private static ReaderActivity start(String chapterId, String shown) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReaderActivity.class)
                .putExtra("comicId", 9001)
                .putExtra("book_name", "长夜将明")
                .putExtra("isCollect", 0)
                .putExtra("chapterId", chapterId);
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, intent).setup().visible().get();
        Backend.waitFor("chapter " + shown, () -> reader.getCurrentChapter() != null
                && shown.equals(reader.getCurrentChapter().getChapter_id_str()) && !reader.getChapters().isEmpty());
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

    /** The settings panel, opened as the bottom bar's 设置 opens it. */
    private static com.sylaza.caa65eb4ac.databinding.LayoutReaderSettingBinding settings(ReaderActivity reader) {
        reader.getBinding().frSetting.performClick();
        NovelUi.idle();
        return reader.getBinding().btView;
    }

    // job 5: the settings panel's font + and - change the size within its range
    @Test
    public void fontButtonsChangeTheFontSize() {
        ReaderActivity reader = open("900102");
        com.sylaza.caa65eb4ac.databinding.LayoutReaderSettingBinding panel = settings(reader);
        int size = Integer.parseInt(panel.tvFontSize.getText().toString());
        panel.btnFontIncrease.performClick();
        assertEquals(String.valueOf(size + 1), panel.tvFontSize.getText().toString());
        panel.btnFontDecrease.performClick();
        panel.btnFontDecrease.performClick();
        assertEquals(String.valueOf(Math.max(size - 1, reader.getMinFontSize())), panel.tvFontSize.getText().toString());
    }

    // job 5: auto-page turns to the next page once its interval has passed
    @Test
    public void autoPageTurnsThePage() {
        ReaderActivity reader = open("900102");
        assertTrue("pages: " + reader.getChapters().size(), reader.getChapters().size() > 1);
        // the shortest interval the panel offers (2 s), as its seek bar at 0 sets it
        reader.getAutoPageManager().setSpeedIndex(0);
        // The running indicator animates without end: frames come only as the clock is moved.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        try {
            settings(reader).btnAutoPage.performClick();
            int page2 = reader.getChapters().get(1).getStartOffset();
            for (int i = 0; i < 100 && !(reader.getCurrentPageIndex() == page2 && !reader.isPageAnimating()); i++) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertTrue(reader.getAutoPageManager().isRunning());
            assertEquals(page2, reader.getCurrentPageIndex());
            assertEquals(reader.getChapters().get(1).getText(), reader.getActiveReaderView().getText().toString());
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        }
    }

    // job 5: a shelved book reads 移出书架 (the detail answer's is_collect); the button takes it off and back
    @Test
    public void collectLabelFollowsTheShelf() {
        Backend.use(RuntimeEnvironment.getApplication());
        RetrofitHelper.getInstance().recordShelfHistory(9001, 0L, 0, 0, 1).blockingFirst();
        ReaderActivity reader = start("900102", "900102");
        android.widget.TextView label = reader.getBinding().tvCollect;
        NovelUi.waitFor("on the shelf", () -> "移出书架".equals(label.getText().toString()));
        // The tap throttle counts from clock zero: the test clock is moved past its 150 ms window.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        reader.getBinding().imgCollect.performClick();
        NovelUi.waitFor("taken off", () -> "加入书架".equals(label.getText().toString()));
        NovelUi.waitFor("server off", () -> "0".equals(RetrofitHelper.getInstance().getQmBookDetail("9001")
                .blockingFirst().getData().getData().isCollect()));
    }

    // job 5: an id the book does not have opens its first chapter, as the view model falls back to it
    @Test
    public void anUnknownChapterIdOpensTheFirstChapter() {
        Backend.use(RuntimeEnvironment.getApplication());
        ReaderActivity reader = start("999999", "900101");
        assertEquals("第1章 风起", reader.getCurrentChapter().getChapter_title());
    }
}
