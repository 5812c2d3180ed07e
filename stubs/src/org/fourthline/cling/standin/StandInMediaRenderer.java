// Stand-in for a DLNA media renderer (a TV) that a Cling control point casts to. It is a
// RemoteDevice with the AVTransport:1 and RenderingControl:1 services and keeps a renderer's
// state: the transport URI, the transport state (NO_MEDIA_PRESENT, STOPPED, PLAYING,
// PAUSED_PLAYBACK), the play position (advancing on the SystemClock while playing), the speed and
// the volume. It answers the actions as the UPnP AV specs say, with their error codes (701
// transition not available, 710 seek mode not supported, 711 illegal seek target, 718 invalid
// InstanceID, 402 invalid args), and sends LastChange events to subscribers.
// It can't fetch or decode the media, so it learns a media's length from setMediaDuration (else
// the duration is unknown, "00:00:00", and the position runs on without end).
// Put it on the stand-in network with switchOn(); a control point's search then finds it.
package org.fourthline.cling.standin;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.action.ActionArgumentValue;
import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.gena.CancelReason;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.model.SeekMode;
import org.fourthline.cling.support.model.TransportState;

public class StandInMediaRenderer {

    public static final int TRANSITION_NOT_AVAILABLE = 701;
    public static final int SEEK_MODE_NOT_SUPPORTED = 710;
    public static final int ILLEGAL_SEEK_TARGET = 711;
    public static final int INVALID_INSTANCE_ID = 718;

    private final RemoteDevice device;
    private final Map<String, Long> mediaDurations = new HashMap<>();
    private final List<GENASubscription> subscriptions = new CopyOnWriteArrayList<>();
    private final Map<GENASubscription, Long> eventSequence = new HashMap<>();

    private String transportUri = "";
    private String transportUriMetaData = "";
    private TransportState transportState = TransportState.NO_MEDIA_PRESENT;
    private String speed = "1";
    /** Position in ms at playStartedAt (or the whole position while not playing). */
    private long positionMs;
    private long playStartedAt;
    private int volume = 20;

    public StandInMediaRenderer(String friendlyName) {
        this(friendlyName, UDN.uniqueSystemIdentifier(friendlyName));
    }

    public StandInMediaRenderer(String friendlyName, UDN udn) {
        Service avTransport = new Service(new UDAServiceType("AVTransport"), "urn:upnp-org:serviceId:AVTransport",
                new Action("SetAVTransportURI"), new Action("Play"), new Action("Pause"),
                new Action("Stop"), new Action("Seek"), new Action("GetPositionInfo"),
                new Action("GetTransportInfo"));
        Service renderingControl = new Service(new UDAServiceType("RenderingControl"),
                "urn:upnp-org:serviceId:RenderingControl",
                new Action("GetVolume"), new Action("SetVolume"));
        device = new RemoteDevice(new DeviceIdentity(udn), new DeviceDetails(friendlyName),
                avTransport, renderingControl);
    }

    public RemoteDevice getDevice() {
        return device;
    }

    /** Joins the stand-in network and announces itself to the running control points. */
    public void switchOn() {
        StandInNetwork.join(this);
    }

    /** Leaves the network (byebye); its subscriptions end and actions to it fail. */
    public void switchOff() {
        StandInNetwork.leave(this);
        for (GENASubscription subscription : subscriptions) {
            unsubscribe(subscription);
            subscription.ended(CancelReason.DEVICE_WAS_REMOVED);
        }
    }

    /** The length of the media at this URI, as the renderer finds it once loaded. */
    public synchronized void setMediaDuration(String uri, long seconds) {
        mediaDurations.put(uri, seconds);
    }

    public synchronized String getTransportURI() {
        return transportUri;
    }

    public synchronized String getTransportURIMetaData() {
        return transportUriMetaData;
    }

    public synchronized TransportState getTransportState() {
        updatePosition();
        return transportState;
    }

    public synchronized long getPositionSeconds() {
        updatePosition();
        return currentPositionMs() / 1000;
    }

    public synchronized String getSpeed() {
        return speed;
    }

    public synchronized int getVolume() {
        return volume;
    }

