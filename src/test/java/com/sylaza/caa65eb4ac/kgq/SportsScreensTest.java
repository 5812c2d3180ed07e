/*
 * Robolectric tests that open the sports screens and read back what their views show. setUp points
 * the app at the test backend before each test, and some tests replace one of its data lists
 * through Backend.server().put before hosting a screen. The titles and texts helpers turn a pager
 * or a view tree into plain string lists, so the assertions compare text and order. Each test
 * hosts its fragment through Screens or a bare FragmentActivity. Where a backend answer arrives
 * late, the test waits for it inside itself so that the answer cannot reach the next test.
 */
package com.sylaza.caa65eb4ac.kgq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.score.app.ui.widget.calendar.PandaCalendarView;
import com.score.app.ui.widget.calendar.adapter.CustomCalendarAdapter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.homepage.HomepageActivity;
import com.sylaza.caa65eb4ac.activity.kgq.CalendarFragment;
import com.sylaza.caa65eb4ac.activity.kgq.GameListAdapter;
import com.sylaza.caa65eb4ac.activity.kgq.GameListItemPageFragment;
import com.sylaza.caa65eb4ac.activity.kgq.GameListTabFragment;
import com.sylaza.caa65eb4ac.activity.kgq.GamePagerFragment;
import com.sylaza.caa65eb4ac.activity.kgq.details.GameVideoPlayActivity;
import com.sylaza.caa65eb4ac.activity.kgq.details.GameVideoViewModel;
import com.sylaza.caa65eb4ac.activity.kgq.details.football.match_status.FootballMatchStatusFragment;
import com.sylaza.caa65eb4ac.activity.kgq.details.football.match_status.LiveImportantMatchFragment;
import com.sylaza.caa65eb4ac.activity.kgq.details.guazi.PredictFragment;
import com.sylaza.caa65eb4ac.javabean.FootDataModel;
import com.sylaza.caa65eb4ac.javabean.Match;
import com.sylaza.caa65eb4ac.javabean.Team;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;
import com.sylaza.caa65eb4ac.ui.widget.CustomTabLayout;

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

