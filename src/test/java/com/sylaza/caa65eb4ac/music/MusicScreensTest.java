/*
 * Robolectric tests that open each music screen through its ARouter route and check both what the
 * screen shows and what the Backend server recorded. Each test signs in with MusicUi.signIn when
 * it needs a user, drives the screen with clicks, and reads server state back through MusicUi.post
 * and the collected and playlistSongs helpers. Server replies arrive asynchronously, so assertions
 * after a request wait with Backend.waitFor. Clicks whose work is posted to the main looper are
 * settled with idle(). PlaylistQueue is a process-wide singleton, so setUp and tearDown both clear
 * it, and tearDown signs out.
 */
package com.sylaza.caa65eb4ac.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.homepage.HomepageActivity;
import com.sylaza.caa65eb4ac.activity.music.MusicAlbumDetailActivity;
import com.sylaza.caa65eb4ac.activity.music.MusicCollectPlaylistDialog;
import com.sylaza.caa65eb4ac.activity.music.MusicCreatePlaylistDialog;
import com.sylaza.caa65eb4ac.activity.music.MusicEditPlaylistDialog;
import com.sylaza.caa65eb4ac.activity.music.MusicFavoriteSongSelectActivity;
import com.sylaza.caa65eb4ac.activity.music.MusicHomeFragment;
import com.sylaza.caa65eb4ac.activity.music.MusicPlayerActivity;
import com.sylaza.caa65eb4ac.activity.music.MusicPlaylistDetailActivity;
import com.sylaza.caa65eb4ac.activity.music.MusicRelatedActivity;
import com.sylaza.caa65eb4ac.activity.music.MusicSearchActivity;
import com.sylaza.caa65eb4ac.activity.music.MusicSingerDetailActivity;
import com.sylaza.caa65eb4ac.activity.music.PlaybackControl;
import com.sylaza.caa65eb4ac.activity.music.PlaylistQueue;
import com.sylaza.caa65eb4ac.service.MusicPlaybackService;
import com.sylaza.caa65eb4ac.ui.widget.CustomTabLayout;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** One test per music screen, each started by its route against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MusicScreensTest {

    /**
     * The Application from MusicUi.setUp, kept so tests can read the services started on it
     * through its Robolectric shadow and hand it to PlaybackControl.playSongs.
     */
    private Application app;

    @Before
    public void setUp() {
        // Points the app at the Backend server and binds the playback service before any screen is
        // opened.
        app = MusicUi.setUp();
        // The queue comes from getInstance, so songs queued by an earlier test would otherwise
        // still be the current song here.
        PlaylistQueue.getInstance().clearQueue();
    }

    @After
    public void tearDown() {
        // Clears the token in MusicUi and in the app database, so the next test starts signed out;
        // tests that never sign in then post with a null token.
        MusicUi.signOut();
        PlaylistQueue.getInstance().clearQueue();
    }

    private static void idle() {
        // Runs the tasks already posted to the main looper, so work queued by a click (fragment
        // commits, dialogs, playback calls) is done before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stand-in's songs of one of the signed-in user's playlists. */
    private static JsonArray playlistSongs(String userPlaylistId) {
        // Posted as the signed-in user, so the playlist id must belong to whoever MusicUi.token
        // currently holds; returns data.list of the reply.
        return MusicUi.post("App/Music/userPlaylistDetail", "user_playlist_id", userPlaylistId).getAsJsonObject("data").getAsJsonArray("list");
    }

    /**
     * Returns true when the user's collect list of the given type holds the id. The tests pair
     * type "1" with playlist 601, "2" with album 501 and "3" with singer 301. An empty list gives
     * false.
     */
    private static boolean collected(String type, String id) {
        for (var e : MusicUi.post("App/Music/collectList", "type", type).getAsJsonObject("data").getAsJsonArray("list")) {
            // getAsString reads resource_id whether it is sent as a JSON number or a string, so
            // the comparison is always by text.
            if (id.equals(e.getAsJsonObject().get("resource_id").getAsString())) return true;
        }
        return false;
    }

    // the home tab: channel tabs, banner, module sections; a playlist card opens playlist detail
    @Test
    public void homeTabShowsChannelsBannerAndSectionsAndACardOpensItsPage() {
        // The route yields a fragment instance, not an activity, so it has no views until
        // Screens.host attaches it to a host activity.
        MusicHomeFragment home = (MusicHomeFragment) ARouter.getInstance().build("/music/home/fragment").navigation();
        FragmentActivity host = Screens.host(home);

        // The sections load asynchronously; waiting for all three modules makes the index reads
        // below safe.
        Backend.waitFor("home modules", () -> home.modules.size() == 3);
        // Each channel is a TextView added straight to tabContainer, so the child count is the
        // number of channels.
        assertEquals(2, home.tabContainer.getChildCount());
        assertEquals("推荐", ((TextView) home.tabContainer.getChildAt(0)).getText().toString());
        assertEquals("歌手", ((TextView) home.tabContainer.getChildAt(1)).getText().toString());
        assertEquals("夜晚安静时", home.banners.get(0).getTitle());
        assertEquals("热门歌单", home.modules.get(0).getTitle());
        assertEquals(6, home.modules.get(1).getCards().size());

        // Row 0 is the banner; row 1 the first section, whose first card is tapped.
        View section = MusicUi.row(home.recyclerView, 1);
        assertEquals("热门歌单", ((TextView) section.findViewById(R.id.tv_section_title)).getText().toString());
        ((ViewGroup) section.findViewById(R.id.layout_section_content)).getChildAt(0).performClick();
        // ARouter starts activities without a caller context, so the Intent is read from the
        // application's shadow and not from the host activity.
        Intent opened = MusicUi.nextStarted();
        assertEquals(MusicPlaylistDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("601", opened.getStringExtra("playlistId"));

        // The banner's tap opens the playlist that its jump type (111) and its zt_id name.
        ViewGroup banner = MusicUi.row(home.recyclerView, 0).findViewById(R.id.vp_music_banner);
        // The banner view's first child is used as the RecyclerView of its pages; MusicUi.row lays
        // it out so page 0 exists before it is clicked.
        RecyclerView pages = (RecyclerView) banner.getChildAt(0);
        MusicUi.row(pages, 0).performClick();
        opened = MusicUi.nextStarted();
        assertEquals(MusicPlaylistDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The banner and the first card both lead to the same playlist, 601.
        assertEquals("601", opened.getStringExtra("playlistId"));
    }

    // album detail: header and songs, collect the album, play all
    @Test
    public void albumDetailCollectsAndPlaysAll() {
        // Signs in with a number no other test uses, so the collects, history and playlists
        // asserted below belong to this test's user.
        MusicUi.signIn("13900001003");
        MusicAlbumDetailActivity album = Screens.open(MusicAlbumDetailActivity.class,
                ARouter.getInstance().build("/music/album_detail/activity").withString("albumId", "501"));
        // Both album songs must be loaded before the header and play-all are used, since play-all
        // queues these songs.
        Backend.waitFor("album songs", () -> album.songs.size() == 2);
        assertEquals("晚风集", album.mTvAlbumNameExpanded.getText().toString());
        // A single collect should move the count from 40 to 41, as asserted after the click.
        assertEquals("40人收藏", album.collectCountText);

        album.findViewById(R.id.layout_album_add_expanded).performClick();
        // Waits on the activity's flag, because the collect request answers asynchronously and the
        // count text is only updated after it.
        Backend.waitFor("collected", () -> album.collected);
        assertEquals("41人收藏", album.collectCountText);
        // Checks that the server recorded the collect, not only that the screen changed.
        assertTrue(collected("2", "501"));

        album.findViewById(R.id.layout_album_play_all).performClick();
        // Lets the play-all click's posted work fill the queue and send the service start.
        idle();
        assertEquals("401", PlaylistQueue.getInstance().getCurrentSong().getId());
        // Album plays carry source type 2, the same type the play-history query below uses.
        assertEquals(2, PlaylistQueue.getInstance().getCurrentSong().getSourceType());
        // Other service starts may precede the play command, such as the binding made in setUp.
        // Draining the queue keeps only the last one, which the play-all click sent.
        Intent start = null;
        for (Intent sent = shadowOf(app).getNextStartedService(); sent != null; sent = shadowOf(app).getNextStartedService()) {
            start = sent;
        }
        // The last start must be the start-playback action for the first album song.
        assertEquals(MusicPlaybackService.ACTION_START_PLAYBACK, start.getAction());
        assertEquals("401", start.getStringExtra(MusicPlaybackService.EXTRA_SONG_ID));
        // the play of the whole album reaches the stand-in's play history
        Backend.waitFor("album play reported", () -> MusicUi.post("App/Music/playHistory", "type", "2")
                .getAsJsonObject("data").getAsJsonArray("list").size() == 1);
    }

    // a public playlist (songs, collect) and the user's own (remove a song)
    @Test
    public void playlistDetailCollectsAPublicListAndRemovesASongFromAnOwnList() {
        MusicUi.signIn("13900001004");
        MusicPlaylistDetailActivity pub = Screens.open(MusicPlaylistDetailActivity.class,
                ARouter.getInstance().build("/music/playlist_detail/activity").withString("playlistId", "601"));
        Backend.waitFor("playlist songs", () -> pub.songs.size() == 3);
        assertEquals("夜晚安静时", pub.mTvPlaylistNameExpanded.getText().toString());
        pub.findViewById(R.id.layout_playlist_add_expanded).performClick();
        // Waits on the server first, then on the header text, because the count refreshes only
        // after the collect reply.
        Backend.waitFor("collected", () -> collected("1", "601"));
        Backend.waitFor("collect count", () -> "301人收藏".equals(pub.mTvPlaylistMetaCountExpanded.getText().toString()));

        // The own playlist is created directly on the server with two songs given as
        // comma-separated ids; the reply's user_playlist_id opens it.
        String mine = MusicUi.post("App/Music/createPlaylist", "title", "我的歌", "song_ids", "401,402")
                .getAsJsonObject("data").get("user_playlist_id").getAsString();
        // Opening by userPlaylistId rather than playlistId makes the screen load the user's own
        // list.
        MusicPlaylistDetailActivity own = Screens.open(MusicPlaylistDetailActivity.class,
                ARouter.getInstance().build("/music/playlist_detail/activity").withString("userPlaylistId", mine));
        Backend.waitFor("own songs", () -> own.songs.size() == 2);
        assertEquals("我的歌", own.mTvPlaylistNameExpanded.getText().toString());
        // On an own playlist the row button removes the song: tapping it on row 0 (song 401)
        // leaves only 402, both on screen and on the server.
        MusicUi.row(own.mRvSong, 0).findViewById(R.id.layout_playlist_detail_song_add).performClick();
        Backend.waitFor("song removed", () -> own.songs.size() == 1);
        assertEquals("402", own.songs.get(0).getId());
        assertEquals(1, playlistSongs(mine).size());
    }

    // singer detail: hot songs, albums, collect the singer
    @Test
    public void singerDetailShowsHotSongsAndAlbumsAndCollects() {
        MusicUi.signIn("13900001005");
        MusicSingerDetailActivity singer = Screens.open(MusicSingerDetailActivity.class,
                ARouter.getInstance().build("/music/singer_detail/activity").withString("singerId", "301"));
        // Waits for both the hot songs and the albums before reading either list.
        Backend.waitFor("singer", () -> singer.songItems.size() == 3 && singer.albums.size() == 2);
        assertEquals("林晓", singer.mTvSingerNameExpanded.getText().toString());
        assertEquals("星光下", singer.songItems.get(0).getTitle());
        assertEquals("晚风集", singer.albums.get(0).title);

        singer.findViewById(R.id.layout_singer_add_expanded).performClick();
        // The singer is collected under type "3".
        Backend.waitFor("singer collected", () -> collected("3", "301"));
        // The header keeps its unit after the collect (it read a bare "121").
        Backend.waitFor("collect count", () -> "121人收藏".equals(singer.mTvSingerAlbumCountExpanded.getText().toString()));

        // Played from here, the songs carry the singer as their source (type 4, not 0), so the
        // player reports them.
        singer.findViewById(R.id.layout_singer_hot_play).performClick();
        // Runs the hot-play click's queued work before the queue is read.
        idle();
        assertEquals("星光下", PlaylistQueue.getInstance().getCurrentSong().getTitle());
        // Source id 301 is the singer's id, passed along with each queued song.
        assertEquals(301, PlaylistQueue.getInstance().getCurrentSong().getSourceId());
        assertEquals(4, PlaylistQueue.getInstance().getCurrentSong().getSourceType());
    }

    // search: a keyword on the song tab lists the songs and is kept in the history
    @Test
    public void searchListsSongsForAKeyword() {
        MusicSearchActivity search = Screens.open(MusicSearchActivity.class, ARouter.getInstance().build("/music/search/activity"));
        // The tab switch is settled by idle() before the keyword is typed, so the search runs on
        // the song tab.
        search.findViewById(R.id.tv_music_search_tab_song).performClick();
        idle();
        search.mEtSearchKeyword.setText("林晓");
        search.findViewById(R.id.layout_music_search_action).performClick();
        // Three song results are expected for the keyword, and it is added to the history list.
        Backend.waitFor("results", () -> search.searchResults.size() == 3);
        assertEquals("晚风", search.searchResults.get(0).getName());
        assertTrue(search.historyKeywords.contains("林晓"));
        // Counts read as the stand-in sends them (晚风集's 2 songs read 20, 林晓's 2 albums 20).
        search.findViewById(R.id.tv_music_search_tab_album).performClick();
        // Switching tabs searches again with the same keyword. The name check tells the new tab's
        // list apart from an older list of the same size.
        Backend.waitFor("albums", () -> search.searchResults.size() == 2 && "晚风集".equals(search.searchResults.get(0).getName()));
        // The album's song count is read as sent, 2.
        assertEquals(2, search.searchResults.get(0).getSongCount());
        search.findViewById(R.id.tv_music_search_tab_artist).performClick();
        Backend.waitFor("singers", () -> search.searchResults.size() == 1 && "林晓".equals(search.searchResults.get(0).getName()));
        assertEquals(2, search.searchResults.get(0).getAlbumCount());
    }

    // related music for a song: playlists, albums and artists holding it
    @Test
    public void relatedShowsPlaylistsAlbumsAndArtistsOfTheSong() {
        MusicRelatedActivity related = Screens.open(MusicRelatedActivity.class,
                ARouter.getInstance().build("/music/related/activity").withString("songId", "404"));
        // The related screen opens on the playlist tab, with one playlist holding song 404.
        Backend.waitFor("related playlists", () -> related.relatedItems.size() == 1);
        assertEquals("夜晚安静时", related.relatedItems.get(0).getName());
        // Counts read as the stand-in sends them (a number came out ten times too big).
        assertTrue(MusicUi.shows(related.mRvRelatedMusic, "3首"));
        related.findViewById(R.id.tv_related_tab_album).performClick();
        Backend.waitFor("related albums", () -> related.relatedItems.size() == 1 && "雨中城市".equals(related.relatedItems.get(0).getName()));
        related.findViewById(R.id.tv_related_tab_artist).performClick();
        Backend.waitFor("related artists", () -> related.relatedItems.size() == 1 && "陈雨".equals(related.relatedItems.get(0).getName()));
        // The artist row shows its album count, 1.
        assertTrue(MusicUi.shows(related.mRvRelatedMusic, "1专辑"));
    }

    // a tab tapped while another tab's first page is still loading gets its own list
    @Test
    public void relatedTabTappedWhileAnotherLoadsShowsItsOwnList() {
        MusicRelatedActivity related = Screens.open(MusicRelatedActivity.class,
                ARouter.getInstance().build("/music/related/activity").withString("songId", "404"));
        Backend.waitFor("related playlists", () -> related.relatedItems.size() == 1);
        ArrayList<String> shown = new ArrayList<>();
        // observeForever records every list the view model publishes, including one that is
        // replaced at once, and stays registered for the rest of the test.
        related.viewModel.getRelationItems().observeForever(items -> items.forEach(item -> shown.add(item.getName())));
        // Albums, then artists before the albums reply (called directly: ButterKnife drops a
        // second click until the looper runs).
        related.onViewClicked(related.findViewById(R.id.tv_related_tab_album));
        // The artist tab is tapped before the album reply has been handled, so the album request
        // is still in flight.
        related.onViewClicked(related.findViewById(R.id.tv_related_tab_artist));
        Backend.waitFor("related artists", () -> related.relatedItems.size() == 1 && "陈雨".equals(related.relatedItems.get(0).getName()));
        // The album list ("雨中城市") must never have been published once the artist tab was chosen.
        assertFalse(shown.contains("雨中城市"));
    }

    // picked songs go into an existing playlist, or into a new one
    @Test
    public void favoriteSongSelectAddsSongsToAPlaylistOrANewOne() {
        MusicUi.signIn("13900001009");
        // One playlist is created first, so the collect sheet lists exactly one row.
        String existing = MusicUi.post("App/Music/createPlaylist", "title", "通勤").getAsJsonObject("data").get("user_playlist_id").getAsString();
        // songIds and songTitles are parallel lists; preselectAll marks every song, so both are
        // collected.
        MusicFavoriteSongSelectActivity select = Screens.open(MusicFavoriteSongSelectActivity.class,
                ARouter.getInstance().build("/music/favorite_song_select/activity")
                        .withIntegerArrayList("songIds", new ArrayList<>(Arrays.asList(401, 402)))
                        .withStringArrayList("songTitles", new ArrayList<>(Arrays.asList("晚风", "星光下")))
                        .withBoolean("preselectAll", true));
        select.findViewById(R.id.layout_music_favorite_collect).performClick();
        Backend.waitFor("my playlists", () -> select.playlists.size() == 1);
        // The latest dialog is the collect sheet opened by the click above.
        Dialog sheet = ShadowDialog.getLatestDialog();
        MusicUi.row(sheet.findViewById(R.id.rv_music_collect_playlists), 0).performClick();
        // The activity finishes once the songs are added, so isFinishing marks the end of the
        // request.
        Backend.waitFor("collected into 通勤", select::isFinishing);
        // Both preselected songs landed in the existing playlist.
        assertEquals(2, playlistSongs(existing).size());

        MusicFavoriteSongSelectActivity again = Screens.open(MusicFavoriteSongSelectActivity.class,
                ARouter.getInstance().build("/music/favorite_song_select/activity")
                        .withIntegerArrayList("songIds", new ArrayList<>(Arrays.asList(403)))
                        .withStringArrayList("songTitles", new ArrayList<>(Arrays.asList("旧时光")))
                        .withBoolean("preselectAll", true));
        again.findViewById(R.id.layout_music_favorite_collect).performClick();
        Backend.waitFor("my playlists", () -> again.playlists.size() == 1);
        // The new-playlist entry opens a naming dialog instead of adding to an existing list.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_music_collect_playlist_new).performClick();
        idle();
        // After idle() the naming DialogFragment is committed and can be found by its tag.
        MusicCreatePlaylistDialog name = (MusicCreatePlaylistDialog) again.getSupportFragmentManager().findFragmentByTag("MusicCreatePlaylistDialog");
        // The name is padded with spaces; the server must store it trimmed, as checked below.
        name.nameInput.setText("  新歌单 ");
        name.getDialog().findViewById(R.id.tv_music_create_playlist_done).performClick();
        Backend.waitFor("collected into a new playlist", again::isFinishing);
        // Index 1 is the new playlist, listed after the one created at the start.
        JsonObject created = MusicUi.post("App/Music/userPlaylistList").getAsJsonObject("data").getAsJsonArray("list").get(1).getAsJsonObject();
        assertEquals("新歌单", created.get("title").getAsString());
        assertEquals(1, playlistSongs(created.get("user_playlist_id").getAsString()).size());
    }

    // the playlist dialogs: a song collected into two playlists at once, then an own playlist renamed
    @Test
    public void collectDialogAddsASongToSeveralPlaylistsAndEditDialogRenamesOne() {
        MusicUi.signIn("13900001010");
        // Two own playlists, so the collect dialog lists two rows.
        String morning = MusicUi.post("App/Music/createPlaylist", "title", "早晨").getAsJsonObject("data").get("user_playlist_id").getAsString();
        String run = MusicUi.post("App/Music/createPlaylist", "title", "夜跑").getAsJsonObject("data").get("user_playlist_id").getAsString();
        MusicPlaylistDetailActivity pub = Screens.open(MusicPlaylistDetailActivity.class,
                ARouter.getInstance().build("/music/playlist_detail/activity").withString("playlistId", "601"));
        Backend.waitFor("playlist songs", () -> pub.songs.size() == 3);
        String songId = pub.songs.get(0).getId();
        // On a public playlist the same row button opens the collect dialog for that song.
        MusicUi.row(pub.mRvSong, 0).findViewById(R.id.layout_playlist_detail_song_add).performClick();
        idle();
        // The dialog fragment is committed by idle() above and found under its tag.
        MusicCollectPlaylistDialog collect = (MusicCollectPlaylistDialog) pub.getSupportFragmentManager().findFragmentByTag("MusicCollectPlaylistDialog");
        Backend.waitFor("my playlists", () -> collect.items.size() == 2);
        // actionText is tapped before the rows; the two row taps then leave two playlists
        // selected.
        collect.actionText.performClick();
        MusicUi.row(collect.playlistView, 0).performClick();
        MusicUi.row(collect.playlistView, 1).performClick();
        assertEquals(2, collect.getSelectedCount());
        collect.confirmLayout.performClick();
        // The dialog removes itself after the server replies, so !isAdded marks the end of both
        // requests.
        Backend.waitFor("collected into both", () -> !collect.isAdded());
        // The song is the first entry of each playlist.
        assertEquals(songId, playlistSongs(morning).get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(songId, playlistSongs(run).get(0).getAsJsonObject().get("id").getAsString());

        MusicPlaylistDetailActivity own = Screens.open(MusicPlaylistDetailActivity.class,
                ARouter.getInstance().build("/music/playlist_detail/activity").withString("userPlaylistId", morning));
        Backend.waitFor("own songs", () -> own.songs.size() == 1);
        own.findViewById(R.id.iv_playlist_edit_name).performClick();
        idle();
        // findEditDialog returns the open edit dialog, or null once it is gone, as the wait below
        // relies on.
        MusicEditPlaylistDialog edit = own.findEditDialog();
        // Surrounding spaces must be trimmed, as the header and server checks below expect.
        edit.nameInput.setText(" 清晨 ");
        edit.subtitleInput.setText("醒来听");
        edit.doneButton.performClick();
        // Waits for the dialog to close and the header to show the trimmed name.
        Backend.waitFor("renamed", () -> own.findEditDialog() == null && "清晨".equals(own.mTvPlaylistNameExpanded.getText().toString()));
        // Index 0 is the morning playlist, created first.
        JsonObject renamed = MusicUi.post("App/Music/userPlaylistList").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("清晨", renamed.get("title").getAsString());
        assertEquals("醒来听", renamed.get("subtitle").getAsString());
    }

    // the mini player's panel, opened from the player: queue, history and favourite tabs,
    // replaying a played song, deleting an own playlist and uncollecting an album
    @Test
    public void miniPlayerPanelShowsQueueHistoryAndFavouritesAndDeletesThem() {
        MusicUi.signIn("13900001011");
        // Seeds history with a playlist play (song 0, source 601, type 3) and a song play of 403
        // with no source.
        MusicUi.post("App/Music/addPlayHistory", "song_id", "0", "source_id", "601", "source_type", "3");
        MusicUi.post("App/Music/addPlayHistory", "song_id", "403", "source_id", "0", "source_type", "0");
        // Two own playlists and one collected album feed the favourite tabs; only the second has a
        // subtitle.
        MusicUi.post("App/Music/createPlaylist", "title", "跑步");
        MusicUi.post("App/Music/createPlaylist", "title", "晨读", "subtitle", "醒来听");
        MusicUi.post("App/Music/addCollect", "type", "2", "resource_id", "503");
        String base = Backend.server().baseUrl();
        // Queues two songs directly, so the panel's count reads "2".
        PlaybackControl.playSongs(app, Arrays.asList(
                PlaylistQueue.Song.createWithAlbum("401", "晚风", "林晓", "晚风集", base + "media/song/401.wav", "", 501, 2),
                PlaylistQueue.Song.createWithAlbum("402", "星光下", "林晓", "晚风集", base + "media/song/402.wav", "", 501, 2)));
        MusicPlayerActivity player = Screens.open(MusicPlayerActivity.class,
                ARouter.getInstance().build("/music/player/activity").withString("songId", "401").withString("songTitle", "晚风"));
        // Opens the panel dialog from the player; idle() lets it show.
        player.findViewById(R.id.layout_music_player_playlist).performClick();
        idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertNotNull(panel);
        // The decor view is searched by MusicUi.shows so every list in the panel is covered.
        View root = panel.getWindow().getDecorView();
        assertEquals("2", ((TextView) panel.findViewById(R.id.tv_playlist_current_count)).getText().toString());
        RecyclerView queue = panel.findViewById(R.id.rv_playlist_items);
        assertEquals("星光下", ((TextView) MusicUi.row(queue, 1).findViewById(R.id.tv_playlist_title)).getText().toString());

        panel.findViewById(R.id.layout_playlist_tab_history).performClick();
        // The history tab lists played playlists first, so playlist 601 appears there.
        Backend.waitFor("played playlists", () -> MusicUi.shows(root, "夜晚安静时"));
        // A played song is queued again with its title and artist in their places.
        panel.findViewById(R.id.tv_playlist_history_song).performClick();
        Backend.waitFor("played songs", () -> MusicUi.shows(root, "旧时光"));
        ((ViewGroup) panel.findViewById(R.id.layout_playlist_history_items)).getChildAt(0).performClick();
        idle();
        assertEquals("403", PlaylistQueue.getInstance().getCurrentSong().getId());
        assertEquals("旧时光", PlaylistQueue.getInstance().getCurrentSong().getTitle());
        assertEquals("林晓", PlaylistQueue.getInstance().getCurrentSong().getArtist());

        panel.findViewById(R.id.layout_playlist_tab_favorite).performClick();
        Backend.waitFor("my playlists", () -> MusicUi.shows(root, "跑步"));
        // Deleting an own playlist and uncollecting an album each ask first, then reach the stand-in.
        deleteFavouriteRow(panel, 0);
        // Waits for the row to leave the screen and for the server to list one playlist, "晨读".
        Backend.waitFor("playlist deleted", () -> !MusicUi.shows(root, "跑步")
                && MusicUi.post("App/Music/userPlaylistList").getAsJsonObject("data").getAsJsonArray("list").size() == 1);
        panel.findViewById(R.id.tv_playlist_favorite_album).performClick();
        Backend.waitFor("collected albums", () -> MusicUi.shows(root, "雨中城市"));
        // The collected album's row shows its song count.
        assertTrue(MusicUi.shows(root, "2首"));
        deleteFavouriteRow(panel, 0);
        Backend.waitFor("album uncollected", () -> !MusicUi.shows(root, "雨中城市") && !collected("2", "503"));

        // An own playlist opens with its subtitle, not the date its row shows.
        panel.findViewById(R.id.tv_playlist_favorite_my_playlist).performClick();
        Backend.waitFor("my other playlist", () -> MusicUi.shows(root, "晨读"));
        ((ViewGroup) panel.findViewById(R.id.layout_playlist_favorite_items)).getChildAt(0).performClick();
        Intent opened = MusicUi.nextStarted();
        assertEquals(MusicPlaylistDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The detail page receives the playlist's subtitle as an extra.
        assertEquals("醒来听", opened.getStringExtra("playlistSubtitle"));
    }

    // The home screen's mini bar shows the song played from the music tab once the user is back
    @Test
    public void homeMiniBarShowsTheQueuedSongOnReturnToTheMusicTab() {
        HomepageActivity home = Screens.home();
        ((CustomTabLayout) home.findViewById(R.id.customTabLayout)).getChildAt(5).performClick();
        View bar = home.findViewById(R.id.view_music_floating_player);
        // The queue was cleared in setUp, so the bar starts hidden.
        assertEquals(View.GONE, bar.getVisibility());

        String base = Backend.server().baseUrl();
        PlaybackControl.playSongs(app, Arrays.asList(
                PlaylistQueue.Song.createWithAlbum("401", "晚风", "林晓", "晚风集", base + "media/song/401.wav", "", 501, 2)));
        // Pausing and resuming stands for the user coming back to the home screen, when the bar
        // reads the queue again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        idle();
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    /**
     * Asks first, then confirms: taps the row's delete button, lets the confirmation dialog
     * appear, then confirms on the latest dialog, which is that confirmation and not the panel.
     */
    private static void deleteFavouriteRow(Dialog panel, int index) {
        ((ViewGroup) panel.findViewById(R.id.layout_playlist_favorite_items)).getChildAt(index)
                .findViewById(R.id.layout_playlist_favorite_delete).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_confirm_confirm).performClick();
    }
}
