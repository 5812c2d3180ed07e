package constant;

import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDAServiceType;

/**
 * UPnP service types the DLNA controls use.
 */
public final class DlnaConstants {

    /** AVTransport: set URI, play, pause, seek, stop, position. */
    public static final ServiceType AV_TRANSPORT = new UDAServiceType("AVTransport");
    /** RenderingControl: volume. */
    public static final ServiceType RENDERING_CONTROL = new UDAServiceType("RenderingControl");
    /** The service whose events (LastChange with TransportState) a session subscribes to. */
    public static final ServiceType SUBSCRIBED_SERVICE = AV_TRANSPORT;

    /** Broadcast actions sent when the renderer's transport state changes. */
    public static final String ACTION_PLAYING = "com.zane.androidupnpdemo.action.playing";
    public static final String ACTION_PAUSED_PLAYBACK = "com.zane.androidupnpdemo.action.paused_playback";
    public static final String ACTION_STOPPED = "com.zane.androidupnpdemo.action.stopped";
    public static final String ACTION_TRANSITIONING = "com.zane.androidupnpdemo.action.transitioning";

    private DlnaConstants() {
    }
}
