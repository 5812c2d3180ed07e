// Stands in for org.fourthline.cling.support.model.PositionInfo (Cling 2.1, cling-support, not
// served here): a GetPositionInfo answer (track, duration, URI, elapsed time), with the times in
// seconds.
package org.fourthline.cling.support.model;

import java.util.Map;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.action.ActionArgumentValue;

public class PositionInfo {

    private long track = 0;
    private String trackDuration = "00:00:00";
    private String trackMetaData = "NOT_IMPLEMENTED";
    private String trackURI = "";
    private String relTime = "00:00:00";
    private String absTime = "00:00:00";
    private int relCount = Integer.MAX_VALUE;
    private int absCount = Integer.MAX_VALUE;

    public PositionInfo() {
    }

    public PositionInfo(Map<String, ActionArgumentValue> args) {
        this(Long.parseLong(String.valueOf(args.get("Track").getValue())),
                string(args, "TrackDuration"),
                string(args, "TrackMetaData"),
                string(args, "TrackURI"),
                string(args, "RelTime"),
                string(args, "AbsTime"),
                Integer.parseInt(String.valueOf(args.get("RelCount").getValue())),
                Integer.parseInt(String.valueOf(args.get("AbsCount").getValue())));
    }

    public PositionInfo(long track, String trackDuration, String trackMetaData, String trackURI,
                        String relTime, String absTime, int relCount, int absCount) {
        this.track = track;
        this.trackDuration = trackDuration;
        this.trackMetaData = trackMetaData;
        this.trackURI = trackURI;
        this.relTime = relTime;
        this.absTime = absTime;
        this.relCount = relCount;
        this.absCount = absCount;
    }

    /**
     * A missing argument gives null here, while Cling's PositionInfo reads
     * args.get(name).getValue() directly, so a missing one throws NullPointerException there.
     */
    private static String string(Map<String, ActionArgumentValue> args, String name) {
        ActionArgumentValue value = args.get(name);
        return value == null || value.getValue() == null ? null : value.getValue().toString();
    }

    public long getTrack() {
        return track;
    }

    public String getTrackDuration() {
        return trackDuration;
    }

    public String getTrackMetaData() {
        return trackMetaData;
    }

    public String getTrackURI() {
        return trackURI;
    }

    public String getRelTime() {
        return relTime;
    }

    public String getAbsTime() {
        return absTime;
    }

    public int getRelCount() {
        return relCount;
    }

    public int getAbsCount() {
        return absCount;
    }

    public long getTrackDurationSeconds() {
        return getTrackDuration() == null ? 0 : ModelUtil.fromTimeString(getTrackDuration());
    }

    public long getTrackElapsedSeconds() {
        return getRelTime() == null || getRelTime().equals("NOT_IMPLEMENTED")
                ? 0 : ModelUtil.fromTimeString(getRelTime());
    }

    public long getTrackRemainingSeconds() {
        return getTrackDurationSeconds() - getTrackElapsedSeconds();
    }

    public int getElapsedPercent() {
        long elapsed = getTrackElapsedSeconds();
        long total = getTrackDurationSeconds();
        if (elapsed == 0 || total == 0) {
            return 0;
        }
        return (int) (elapsed / ((double) total / 100));
    }

    @Override
    public String toString() {
        return "(PositionInfo) Track: " + getTrack() + " RelTime: " + getRelTime() + " Duration: "
                + getTrackDuration() + " Percent: " + getElapsedPercent();
    }
}
