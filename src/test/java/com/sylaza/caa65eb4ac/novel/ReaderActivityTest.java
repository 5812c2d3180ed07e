package com.sylaza.caa65eb4ac.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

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

    // A+ on the last page with the chapter-end banner under the text never covers the
    // page: a banner that no longer fits waits for the turn past the last page
    @Test
    public void fontPlusOnTheLastPageLeavesItsTextReadable() {
        ReaderActivity reader = open("900101");
        toLastPage(reader);
        View ad = reader.getBinding().readerChapterEndAd.getRoot();
        NovelUi.waitFor("banner", () -> ad.getVisibility() == View.VISIBLE);
        View mask = reader.findViewById(com.sylaza.caa65eb4ac.R.id.v_chapter_end_ad_mask);
        com.sylaza.caa65eb4ac.databinding.LayoutReaderSettingBinding panel = settings(reader);
        while (!"80".equals(panel.tvFontSize.getText().toString())) {
            panel.btnFontIncrease.performClick();
            splitDone(reader);
            assertTrue("font " + panel.tvFontSize.getText() + ": the page is covered", !mask.isShown());
        }
    }

    // A- in 上下 keeps the line at the top, so 覆盖 opens on the page that was read
    @Test
    public void fontMinusInVerticalKeepsTheLineAtTheTop() {
        Backend.use(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().getSharedPreferences("reader_prefs", android.content.Context.MODE_PRIVATE).edit()
                .putInt("pref_font_size", 80).putBoolean("pref_font_size_17sp_migrated", true).commit();
        ReaderActivity reader = start("900102", "900102");
        reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        NovelUi.waitFor("page 2", () -> reader.getSavedPageIndex() == 1 && !reader.isPageAnimating());
        int read = reader.getChapters().get(1).getStartOffset();
        com.sylaza.caa65eb4ac.databinding.LayoutReaderSettingBinding panel = settings(reader);
        panel.btnModeVertical.performClick();
        NovelUi.waitFor("vertical", () -> reader.getBinding().verticalReaderView.getVisibility() == View.VISIBLE);
        NovelUi.idle();
        while (!"50".equals(panel.tvFontSize.getText().toString())) {
            panel.btnFontDecrease.performClick();
            NovelUi.idle();
        }
        panel.btnModeCover.performClick();
        NovelUi.waitFor("pages again", () -> reader.getBinding().verticalReaderView.getVisibility() == View.GONE);
        splitDone(reader);
        assertTrue("page " + reader.getSavedPageIndex() + " of " + reader.getChapters().size(), shows(reader, read));
    }

    /** As settled, where a pagination that ended before its launch returned leaves its finished job behind. */
    private static void splitDone(ReaderActivity reader) {
        NovelUi.waitFor("pages split again", () -> (reader.getRepaginateJob() == null || reader.getRepaginateJob().isCompleted())
                && reader.getPendingRepaginateRequest() == null);
    }

    // in 仿真 mode a tap at the page's centre opens the menu, whose 覆盖 leaves 仿真
    @Test
    public void simulateCentreTapOpensTheMenu() {
        Backend.use(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().getSharedPreferences("reader_prefs", android.content.Context.MODE_PRIVATE)
                .edit().putString("pref_page_turn_mode", "simulate").commit();
        ReaderActivity reader = start("900102", "900102");
        View flip = reader.getBinding().pageFlipView;
        long t = android.os.SystemClock.uptimeMillis();
        flip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, flip.getWidth() / 2f, flip.getHeight() / 2f, 0));
        flip.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, flip.getWidth() / 2f, flip.getHeight() / 2f, 0));
        NovelUi.idle();
        assertTrue(reader.getControlsVisible());
        assertEquals(0, reader.getSavedPageIndex());
        settings(reader).btnModeCover.performClick();
        NovelUi.waitFor("覆盖", () -> flip.getVisibility() == View.GONE);
    }

    // A+ on a chapter's last page takes the chapter-end banner away from the page the new split shows
    @Test
    public void fontPlusOnTheLastPageTakesTheBannerAway() {
        ReaderActivity reader = open("900102");
        toLastPage(reader);
        View ad = reader.getBinding().readerChapterEndAd.getRoot();
        NovelUi.waitFor("banner", () -> ad.getVisibility() == View.VISIBLE);
        com.sylaza.caa65eb4ac.databinding.LayoutReaderSettingBinding panel = settings(reader);
        int pages = reader.getChapters().size();
        while (!"80".equals(panel.tvFontSize.getText().toString())) panel.btnFontIncrease.performClick();
        NovelUi.waitFor("pages split again", () -> reader.getChapters().size() > pages);
        settled(reader);
        assertTrue(reader.getSavedPageIndex() < reader.getChapters().size() - 1);
        assertEquals(View.GONE, ad.getVisibility());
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

    // the volume-down key turns to the next page of the chapter (the default cover mode)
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

    // the settings panel's font + and - change the size within its range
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
        settled(reader);
    }

    // holding A+ steps the size every 300 ms; letting go adds no further step
    @Test
    public void holdingFontPlusStepsOnlyWhileHeld() {
        ReaderActivity reader = open("900102");
        com.sylaza.caa65eb4ac.databinding.LayoutReaderSettingBinding panel = settings(reader);
        int size = Integer.parseInt(panel.tvFontSize.getText().toString());
        View plus = panel.btnFontIncrease;
        float x = plus.getWidth() / 2f, y = plus.getHeight() / 2f;
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(650));
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 650, MotionEvent.ACTION_UP, x, y, 0));
        NovelUi.idle();
        assertEquals(String.valueOf(size + 2), panel.tvFontSize.getText().toString());
        settled(reader);
    }

    // auto-page turns to the next page once its interval has passed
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

    // a shelved book reads 移出书架 (the detail answer's is_collect); the button takes it off and back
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

    // an id the book does not have opens its first chapter, as the view model falls back to it
    @Test
    public void anUnknownChapterIdOpensTheFirstChapter() {
        Backend.use(RuntimeEnvironment.getApplication());
        ReaderActivity reader = start("999999", "900101");
        assertEquals("第1章 风起", reader.getCurrentChapter().getChapter_title());
    }
    /** Turns pages with the volume-down key until the chapter's last page shows. */
    private static void toLastPage(ReaderActivity reader) {
        while (reader.getSavedPageIndex() < reader.getChapters().size() - 1) {
            int page = reader.getSavedPageIndex();
            reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
            NovelUi.waitFor("page " + (page + 1), () -> reader.getSavedPageIndex() == page + 1 && !reader.isPageAnimating());
        }
    }

    // after a page turn, A+ adds one to the font size (the turn once wrote its offset into the size)
    @Test
    public void fontPlusAfterAPageTurnAddsOne() {
        ReaderActivity reader = open("900102");
        toLastPage(reader);
        com.sylaza.caa65eb4ac.databinding.LayoutReaderSettingBinding panel = settings(reader);
        int size = Integer.parseInt(panel.tvFontSize.getText().toString());
        panel.btnFontIncrease.performClick();
        assertEquals(String.valueOf(size + 1), panel.tvFontSize.getText().toString());
        settled(reader);
    }

    /** Lets the pagination that a font change started end, so none runs on into the next test. */
    private static void settled(ReaderActivity reader) {
        NovelUi.waitFor("pages split again", () -> reader.getRepaginateJob() == null && reader.getPendingRepaginateRequest() == null);
    }

    // 覆盖 after 上下 hides the vertical view once the pages are rebuilt
    @Test
    public void coverAfterVerticalHidesTheVerticalView() {
        ReaderActivity reader = open("900102");
        com.sylaza.caa65eb4ac.databinding.LayoutReaderSettingBinding panel = settings(reader);
        panel.btnModeVertical.performClick();
        NovelUi.waitFor("vertical", () -> reader.getBinding().verticalReaderView.getVisibility() == View.VISIBLE);
        panel.btnModeCover.performClick();
        NovelUi.waitFor("paged", () -> reader.getBinding().readerViewA.getVisibility() == View.VISIBLE
                || reader.getBinding().readerViewB.getVisibility() == View.VISIBLE);
        NovelUi.waitFor("vertical view hidden", () -> reader.getBinding().verticalReaderView.getVisibility() == View.GONE);
    }

    // past the last chapter's last page the end page shows; a swipe up closes it, and a
    // shelved book is offered no 加入书架
    @Test
    public void endPageClosesOnASwipeUp() {
        Backend.use(RuntimeEnvironment.getApplication());
        RetrofitHelper.getInstance().recordShelfHistory(9001, 0L, 0, 0, 1).blockingFirst();
        ReaderActivity reader = start("900104", "900104");
        NovelUi.waitFor("on the shelf", () -> "移出书架".equals(reader.getBinding().tvCollect.getText().toString()));
        View end = reader.getBinding().readerEnd.getRoot();
        toLastPage(reader);
        for (int i = 0; i < 5 && end.getVisibility() != View.VISIBLE; i++) {
            // a chapter-end ad takes a turn first: it is closed as a reader would
            View close = reader.findViewById(com.sylaza.caa65eb4ac.R.id.tv_chapter_end_ad_close);
            if (close != null && close.isShown()) close.performClick();
            else reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
            NovelUi.idle();
        }
        assertEquals(View.VISIBLE, end.getVisibility());
        assertEquals(View.GONE, reader.getBinding().readerEnd.btnEndAddShelf.getVisibility());
        long t = android.os.SystemClock.uptimeMillis();
        end.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 900, 0));
        end.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, 500, 0));
        assertEquals(View.GONE, end.getVisibility());
    }

    // the reader asks for its ads and shows the chapter-end ad past a chapter's last page;
    // its 关闭 goes on to the next chapter
    @Test
    public void chapterEndAdShowsPastTheLastPage() {
        ReaderActivity reader = open("900101");
        toLastPage(reader);
        NovelUi.waitFor("ads", () -> reader.getChapterEndAd() != null);
        View ad = reader.getBinding().readerChapterEndAd.getRoot();
        View close = reader.findViewById(com.sylaza.caa65eb4ac.R.id.tv_chapter_end_ad_close);
        // a banner that needs a page of its own takes a turn before the full-page ad
        for (int i = 0; i < 2 && !close.isShown(); i++) {
            reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
            NovelUi.idle();
        }
        assertTrue(close.isShown());
        assertEquals("900101", reader.getCurrentChapter().getChapter_id_str());
        // its 免广告 opens the invite dialog
        View free = reader.findViewById(com.sylaza.caa65eb4ac.R.id.tv_chapter_end_ad_free);
        assertTrue(free.isShown());
        free.performClick();
        NovelUi.idle();
        androidx.fragment.app.DialogFragment invite = (androidx.fragment.app.DialogFragment)
                reader.getSupportFragmentManager().findFragmentByTag("InviteAdFreeDialog");
        assertTrue(invite != null);
        invite.dismiss();
        NovelUi.idle();
        close.performClick();
        NovelUi.waitFor("next chapter", () -> "900102".equals(reader.getCurrentChapter().getChapter_id_str())
                && !reader.getChapters().isEmpty() && reader.getChapters().get(0).getText().contains("出城"));
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals(0, reader.getSavedPageIndex());
    }

    // in 仿真 mode a finished flip turns one page, and the progress line follows it
    @Test
    public void simulateFlipTurnsOnePage() {
        Backend.use(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().getSharedPreferences("reader_prefs", android.content.Context.MODE_PRIVATE).edit()
                .putString("pref_page_turn_mode", "simulate").putInt("pref_font_size", 80)
                .putBoolean("pref_font_size_17sp_migrated", true).commit();
        ReaderActivity reader = start("900101", "900101");
        assertTrue("pages: " + reader.getChapters().size(), reader.getChapters().size() > 2);
        android.widget.TextView progress = reader.getBinding().tvReaderProgress;
        String before = progress.getText().toString();
        drag(reader.getBinding().pageFlipView);
        NovelUi.waitFor("flip done", () -> !reader.isSimulateFlipping() && reader.getSavedPageIndex() != 0);
        assertEquals("900101", reader.getCurrentChapter().getChapter_id_str());
        assertEquals(1, reader.getSavedPageIndex());
        assertTrue(before + " -> " + progress.getText(), !before.equals(progress.getText().toString()));
    }

    // a switch to 上下 takes away the chapter-end banner that the paged mode showed
    @Test
    public void verticalModeHidesTheChapterEndBanner() {
        ReaderActivity reader = open("900102");
        reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        NovelUi.waitFor("page 2 and ads", () -> reader.getSavedPageIndex() == 1 && !reader.isPageAnimating()
                && reader.getChapterEndBannerAd() != null);
        reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        NovelUi.waitFor("page 1", () -> reader.getSavedPageIndex() == 0 && !reader.isPageAnimating());
        // back past the first page: the previous chapter opens on its last page, with its banner
        reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        NovelUi.waitFor("chapter 1", () -> !reader.getChapters().isEmpty() && reader.getChapters().get(0).getText().contains("风起")
                && reader.getSavedPageIndex() == reader.getChapters().size() - 1);
        View ad = reader.getBinding().readerChapterEndAd.getRoot();
        // a banner that does not fit under the text shows on a turn, on a page of its own
        if (ad.getVisibility() != View.VISIBLE) reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertTrue(!reader.findViewById(com.sylaza.caa65eb4ac.R.id.tv_chapter_end_ad_close).isShown());
        settings(reader).btnModeVertical.performClick();
        NovelUi.waitFor("vertical", () -> reader.getBinding().verticalReaderView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ad.getVisibility());
    }

    // in 仿真 mode a flip past the chapter's last page opens the next chapter
    @Test
    public void simulateFlipPastTheLastPageOpensTheNextChapter() {
        Backend.use(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().getSharedPreferences("reader_prefs", android.content.Context.MODE_PRIVATE)
                .edit().putString("pref_page_turn_mode", "simulate").commit();
        ReaderActivity reader = start("900101", "900101");
        View flip = reader.getBinding().pageFlipView;
        for (int i = 0; i < reader.getChapters().size() && "900101".equals(reader.getCurrentChapter().getChapter_id_str()); i++) {
            drag(flip);
            NovelUi.waitFor("flip done", () -> !reader.isSimulateFlipping());
        }
        NovelUi.waitFor("next chapter", () -> "900102".equals(reader.getCurrentChapter().getChapter_id_str()));
    }

    /** A leftward drag across the page, as a finger turns it in 仿真 mode. */
    private static void drag(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f, x = v.getWidth() * 0.9f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x - i * v.getWidth() * 0.08f, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, x - v.getWidth() * 0.8f, y, 0));
    }

    // each page draws its text within the view and the pages hold the whole chapter,
    // at font 46 and after A+ to 80 (which splits the chapter again)
    @Test
    public void everyPageShowsItsTextAtFontsFrom46To80() {
        ReaderActivity reader = open("900102");
        readThrough(reader);
        com.sylaza.caa65eb4ac.databinding.LayoutReaderSettingBinding panel = settings(reader);
        int pages = reader.getChapters().size();
        while (!"80".equals(panel.tvFontSize.getText().toString())) panel.btnFontIncrease.performClick();
        NovelUi.waitFor("pages split again", () -> reader.getChapters().size() > pages && !reader.isPageAnimating());
        readThrough(reader);
    }

    /** Turns back to the chapter's first page, then reads on to its last with the volume keys. */
    private static void readThrough(ReaderActivity reader) {
        while (reader.getSavedPageIndex() > 0) {
            int page = reader.getSavedPageIndex();
            reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
            NovelUi.waitFor("page " + (page - 1), () -> reader.getSavedPageIndex() == page - 1 && !reader.isPageAnimating());
        }
        StringBuilder read = new StringBuilder();
        while (true) {
            com.sylaza.caa65eb4ac.activity.novelandmanga.novel.ReaderView view = reader.getActiveReaderView();
            assertTrue("page " + reader.getSavedPageIndex() + " drawn below the view", drawnWithin(view));
            read.append(view.getText());
            if (reader.getSavedPageIndex() == reader.getChapters().size() - 1) break;
            int page = reader.getSavedPageIndex();
            reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
            NovelUi.waitFor("page " + (page + 1), () -> reader.getSavedPageIndex() == page + 1 && !reader.isPageAnimating());
        }
        assertEquals(reader.chapterTextOf(reader.getCurrentChapter()), read.toString());
    }

    /** Whether the view draws nothing below its height, drawn onto a canvas twice as high. */
    private static boolean drawnWithin(View view) {
        int w = view.getWidth(), h = view.getHeight();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(w, h * 2, android.graphics.Bitmap.Config.ARGB_8888);
        ((com.sylaza.caa65eb4ac.activity.novelandmanga.novel.ReaderView) view).drawPage(new android.graphics.Canvas(b));
        int[] below = new int[w * h];
        b.getPixels(below, 0, w, 0, h, w, h);
        for (int p : below) if (p != 0) return false;
        return true;
    }

    // a pagination that ends before its launch returns leaves its finished job behind;
    // A+ after it still splits the pages again
    @Test
    public void fontPlusAfterAPaginationThatEndedAtOnceSplitsThePagesAgain() {
        ReaderActivity reader = open("900102");
        kotlinx.coroutines.CompletableJob finished = kotlinx.coroutines.JobKt.Job(null);
        finished.complete();
        reader.setRepaginateJob(finished);
        int pages = reader.getChapters().size();
        com.sylaza.caa65eb4ac.databinding.LayoutReaderSettingBinding panel = settings(reader);
        while (!"80".equals(panel.tvFontSize.getText().toString())) panel.btnFontIncrease.performClick();
        NovelUi.waitFor("pages split again", () -> reader.getChapters().size() > pages);
    }

    /** Whether the page shown holds the text at the source offset. */
    private static boolean shows(ReaderActivity reader, int offset) {
        java.util.List<app.catalog.ReaderPageSlice> pages = reader.getChapters();
        int page = reader.getSavedPageIndex();
        return pages.get(page).getStartOffset() <= offset
                && (page == pages.size() - 1 || pages.get(page + 1).getStartOffset() > offset);
    }

    // A+ and a switch to 上下 and back to 覆盖 keep the page being read in view
    @Test
    public void fontPlusAndVerticalAndBackKeepThePageInView() {
        ReaderActivity reader = open("900102");
        reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        NovelUi.waitFor("page 2", () -> reader.getSavedPageIndex() == 1 && !reader.isPageAnimating());
        int read = reader.getChapters().get(1).getStartOffset();
        com.sylaza.caa65eb4ac.databinding.LayoutReaderSettingBinding panel = settings(reader);
        while (!"80".equals(panel.tvFontSize.getText().toString())) panel.btnFontIncrease.performClick();
        settled(reader);
        assertTrue("page " + reader.getSavedPageIndex(), shows(reader, read));
        panel.btnModeVertical.performClick();
        NovelUi.waitFor("vertical", () -> reader.getBinding().verticalReaderView.getVisibility() == View.VISIBLE);
        NovelUi.idle();
        panel.btnModeCover.performClick();
        NovelUi.waitFor("pages again", () -> reader.getBinding().verticalReaderView.getVisibility() == View.GONE);
        assertTrue("page " + reader.getSavedPageIndex() + " of " + reader.getChapters().size(), shows(reader, read));
    }

    // after a step back into the previous chapter, reading on opens the next chapter on its first page
    @Test
    public void readingOnAfterAStepBackOpensTheNextChapterOnItsFirstPage() {
        ReaderActivity reader = open("900102");
        reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        NovelUi.waitFor("chapter 1", () -> "900101".equals(reader.getCurrentChapter().getChapter_id_str())
                && reader.getSavedPageIndex() == reader.getChapters().size() - 1 && !reader.isPageAnimating());
        for (int i = 0; i < 5 && "900101".equals(reader.getCurrentChapter().getChapter_id_str()); i++) {
            // the chapter-end ad takes a turn first: it is closed as a reader would
            View close = reader.findViewById(com.sylaza.caa65eb4ac.R.id.tv_chapter_end_ad_close);
            if (close != null && close.isShown()) close.performClick();
            else reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
            NovelUi.idle();
        }
        NovelUi.waitFor("chapter 2", () -> "900102".equals(reader.getCurrentChapter().getChapter_id_str())
                && !reader.getChapters().isEmpty() && reader.getChapters().get(0).getText().contains("出城"));
        assertEquals(0, reader.getSavedPageIndex());
    }

    // a chapter picked in 目录 after reading on in the one before opens on its first page
    // and stays there after A+; the progress line follows the page that leaving 上下 shows
    @Test
    public void aChapterPickedInTheCatalogueKeepsItsFirstPageAndTheProgressFollowsAModeSwitch() {
        ReaderActivity reader = open("900101");
        reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        NovelUi.waitFor("page 2", () -> reader.getSavedPageIndex() == 1 && !reader.isPageAnimating());
        reader.getBinding().tvMulu.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        com.sylaza.caa65eb4ac.activity.novelandmanga.novel.toc.NovelTocActivity toc = Robolectric.buildActivity(
                com.sylaza.caa65eb4ac.activity.novelandmanga.novel.toc.NovelTocActivity.class,
                shadowOf(reader).getNextStartedActivity()).setup().get();
        NovelUi.waitFor("chapters", () -> NovelUi.count(toc.getBinding().mRecyclerView) == 4);
        NovelUi.row(toc.getBinding().mRecyclerView, 1).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Backend.waitFor("chapter 2", () -> "900102".equals(reader.getCurrentChapter().getChapter_id_str())
                && !reader.getChapters().isEmpty() && reader.getChapters().get(0).getText().contains("出城"));
        com.sylaza.caa65eb4ac.databinding.LayoutReaderSettingBinding panel = settings(reader);
        panel.btnFontIncrease.performClick();
        settled(reader);
        assertEquals(0, reader.getSavedPageIndex());
        assertEquals(reader.getChapters().get(0).getText(), reader.getActiveReaderView().getText().toString());
        panel.btnModeVertical.performClick();
        NovelUi.waitFor("vertical", () -> reader.getBinding().verticalReaderView.getVisibility() == View.VISIBLE);
        NovelUi.waitFor("the rows laid out", () -> !reader.getBinding().verticalReaderView.isLayoutRequested());
        reader.getBinding().verticalReaderView.scrollBy(0, 1500);
        NovelUi.idle();
        panel.btnModeCover.performClick();
        NovelUi.waitFor("pages again", () -> reader.getBinding().verticalReaderView.getVisibility() == View.GONE);
        assertTrue("page " + reader.getSavedPageIndex(), reader.getSavedPageIndex() > 0);
        assertEquals(String.format(java.util.Locale.getDefault(), "%.2f%%", reader.getReadingProgress2()),
                reader.getBinding().tvReaderProgress.getText().toString());
    }

    // a reader reopened in 上下 and switched to 覆盖 splits the chapter as a reader
    // opened in 覆盖 does, shows the page read, and turns both ways
    @Test
    public void aReaderReopenedInVerticalPagesAsCoverDoesOnceCoverIsChosen() {
        ReaderActivity first = open("900101");
        first.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        NovelUi.waitFor("page 2", () -> first.getSavedPageIndex() == 1 && !first.isPageAnimating());
        java.util.List<app.catalog.ReaderPageSlice> pages = first.getChapters();
        settings(first).btnModeVertical.performClick();
        NovelUi.waitFor("vertical", () -> first.getBinding().verticalReaderView.getVisibility() == View.VISIBLE);
        NovelUi.idle();
        first.finish();
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, first.getIntent()).setup().visible().get();
        Backend.waitFor("chapter 1 in 上下", () -> reader.getCurrentChapter() != null
                && reader.getBinding().verticalReaderView.getVisibility() == View.VISIBLE);
        NovelUi.idle();
        settings(reader).btnModeCover.performClick();
        NovelUi.waitFor("pages again", () -> reader.getBinding().verticalReaderView.getVisibility() == View.GONE);
        splitDone(reader);
        assertEquals(pages.size(), reader.getChapters().size());
        assertEquals(pages.get(0).getText(), reader.getChapters().get(0).getText());
        assertTrue("page " + reader.getSavedPageIndex(), shows(reader, pages.get(1).getStartOffset()));
        assertTrue(reader.getActiveReaderView().isShown());
        NovelUi.waitFor("the page laid out", () -> reader.getActiveReaderView().isLaidOut());
        for (int key : new int[]{KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP}) {
            int page = reader.getSavedPageIndex() + (key == KeyEvent.KEYCODE_VOLUME_DOWN ? 1 : -1);
            reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            NovelUi.waitFor("page " + page, () -> reader.getSavedPageIndex() == page && !reader.isPageAnimating());
        }
    }

    // in 上下 each 行距 step set on the settings bar spaces the rows at that step, and
    // the line read at the top stays there
    @Test
    public void lineSpacingStepsInVerticalSpaceTheRowsAndKeepTheLineAtTheTop() {
        ReaderActivity reader = open("900102");
        settings(reader).btnModeVertical.performClick();
        androidx.recyclerview.widget.RecyclerView list = reader.getBinding().verticalReaderView;
        NovelUi.waitFor("vertical", () -> list.getVisibility() == View.VISIBLE);
        NovelUi.idle();
        list.scrollBy(0, 1000);
        NovelUi.idle();
        android.widget.TextView row = (android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView;
        int line = row.getLayout().getLineForVertical(-row.getTop());
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, list.getWidth() / 2f, list.getHeight() / 2f, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, list.getWidth() / 2f, list.getHeight() / 2f, 0));
        NovelUi.waitFor("menu", reader::getControlsVisible);
        android.widget.SeekBar bar = settings(reader).seekbarLineSpacing;
        NovelUi.waitFor("行距 bar", () -> bar.getWidth() > 0);
        // a tap at the bar's start picks the first step, one at its end the last
        for (float[] step : new float[][]{{0, 1.2f}, {bar.getWidth(), 1.45f}}) {
            t = android.os.SystemClock.uptimeMillis();
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, step[0], bar.getHeight() / 2f, 0));
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, step[0], bar.getHeight() / 2f, 0));
            NovelUi.idle();
            row = (android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(step[1], row.getLineSpacingMultiplier(), 0.001f);
            assertEquals("line at the top", line, row.getLayout().getLineForVertical(-row.getTop()));
        }
    }

    // the 行距 step chosen in 上下 stays after the reader is reopened: its rows are
    // spaced at that step and the 行距 thumb stands at it
    @Test
    public void lineSpacingChosenInVerticalStaysAfterReopening() {
        ReaderActivity first = open("900102");
        settings(first).btnModeVertical.performClick();
        View list = first.getBinding().verticalReaderView;
        NovelUi.waitFor("vertical", () -> list.getVisibility() == View.VISIBLE);
        tap(list, list.getWidth() / 2f, list.getHeight() / 2f);
        NovelUi.waitFor("menu", first::getControlsVisible);
        android.widget.SeekBar bar = settings(first).seekbarLineSpacing;
        NovelUi.waitFor("行距 bar", () -> bar.getWidth() > 0);
        tap(bar, 0, bar.getHeight() / 2f);
        // reopened as it was opened; in 上下 it splits no pages, so start() would wait for none
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, first.getIntent()).setup().visible().get();
        androidx.recyclerview.widget.RecyclerView rows = reader.getBinding().verticalReaderView;
        NovelUi.waitFor("rows", () -> rows.findViewHolderForAdapterPosition(0) != null);
        android.widget.TextView row = (android.widget.TextView) rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(1.2f, row.getLineSpacingMultiplier(), 0.001f);
        assertEquals(0, settings(reader).seekbarLineSpacing.getProgress());
    }

    /** A finger's tap at x, y on the view. */
    private static void tap(View v, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        NovelUi.idle();
    }
}
