package com.sylaza.caa65eb4ac.kgq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.elnenex.app.activity.splash.SplashActivity;
import com.caltazo.client.activity.kgq.details.basketball.match_info.BasketballMatchInfoViewModel;
import com.caltazo.client.activity.kgq.details.basketball.match_status.BasketballMatchStatusViewModel;
import com.pelrorex.live.activity.kgq.details.football.match_data.BasketballMatchDataFragment;
import com.pelrorex.live.activity.kgq.details.football.match_data.FootballMatchDataFragment;
import com.solletor.client.activity.usercenter.NewUserCenterFragment;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.gyq.GYQWebViewFragment;
import com.sylaza.caa65eb4ac.activity.kgq.GameListItemPageFragment;
import com.sylaza.caa65eb4ac.activity.kgq.GamePagerFragment;
import com.sylaza.caa65eb4ac.activity.kgq.details.GameVideoPlayActivity;
import com.sylaza.caa65eb4ac.activity.kgq.details.GameVideoViewModel;
import com.sylaza.caa65eb4ac.activity.kgq.details.basketball.match_data.BasketballMatchDataViewModel;
import com.sylaza.caa65eb4ac.activity.kgq.details.football.match_info.BasketballMatchInfoFragment;
import com.sylaza.caa65eb4ac.activity.kgq.details.football.match_status.BasketballMatchStatusFragment;
import com.sylaza.caa65eb4ac.activity.kgq.details.football.match_status.FootballMatchStatusFragment;
import com.sylaza.caa65eb4ac.activity.kgq.details.guazi.PredictFragment;
import com.sylaza.caa65eb4ac.activity.kgq.details.guazi.PredictViewModel;
import com.sylaza.caa65eb4ac.activity.setphone.SetPhoneActivity;
import com.sylaza.caa65eb4ac.javabean.ResultData;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;
import com.sylaza.caa65eb4ac.ui.widget.LandLayoutVideo2;
import com.sylaza.caa65eb4ac.ui.widget.LoginTipDialogFragment;
import com.sylaza.caa65eb4ac.TestApp;
import com.prisator.client.ui.widget.xpopu.XpopuPredictView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import app.media.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import prefs.PreferenceStore;

