/*
 * Robolectric tests for three list screens: a topic's videos reached from the topics page, the
 * today-update list reached through its route, and the watch history reached from the user centre.
 * Each test opens a screen, then uses Backend.waitFor until the screen's asynchronous load lands.
 * It then checks the texts shown and the Intent that a row click records. The row helper lays
 * lists out so view holders exist, shows searches a view tree for visible text, and watched writes
 * history entries before the history screen loads. setUp runs before each test and resets the
 * static state that ARouter and ToastUtils2 keep across tests.
 */
package com.sylaza.caa65eb4ac.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletor.main.activity.topicvideolist.TopicVideoListActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.beantopic.BeanTopicActivity;
import com.solletor.client.activity.usercenter.NewUserCenterFragment;
import com.sylaza.caa65eb4ac.activity.history.HistoryActivity;
import com.sylaza.caa65eb4ac.activity.shortvideo.second.MicroVideoNewActivity;
import com.sylaza.caa65eb4ac.activity.todayupdate.TodayUpdateActivity;
import com.sylaza.caa65eb4ac.javabean.HistoryListBean;
import com.sylaza.caa65eb4ac.javabean.HistoryListModel2;
import com.sylaza.caa65eb4ac.javabean.VideoBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.media.RxSchedulers;
import session.SessionManager;

/**
 * The list pages: a topic's videos (ztDetails) opened from the topics page, today's updates
 * (latestVideo) opened from the home page's route, and the watch history (UserHistory).
 */
@RunWith(RobolectricTestRunner.class)
public class ListsPagesTest {

    @Before
    public void setUp() throws Exception {
        // Backend is set up before any screen opens, so the screens' network calls in this test go
        // through it.
        Backend.use(RuntimeEnvironment.getApplication());
        // _ARouter keeps a static mContext that it falls back to when navigation gets no context,
        // as for the fragment route in the history test. Robolectric gives each test a new
        // application, so the field is pointed at this test's application by reflection.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // ToastUtils2 keeps its Toast in a static field, and an earlier test's Toast would
        // otherwise receive this test's texts.
        app.media.ToastUtils2.toast = null;
    }

    /** Lays a list out at phone size so its rows get view holders. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // An exact 1080 by 1920 measure and layout makes the RecyclerView create and bind holders
        // for the rows that fit. findViewHolderForAdapterPosition returns null for a row outside
        // that area, so callers only ask for early rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Whether a shown text view under root reads text. */
    private static boolean shows(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, so both INVISIBLE and GONE stop the
        // search here. The search is depth-first and returns on the first TextView whose text
        // matches exactly.
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * A blank Activity serves as the starting context, and ARouter navigates the route from it.
     * Robolectric records the resulting Intent instead of starting it, and the target is then
     * built from that Intent and taken through setup. assertNotNull fails the test when the route
     * starts nothing.
     */
    private static <T extends Activity> T open(Class<T> type, String path) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build(path).navigation(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(started);
        return Robolectric.buildActivity(type, started).setup().get();
    }

    // a topic tapped on the topics page opens its page: picture, text, count and its videos
    @Test
    public void topicTapOpensTheTopicsVideos() {
        // The topics page is opened through its route, as the app opens it.
        BeanTopicActivity topics = open(BeanTopicActivity.class, "/topic/activity");
        RecyclerView list = topics.getTopicList().requireView().findViewById(R.id.rv_beanTopic_fragment);
        // the list loads through the refresh layout's auto refresh, which runs after a delay
        long end = System.currentTimeMillis() + 10_000;
        // Each turn advances the main looper's clock by 100 ms so the delayed auto refresh can
        // fire. The loop fails after ten seconds of real time and stops once the adapter holds at
        // least two topics.
        while (list.getAdapter() == null || list.getAdapter().getItemCount() < 2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue("timed out waiting for the topics", System.currentTimeMillis() < end);
        }
        // The row's click starts its activity through the application, so the Intent is read from
        // the application's shadow.
        row(list, 0).itemView.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TopicVideoListActivity.class.getName(), started.getComponent().getClassName());
        // The tapped topic's id travels as the "tag" extra, which the topic page uses to load.
        assertEquals("11", started.getStringExtra("tag"));

        // The page is built from the captured Intent so that it sees the same tag extra.
        TopicVideoListActivity page = Robolectric.buildActivity(TopicVideoListActivity.class, started).setup().get();
        Backend.waitFor("the topic", () -> page.getTopic() != null);
        assertEquals("悬疑烧脑合集", ((TextView) page.findViewById(R.id.tv_title_toolbar)).getText().toString());
        assertEquals("烧脑悬疑，一看就停不下来", ((TextView) page.findViewById(R.id.tv_topicContent)).getText().toString());
        assertEquals("3部影片", ((TextView) page.findViewById(R.id.tv_topicNum)).getText().toString());
        assertEquals(View.GONE, page.getLoadingView().getVisibility());
        // The ids are compared as sets, so only which videos load is checked, not their order.
        List<String> ids = new ArrayList<>();
        for (Object item : page.getAdapter().getItems()) ids.add(((VideoBean) item).getVodId());
        assertEquals(new HashSet<>(Arrays.asList("101", "108", "104")), new HashSet<>(ids));

        // a video opens the player
        RecyclerView videos = page.findViewById(R.id.recyclerView);
        // The first laid-out row must open the first adapter item, which ties row order to adapter
        // order.
        row(videos, 0).itemView.performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(player);
        assertEquals(ids.get(0), player.getStringExtra("vodId"));
    }

