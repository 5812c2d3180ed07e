package com.sylaza.caa65eb4ac.kgq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.util.ArrayMap;

import com.caltazo.client.activity.kgq.details.basketball.match_info.BasketballMatchInfoViewModel;
import com.caltazo.client.activity.kgq.details.basketball.match_status.BasketballMatchStatusViewModel;
import com.sylaza.caa65eb4ac.activity.kgq.CalendarViewModel;
import com.sylaza.caa65eb4ac.activity.kgq.GameListItemViewModel;
import com.sylaza.caa65eb4ac.activity.kgq.GamePagerViewModel;
import com.sylaza.caa65eb4ac.activity.kgq.details.GameVideoViewModel;
import com.sylaza.caa65eb4ac.activity.kgq.details.basketball.match_data.BasketballMatchDataViewModel;
import com.sylaza.caa65eb4ac.activity.kgq.details.guazi.PredictViewModel;
import com.sylaza.caa65eb4ac.javabean.CalendarMatch;
import com.sylaza.caa65eb4ac.javabean.FootDataModel;
import com.sylaza.caa65eb4ac.javabean.LiveChannelModel;
import com.sylaza.caa65eb4ac.javabean.Match;
import com.sylaza.caa65eb4ac.javabean.PredictionMatchListsModel;
import com.sylaza.caa65eb4ac.javabean.TagBean;
import com.sylaza.caa65eb4ac.javabean.Team;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The sports screens' data, fetched by their view models from the stand-in the way the screens
 * call them (RxHttp under BaseUrl.baseUrl, App/Sport through RetrofitHelper).
 */
@RunWith(RobolectricTestRunner.class)
public class SportsDataTest {

    @Before
    public void setUp() {
        Backend.use(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs every task queued on the main looper; a value posted from a coroutine becomes visible
     * through getValue only after this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The query GameListItemPageFragment.loadData builds for the football "all" tag. */
    private static ArrayMap<String, String> listQuery(String frame, String way, String date) {
        // The date and way keys are added only when non-null, so the first load sends neither,
        // while type, tag and hot are fixed at 1, 0 and 0.
        ArrayMap<String, String> map = new ArrayMap<>();
        if (date != null) map.put("date", date);
        map.put("type", "1");
        map.put("tag", "0");
        map.put("hot", "0");
        map.put("frame", frame);
        if (way != null) map.put("way", way);
        return map;
    }

    /**
     * Blocks the calling thread until streamMatches returns, with a null TagBean, then idles and
     * lists the mids in the order getData holds them.
     */
    private static List<Integer> mids(GameListItemViewModel vm, ArrayMap<String, String> map) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.streamMatches(map, (TagBean) null, c));
        idle();
        List<Integer> out = new ArrayList<>();
        for (Match m : vm.getData().getValue()) out.add(m.getMid());
        return out;
    }

    // the match list pages up (way 1) and down (way 0) from the frame cursor
    @Test
    public void matchListPagesBothWays() throws InterruptedException {
        // One view model serves all four loads; each expected list holds only that load's matches,
        // so getData ends with the latest page rather than an accumulation.
        GameListItemViewModel vm = new GameListItemViewModel();
        // the first load (no way, no date) ends at the latest matches when all are past
        assertEquals(Arrays.asList(5001, 5002, 5007, 5008), mids(vm, listQuery("0", null, null)));
        // Read right after the first load, before later loads change getData; its frame "5001" is
        // the cursor the pull-to-refresh below starts from.
        Match first = vm.getData().getValue().get(0);
        assertEquals("5001", first.getFrame());
        assertEquals("北京国安", first.getHomeTeam().getName());
        // pull-to-refresh pages up from the first match's frame
        assertEquals(Arrays.asList(5005, 5006), mids(vm, listQuery("5001", "1", "2026-01-01")));
        // load-more pages down from the last match's frame: nothing later
        assertEquals(Collections.emptyList(), mids(vm, listQuery("5008", "0", "2026-01-04")));
        // from the middle it continues after the cursor
        assertEquals(Arrays.asList(5007, 5008), mids(vm, listQuery("5002", "0", "2026-01-02")));
    }

