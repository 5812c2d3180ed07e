package com.sylaza.caa65eb4ac.kgq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.app.dlna.service.ClingUpnpService;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.dlna.CastingControlDialogFragment;
import com.sylaza.caa65eb4ac.dlna.DlnaCaster;
import com.sylaza.caa65eb4ac.javabean.UrlBean;

import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.standin.StandInMediaRenderer;
import org.fourthline.cling.standin.StandInNetwork;
import org.fourthline.cling.support.model.TransportState;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cast.CastExitListener;
import control.DlnaManager;

/** The cast remote control of the match screen, against the stand-in renderer. */
@RunWith(RobolectricTestRunner.class)
public class MatchCastControlTest {

    @After
    public void tearDown() {
        StandInNetwork.reset();
        DlnaManager.getInstance().release();
    }

    /** The pause button pauses the TV and the next tap plays it again (the two actions were swapped). */
    @Test
    public void pauseButtonPausesThenResumesTheRenderer() {
        ClingUpnpService service = Robolectric.setupService(ClingUpnpService.class);
        StandInMediaRenderer tv = new StandInMediaRenderer("Living room TV");
        tv.switchOn();
        service.getControlPoint().search();
        RemoteDevice device = service.getRegistry().getRemoteDevices().iterator().next();
        String url = "http://192.0.2.1:8686/live/5001.m3u8";
        tv.setMediaDuration(url, 600);
        DlnaCaster caster = new DlnaCaster(service);

        // As GameVideoPlayActivity sets it up when a device is picked.
        CastingControlDialogFragment control = CastingControlDialogFragment.newInstance(0, null, null);
        control.setDevice(device);
        control.setCaster(caster);
        control.setVideoTitle("北京国安VS上海海港", "");
        control.setCasting(true);
        control.setExitCastListener(new CastExitListener() {
            @Override
            public void onExitCast(int position, String castId, UrlBean episode, boolean networkAvailable) {
            }

            @Override
            public void onExitCast(int position, boolean continuePlay) {
            }
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, control, "castingControlDialogFragment").commitNow();
        caster.castVideo(device, url, 0, new DlnaCaster.CastCallback() {
            @Override
            public void onSuccess() {
                control.updateCastState(true, 0);
            }

            @Override
            public void onFailure(String error) {
                control.updateCastState(false, 0);
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(TransportState.PLAYING, tv.getTransportState());

        View pause = control.requireView().findViewById(R.id.dlna_cast_pause);
        pause.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TransportState.PAUSED_PLAYBACK, tv.getTransportState());
        pause.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TransportState.PLAYING, tv.getTransportState());
    }
}
