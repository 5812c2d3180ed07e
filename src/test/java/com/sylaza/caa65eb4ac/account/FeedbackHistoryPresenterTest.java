package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylaza.caa65eb4ac.activity.feedback.FeedbackHistoryPresenter;
import com.sylaza.caa65eb4ac.javabean.FeedbackBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import views.FeedbackHistoryView;

/**
 * The feedback history's presenter against the stand-in. (The screen's first load plays the Lottie
 * asset video_content_loadingView.json, which the build does not package yet.)
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackHistoryPresenterTest {

    static class Screen implements FeedbackHistoryView {
        List<FeedbackBean> history;
        boolean loading, loadingCancelled, refreshed, empty;

        @Override public void showLoadingView() { loading = true; }
        @Override public void cancelLoadingView() { loadingCancelled = true; }
        @Override public void showContent() { }
        @Override public void finishRefresh() { refreshed = true; }
        @Override public void finishLoadMore(boolean success) { }
        @Override public void showHistory(List<? extends FeedbackBean> list) { history = (List<FeedbackBean>) list; }
        @Override public void showEmpty() { empty = true; }
    }

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsTheUsersFeedbackNewestFirst() {
        RetrofitHelper.getInstance().submitFeedback(1, "2", "播放卡顿", "", "", "", "", "", "", "", "", "").blockingFirst();
        RetrofitHelper.getInstance().submitFeedback(1, "3", "没有字幕", "", "", "", "", "", "", "", "", "").blockingFirst();
        Screen screen = new Screen();
        FeedbackHistoryPresenter presenter = new FeedbackHistoryPresenter();
        presenter.attachView(screen);

        presenter.loadHistory(0);
        assertTrue(screen.loading);
        Backend.waitFor("history", () -> screen.history != null);
        assertTrue(screen.loadingCancelled);
        assertEquals("没有字幕", screen.history.get(0).getFeedCont());
        assertEquals("播放卡顿", screen.history.get(1).getFeedCont());

        // A pull-to-refresh ends the refresh indicator instead of showing the loading view.
        screen.history = null;
        screen.loading = false;
        presenter.loadHistory(1);
        Backend.waitFor("history", () -> screen.history != null);
        assertTrue(screen.refreshed);
        assertEquals(false, screen.loading);
    }
}
