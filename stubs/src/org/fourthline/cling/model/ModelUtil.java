// Stands in for org.fourthline.cling.model.ModelUtil (Cling 2.1, cling-core, not served here): the
// H+:MM:SS time strings UPnP AV uses.
package org.fourthline.cling.model;

public class ModelUtil {

    public static String toTimeString(long seconds) {
        long hours = seconds / 3600;
        long remainder = seconds % 3600;
        long minutes = remainder / 60;
        long secs = remainder % 60;
        return (hours < 10 ? "0" : "") + hours + ":"
                + (minutes < 10 ? "0" : "") + minutes + ":"
                + (secs < 10 ? "0" : "") + secs;
    }

    /** Seconds of "H+:MM:SS[.F+]"; a fraction of a second is dropped. */
    public static long fromTimeString(String s) {
        if (s.lastIndexOf(".") != -1) {
            s = s.substring(0, s.lastIndexOf("."));
        }
        String[] split = s.split(":");
        if (split.length != 3) {
            throw new IllegalArgumentException("Can't parse time string: " + s);
        }
        return Long.parseLong(split[0]) * 3600 + Long.parseLong(split[1]) * 60 + Long.parseLong(split[2]);
    }
}
