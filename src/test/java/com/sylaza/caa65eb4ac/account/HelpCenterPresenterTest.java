package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sylaza.caa65eb4ac.activity.helpcenter.HelpCenterPresenter;
import com.sylaza.caa65eb4ac.activity.helpcenter.QuestionDetailActivity;
import com.sylaza.caa65eb4ac.javabean.HelpCenterBean;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import helpcenterui.HelpCenterAdapter;
import helpcenterui.HelpCenterView;

/**
 * The help centre's presenter and list against the stand-in. (HelpCenterActivity's loading overlay
 * plays the Lottie asset video_content_loadingView.json, which the build does not package yet.)
 */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterPresenterTest {

    static class Screen implements HelpCenterView {
        List<HelpCenterBean> data;
        boolean empty, loading, overlayCancelled, loadingHidden;

        @Override public void showEmptyView() { empty = true; }
        @Override public void hideLoadingView() { loadingHidden = true; }
        @Override public void setData(List<HelpCenterBean> data) { this.data = data; }
        @Override public void retryLoad() { }
        @Override public void showLoadingView() { loading = true; }
        @Override public void cancelLoadingView() { overlayCancelled = true; }
    }

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loadsTheQuestionsWhenAttachedAndARowOpensItsAnswer() {
        Screen screen = new Screen();
        HelpCenterPresenter presenter = new HelpCenterPresenter();
        presenter.attachView(screen);
        assertTrue(screen.loading);
        Backend.waitFor("questions", () -> screen.data != null);
        assertTrue(screen.overlayCancelled && screen.loadingHidden);
        assertEquals("如何下载视频？", screen.data.get(0).getTitle());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HelpCenterAdapter adapter = new HelpCenterAdapter();
        adapter.setData(screen.data);
        HelpCenterAdapter.QuestionHolder row = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("如何下载视频？", row.getTitle().getText().toString());
        row.getTitle().performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(QuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("如何下载视频？", detail.getStringExtra("question"));
        assertEquals("在播放页点击下载按钮，选择清晰度即可。", detail.getStringExtra("answer"));
    }
}