    // a tag the server doesn't know leaves the error view up and no videos
    @Test
    public void unknownTopicShowsTheError() {
        // The Intent is built directly with tag "999" rather than through a tap, since no topic on
        // the list carries it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicVideoListActivity.class).putExtra("tag", "999");
        TopicVideoListActivity page = Robolectric.buildActivity(TopicVideoListActivity.class, intent).setup().get();
        // This passes only when the loading view and a visible TextView inside it show the error
        // message.
        Backend.waitFor("the error", () -> shows(page.getLoadingView(), "专题不存在"));
        assertNull(page.getTopic());
        assertEquals(View.VISIBLE, page.getLoadingView().getVisibility());
        assertEquals(0, page.getAdapter().getItemCount());
    }
    // today's updates, opened by the home page's route, list the newest videos first; a row opens the player
    @Test
    public void todayUpdateListsTheNewestVideos() {
        TodayUpdateActivity page = open(TodayUpdateActivity.class, "/today/update/activity");
        // The adapter's data fills asynchronously, and the wait ends once it holds any rows.
        Backend.waitFor("the updates", () -> page.getAdapter().getData().size() > 0);
        List<VideoBean> videos = page.getAdapter().getData();
        // the videos added today, as many as the update count says
        assertEquals(2, videos.size());
        assertEquals("欢乐周末", videos.get(0).getVodName());
        assertEquals("山海情深", videos.get(1).getVodName());
        // After the first load the page counter is 1.
        assertEquals(1, page.getPage());
        assertEquals(View.GONE, page.getLoadingView().getVisibility());
        RecyclerView list = page.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder first = row(list, 0);
        assertEquals("欢乐周末", ((TextView) first.itemView.findViewById(R.id.video_name)).getText().toString());
        first.itemView.performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(player);
        // The row's click passes its video id and the list's play channel "15" to the player.
        assertEquals("105", player.getStringExtra("vodId"));
        assertEquals("15", player.getStringExtra("playChannel"));
    }

    /** Adds a watch-history entry through the app's own call, as the players do. */
    private static void watched(String vodId, String title, long total, long now) {
        // watched goes through the same addVodHistory call the app makes, using the current
        // session token. blockingFirst holds the test until the write returns, so the history
        // screen opened afterwards sees the entry.
        RetrofitHelper.getInstance().addVodHistory(SessionManager.getInstance().getToken(), "", vodId, title, "", total, now, "1")
                .compose(RxSchedulers.handleResult()).blockingFirst();
    }