    private static List<String> calendar(CalendarViewModel vm, int type, boolean hot) throws InterruptedException {
        // The collector starts on the unconfined dispatcher, so it runs at once until it suspends
        // in first, already subscribed before calendarMatch emits; await then returns the first
        // emitted list.
        Deferred<List<CalendarMatch>> got = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> FlowKt.first(vm.getData(), c));
        // The month is fixed at "2026-01" and the third argument at 0; only the ball type and hot
        // flag vary per call.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.calendarMatch("2026-01", type, 0, hot, c));
        List<CalendarMatch> days = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> got.await(c));
        List<String> out = new ArrayList<>();
        // Each day is formatted as month and count, so a day with two matches on the fourth gives
        // "2026-01-04=2".
        for (CalendarMatch d : days) out.add(d.getMatch_month() + "=" + d.getNum());
        return out;
    }

    // the month calendar gets a count per day, for the ball type and the hot filter
    @Test
    public void calendarCountsMatchesPerDay() throws InterruptedException {
        CalendarViewModel vm = new CalendarViewModel();
        // Type 1 without the hot filter yields three days with four matches in total, the same
        // four mids the first list load returns; type 2 with hot yields one day.
        assertEquals(Arrays.asList("2026-01-01=1", "2026-01-02=1", "2026-01-04=2"), calendar(vm, 1, false));
        assertEquals(Collections.singletonList("2026-01-03=1"), calendar(vm, 2, true));
    }

    // the pager's tag tabs and the live counts per sport
    @Test
    public void pagerGetsTagsAndLiveCounts() throws InterruptedException {
        GamePagerViewModel vm = new GamePagerViewModel();
        // Loads the tag tabs for type 1; only the presence of one tag name is checked, so extra
        // tabs or their order do not matter.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.getTabData(1, c));
        idle();
        List<String> names = new ArrayList<>();
        for (TagBean t : vm.getData().getValue()) names.add(t.name);
        assertTrue(names.toString(), names.contains("中超"));
        // The suspend overload fetches the counts; the no-argument getLiveChannel below returns
        // the LiveData that holds them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.getLiveChannel(c));
        idle();
        LiveChannelModel live = vm.getLiveChannel().getValue();
        assertEquals(Integer.valueOf(1), live.getFootball());
        assertEquals(Integer.valueOf(0), live.getBasketball());
        assertEquals(Integer.valueOf(1), live.getGame());
    }

    // a finished match's row shows the winner's score dark and the loser's grey, 10 above 9
    @Test
    public void finishedMatchShowsTheWinnersScoreDark() {
        // Status 2 with home 10 and away 9 makes the home side the winner, so the upper score is
        // expected in the dark colour.
        Match football = new Match();
        football.setStatus(2);
        football.setBall_Type(1);
        football.setHomeTeam(new Team(1, "主队", null, 10));
        football.setAwayTeam(new Team(2, "客队", null, 9));
        assertEquals(Color.parseColor("#333333"), football.getUpScoreColor());
        // The same check for basketball, home 100 over away 98, asserts the dark colour on the
        // lower score instead.
        Match basketball = new Match();
        basketball.setStatus(2);
        basketball.setBall_Type(2);
        basketball.setHomeTeam(new Team(1, "主队", null, 100));
        basketball.setAwayTeam(new Team(2, "客队", null, 98));
        assertEquals(Color.parseColor("#333333"), basketball.getDownScoreColor());
    }

    // the detail page's match header comes from /gz/live/detail
    @Test
    public void matchDetailHasTeamsAndLiveState() throws InterruptedException {
        GameVideoViewModel vm = new GameVideoViewModel();
        // Fetches the header for mid 5001 with game type 1 and match id 5001; the asserted status
        // and ball type are both 1.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.getLiveDetail(5001, 1, 5001, c));
        idle();
        Match m = vm.getData().getValue();
        assertEquals("北京国安", m.getHomeTeam().getName());
        assertEquals("上海海港", m.getAwayTeam().getName());
        assertEquals(1, m.getStatus());
        assertEquals(1, m.getBall_Type());
    }

    // football text live and key events, basketball statistics with three MVP cards
    @Test
    public void liveSituationAndBasketballStatistics() throws InterruptedException {
        GameVideoViewModel vm = new GameVideoViewModel();
        // Football match 5001 gives two text-live entries, and its first key event names the
        // player "9号".
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.getFootLiveSituation(5001, c));
        idle();
        FootDataModel foot = vm.getDataFoot().getValue();
        assertEquals(2, foot.getSituation().size());
        assertEquals("9号", foot.getIncident().get(0).getPlayer_name());

        // A separate view model fetches basketball match 5003, whose statistics carry three MVP
        // card entries.
        BasketballMatchDataViewModel stats = new BasketballMatchDataViewModel();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> stats.getLiveStatistics(5003, c));
        idle();
        assertEquals(3, stats.getData().getValue().getBpsbp().size());
    }

    // basketball play-by-play by quarter, and the pre-match intelligence per side
    @Test
    public void basketballPlayByPlayAndPreMatchInfo() throws InterruptedException {
        // Match 5003's play-by-play holds five entries; the third belongs to the second quarter.
        BasketballMatchStatusViewModel status = new BasketballMatchStatusViewModel();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> status.getLiveSituation(5003, c));
        idle();
        assertEquals(5, status.getData().getValue().getSituation().size());
        assertEquals("二", status.getData().getValue().getSituation().get(2).getQuarter());

        // Intelligence for 5001 is split by side, each with good and bad points; the first good
        // point for the home side quotes the head-to-head record.
        BasketballMatchInfoViewModel info = new BasketballMatchInfoViewModel();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> info.getLiveInformation(5001, c));
        idle();
        assertEquals("交锋记录：近5次交锋北京国安 3胜2负", info.getData().getValue().getHome().getGood().get(0).getText());
        assertEquals(1, info.getData().getValue().getVisit().getBad().size());
    }

    // who backs each side, and whether predicting is still open before kick-off
    @Test
    public void predictionListIsOpenBeforeKickOff() {
        PredictViewModel vm = new PredictViewModel();
        // This call is not suspending and returns before the data arrives, so the test polls; the
        // instanceof check also rejects null or any other value type, so the cast below cannot
        // fail.
        vm.predictionMatchList(1, 5002);
        Backend.waitFor("prediction list", () -> vm.getData().getValue() instanceof PredictionMatchListsModel);
        PredictionMatchListsModel p = (PredictionMatchListsModel) vm.getData().getValue();
        // An open flag of 1 and a home count of 0 describe match 5002 before kick-off, with nobody
        // yet backing the home side.
        assertEquals(Integer.valueOf(1), p.is_open());
        assertEquals(Integer.valueOf(0), p.getHome_num());
    }
}
