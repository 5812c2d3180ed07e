package com.sylaza.caa65eb4ac.kgq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.example.app.dlna.service.ClingUpnpService;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.activity.kgq.details.GameVideoPlayActivity;
import com.sylaza.caa65eb4ac.dlna.CastDialogFragment2;
import com.sylaza.caa65eb4ac.dlna.CastingControlDialogFragment;
import com.sylaza.caa65eb4ac.ui.widget.LandLayoutVideo2;
import com.sylaza.caa65eb4ac.testing.Backend;

import org.fourthline.cling.standin.StandInMediaRenderer;
import org.fourthline.cling.standin.StandInNetwork;
import org.fourthline.cling.support.model.TransportState;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import control.DlnaManager;
import prefs.PreferenceStore;

/** The cast remote control of the match screen, against the stand-in renderer. */
@RunWith(RobolectricTestRunner.class)
public class MatchCastControlTest {

    @After
    public void tearDown() {
        StandInNetwork.reset();
        DlnaManager.getInstance().release();
    }

    /**
     * The match screen's own cast: the player's cast button opens the device list, picking the TV
     * casts the match and the control dialog shows the casting state; its pause button pauses the
     * TV and the next tap plays it again (the two actions were swapped). A TV leaving the network
     * takes only its own row (the list was hidden on any removal); forward seeks 15 s, a volume
     * drag reaches the TV and exit stops it.
     */
    @Test
    public void screenCastShowsTheCastingStateAndPauseResumesTheRenderer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        // The cast service the screen binds to, with a TV on the network.
        ClingUpnpService service = Robolectric.setupService(ClingUpnpService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ClingUpnpService.class), service.onBind(new Intent()));
        StandInMediaRenderer tv = new StandInMediaRenderer("Living room TV");
        StandInMediaRenderer bedroom = new StandInMediaRenderer("Bedroom TV");
        // The cast tip was seen and put away for good.
        PreferenceStore.putBoolean(app, "is_first_show", false);
        PreferenceStore.putBoolean(app, "is_never_show_again", true);

        Intent intent = new Intent(app, GameVideoPlayActivity.class)
                .putExtra("isEsports", false).putExtra("mid", 5001).putExtra("game_type", 1).putExtra("match_id", 5001);
        GameVideoPlayActivity detail = Robolectric.buildActivity(GameVideoPlayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(detail.getUpnpService());
        // The match's details (shown with the refresh button) set its own line: they land before this one is set.
        Backend.waitFor("the match details", () -> detail.findViewById(R.id.relRefresh).getVisibility() == View.VISIBLE);
        String url = "http://192.0.2.1:8686/live/5001.m3u8";
        tv.setMediaDuration(url, 600);
        detail.setVideoPlayUrl(url);

        detail.findViewById(R.id.iv_tv_cast).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CastDialogFragment2 picker = (CastDialogFragment2) detail.getSupportFragmentManager().findFragmentByTag("search_dialog");
        assertNotNull(picker);
        // The search starts half a second after the list opens; the TV comes on and announces itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tv.switchOn();
        bedroom.switchOn();
        Backend.waitFor("TVs listed", () -> picker.devices.size() == 2);
        // The screen's repeating search (a timer thread) has posted its first list refresh.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        bedroom.switchOff();
        Backend.waitFor("bedroom TV gone", () -> picker.devices.size() == 1);
        assertEquals(View.VISIBLE, picker.deviceList.getVisibility());
        assertEquals("Living room TV", picker.devices.get(0).getDetails().getFriendlyName());
        RecyclerView list = picker.deviceList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(TransportState.PLAYING, tv.getTransportState());
        assertEquals(url, tv.getTransportURI());

        CastingControlDialogFragment control = detail.getCastingControlDialogFragment();
        assertNotNull(control);
        Backend.waitFor("the casting state", () -> control.mSuccessLayout.getVisibility() == View.VISIBLE);

        View pause = control.requireView().findViewById(R.id.dlna_cast_pause);
        pause.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TransportState.PAUSED_PLAYBACK, tv.getTransportState());
        pause.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TransportState.PLAYING, tv.getTransportState());

        long before = tv.getPositionSeconds();
        control.requireView().findViewById(R.id.dlna_cast_forward).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 15, tv.getPositionSeconds());
        SeekBar volume = control.requireView().findViewById(R.id.dlna_cast_voice_progress);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(volume).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(volume);
        drag.onProgressChanged(volume, 36, true);
        assertEquals(36, tv.getVolume());
        // Within half a second of the last sent value: the release sends where the drag ended.
        volume.setProgress(40);
        drag.onProgressChanged(volume, 40, true);
        drag.onStopTrackingTouch(volume);
        assertEquals(40, tv.getVolume());
        // A + tap right after the release reaches the TV too (the bar moved to 41, the TV stayed).
        control.requireView().findViewById(R.id.dlna_cast_up_voice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(41, tv.getVolume());
        assertEquals(41, volume.getProgress());
        control.requireView().findViewById(R.id.dlna_cast_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TransportState.STOPPED, tv.getTransportState());
    }

    /**
     * After the cast is exited, turning the phone takes the match player to fullscreen again (the
     * cast flag was never cleared, so every turn was forced back to portrait).
     */
    @Test
    public void afterExitingTheCastTheScreenTurnsToFullscreenAgain() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        ClingUpnpService service = Robolectric.setupService(ClingUpnpService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ClingUpnpService.class), service.onBind(new Intent()));
        StandInMediaRenderer tv = new StandInMediaRenderer("Living room TV");
        PreferenceStore.putBoolean(app, "is_first_show", false);
        PreferenceStore.putBoolean(app, "is_never_show_again", true);
        Intent intent = new Intent(app, GameVideoPlayActivity.class)
                .putExtra("isEsports", false).putExtra("mid", 5001).putExtra("game_type", 1).putExtra("match_id", 5001);
        ActivityController<GameVideoPlayActivity> screen = Robolectric.buildActivity(GameVideoPlayActivity.class, intent).setup();
        GameVideoPlayActivity detail = screen.get();
        Backend.waitFor("the match details", () -> detail.findViewById(R.id.relRefresh).getVisibility() == View.VISIBLE);
        String url = "http://192.0.2.1:8686/live/5001.m3u8";
        tv.setMediaDuration(url, 600);
        detail.setVideoPlayUrl(url);
        detail.findViewById(R.id.iv_tv_cast).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CastDialogFragment2 picker = (CastDialogFragment2) detail.getSupportFragmentManager().findFragmentByTag("search_dialog");
        tv.switchOn();
        Backend.waitFor("the TV listed", () -> picker.devices.size() == 1);
        picker.deviceList.measure(0, 0);
        picker.deviceList.layout(0, 0, 1000, 1000);
        picker.deviceList.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(TransportState.PLAYING, tv.getTransportState());
        detail.getCastingControlDialogFragment().requireView().findViewById(R.id.dlna_cast_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Configuration land = new Configuration(detail.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        screen.configurationChange(land);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((LandLayoutVideo2) detail.findViewById(R.id.mVideoPlayer)).getFullWindowPlayer());
    }

    /** Closing the match screen unbinds the cast service and takes its device listener off the registry (both outlived it). */
    @Test
    public void closingTheScreenReleasesTheCastService() {
        Application app = RuntimeEnvironment.getApplication();
        Backend.use(app);
        ClingUpnpService service = Robolectric.setupService(ClingUpnpService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ClingUpnpService.class), service.onBind(new Intent()));
        Intent intent = new Intent(app, GameVideoPlayActivity.class)
                .putExtra("isEsports", false).putExtra("mid", 5001).putExtra("game_type", 1).putExtra("match_id", 5001);
        ActivityController<GameVideoPlayActivity> screen = Robolectric.buildActivity(GameVideoPlayActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, service.getRegistry().getListeners().size());
        screen.pause().stop().destroy();
        assertEquals(0, service.getRegistry().getListeners().size());
        assertEquals(0, shadowOf(app).getBoundServiceConnections().size());
    }
}