/**
 * The match detail screen as a match list opens it, and its basketball tabs, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GameVideoPlayTest {

    @Before
    public void setUp() throws Exception {
        Backend.use(RuntimeEnvironment.getApplication());
        // ARouter keeps the application of the test that first started it; a navigation() without
        // a context starts from it, so it is pointed at this test's application.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** A match row opens /kgq/details/gameVideo, whose header shows the match before kickoff. */
    @Test
    public void listClickOpensTheMatchDetailWithItsHeader() {
        GamePagerFragment pagerFragment = new GamePagerFragment();
        GameListItemPageFragment list = GameListItemPageFragment.Companion.newInstance(pagerFragment.getTagBean(1, true, false), 0);
        host(list);
        Backend.waitFor("a match row", () -> texts(list.requireView()).contains("曼城"));
        RecyclerView rows = Screens.recycler(list.requireView());
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("曼城")) row = rows.getChildAt(i);
        }
        assertNotNull(row);
        row.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(GameVideoPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5002, started.getIntExtra("mid", -1));

        GameVideoPlayActivity detail = Robolectric.buildActivity(GameVideoPlayActivity.class, started).setup().get();
        TextView home = detail.findViewById(R.id.homeName);
        Backend.waitFor("the match header", () -> "曼城".contentEquals(home.getText()));
        assertEquals("阿森纳", ((TextView) detail.findViewById(R.id.awayName)).getText().toString());
        assertEquals("VS", ((TextView) detail.findViewById(R.id.tvScore)).getText().toString());
        assertEquals(detail.getString(R.string.data_not_started), ((TextView) detail.findViewById(R.id.tvState)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.relTopInfo).getVisibility());
    }

    /** The detail screen for a basketball match, as the list opens it (mid, game_type, match_id). */
    private static GameVideoPlayActivity basketballDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameVideoPlayActivity.class)
                .putExtra("isEsports", false).putExtra("mid", 5003).putExtra("game_type", 2).putExtra("match_id", 5003);
        return Robolectric.buildActivity(GameVideoPlayActivity.class, intent).setup().get();
    }

    private static <T extends Fragment> T tab(GameVideoPlayActivity detail, Class<T> type) {
        Backend.waitFor("the " + type.getSimpleName() + " tab", () -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.getView() != null) return true;
            return false;
        });
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    /** The basketball stats tab shows the three MVP cards and the players of the stand-in's match. */
    @Test
    public void basketballStatsShowTheMvpsAndPlayers() {
        BasketballMatchDataFragment stats = tab(basketballDetail(), BasketballMatchDataFragment.class);
        Backend.waitFor("the statistics", () -> texts(stats.requireView()).contains("赵继伟"));
        List<String> shown = texts(stats.requireView());
        assertTrue(shown.toString(), shown.contains("胡明轩") && shown.contains("周鹏"));
    }

    /**
     * A football match's data tab, refreshed, shows the team statistics (the refresh button
     * tested the basketball tab twice and never reached this one).
     */
    @Test
    public void footballDataTabRefreshesTheStatistics() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameVideoPlayActivity.class)
                .putExtra("isEsports", false).putExtra("mid", 5001).putExtra("game_type", 1).putExtra("match_id", 5001);
        GameVideoPlayActivity detail = Robolectric.buildActivity(GameVideoPlayActivity.class, intent).setup().get();
        FootballMatchStatusFragment status = tab(detail, FootballMatchStatusFragment.class);
        // The situation asked for at open lands on the tab in sight: on the text live, not on the data tab the refresh fills.
        Backend.waitFor("the text live", () -> texts(status.requireView()).contains("比赛开始"));
        detail.findViewById(R.id.relTab2).performClick();
        FootballMatchDataFragment data = tab(detail, FootballMatchDataFragment.class);
        detail.findViewById(R.id.relRefresh).performClick();
        Backend.waitFor("the statistics", () -> texts(data.requireView()).contains("55"));
        List<String> shown = texts(data.requireView());
        assertTrue(shown.toString(), shown.contains("45") && shown.contains("北京国安"));
    }

    /** The basketball play-by-play, the first tab, lists the first quarter newest first. */
    @Test
    public void basketballPlayByPlayShowsTheFirstQuarterNewestFirst() throws Exception {
        BasketballMatchStatusFragment status = tab(basketballDetail(), BasketballMatchStatusFragment.class);
        java.lang.reflect.Field field = BasketballMatchStatusFragment.class.getDeclaredField("adapter");
        field.setAccessible(true);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) field.get(status);
        Backend.waitFor("the play-by-play", () -> rows.getData().size() == 2);
        List<String> shown = new ArrayList<>();
        for (Object row : rows.getData()) shown.add((String) row.getClass().getMethod("getText").invoke(row));
        assertEquals(List.of("胡明轩 三分命中", "比赛开始"), shown);
    }

    /**
     * A live esports match plays its line as live (liveUrl was never assigned, so the
     * player was not live and going back to live set up an empty address).
     */
    @Test
    public void liveMatchPlaysItsLineAsLiveAndReturnsToIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameVideoPlayActivity.class)
                .putExtra("isEsports", true).putExtra("mid", 6001).putExtra("game_type", 1).putExtra("match_id", 6001);
        GameVideoPlayActivity detail = Robolectric.buildActivity(GameVideoPlayActivity.class, intent).setup().get();
        LandLayoutVideo2 player = detail.findViewById(R.id.mVideoPlayer);
        Backend.waitFor("the live line", () -> player.getUrl() != null && player.getUrl().endsWith("/media/video/e6001.m3u8"));
        assertTrue(player.isLive());
        // Replay, then live again: the live line is set up once more.
        View live = player.findViewById(R.id.liveCheckBox);
        live.performClick();
        live.performClick();
        assertTrue(player.isLive());
        assertTrue(player.getUrl(), player.getUrl().endsWith("/media/video/e6001.m3u8"));
    }

    /** The prediction tab of a match before kick-off, once it shows that nobody has predicted. */
    private static PredictFragment openPrediction(GameVideoPlayActivity detail) {
        PredictFragment predict = tab(detail, PredictFragment.class);
        TextView state = predict.requireView().findViewById(R.id.tvPredictTitle);
        Backend.waitFor("the prediction state", () -> "未预测".contentEquals(state.getText()));
        return predict;
    }

    /** Predicting while signed out asks the user to sign in (the failed add was dropped). */
    @Test
    public void predictingSignedOutAsksToSignIn() {
        GameVideoPlayActivity detail = Robolectric.buildActivity(GameVideoPlayActivity.class, new Intent(RuntimeEnvironment.getApplication(), GameVideoPlayActivity.class)
                .putExtra("isEsports", false).putExtra("mid", 5002).putExtra("game_type", 1).putExtra("match_id", 5002)).setup().get();
        PredictFragment predict = openPrediction(detail);
        predict.requireView().findViewById(R.id.clickHome).performClick();
        Backend.waitFor("the sign-in prompt", () -> detail.getSupportFragmentManager().findFragmentByTag("LoginTipDialogFragment") instanceof LoginTipDialogFragment);
    }

    /** A signed-in user whose prediction fails on the server (HTTP 500) is not asked to sign in. */
    @Test
    public void failedPredictionOfASignedInUserDoesNotAskToSignIn() {
        signIn();
        GameVideoPlayActivity detail = detail(false, 5002, 1);
        PredictFragment predict = openPrediction(detail);
        Backend.server().failOnce("App/Sport/predictionMatchAdd");
        predict.requireView().findViewById(R.id.clickHome).performClick();
        LiveData<Object> data = new ViewModelProvider(predict).get(PredictViewModel.class).getData();
        Backend.waitFor("the failed add", () -> data.getValue() instanceof ResultData && !((ResultData) data.getValue()).getSuccess());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("LoginTipDialogFragment"));
    }

    /**
     * A user signed in from the match page's sign-in tip is not asked again when a
     * prediction fails (that sign-in stores the signed-in user, whose mobile is set).
     */
    @Test
    public void failedPredictionAfterSigningInFromTheTipDoesNotAskAgain() {
        GameVideoPlayActivity detail = detail(false, 5002, 1);
        PredictFragment predict = openPrediction(detail);
        predict.requireView().findViewById(R.id.clickHome).performClick();
        Backend.waitFor("the sign-in tip", () -> tip(detail) != null);
        tip(detail).requireView().findViewById(R.id.iv_content).performClick();
        signInOnTheForm("13800007027");
        Backend.waitFor("the tip closed", () -> tip(detail) == null);

        Backend.server().failOnce("App/Sport/predictionMatchAdd");
        LiveData<Object> data = new ViewModelProvider(predict).get(PredictViewModel.class).getData();
        Object first = data.getValue();
        predict.requireView().findViewById(R.id.clickHome).performClick();
        Backend.waitFor("the failed add", () -> data.getValue() != first && data.getValue() instanceof ResultData);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tip(detail));
    }

    private static Fragment tip(GameVideoPlayActivity detail) {
        return detail.getSupportFragmentManager().findFragmentByTag("LoginTipDialogFragment");
    }

    /** Signs in on the sign-in form last started (number, SMS code, confirm) until the form closes. */
    private static void signInOnTheForm(String number) {
        SetPhoneActivity login = Robolectric.buildActivity(SetPhoneActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        login.phoneView().setText(number);
        login.findViewById(R.id.tv_btn_check_setPhone).performClick();
        Backend.waitFor("the SMS code", () -> Backend.server().smsCode(number) != null);
        login.mEtCheckCode.setText(Backend.server().smsCode(number));
        login.findViewById(R.id.tv_btn_confirm_setPhone).performClick();
        Backend.waitFor("signed in", login::isFinishing);
    }

    /**
     * A guest who signs in from the 瓜友 tab's tip then opens that tab (the sign-in
     * left the guest stored, so the tab showed the tip again).
     */
    @Test
    public void signingInFromTheGuyouTipOpensTheTab() {
        TestApp.getInstance().refreshUserState();
        Backend.waitFor("the guest", () -> AppInfo.INSTANCE.getUserInfo() != null);
        GameVideoPlayActivity detail = detail(false, 5002, 1);
        GYQWebViewFragment guyou = tab(detail, GYQWebViewFragment.class);
        detail.findViewById(R.id.relTab5).performClick();
        Backend.waitFor("the sign-in tip", () -> tip(detail) != null);
        tip(detail).requireView().findViewById(R.id.iv_content).performClick();
        signInOnTheForm("13800007028");
        detail.findViewById(R.id.relTab5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tip(detail));
        assertFalse(guyou.isHidden());
    }

    /**
     * A user who signs in and then out (我的, 退出登录, 确定) is a guest again, asked to
     * sign in when a prediction is refused (the sign-in flag outlived the sign-out).
     */
    @Test
    public void predictingAfterSigningOutAsksToSignIn() {
        ARouter.getInstance().build("/setPhone/activity").withString("title", RuntimeEnvironment.getApplication().getString(R.string.user_login)).navigation();
        signInOnTheForm("13800007029");
        NewUserCenterFragment me = (NewUserCenterFragment) ARouter.getInstance().build("/userCenter/fragment").navigation();
        host(me);
        Backend.waitFor("the sign-out row", () -> me.ll_sign_out.getVisibility() == View.VISIBLE);
        me.ll_sign_out.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        me.getChildFragmentManager().findFragmentByTag("NoticeLoginPhoneDialogFragment").requireView().findViewById(R.id.tv_sure).performClick();
        Backend.waitFor("the guest", () -> me.mTvNickname.getText().toString().startsWith("游客"));

        GameVideoPlayActivity detail = detail(false, 5002, 1);
        openPrediction(detail).requireView().findViewById(R.id.clickHome).performClick();
        Backend.waitFor("the sign-in tip", () -> tip(detail) != null);
    }

    /** "my record" opens the signed-in user's predictions (the user centre's id never reached SessionManager, so the tap threw). */
    @Test
    public void myRecordOpensTheSignedInUsersPredictions() {
        signIn();
        openMyRecord(detail(false, 5002, 1));
    }

    /** A guest's "my record" opens too (the stand-in's guest id "dev-guest" threw in the tap's toInt()). */
    @Test
    public void myRecordOpensForAGuest() {
        TestApp.getInstance().refreshUserState();
        Backend.waitFor("the user centre", () -> AppInfo.INSTANCE.getUserInfo() != null);
        openMyRecord(detail(false, 5002, 1));
    }

    /**
     * An esports match takes predictions, and my record's row shows its sport, time and
     * state (the stand-in looked for the match in the ball lists only, and sent no type, time or state).
     */
    @Test
    public void esportsPredictionCountsAndShowsInMyRecord() {
        signIn();
        GameVideoPlayActivity detail = detail(true, 6002, 103);
        PredictFragment predict = openPrediction(detail);
        TextView backers = predict.requireView().findViewById(R.id.homeAttention);
        assertEquals("0人支持", backers.getText().toString());
        predict.requireView().findViewById(R.id.clickHome).performClick();
        Backend.waitFor("the prediction counted", () -> "1人支持".contentEquals(backers.getText()));
        RecyclerView rows = openMyRecord(detail).findViewById(R.id.mRecyclerView);
        Backend.waitFor("the record row", () -> rows.getChildCount() == 1);
        List<String> row = texts(rows.getChildAt(0));
        assertTrue(row.toString(), row.containsAll(List.of("电竞", "DOTA2邀请赛", "战队C", "战队D", "未开始")));
        assertTrue(row.toString(), row.stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")));
    }

    /** My record's pull-to-refresh ends when its request fails (the error was only logged, so the header spun on). */
    @Test
    public void aFailedRefreshOfMyRecordEnds() {
        signIn();
        XpopuPredictView record = openMyRecord(detail(false, 5002, 1));
        TextView name = record.findViewById(R.id.name);
        Backend.waitFor("the first page", () -> name.getText().length() > 0);
        String path = "App/Sport/predictionMatchInfo";
        int asked = Backend.server().timesAsked(path);
        Backend.server().failOnce(path);
        SmartRefreshLayout refresh = record.findViewById(R.id.mRefreshLayout);
        assertTrue(refresh.autoRefresh());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.waitFor("the failed refresh's end", () -> Backend.server().timesAsked(path) > asked && !refresh.isRefreshing());
    }

    /**
     * A refresh on the 瓜友 tab refetches the match; answered after the refresh flag's reset, it
     * rebuilds the tabs in place, that tab still in sight (the new set was added over the old one).
     */
    @Test
    public void aRefetchAfterTheRefreshFlagRebuildsTheTabsInPlace() {
        GameVideoPlayActivity detail = detail(false, 5001, 1);
        GYQWebViewFragment guyou = tab(detail, GYQWebViewFragment.class);
        Backend.waitFor("the match details", () -> detail.findViewById(R.id.relRefresh).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.relTab5).performClick();
        detail.findViewById(R.id.relRefresh).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.waitFor("the rebuilt tabs", () -> detail.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof GYQWebViewFragment && f != guyou));
        List<Fragment> tabs = detail.getSupportFragmentManager().getFragments();
        assertEquals(5, tabs.stream().filter(f -> f.getId() == R.id.fragment_container).count());
        List<Fragment> inSight = tabs.stream().filter(f -> f.getId() == R.id.fragment_container && !f.isHidden()).toList();
        assertEquals(1, inSight.size());
        assertTrue(inSight.get(0) instanceof GYQWebViewFragment);
    }

    /**
     * An esports match a day before kick-off, its screen recreated and then closed: no countdown
     * ticks on (each delivery of the match started a timer that nothing cancelled).
     */
    @Test
    public void aClosedEsportsMatchCountsDownNoMore() throws Exception {
        JsonObject match;
        try (Reader in = new InputStreamReader(getClass().getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)) {
            match = JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("esports").get(1).getAsJsonObject();
        }
        match.addProperty("match_time", System.currentTimeMillis() / 1000 + 86400);
        JsonArray esports = new JsonArray();
        esports.add(match);
        Backend.server().put("esports", esports);
        ActivityController<GameVideoPlayActivity> screen = Robolectric.buildActivity(GameVideoPlayActivity.class, new Intent(RuntimeEnvironment.getApplication(), GameVideoPlayActivity.class)
                .putExtra("isEsports", true).putExtra("mid", 6002).putExtra("game_type", 103).putExtra("match_id", 6002)).setup();
        LiveData<?> data = new ViewModelProvider(screen.get()).get(GameVideoViewModel.class).getData();
        Backend.waitFor("the match", () -> data.getValue() != null);
        Object first = data.getValue();
        // Recreated, the screen is given the kept match and then its own refetch.
        screen.recreate();
        Backend.waitFor("the refetched match", () -> data.getValue() != first);
        TextView countdown = screen.get().findViewById(R.id.tvState222);
        Backend.waitFor("the countdown", () -> countdown.getText().toString().matches("00:23:\\d{2}:\\d{2}"));
        screen.pause().stop().destroy();
        countdown.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("", countdown.getText().toString());
    }

    private static void signIn() {
        Backend.signInByPhone(RuntimeEnvironment.getApplication(), "13800007026");
        TestApp.getInstance().refreshUserState();
        Backend.waitFor("the user centre", () -> AppInfo.INSTANCE.getUserInfo() != null);
    }

    private static GameVideoPlayActivity detail(boolean esports, int mid, int gameType) {
        return Robolectric.buildActivity(GameVideoPlayActivity.class, new Intent(RuntimeEnvironment.getApplication(), GameVideoPlayActivity.class)
                .putExtra("isEsports", esports).putExtra("mid", mid).putExtra("game_type", gameType).putExtra("match_id", mid)).setup().get();
    }

    /** Taps the prediction tab's "my record"; gives the record pop-up once it shows. */
    private static XpopuPredictView openMyRecord(GameVideoPlayActivity detail) {
        tab(detail, PredictFragment.class).requireView().findViewById(R.id.predictionRecord2).performClick();
        ViewGroup decor = (ViewGroup) detail.getWindow().getDecorView();
        XpopuPredictView[] shown = new XpopuPredictView[1];
        Backend.waitFor("the record pop-up", () -> {
            for (int i = 0; i < decor.getChildCount(); i++) if (decor.getChildAt(i) instanceof XpopuPredictView) shown[0] = (XpopuPredictView) decor.getChildAt(i);
            return shown[0] != null;
        });
        return shown[0];
    }

    /**
     * From the app's start, a match page's 瓜友 tab loads the config's chat page (im_h5)
     * for the match's game type (TestApp.gyqUrl was set by nothing, so the tab loaded "?type=1").
     */
    @Test
    public void guyouTabLoadsTheChatPageForTheGameType() {
        Object skitAds = TestApp.skitAdInfo, adConfig = TestApp.adConfig;
        TestApp.im_h5 = "";
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Backend.waitFor("the start's answers", () -> shadowOf(splash).peekNextStartedActivity() != null && !TestApp.im_h5.isEmpty()
                && TestApp.skitAdInfo != skitAds && TestApp.adConfig != adConfig && !PreferenceStore.getString(splash, "SP_OFFLINE_URL", "").isEmpty());
        assertEquals(Backend.server().baseUrl() + "chat/?type=1", guyouPage(detail(false, 5002, 1)));
        assertEquals(Backend.server().baseUrl() + "chat/?type=2", guyouPage(detail(false, 5003, 2)));
    }

    /** Opens the match page's 瓜友 tab once the page's tabs have their answers; gives the address its web page loaded. */
    private static String guyouPage(GameVideoPlayActivity detail) {
        GYQWebViewFragment guyou = tab(detail, GYQWebViewFragment.class);
        List<LiveData<?>> answers = new ArrayList<>();
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            ViewModelProvider models = new ViewModelProvider(f);
            if (f instanceof FootballMatchDataFragment) answers.add(new ViewModelProvider(detail).get(GameVideoViewModel.class).getDataFoot());
            if (f instanceof BasketballMatchStatusFragment) answers.add(models.get(BasketballMatchStatusViewModel.class).getData());
            if (f instanceof BasketballMatchDataFragment) answers.add(models.get(BasketballMatchDataViewModel.class).getData());
            if (f instanceof BasketballMatchInfoFragment) answers.add(models.get(BasketballMatchInfoViewModel.class).getData());
            if (f instanceof PredictFragment) answers.addAll(List.of(models.get(PredictViewModel.class).getData(), models.get(PredictViewModel.class).getBannerData()));
        }
        Backend.waitFor("the tabs' answers", () -> answers.stream().allMatch(answer -> answer.getValue() != null));
        detail.findViewById(R.id.relTab5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guyou.isHidden());
        return shadowOf((WebView) guyou.requireView().findViewById(R.id.mWebView)).getLastLoadedUrl();
    }
}