import calendarbean.DayMatchBean;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The sports screens as the app opens them, against the stand-in: the home screen's sports tab,
 * its pagers, a match list, the calendar dialog and the prediction tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SportsScreensTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts with the application bound to the backend.
        // Any data a test swaps in through Backend.server().put is set after this call.
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns every page title from the pager's adapter in index order. String.valueOf turns a
     * null title into the text "null". A pager that has no adapter yet gives an empty list instead
     * of throwing.
     */
    private static List<String> titles(ViewPager pager) {
        List<String> out = new ArrayList<>();
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) for (int i = 0; i < adapter.getCount(); i++) out.add(String.valueOf(adapter.getPageTitle(i)));
        return out;
    }

    /**
     * Collects the text of every TextView at or below the view, in depth-first child order.
     * Assertions that compare indexOf positions depend on that order.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Buttons and other TextView subclasses count as text. A view that is both a TextView and a
     * ViewGroup adds its own text first and then its children's text. Children are visited by
     * index, so the list follows the tree's order.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The home screen's second tab is the sports tab, whose pages are the server's sport titles. */
    @Test
    public void homeSportsTabShowsTheServersSportTabs() {
        HomepageActivity home = Screens.home();
        CustomTabLayout tabs = home.findViewById(R.id.customTabLayout);
        // Child 1 of the custom tab layout is the second tab. Clicking it is expected to add the
        // fragment tagged "homepage_tab_1", which the next line looks up.
        tabs.getChildAt(1).performClick();

        Fragment sports = home.getSupportFragmentManager().findFragmentByTag("homepage_tab_1");
        assertTrue(sports instanceof GameListTabFragment);
        ViewPager pager = sports.requireView().findViewById(R.id.mViewPager);
        // Waiting for exactly four pages keeps titles from being read while the adapter is still
        // null or only partly filled by the backend's answer.
        Backend.waitFor("the sports tabs", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        assertEquals(List.of("直播中", "足球", "篮球", "电竞"), titles(pager));
        // The live page's list answers too (a late answer would land in the next test).
        Backend.waitFor("the live match row", () -> texts(sports.requireView()).contains("北京国安"));
    }

    /** A ball type's pager has "all" and "hot" in front of the server's tags. */
    @Test
    public void footballPagerPutsAllAndHotBeforeTheServerTags() {
        // Ball type 1 is the football pager in this test. The second argument 0 is the same one
        // every other pager test passes.
        GamePagerFragment pagerFragment = GamePagerFragment.Companion.newInstance(1, 0);
        Screens.host(pagerFragment);
        ViewPager pager = pagerFragment.requireView().findViewById(R.id.mViewPager);
        Backend.waitFor("the tag tabs", () -> pager.getAdapter() != null);
        List<String> titles = titles(pager);
        // Only the first two titles are fixed. The rest come from the server, so the next check
        // tests membership instead of a full ordered list.
        assertEquals(List.of("全部", "热门"), titles.subList(0, 2));
        // Passing titles.toString() as the message prints the whole list if the check fails.
        assertTrue(titles.toString(), titles.contains("中超") && !titles.contains("CBA"));
    }

    /** The esports pager's sub-tabs follow the event ids GameListTabFragment forwards ("4103" DOTA2, "4106" KOG). */
    @Test
    public void esportsSwitchTabSelectsDota2AndKog() {
        // Ball type 99 gives the esports pager. Its five titles are asserted right after hosting
        // with no wait, so they are present as soon as the view exists.
        GamePagerFragment pagerFragment = GamePagerFragment.Companion.newInstance(99, 0);
        Screens.host(pagerFragment);
        ViewPager pager = pagerFragment.requireView().findViewById(R.id.mViewPager);
        assertEquals(List.of("全部", "LOL", "CS-GO", "DOTA2", "KOG"), titles(pager));
        // switchTab turns an event id into a page index: "4103" gives 3 (DOTA2), "4106" gives 4
        // (KOG) and "4102" gives 2, which is CS-GO in the title list above.
        pagerFragment.switchTab("4103");
        assertEquals(3, pager.getCurrentItem());
        pagerFragment.switchTab("4106");
        assertEquals(4, pager.getCurrentItem());
        pagerFragment.switchTab("4102");
        assertEquals(2, pager.getCurrentItem());
    }

    /** The LOL sub-tab lists the LOL match only (gz/game/match ignored the tab's type and listed DOTA2's). */
    @Test
    public void esportsLolTabListsOnlyLolMatches() {
        GamePagerFragment pagerFragment = GamePagerFragment.Companion.newInstance(99, 0);
        Screens.host(pagerFragment);
        ViewPager pager = pagerFragment.requireView().findViewById(R.id.mViewPager);
        // "4101" moves the pager to index 1, the LOL page, so that page is created and starts
        // loading.
        pagerFragment.switchTab("4101");
        // The wait below checks this fragment's view, so it only passes if getItem(1) returns the
        // instance the pager actually shows.
        Fragment lol = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        Backend.waitFor("the LOL match", () -> lol.getView() != null && texts(lol.getView()).contains("战队A"));
        // The absence check runs after the wait has seen the LOL match. Because of that order, it
        // cannot pass against a list that is still empty.
        assertFalse(texts(lol.getView()).toString(), texts(lol.getView()).contains("战队C"));
    }

    /**
     * The esports 全部 list shows its days in order (gz/game/match answered
     * in stored order, not by match_time as gz/live/sports does, so the days came out 15, 16, 15, 16).
     */
    @Test
    public void esportsAllListShowsItsDaysInOrder() throws Exception {
        JsonArray seed;
        // Reads the esports array from the backend-data.json test resource, so the copies below
        // keep every field the list needs.
        try (Reader in = new InputStreamReader(getClass().getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("esports");
        }
        // 15 December 20:00, 16 December 19:00, 15 December 21:00, 16 December 18:00 (Beijing), stored in that order
        long[] times = {1797336000L, 1797418800L, 1797339600L, 1797415200L};
        JsonArray esports = new JsonArray();
        for (int i = 0; i < times.length; i++) {
            // i % 2 takes seed matches 0, 1, 0, 1 in turn. deepCopy leaves the seed untouched
            // while id and match_id become 6101 to 6104 and match_time takes the matching entry of
            // times.
            JsonObject match = seed.get(i % 2).getAsJsonObject().deepCopy();
            match.addProperty("id", 6101 + i);
            match.addProperty("match_id", 6101 + i);
            match.addProperty("match_time", times[i]);
            esports.add(match);
        }
        // The server's esports list is replaced before the pager is hosted, so the pages load
        // these four matches.
        Backend.server().put("esports", esports);
        GamePagerFragment pagerFragment = GamePagerFragment.Companion.newInstance(99, 0);
        Screens.host(pagerFragment);
        ViewPager pager = pagerFragment.requireView().findViewById(R.id.mViewPager);
        // Position 0 is the first title in the esports pager's list.
        Fragment all = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        List<Long> shown = new ArrayList<>();
        Backend.waitFor("the four matches", () -> {
            if (all.getView() == null) return false;
            shown.clear();
            // Title rows between days are skipped, so only match times are collected. The list is
            // cleared on every check because the adapter may still be filling.
            for (Match row : ((GameListAdapter) Screens.recycler(all.getView()).getAdapter()).getMatches()) if (!row.isTitle()) shown.add(row.getMatchTime());
            return shown.size() == 4;
        });
        // Expected is the times sorted ascending: 1797336000 then 1797339600 on the first day,
        // then 1797415200 then 1797418800 on the next.
        assertEquals(List.of(1797336000L, 1797339600L, 1797415200L, 1797418800L), shown);
        // the LOL page beside it loads as well; its answer is let land here, not in the next test
        Fragment lol = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        Backend.waitFor("the LOL page", () -> lol.getView() != null && texts(lol.getView()).contains("战队A"));
    }

    /** The football "all" list loads its page of matches with the team names. */
    @Test
    public void footballListShowsTheStandInsMatches() {
        // This GamePagerFragment is never hosted. It is used only for getTagBean(1, true, false),
        // which builds the tag argument the list fragment takes.
        GamePagerFragment pagerFragment = new GamePagerFragment();
        GameListItemPageFragment list = GameListItemPageFragment.Companion.newInstance(pagerFragment.getTagBean(1, true, false), 0);
        Screens.host(list);
        Backend.waitFor("a match row", () -> texts(list.requireView()).contains("北京国安"));
    }

    /** Tapping a show row (p_id set) whose stream is on opens that match's play page. */
    @Test
    public void showRowWithItsStreamOnOpensTheMatch() throws Exception {
        JsonArray matches;
        try (Reader in = new InputStreamReader(getClass().getResourceAsStream("/backend-data.json"), StandardCharsets.UTF_8)) {
            matches = JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("matches");
        }
        // p_id 7 marks the first stored match. The wait and the row search below look for that
        // value.
        matches.get(0).getAsJsonObject().addProperty("p_id", 7);
        matches.get(0).getAsJsonObject().addProperty("p_display", 1);
        Backend.server().put("matches", matches);
        GameListItemPageFragment list = GameListItemPageFragment.Companion.newInstance(new GamePagerFragment().getTagBean(1, true, false), 0);
        Screens.host(list);
        RecyclerView rows = Screens.recycler(list.requireView());
        // The wait below reads this list again each time, so it relies on getMatches returning the
        // list the adapter itself keeps filling.
        List<Match> shown = ((GameListAdapter) rows.getAdapter()).getMatches();
        Backend.waitFor("the show row", () -> shown.stream().anyMatch(m -> m.getPId() == 7));
        // Finds the adapter position of the p_id 7 row. The wait above ensures such a row exists,
        // so the loop stops inside the list.
        int at = 0;
        while (shown.get(at).getPId() != 7) at++;
        // The main looper is idled before the view holder at that position is looked up and
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(at).itemView.performClick();
        // getNextStartedActivity removes and returns the oldest intent the application started.
        // Here that is the intent the row click sent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameVideoPlayActivity.class.getName(), started.getComponent().getClassName());
        // The intent must carry the clicked match's mid under "mid". If the extra is missing,
        // getIntExtra returns the default 0.
        assertEquals(shown.get(at).getMid(), started.getIntExtra("mid", 0));
    }

    /**
     * The calendar opens on today's month, turns to the month of the match time when it
     * resumes, and counts that month's matches per day.
     */
    @Test
    public void calendarCountsMatchesPerDay() {
        CalendarFragment calendar = new CalendarFragment();
        Bundle args = new Bundle();
        args.putInt("id", 0);
        args.putInt("ballType", 1);
        // matchTime is in epoch seconds. The month label asserted after resume is the month of
        // this time.
        args.putLong("matchTime", 1767247200L); // 2026-01-01
        calendar.setArguments(args);
        // The activity is created and started but not resumed. The calendar turns to the match
        // month on resume, so resuming is held back until today's month has loaded.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create().start();
        controller.get().getSupportFragmentManager().beginTransaction().add(calendar, "CalendarFragment").commitNow();
        View loading = calendar.requireView().findViewById(R.id.id_fragment_calendar_panda_calendar_loading_container);
        // Today's month is asked for first; let its answer land before the match month is asked for.
        Backend.waitFor("today's month", () -> loading.getVisibility() == View.GONE);
        // The extra 300 ms idle matches the fill delay the later wait also runs, so today's month
        // is filled before the resume asks for the next one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        controller.resume();
        PandaCalendarView view = calendar.requireView().findViewById(R.id.id_fragment_calendar_panda_calendar);
        assertTrue(texts(view).contains("2026-01"));
        Backend.waitFor("the day counts", () -> {
            // The fragment fills the month 300 ms after the answer arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // Until the month view shows a RecyclerView grid, the check returns false and the wait
            // goes on.
            View grid = view.getCurrentView();
            if (!(grid instanceof RecyclerView)) return false;
            CustomCalendarAdapter adapter = (CustomCalendarAdapter) ((RecyclerView) grid).getAdapter();
            // Passes once any day entry has day 4 with a count of 2, meaning two matches fall on
            // the fourth of the month.
            for (DayMatchBean day : adapter.getData()) if (day.getDay() == 4 && day.getNum() == 2) return true;
            return false;
        });
    }

    /** The calendar closed before it fills the month (within 300 ms of the counts) does not crash. */
    @Test
    public void calendarClosedBeforeItFillsTheMonthDoesNotCrash() {
        CalendarFragment calendar = new CalendarFragment();
        Bundle args = new Bundle();
        // Only ballType is set here. There is no id and no matchTime as in
        // calendarCountsMatchesPerDay.
        args.putInt("ballType", 1);
        calendar.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().get();
        activity.getSupportFragmentManager().beginTransaction().add(calendar, "CalendarFragment").commitNow();
        View loading = calendar.requireView().findViewById(R.id.id_fragment_calendar_panda_calendar_loading_container);
        Backend.waitFor("today's month", () -> loading.getVisibility() == View.GONE);
        // dismiss runs after the month's answer has arrived but before its 300 ms fill. The two
        // idles after it then run that pending fill after the fragment is gone.
        calendar.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // A null view shows that the dialog's view was torn down and that the delayed fill did not
        // crash.
        assertNull(calendar.getView());
    }

    /**
     * Builds a prediction tab for two fixed teams with ids 1 and 2. matchId selects which match
     * the backend answers for, and status is passed through: the tests use 0 for before kickoff
     * and 1 for live.
     */
    private static PredictFragment predict(int matchId, int status) {
        PredictFragment fragment = PredictFragment.Companion.newInstance(new Team(1, "主队", null, 0), new Team(2, "客队", null, 0), matchId, 1, status);
        Screens.host(fragment);
        return fragment;
    }

    /** Before kickoff the prediction is open and nobody has predicted yet. */
    @Test
    public void predictionIsOpenBeforeKickoff() {
        PredictFragment fragment = predict(5002, 0);
        TextView title = fragment.requireView().findViewById(R.id.tvPredictTitle);
        Backend.waitFor("the prediction state", () -> "未预测".contentEquals(title.getText()));
        // The button and supporter texts are read only after the title wait, so they reflect the
        // same backend answer.
        assertEquals("预测胜利", ((TextView) fragment.requireView().findViewById(R.id.clickHome)).getText().toString());
        assertEquals("0人支持", ((TextView) fragment.requireView().findViewById(R.id.homeAttention)).getText().toString());
    }

    /** A match that is already live has its prediction closed. */
    @Test
    public void predictionIsClosedForALiveMatch() {
        // Only match 5001 and status 1 differ from the test above, and that is enough to close the
        // prediction.
        PredictFragment fragment = predict(5001, 1);
        TextView title = fragment.requireView().findViewById(R.id.tvPredictTitle);
        Backend.waitFor("the prediction state", () -> "未开预测".contentEquals(title.getText()));
    }

    /** The football status tab lists the text live newest first, from the situation the detail screen fetches. */
    @Test
    public void footballTextLiveShowsNewestFirst() throws InterruptedException {
        GameVideoViewModel vm = new GameVideoViewModel();
        // From Java, runBlocking calls the suspend function getFootLiveSituation with its
        // continuation, so the fetch has finished before the next line runs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.getFootLiveSituation(5001, c));
        // Idling runs anything the call queued on the main looper before getDataFoot's value is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        FootDataModel foot = vm.getDataFoot().getValue();
        // The two empty-string arguments give the fragment nothing to show. Everything checked
        // below arrives through setData.
        FootballMatchStatusFragment fragment = FootballMatchStatusFragment.Companion.newInstance(5001, "", "", "北京国安", "上海海港", 1);
        Screens.host(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        // Situation and incidents come from the view model's result. If getValue returned null,
        // this line would throw a NullPointerException.
        fragment.setData(foot.getSituation(), foot.getIncident(), 1);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = texts(fragment.requireView());
        // contains is checked first because indexOf returns -1 for a missing text. Without it, a
        // missing goal line would pass the order check.
        assertTrue(shown.toString(), shown.contains("9号 进球！") && shown.indexOf("9号 进球！") < shown.indexOf("比赛开始"));
    }

    /** Key events whose type codes the event table lacks (14, 20) still show their rows. */
    @Test
    public void keyEventsOfUnlistedTypesShowTheirRows() {
        LiveImportantMatchFragment fragment = LiveImportantMatchFragment.Companion.newInstance("北京国安", "上海海港");
        Screens.host(fragment);
        // The two incidents differ in side: position 0 with no player name, and position 1 with
        // player name "7号". Together they cover both kinds of row.
        FootDataModel.Incident neutral = new FootDataModel.Incident();
        neutral.setTime(30);
        neutral.setType(14);
        neutral.setPosition(0);
        FootDataModel.Incident home = new FootDataModel.Incident();
        home.setTime(35);
        home.setType(20);
        home.setPosition(1);
        home.setPlayer_name("7号");
        List<FootDataModel.Incident> incidents = new ArrayList<>();
        incidents.add(neutral);
        incidents.add(home);
        fragment.setData(incidents, 1);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = texts(fragment.requireView());
        // The neutral row is found by its minute text "30'", and the home row by its player name.
        // Minute 35 is not checked.
        assertTrue(shown.toString(), shown.contains("30'") && shown.contains("7号"));
    }
}
