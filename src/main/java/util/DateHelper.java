package util;

import android.content.Context;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts for the match list's day titles.
 */
public class DateHelper {

    /** The short weekday name of a Calendar.DAY_OF_WEEK value in the app's locale (e.g. "周一"). */
    public static String getWeekdayText(Context context, int dayOfWeek) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return DateFormatSymbols.getInstance(locale).getShortWeekdays()[dayOfWeek];
    }

    /** Formats a time in milliseconds with the given pattern. */
    public static String formatDate(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }
}
