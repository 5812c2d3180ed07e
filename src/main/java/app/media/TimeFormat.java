/*
 * Formats the current time with a caller-given pattern and turns a length in milliseconds into a
 * clock-style string.
 */
package app.media;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormat {

    public static String formatNow(String format) {
        long time = System.currentTimeMillis();
        // A new formatter for each call, using the default locale and time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Date d1 = new Date(time);
        return dateFormat.format(d1);
    }

    public static String formatDuration(long ms) {
        String valueOf = "0";

        try {
            // 3,725,000 ms gives 0 days, 1 hour, 2 minutes and 5 seconds, so "1:2:05"; 65,000
            // gives "1:05" and 5,000 gives "0:05". Only seconds are zero-padded, and a day or more
            // returns just the day count, so 90,000,000 gives "1".
            Long day = ms / (1000 * 60 * 60 * 24);
            Long hour = ms / (1000 * 60 * 60) - (day * 24);
            Long minute = ms / (1000 * 60) - day * 24 * 60 - hour * 60;
            Long seconds = ms / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60;
            String second;
            if (seconds >= 10) {
                second = seconds + "";
            } else {
                second = "0" + seconds;
            }
            if (day > 0) {
                return day + "";
            } else if (hour > 0) {
                return hour + ":" + minute + ":" + second;
            } else if (minute > 0) {
                return minute + ":" + second;
            } else {
                return "0:" + second;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valueOf;
    }

}