    /** Answers one action: fills the invocation's output or throws the UPnP error. */
    public void invoke(ActionInvocation invocation) throws ActionException {
        String action = invocation.getAction().getName();
        Map<String, Object> event;
        synchronized (this) {
            updatePosition();
            checkInstanceId(invocation);
            TransportState before = transportState;
            String uriBefore = transportUri;
            int volumeBefore = volume;
            switch (action) {
                case "SetAVTransportURI":
                    setAVTransportURI(string(invocation, "CurrentURI"), string(invocation, "CurrentURIMetaData"));
                    break;
                case "Play":
                    play(string(invocation, "Speed"));
                    break;
                case "Pause":
                    pause();
                    break;
                case "Stop":
                    stop();
                    break;
                case "Seek":
                    seek(string(invocation, "Unit"), string(invocation, "Target"));
                    break;
                case "GetPositionInfo":
                    getPositionInfo(invocation);
                    break;
                case "GetTransportInfo":
                    invocation.setOutput("CurrentTransportState", transportState.getValue());
                    // Always OK here; a real renderer reports ERROR_OCCURRED when playback fails,
                    // which this stub can't do, as it never loads the media.
                    invocation.setOutput("CurrentTransportStatus", "OK");
                    invocation.setOutput("CurrentSpeed", speed);
                    break;
                case "GetVolume":
                    invocation.setOutput("CurrentVolume", volume);
                    break;
                case "SetVolume":
                    setVolume(invocation);
                    break;
                default:
                    throw new ActionException(ActionException.INVALID_ACTION, "Invalid Action: " + action);
            }
            event = new LinkedHashMap<>();
            if (before != transportState) {
                event.put("TransportState", transportState.getValue());
            }
            if (!uriBefore.equals(transportUri)) {
                event.put("AVTransportURI", transportUri);
            }
            if (volumeBefore != volume) {
                event.put("Volume", volume);
            }
        }
        if (!event.isEmpty()) {
            sendLastChange(event);
        }
    }

    private void checkInstanceId(ActionInvocation invocation) throws ActionException {
        ActionArgumentValue id = invocation.getInput("InstanceID");
        if (id == null || id.getValue() == null || !"0".equals(id.getValue().toString())) {
            throw new ActionException(INVALID_INSTANCE_ID, "Invalid InstanceID");
        }
    }

    private static String string(ActionInvocation invocation, String name) {
        ActionArgumentValue value = invocation.getInput(name);
        return value == null || value.getValue() == null ? null : value.getValue().toString();
    }

    private void setAVTransportURI(String uri, String metadata) throws ActionException {
        if (uri == null || uri.isEmpty()) {
            throw new ActionException(ActionException.INVALID_ARGS, "Invalid Args: CurrentURI");
        }
        transportUri = uri;
        transportUriMetaData = metadata == null ? "" : metadata;
        positionMs = 0;
        transportState = TransportState.STOPPED;
    }

    private void play(String newSpeed) throws ActionException {
        if (transportState == TransportState.NO_MEDIA_PRESENT) {
            throw new ActionException(TRANSITION_NOT_AVAILABLE, "Transition not available");
        }
        // The position so far is kept before the speed changes; play then runs on from it.
        positionMs = currentPositionMs();
        playStartedAt = SystemClock.elapsedRealtime();
        // Any Speed string is accepted, where a real renderer answers an unsupported one with 717;
        // a speed that isn't a number still plays at rate 1 in currentPositionMs, so after 3 s
        // from 10 s, Speed "2" gives 16 s but "x" gives 13 s.
        if (newSpeed != null) {
            speed = newSpeed;
        }
        transportState = TransportState.PLAYING;
    }

    private void pause() throws ActionException {
        if (transportState != TransportState.PLAYING) {
            throw new ActionException(TRANSITION_NOT_AVAILABLE, "Transition not available");
        }
        positionMs = currentPositionMs();
        transportState = TransportState.PAUSED_PLAYBACK;
    }

    private void stop() throws ActionException {
        if (transportState == TransportState.NO_MEDIA_PRESENT) {
            throw new ActionException(TRANSITION_NOT_AVAILABLE, "Transition not available");
        }
        positionMs = 0;
        transportState = TransportState.STOPPED;
    }

    private void seek(String unit, String target) throws ActionException {
        if (transportState == TransportState.NO_MEDIA_PRESENT) {
            throw new ActionException(TRANSITION_NOT_AVAILABLE, "Transition not available");
        }
        SeekMode mode;
        try {
            mode = SeekMode.valueOrExceptionOf(unit);
        } catch (IllegalArgumentException e) {
            throw new ActionException(ActionException.INVALID_ARGS, "Invalid Args: Unit " + unit);
        }
        if (mode != SeekMode.REL_TIME && mode != SeekMode.ABS_TIME) {
            throw new ActionException(SEEK_MODE_NOT_SUPPORTED, "Seek mode not supported");
        }
        long seconds;
        try {
            seconds = ModelUtil.fromTimeString(target);
        } catch (RuntimeException e) {
            throw new ActionException(ILLEGAL_SEEK_TARGET, "Illegal seek target");
        }
        long duration = durationSeconds();
        if (seconds < 0 || (duration > 0 && seconds > duration)) {
            throw new ActionException(ILLEGAL_SEEK_TARGET, "Illegal seek target");
        }
        positionMs = seconds * 1000;
        playStartedAt = SystemClock.elapsedRealtime();
    }