    // the watch history, opened from the user centre's history entry, lists the watched videos newest first with how far each was watched
    @Test
    public void historyListsTheWatchedVideosAndDeletesTheTicked() {
        // 102 is watched 50 of 200, which shows as 25%, and 101 is watched 100 of 100, which shows
        // as 100%. 101 is written second and so lists first.
        watched("102", "第1集", 200, 50);
        watched("101", "第3集", 100, 100);
        // The user centre fragment comes from its ARouter route, and Screens.host attaches it so
        // that requireView works.
        NewUserCenterFragment centre = (NewUserCenterFragment) ARouter.getInstance().build("/userCenter/fragment").navigation();
        Screens.host(centre);
        centre.requireView().findViewById(R.id.tv_history_userCenter).performClick();
        // The history entry's click starts from the fragment's host activity, so the Intent is
        // read from that activity's shadow.
        Intent started = shadowOf(centre.requireActivity()).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), started.getComponent().getClassName());
        HistoryActivity page = Robolectric.buildActivity(HistoryActivity.class, started).setup().get();
        Backend.waitFor("the history", () -> page.getAdapter().getData().size() >= 2);
        assertEquals("观看历史", page.mTvTitle.getText().toString());
        assertEquals("101", page.getAdapter().getData().get(0).getVod_id());
        assertEquals("102", page.getAdapter().getData().get(1).getVod_id());
        assertEquals(View.GONE, page.mTvNoHistory.getVisibility());
        RecyclerView.ViewHolder first = row(page.mRvHistory, 0);
        assertEquals("长安夜行", ((TextView) first.itemView.findViewById(R.id.tv_recycle_item_videoName_history)).getText().toString());
        // The title given to watched shows as the row's episode text.
        assertEquals("第3集", ((TextView) first.itemView.findViewById(R.id.tv_recycle_item_videoName_history_time)).getText().toString());
        assertEquals("观看至100%", ((TextView) first.itemView.findViewById(R.id.tv_recycle_item_videoPercent_history)).getText().toString());
        assertEquals("观看至25%", ((TextView) row(page.mRvHistory, 1).itemView.findViewById(R.id.tv_recycle_item_videoPercent_history)).getText().toString());

        // outside edit mode a row opens its video
        first.itemView.performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(player);
        assertEquals("101", player.getStringExtra("vodId"));

        // edit: the bar shows; tick the first row and delete it, here and on the server
        page.mTvEditBtn.performClick();
        // Idling the main looper runs the work the edit toggle posted, so the edit bar and the
        // button text are set before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.mGroup.getVisibility());
        assertEquals("完成", page.mTvEditBtn.getText().toString());
        // In edit mode the same click ticks the row instead of opening it.
        row(page.mRvHistory, 0).itemView.performClick();
        assertTrue(page.getAdapter().getSelected().contains("101"));
        page.mTvDelete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting is asynchronous, so the wait needs both the selection to drop 101 and the first
        // row to no longer be 101.
        Backend.waitFor("the delete", () -> !page.getAdapter().getSelected().contains("101") && !"101".equals(page.getAdapter().getData().get(0).getVod_id()));
        assertEquals("102", page.getAdapter().getData().get(0).getVod_id());
        // Page 1 of the server's history, 20 per page, is read directly to confirm the delete also
        // happened on the server.
        HistoryListModel2 left = RetrofitHelper.getInstance().getHistoryList(SessionManager.getInstance().getToken(), "", 1, 20)
                .compose(RxSchedulers.handleResult()).blockingFirst();
        for (HistoryListBean bean : left.getList()) assertFalse("101".equals(bean.getVod_id()));
    }

    /** A short drama in the history: its name and episode show, and a tap opens it in the short-drama player. */
    @Test
    public void historyShowsAShortDramaAndOpensItInTheShortPlayer() {
        // The shown episode keeps only the part before the dashes.
        watched("201", "第4集----3", 100, 50);
        HistoryActivity page = Screens.open(HistoryActivity.class, ARouter.getInstance().build("/history/activity"));
        // Only one entry was written, so exactly one row is expected.
        Backend.waitFor("the history", () -> page.getAdapter().getData().size() == 1);
        RecyclerView.ViewHolder first = row(page.mRvHistory, 0);
        assertEquals("总裁的替身新娘", ((TextView) first.itemView.findViewById(R.id.tv_recycle_item_videoName_history)).getText().toString());
        assertEquals("第4集", ((TextView) first.itemView.findViewById(R.id.tv_recycle_item_videoName_history_time)).getText().toString());
        first.itemView.performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A short drama opens MicroVideoNewActivity rather than the player the other rows use.
        assertEquals(MicroVideoNewActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("201", player.getStringExtra("vodId"));
    }

    /** A first page that fails shows the error; a retry that succeeds shows the history and takes the error away. */
    @Test
    public void historyRetryAfterAFailedFirstPageShowsTheList() {
        watched("101", "第3集", 100, 100);
        // failOnce makes the first history index request fail, so the first page load errors and
        // the retry succeeds.
        Backend.server().failOnce("App/UserHistory/index");
        HistoryActivity page = Screens.open(HistoryActivity.class, ARouter.getInstance().build("/history/activity"));
        Backend.waitFor("the error", () -> page.mLoadingView.getVisibility() == View.VISIBLE);
        // The retry button reloads the first page, and the second request is answered normally.
        page.mLoadingView.retryButton.performClick();
        Backend.waitFor("the history", () -> page.getAdapter().getData().size() == 1);
        assertEquals(View.GONE, page.mLoadingView.getVisibility());
    }
}
