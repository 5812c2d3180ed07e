/*
 * Tests the collection screen against the Backend test server. Each test signs in its own phone
 * number, so one test's collections are not seen by another. Collections are seeded either by
 * direct posts or through the comic detail screen. Each test then opens /collection/activity,
 * selects the tab under test and polls with Backend.waitFor until the list adapter holds the
 * expected count. The row and name helpers force a layout so that view holders exist before they
 * are clicked or read.
 */
package com.sylaza.caa65eb4ac.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.solvolix.app.activity.novelandmanga.manga.detail.MangaDetailsActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.collection.BaseListFragment;
import com.sylaza.caa65eb4ac.activity.collection.CollectionActivity;
import com.sylaza.caa65eb4ac.activity.shortvideo.second.MicroVideoNewActivity;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * My collections (/collection/activity): the movie tab lists the movies the user collected, newest
 * first, and deleting a ticked one uncollects it on the server; the comic tab does the same with the
 * comics collected on their detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    /**
     * A RecyclerView makes view holders only after layout, so the list is measured and laid out in
     * a 1000×3000 px box first. A position that does not fit in that box has no holder, and
     * reading its itemView throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_recycle_item_videoName_collection)).getText().toString();
    }

    @Test
    public void movieTabListsCollectedMoviesAndDeletesTheTickedOne() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        JsonObject user = Backend.signInByPhone(app, "13800000031");
        String token = user.get("token").getAsString();
        // Three ids are collected in this order, yet the movie tab shows only two. The last server
        // check counts the third one as the TV series that stays.
        for (String vodId : new String[]{"101", "103", "102"}) {
            // The token goes both as Backend.post's second argument and as a form field, together
            // with token_id from the sign-in answer.
            Backend.post("App/UserCollect/add", token, "token", token, "token_id", user.get("token_id").getAsString(), "vod_id", vodId);
        }

        CollectionActivity screen = Screens.open(CollectionActivity.class, ARouter.getInstance().build("/collection/activity"));
        BaseListFragment<?> movies = screen.getFragments().get(0);
        RecyclerView list = movies.getRecyclerView();
        // Loading is asynchronous. The wait needs both an adapter and exactly two rows, so the
        // name checks below do not run against a half-loaded list.
        Backend.waitFor("movies", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The list is newest first, so row 0 is the movie collected later.
        assertEquals("星河彼岸", name(list, 0));
        assertEquals("长安夜行", name(list, 1));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_editBtn_toolbar).getVisibility());

        // Edit mode has to be on before the row click. Otherwise the tap would open the item, as
        // the short-drama test shows, instead of ticking it.
        screen.findViewById(R.id.tv_editBtn_toolbar).performClick();
        row(list, 0).performClick();
        movies.getDeleteButton().performClick();
        // Deletion also runs asynchronously. The list shrinking to one row means the server call
        // returned and the list reloaded.
        Backend.waitFor("list after delete", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("长安夜行", name(list, 0));
        // The TV series collected stays; only the ticked movie is gone.
        assertEquals(2, Backend.post("App/UserCollect/newIndex", token, "t_id", "0", "page", "1", "pageSize", "18")
                .getAsJsonObject("data").get("total").getAsInt());
    }

    /** A collected short drama is listed on the short-drama tab, and a tap opens the short-video player. */
    @Test
    public void shortDramaTabOpensTheShortVideoPlayer() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        JsonObject user = Backend.signInByPhone(app, "13800000032");
        String token = user.get("token").getAsString();
        Backend.post("App/UserCollect/add", token, "token", token, "token_id", user.get("token_id").getAsString(), "vod_id", "201");

        CollectionActivity screen = Screens.open(CollectionActivity.class, ARouter.getInstance().build("/collection/activity"));
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(4);
        RecyclerView list = screen.getFragments().get(4).getRecyclerView();
        Backend.waitFor("short dramas", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        // Robolectric records started activities instead of launching them. The next one recorded
        // is the player started by the row tap.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MicroVideoNewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("201", started.getStringExtra("vodId"));
    }

    /** A comic collected on its detail page is listed on the comic tab; a tap opens its details, and delete uncollects it. */
    @Test
    public void comicTabListsTheComicCollectedOnItsDetailPageAndDeletesIt() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        String token = Backend.signInByPhone(app, "13800000033").get("token").getAsString();
        // The comic is collected through its detail screen, so that path is covered too. iconType
        // 2 goes in here and must come back unchanged in the details intent later.
        Intent detail = new Intent(app, MangaDetailsActivity.class).putExtra("comic_id", 8001).putExtra("iconType", 2);
        Robolectric.buildActivity(MangaDetailsActivity.class, detail).setup().get().getBinding().iconConllection.performClick();
        // Moves the main-looper clock on by 400 ms so work posted with a delay after the click
        // runs before the server is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Polls the server until it holds exactly one comic favourite for this user.
        Backend.waitFor("the comic collected", () -> favourites(token) == 1);

        CollectionActivity screen = Screens.open(CollectionActivity.class, ARouter.getInstance().build("/collection/activity"));
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(6);
        BaseListFragment<?> comics = screen.getFragments().get(6);
        RecyclerView list = comics.getRecyclerView();
        Backend.waitFor("comics", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("猫咪侦探社", name(list, 0));
        row(list, 0).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MangaDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The details intent must carry the same comic_id and iconType that the detail screen was
        // opened with.
        assertEquals(8001, started.getIntExtra("comic_id", 0));
        assertEquals(2, started.getIntExtra("iconType", 0));

        screen.findViewById(R.id.tv_editBtn_toolbar).performClick();
        row(list, 0).performClick();
        comics.getDeleteButton().performClick();
        Backend.waitFor("list after delete", () -> list.getAdapter().getItemCount() == 0);
        // The server count is checked, not only the list, to show the comic was really uncollected
        // rather than just hidden.
        assertEquals(0, favourites(token));
    }

    /**
     * Reads the first page of up to 20 favourites and counts the entries at data.list.list. If any
     * level of that nesting is missing, the call throws and the test fails.
     */
    private static int favourites(String token) {
        return Backend.post("ant_read/fav/index", token, "page_num", "1", "page_size", "20")
                .getAsJsonObject("data").getAsJsonObject("list").getAsJsonArray("list").size();
    }
}
