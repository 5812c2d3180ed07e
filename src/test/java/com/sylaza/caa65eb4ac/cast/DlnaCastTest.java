package com.sylaza.caa65eb4ac.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.app.dlna.service.ClingUpnpService;
import com.google.gson.Gson;
import com.sylaza.caa65eb4ac.dlna.DlnaCaster;
import com.sylaza.caa65eb4ac.javabean.UrlBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.standin.StandInMediaRenderer;
import org.fourthline.cling.standin.StandInNetwork;
import org.fourthline.cling.support.model.TransportState;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.fileserver.CastUrlProvider;
import app.media.PlayUrlSelector;
import app.model.DeviceSelectEvent;
import control.DlnaManager;
import result.ControlResult;
import volume.VolumeController;

/** A cast followed from finding the TV through play, pause, seek, volume and stop. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DlnaCastTest {

    @After
    public void tearDown() {
        StandInNetwork.reset();
        DlnaManager.getInstance().release();
    }

    @Test
    public void castsPlaysSeeksPausesAndStopsOnTheRenderer() {
        // setupService creates and starts the service; isReady confirms the control point can
        // search before any device is added.
        ClingUpnpService service = Robolectric.setupService(ClingUpnpService.class);
        assertTrue(service.isReady());
        StandInMediaRenderer tv = new StandInMediaRenderer("Living room TV");
        tv.switchOn();
        service.getControlPoint().search();
        // The TV switched on just above is the only device, so the first registry entry is it.
        RemoteDevice device = service.getRegistry().getRemoteDevices().iterator().next();
        assertEquals("Living room TV", device.getDetails().getFriendlyName());

        String url = "http://192.0.2.1:8686/movie/index.m3u8";
        // A 600 s duration for this URL is what the position query later reads back.
        tv.setMediaDuration(url, 600);
        DlnaCaster caster = new DlnaCaster(service);
        AtomicReference<String> outcome = new AtomicReference<>();
        // The start position is in milliseconds: 90_000 ms reaches the TV as a seek to 90 s.
        caster.castVideo(device, url, 90_000, callback(outcome));
        // The seek and play follow 3 s after the URI is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("ok", outcome.get());
        assertEquals(url, tv.getTransportURI());
        assertEquals(TransportState.PLAYING, tv.getTransportState());
        assertEquals(90, tv.getPositionSeconds());

        AtomicInteger duration = new AtomicInteger(-1);
        // Only the duration is kept; onError leaves it at -1, which the assertion below would
        // reject.
        caster.queryPosition(device, new DlnaCaster.ProgressCallback() {
            @Override
            public void onProgress(int position, int d) {
                duration.set(d);
            }

            @Override
            public void onError(String error) {
            }
        });
        assertEquals(600, duration.get());

        // seekTo takes seconds here, so 300 lands as position 300 on the TV.
        caster.seekTo(device, 300);
        assertEquals(300, tv.getPositionSeconds());
        caster.pauseCasting(device, callback(outcome));
        assertEquals(TransportState.PAUSED_PLAYBACK, tv.getTransportState());
        caster.resumeCasting(device, callback(outcome));
        assertEquals(TransportState.PLAYING, tv.getTransportState());
        caster.exitCast(device, callback(outcome));
        assertEquals(TransportState.STOPPED, tv.getTransportState());
    }

    @Test
    public void volumeDragSendsOnceHalfASecondHasPassed() throws Exception {
        ClingUpnpService service = Robolectric.setupService(ClingUpnpService.class);
        StandInMediaRenderer tv = new StandInMediaRenderer("Bedroom TV");
        tv.switchOn();
        service.getControlPoint().search();
        RemoteDevice device = service.getRegistry().getRemoteDevices().iterator().next();
        // VolumeController is built with no service or device, so these two calls are what direct
        // it at this TV.
        DlnaManager.getInstance().setUpnpService(service);
        DlnaManager.getInstance().setSelectedDevice(new DeviceSelectEvent(device));

        VolumeController volume = new VolumeController();
        // The first change has no earlier send to wait for, so it reaches the TV at once.
        volume.setVolume(30, null);
        assertEquals(30, tv.getVolume());
        // A drag: changes 300 ms apart. The second is dropped, the third is sent. The 300 ms are
        // passed by moving the last send back (sleeping raced the clock on a slow machine).
        volume.setVolume(31, null);
        // The last send now looks 300 ms old, below the 500 ms gap, so 32 is held back and the TV
        // stays at 30.
        volume.lastSetTime = System.currentTimeMillis() - 300;
        volume.setVolume(32, null);
        assertEquals(30, tv.getVolume());
        // Another 300 ms back makes it 600 ms old, above 500 ms, so 33 is sent.
        volume.lastSetTime -= 300;
        volume.setVolume(33, null);
        assertEquals(33, tv.getVolume());

        AtomicReference<Object> read = new AtomicReference<>();
        volume.requestVolume(new callback.GetVolumeCallback() {
            @Override
            public void onReceived(ControlResult result) {
                // onReceived carries the volume the TV reports in the result's data.
                read.set(result.getData());
            }

            @Override
            public void onSuccess(ControlResult result) {
            }

            @Override
            public void onFailure(ControlResult result) {
            }
        });
        assertEquals(33, read.get());
    }

    @Test
    public void castUrlProviderServesADownloadedFileWithByteRanges() throws Exception {
        // The playlist sits under filesDir/download, the directory the provider serves from.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "download/movie");
        dir.mkdirs();
        File playlist = new File(dir, "index.m3u8");
        try (FileOutputStream out = new FileOutputStream(playlist)) {
            out.write("#EXTM3U\n#EXTINF:10,\nseg0.ts\n".getBytes(StandardCharsets.UTF_8));
        }
        CastUrlProvider provider = new CastUrlProvider();
        provider.init(RuntimeEnvironment.getApplication());
        // getPlayUrl maps a local path to an address on the loopback server.
        String playUrl = provider.getPlayUrl(playlist.getAbsolutePath());
        assertTrue(playUrl, playUrl.startsWith("http://127.0.0.1:8686/"));
        assertNotNull(provider.getCastUrl(playlist.getAbsolutePath()));
        // The server only answers after start, so the URLs are built first and fetched after.
        provider.start();
        try {
            HttpURLConnection whole = (HttpURLConnection) new URL(playUrl).openConnection();
            assertEquals(200, whole.getResponseCode());
            assertEquals("application/vnd.apple.mpegurl", whole.getContentType());
            assertEquals("#EXTM3U\n#EXTINF:10,\nseg0.ts\n", read(whole.getInputStream()));

            HttpURLConnection part = (HttpURLConnection) new URL(playUrl).openConnection();
            part.setRequestProperty("Range", "bytes=1-6");
            assertEquals(206, part.getResponseCode());
            // The playlist text is 28 bytes (8 + 12 + 8 for its three lines), and the inclusive
            // range 1-6 skips the leading # to give EXTM3U.
            assertEquals("bytes 1-6/28", part.getHeaderField("Content-Range"));
            assertEquals("EXTM3U", read(part.getInputStream()));

            // Outside the directory being cast: not served.
            HttpURLConnection outside = (HttpURLConnection) new URL("http://127.0.0.1:8686/etc/hostname").openConnection();
            // A path that maps outside the download directory gets 404 instead of the file.
            assertEquals(404, outside.getResponseCode());
        } finally {
            // release runs in finally so the port is freed even when an assertion fails, since the
            // next test binds the same port.
            provider.release();
        }
    }

    /** A download whose folder name holds a + is served under the URL built for it. */
    @Test
    public void castUrlProviderServesAFileWithAPlusInItsFolderName() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "download/Tom+Jerry");
        dir.mkdirs();
        File playlist = new File(dir, "index.m3u8");
        try (FileOutputStream out = new FileOutputStream(playlist)) {
            out.write("#EXTM3U\n".getBytes(StandardCharsets.UTF_8));
        }
        CastUrlProvider provider = new CastUrlProvider();
        provider.init(RuntimeEnvironment.getApplication());
        // The + must stay a + when the server maps the requested path back to the folder, or the
        // file would not be found.
        String playUrl = provider.getPlayUrl(playlist.getAbsolutePath());
        provider.start();
        try {
            HttpURLConnection whole = (HttpURLConnection) new URL(playUrl).openConnection();
            assertEquals(200, whole.getResponseCode());
            assertEquals("#EXTM3U\n", read(whole.getInputStream()));
        } finally {
            provider.release();
        }
    }

    @Test
    public void castQualityFallsBackOverTheScreenUrls() {
        // 720P has no screen URL but does have a download URL; the cast type follows the screen URLs.
        UrlBean episode = new Gson().fromJson("{\"screen\":{\"screen1080\":{\"param\":\"http://v/1080.m3u8\"},"
                + "\"screen720\":{\"param\":\"\"},\"screen480\":{\"param\":\"http://v/480.m3u8\"}},"
                + "\"download\":{\"down720\":{\"param\":\"http://v/d720.m3u8\"}}}", UrlBean.class);
        // Type 2 is 720P, whose screen URL is empty, so resolveCastPlayType falls back to type 1
        // (1080P) even though a 720P download exists.
        PlayUrlSelector.INSTANCE.setCastPlayUrlType(2);
        PlayUrlSelector.INSTANCE.setDownloadUrlType(3);
        assertEquals(1, PlayUrlSelector.INSTANCE.resolveCastPlayType(episode));
        // Resolving the cast type leaves the saved download type at 3.
        assertEquals(3, PlayUrlSelector.INSTANCE.downloadUrlType);
    }

    @Test
    public void castUrlIsReadFromTheScreenUrlItWasResolvedAgainst() {
        // The 720P screen URL exists but the episode has no board URLs.
        UrlBean episode = new Gson().fromJson("{\"screen\":{\"screen720\":{\"param\":\"http://v/720.m3u8\"}},"
                + "\"board\":{}}", UrlBean.class);
        PlayUrlSelector.INSTANCE.setCastPlayUrlType(2);
        // The URL comes from screen720, the same block the type was resolved against; the empty
        // board block is not used.
        assertEquals("http://v/720.m3u8", PlayUrlSelector.INSTANCE.getCastUrl(episode));
    }

    private static DlnaCaster.CastCallback callback(AtomicReference<String> outcome) {
        // Puts "ok" on success or the error text on failure into the shared reference, so each
        // step's outcome can be checked after it.
        return new DlnaCaster.CastCallback() {
            @Override
            public void onSuccess() {
                outcome.set("ok");
            }

            @Override
            public void onFailure(String error) {
                outcome.set(error);
            }
        };
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        // read returns -1 at the end of the stream, which ends the loop; the bytes are then
        // decoded as UTF-8.
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