    private void getPositionInfo(ActionInvocation invocation) {
        boolean hasMedia = transportState != TransportState.NO_MEDIA_PRESENT;
        String time = ModelUtil.toTimeString(currentPositionMs() / 1000);
        invocation.setOutput("Track", new UnsignedIntegerFourBytes(hasMedia ? 1 : 0));
        invocation.setOutput("TrackDuration", ModelUtil.toTimeString(durationSeconds()));
        invocation.setOutput("TrackMetaData", transportUriMetaData);
        invocation.setOutput("TrackURI", transportUri);
        invocation.setOutput("RelTime", time);
        invocation.setOutput("AbsTime", time);
        invocation.setOutput("RelCount", Integer.MAX_VALUE);
        invocation.setOutput("AbsCount", Integer.MAX_VALUE);
    }

    private void setVolume(ActionInvocation invocation) throws ActionException {
        long desired;
        try {
            // The Channel input is never read: one volume stands for every channel and its range
            // is always 0 to 100, where a real RenderingControl honours Channel and takes its
            // Volume range from its service description.
            desired = Long.parseLong(string(invocation, "DesiredVolume"));
        } catch (RuntimeException e) {
            throw new ActionException(ActionException.INVALID_ARGS, "Invalid Args: DesiredVolume");
        }
        if (desired < 0 || desired > 100) {
            throw new ActionException(ActionException.ARGUMENT_VALUE_INVALID, "Argument Value Invalid");
        }
        volume = (int) desired;
    }

    private long durationSeconds() {
        Long seconds = mediaDurations.get(transportUri);
        return seconds == null ? 0 : seconds;
    }

    private long currentPositionMs() {
        if (transportState != TransportState.PLAYING) {
            return positionMs;
        }
        float rate;
        try {
            rate = Float.parseFloat(speed);
        } catch (NumberFormatException e) {
            rate = 1f;
        }
        return positionMs + (long) ((SystemClock.elapsedRealtime() - playStartedAt) * rate);
    }

    /** A playing media that has reached its end stops there (the renderer's end of track). */
    private void updatePosition() {
        // A real renderer stops at the end of the track when it gets there and events the change;
        // here the stop happens only when a getter, invoke or subscribe calls this, and invoke
        // records its before-state after this call, so no TransportState event reports that stop.
        long duration = durationSeconds() * 1000;
        if (transportState == TransportState.PLAYING && duration > 0 && currentPositionMs() >= duration) {
            positionMs = 0;
            transportState = TransportState.STOPPED;
        }
    }

    /** A GENA subscription from a control point: the initial event carries the current state. */
    public void subscribe(GENASubscription subscription) {
        subscriptions.add(subscription);
        Map<String, Object> state = new LinkedHashMap<>();
        synchronized (this) {
            eventSequence.put(subscription, 0L);
            updatePosition();
            // A real AVTransport's initial event carries all its evented variables; this one sends
            // only TransportState and AVTransportURI, and any other service type gets only Volume.
            if ("AVTransport".equals(subscription.getService().getServiceType().getType())) {
                state.put("TransportState", transportState.getValue());
                state.put("AVTransportURI", transportUri);
            } else {
                state.put("Volume", volume);
            }
        }
        send(subscription, state);
    }

    public void unsubscribe(GENASubscription subscription) {
        subscriptions.remove(subscription);
        synchronized (this) {
            eventSequence.remove(subscription);
        }
    }

    private void sendLastChange(Map<String, Object> changed) {
        for (GENASubscription subscription : new ArrayList<>(subscriptions)) {
            String type = subscription.getService().getServiceType().getType();
            Map<String, Object> forService = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : changed.entrySet()) {
                boolean renderingVariable = "Volume".equals(entry.getKey());
                if (renderingVariable == "RenderingControl".equals(type)) {
                    forService.put(entry.getKey(), entry.getValue());
                }
            }
            if (!forService.isEmpty()) {
                send(subscription, forService);
            }
        }
    }

    /** Sends one LastChange event (the UPnP AV Event XML) with these variables. */
    private void send(GENASubscription subscription, Map<String, Object> variables) {
        boolean rendering = "RenderingControl".equals(subscription.getService().getServiceType().getType());
        StringBuilder xml = new StringBuilder("<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/")
                .append(rendering ? "RCS/" : "AVT/").append("\"><InstanceID val=\"0\">");
        for (Map.Entry<String, Object> entry : variables.entrySet()) {
            xml.append('<').append(entry.getKey());
            if (rendering) {
                xml.append(" channel=\"Master\"");
            }
            xml.append(" val=\"").append(escape(String.valueOf(entry.getValue()))).append("\"/>");
        }
        xml.append("</InstanceID></Event>");
        long sequence;
        synchronized (this) {
            Long last = eventSequence.get(subscription);
            if (last == null) {
                return;
            }
            sequence = last;
            eventSequence.put(subscription, last + 1);
        }
        Map<String, StateVariableValue> values = new LinkedHashMap<>();
        values.put("LastChange", new StateVariableValue("LastChange", xml.toString()));
        // The event reaches the subscriber at once, on the thread that made the change; the UPnP
        // AV specs moderate LastChange to at most one event every 0.2 s, gathering the changes
        // made in between.
        subscription.receive(new UnsignedIntegerFourBytes(sequence), values);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
