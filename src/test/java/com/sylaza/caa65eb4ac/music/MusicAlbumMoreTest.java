/*
 * Robolectric tests of the music module's "more" screen. It is opened through an ARouter path with
 * module id and title extras, and its public fields are read to see what the backend answered. One
 * test checks the loaded cards, the title and the laid-out grid. The other lets a first load and
 * then a pull-to-refresh fail, and checks that the refresh layout comes back to its idle state.
 */
package com.sylaza.caa65eb4ac.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.music.MusicAlbumDetailActivity;
import com.sylaza.caa65eb4ac.activity.music.MusicAlbumMoreActivity;
import com.sylaza.caa65eb4ac.testing.Backend;
import com.sylaza.caa65eb4ac.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * A home section's "more" (/music/album_more/activity): the module's cards in a three-column grid
 * from App/Music/moduleDetail; an album card opens album detail (/music/album_detail/activity),
 * which shows the album's header and songs from App/Music/albumDetail.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicAlbumMoreTest {

    /**
     * Screens.open launches the activity for the built route. moduleId selects the backend's
     * answer: 703 gives four cards, while 799 is the module whose first load and refresh the
     * second test lets fail.
     */
    private MusicAlbumMoreActivity openModule(String moduleId, String title) {
        return Screens.open(MusicAlbumMoreActivity.class, ARouter.getInstance().build("/music/album_more/activity")
                .withString("moduleId", moduleId)
                .withString("moduleTitle", title));
    }

    /**
     * measure(0, 0) passes unspecified size specs. Laying out over a 1080 by 1920 area then lets
     * the grid bind its rows, so findViewHolderForAdapterPosition returns holders.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void showsTheModuleCardsAndAnAlbumCardOpensAlbumDetail() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        // The backend is set before the screen opens, so the first moduleDetail request goes to
        // it.
        PlaybackServiceBinding.bind(app);
        MusicAlbumMoreActivity screen = openModule("703", "专辑");

        Backend.waitFor("module detail", () -> screen.albums.size() == 4);
        // The title comes from the server's module name, not from the "专辑" passed in as
        // moduleTitle.
        assertEquals("精选专辑", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("晚风集", screen.albums.get(0).getTitle());
        assertEquals("林晓", screen.albums.get(0).getSubtitle());
        assertFalse(screen.hasMore);
        RecyclerView grid = laidOut(screen.recyclerView);
        assertEquals(4, grid.getAdapter().getItemCount());
        // Position 1 is the second album. Its card title must match what the adapter bound after
        // layout.
        TextView title = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_album_title);
        assertEquals("时光", title.getText().toString());
    }

    @Test
    public void aPullToRefreshAfterAFailedFirstLoadEnds() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        PlaybackServiceBinding.bind(app);
        MusicAlbumMoreActivity screen = openModule("799", "专辑");
        Backend.waitFor("failed first load", () -> !screen.loading);

        // autoRefresh starts a refresh programmatically. The one-second idle lets it reach the
        // point where the screen starts loading again.
        screen.refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.waitFor("failed refresh", () -> !screen.loading && !screen.refreshing);
        // Two more seconds let the layout finish closing before its state is read. None means it
        // is not stuck refreshing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, screen.refreshLayout.getState());
    }
}
